/*
 * Bundles the options passed when rejecting a community join application, and has the same shape
 * as the accept config: a ZIMGenPushConfig, the EnableOfflinePush switch and the IsNullFromJava
 * flag. Constructor and setters store values as given, and getters return them unchanged. Nothing
 * links PushConfig to EnableOfflinePush, so either can be set without the other.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenCommunityJoinApplicationRejectConfig {
    // Advanced configuration of offline push.
    ZIMGenPushConfig PushConfig;

    // Indicates whether to send offline push notifications.
    boolean EnableOfflinePush;

    // internal prop: null from jni callback
    boolean IsNullFromJava;

    public ZIMGenCommunityJoinApplicationRejectConfig(ZIMGenPushConfig PushConfig, boolean EnableOfflinePush, boolean IsNullFromJava) {
        this.PushConfig = PushConfig;
        this.EnableOfflinePush = EnableOfflinePush;
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * Leaves PushConfig null and both booleans false, so getEnableOfflinePush returns false until
     * a setter changes it.
     */
    public ZIMGenCommunityJoinApplicationRejectConfig() {}

    public boolean getEnableOfflinePush() {
        return EnableOfflinePush;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public ZIMGenPushConfig getPushConfig() {
        return PushConfig;
    }

    public void setEnableOfflinePush(boolean EnableOfflinePush) {
        this.EnableOfflinePush = EnableOfflinePush;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    public void setPushConfig(ZIMGenPushConfig PushConfig) {
        this.PushConfig = PushConfig;
    }

    @Override
    public String toString() {
        // Prints the nested push config through its own toString, or as null when unset. For
        // example:
        // ZIMGenCommunityJoinApplicationRejectConfig{PushConfig=null,EnableOfflinePush=true,IsNullFromJava=false}.
        return "ZIMGenCommunityJoinApplicationRejectConfig{" +
        "PushConfig=" + this.PushConfig + "," + 
        "EnableOfflinePush=" + this.EnableOfflinePush + "," + 
        "IsNullFromJava=" + this.IsNullFromJava + "" + 
        "}";
    }
}
