/*
 * Bundles the options for sending a community join application: the application Wording text, a
 * ZIMGenPushConfig, the EnableOfflinePush switch and the IsNullFromJava flag. Values are set
 * through the four-argument constructor or the setters and read back unchanged. Nothing here
 * checks the wording's length or content, and nothing ties PushConfig to EnableOfflinePush.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenCommunityJoinApplicationSendConfig {
    // Community join application description.
    String Wording;

    // Advanced configuration of offline push.
    ZIMGenPushConfig PushConfig;

    // Indicates whether to send offline push notifications.
    boolean EnableOfflinePush;

    // internal prop: null from jni callback
    boolean IsNullFromJava;

    public ZIMGenCommunityJoinApplicationSendConfig(String Wording, ZIMGenPushConfig PushConfig, boolean EnableOfflinePush, boolean IsNullFromJava) {
        this.Wording = Wording;
        this.PushConfig = PushConfig;
        this.EnableOfflinePush = EnableOfflinePush;
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * Starts with Wording and PushConfig null and both booleans false. Code that needs non-null
     * wording must call setWording first.
     */
    public ZIMGenCommunityJoinApplicationSendConfig() {}

    public boolean getEnableOfflinePush() {
        return EnableOfflinePush;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public ZIMGenPushConfig getPushConfig() {
        return PushConfig;
    }

    /**
     * Returns the stored text as is; this is null if it was never set and empty if an empty string
     * was stored.
     */
    public String getWording() {
        return Wording;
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

    public void setWording(String Wording) {
        this.Wording = Wording;
    }

    @Override
    public String toString() {
        // Lists Wording first. With Wording "hi" and nothing else set this yields
        // ZIMGenCommunityJoinApplicationSendConfig{Wording=hi,PushConfig=null,EnableOfflinePush=false,IsNullFromJava=false}.
        return "ZIMGenCommunityJoinApplicationSendConfig{" +
        "Wording=" + this.Wording + "," + 
        "PushConfig=" + this.PushConfig + "," + 
        "EnableOfflinePush=" + this.EnableOfflinePush + "," + 
        "IsNullFromJava=" + this.IsNullFromJava + "" + 
        "}";
    }
}
