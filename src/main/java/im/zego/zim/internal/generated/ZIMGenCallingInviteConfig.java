/*
 * Public options for a calling invitation: a push configuration, the offline-push switch and the
 * IsNullFromJava flag. Values are stored as given and returned unchanged; nothing here ties
 * PushConfig to EnableOfflinePush.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenCallingInviteConfig {
    public ZIMGenCallingInviteConfig(ZIMGenPushConfig PushConfig, boolean EnableOfflinePush, boolean IsNullFromJava) {
        // Stores the caller's ZIMGenPushConfig reference, so later edits to that object are
        // visible here.
        this.PushConfig = PushConfig;
        this.EnableOfflinePush = EnableOfflinePush;
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * Starts with PushConfig null and both flags false.
     */
    public ZIMGenCallingInviteConfig() {
    }
    
    // 是否开启离线推送
    public boolean getEnableOfflinePush() {
        return EnableOfflinePush;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public ZIMGenPushConfig getPushConfig() {
        return PushConfig;
    }

    // 是否开启离线推送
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
        StringBuilder builder = new StringBuilder();
        builder.append("ZIMGenCallingInviteConfig").append("{");
        
        // PushConfig prints through its own toString, or as null when unset.
        builder.append("PushConfig=").append(PushConfig);
        builder.append(",");

        builder.append("EnableOfflinePush=").append(EnableOfflinePush);
        builder.append(",");

        builder.append("IsNullFromJava=").append(IsNullFromJava);

        builder.append("}");
        return builder.toString();
    }

    /**
     * Package-private; same-package code may set these without the setters.
     */
    ZIMGenPushConfig PushConfig;
    boolean EnableOfflinePush;
    boolean IsNullFromJava;
}
