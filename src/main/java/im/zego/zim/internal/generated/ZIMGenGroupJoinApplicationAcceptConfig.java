/*
 * Carries the options for accepting a group join application: a push configuration object, an
 * offline-push switch and the IsNullFromJava flag. Each field has a paired getter and setter. The
 * class only stores values and checks none of them, so any rule on them belongs to the code that
 * reads the fields.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenGroupJoinApplicationAcceptConfig {
    ZIMGenPushConfig PushConfig;
    boolean EnableOfflinePush;
    boolean IsNullFromJava;

    public ZIMGenGroupJoinApplicationAcceptConfig(ZIMGenPushConfig pushConfig, boolean enableOfflinePush, boolean isNullFromJava) {
        this.PushConfig = pushConfig;
        this.EnableOfflinePush = enableOfflinePush;
        this.IsNullFromJava = isNullFromJava;
    }

    /**
     * Leaves PushConfig null and both booleans false until the setters are called.
     */
    public ZIMGenGroupJoinApplicationAcceptConfig() {
    }

    public boolean getEnableOfflinePush() {
        return this.EnableOfflinePush;
    }

    public boolean getIsNullFromJava() {
        return this.IsNullFromJava;
    }

    public ZIMGenPushConfig getPushConfig() {
        return this.PushConfig;
    }

    public void setEnableOfflinePush(boolean enableOfflinePush) {
        this.EnableOfflinePush = enableOfflinePush;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        this.IsNullFromJava = isNullFromJava;
    }

    public void setPushConfig(ZIMGenPushConfig pushConfig) {
        this.PushConfig = pushConfig;
    }

    /**
     * The nested PushConfig is printed through its own toString, or as null when it is unset.
     */
    public String toString() {
        StringBuilder dv = new StringBuilder();
        dv.append("ZIMGenGroupJoinApplicationAcceptConfig{");
        dv.append("PushConfig=").append(PushConfig);
        dv.append(",EnableOfflinePush=").append(EnableOfflinePush);
        dv.append(",IsNullFromJava=").append(IsNullFromJava);
        dv.append("}");
        return dv.toString();
    }
}
