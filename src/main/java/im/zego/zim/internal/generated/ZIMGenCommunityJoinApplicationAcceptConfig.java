/*
 * Bundles the options passed when accepting a community join application: a ZIMGenPushConfig, the
 * EnableOfflinePush switch and the IsNullFromJava flag. Each value is set by the constructor or a
 * setter and read back unchanged. The class keeps the two push settings independent and never
 * compares them, so a PushConfig can be present while EnableOfflinePush is false.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenCommunityJoinApplicationAcceptConfig {
    // Advanced configuration of offline push.
    ZIMGenPushConfig PushConfig;

    // Indicates whether to send offline push notifications.
    boolean EnableOfflinePush;

    // internal prop: null from jni callback
    boolean IsNullFromJava;

    public ZIMGenCommunityJoinApplicationAcceptConfig(ZIMGenPushConfig PushConfig, boolean EnableOfflinePush, boolean IsNullFromJava) {
        this.PushConfig = PushConfig;
        this.EnableOfflinePush = EnableOfflinePush;
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * Starts with PushConfig null and both booleans false. EnableOfflinePush therefore reads false
     * until setEnableOfflinePush(true) is called.
     */
    public ZIMGenCommunityJoinApplicationAcceptConfig() {}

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
        // Prints the nested push config through its own toString. For example, with nothing set
        // this yields
        // ZIMGenCommunityJoinApplicationAcceptConfig{PushConfig=null,EnableOfflinePush=false,IsNullFromJava=false}.
        return "ZIMGenCommunityJoinApplicationAcceptConfig{" +
        "PushConfig=" + this.PushConfig + "," + 
        "EnableOfflinePush=" + this.EnableOfflinePush + "," + 
        "IsNullFromJava=" + this.IsNullFromJava + "" + 
        "}";
    }
}
