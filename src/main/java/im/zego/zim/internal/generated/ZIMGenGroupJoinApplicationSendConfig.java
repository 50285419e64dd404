/*
 * Holds the options for sending a group join application: the same push configuration and
 * offline-push switch as the accept and reject configs, plus a Wording string. All four fields are
 * plain mutable state, set through the full constructor or the setters, with no validation.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenGroupJoinApplicationSendConfig {
    ZIMGenPushConfig PushConfig;
    boolean EnableOfflinePush;
    /**
     * May be null or empty, because neither the constructor nor the setter checks it.
     */
    String Wording;
    boolean IsNullFromJava;

    public ZIMGenGroupJoinApplicationSendConfig(ZIMGenPushConfig pushConfig, boolean enableOfflinePush, String wording, boolean isNullFromJava) {
        this.PushConfig = pushConfig;
        this.EnableOfflinePush = enableOfflinePush;
        this.Wording = wording;
        this.IsNullFromJava = isNullFromJava;
    }

    public ZIMGenGroupJoinApplicationSendConfig() {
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

    public String getWording() {
        return this.Wording;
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

    public void setWording(String wording) {
        this.Wording = wording;
    }

    /**
     * Wording is appended as it is, so a null Wording prints as the text null and an empty one
     * leaves nothing after "Wording=".
     */
    public String toString() {
        StringBuilder dv = new StringBuilder();
        dv.append("ZIMGenGroupJoinApplicationSendConfig{");
        dv.append("PushConfig=").append(PushConfig);
        dv.append(",EnableOfflinePush=").append(EnableOfflinePush);
        dv.append(",Wording=").append(Wording);
        dv.append(",IsNullFromJava=").append(IsNullFromJava);
        dv.append("}");
        return dv.toString();
    }
}
