/*
 * Collects the options for sending a call invitation: timeout, extra data, mode, a push
 * configuration, the offline-push and not-received-check switches, and the IsNullFromJava flag.
 * Unlike several sibling holders it is public, so code outside the package can build one, but its
 * fields stay package-private and are reached from there only through the getters and setters.
 * Values are stored as given, with no checks within or across fields.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenCallInviteConfig {
    /**
     * Parameters are taken in the same order toString prints them, which differs from the
     * alphabetical order of the accessors.
     */
    public ZIMGenCallInviteConfig(int Timeout, String ExtendedData, int Mode, ZIMGenPushConfig PushConfig, boolean EnableOfflinePush, boolean IsNullFromJava, boolean EnableNotReceivedCheck) {
        this.Timeout = Timeout;
        this.ExtendedData = ExtendedData;
        this.Mode = Mode;
        this.PushConfig = PushConfig;
        this.EnableOfflinePush = EnableOfflinePush;
        this.IsNullFromJava = IsNullFromJava;
        this.EnableNotReceivedCheck = EnableNotReceivedCheck;
    }

    /**
     * Defaults: Timeout and Mode 0, ExtendedData and PushConfig null, all three booleans false.
     */
    public ZIMGenCallInviteConfig() {
    }
    
    // 是否对被邀请人进行是否收到邀请的检查
    public boolean getEnableNotReceivedCheck() {
        return EnableNotReceivedCheck;
    }

    // 是否开启离线推送
    public boolean getEnableOfflinePush() {
        return EnableOfflinePush;
    }

    // 自定义扩展字段
    public String getExtendedData() {
        return ExtendedData;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    // 通话类型
    public int getMode() {
        return Mode;
    }

    // 离线推送配置
    public ZIMGenPushConfig getPushConfig() {
        return PushConfig;
    }

    // 邀请超时时间
    public int getTimeout() {
        return Timeout;
    }

    // 是否对被邀请人进行是否收到邀请的检查
    public void setEnableNotReceivedCheck(boolean EnableNotReceivedCheck) {
        this.EnableNotReceivedCheck = EnableNotReceivedCheck;
    }

    // 是否开启离线推送
    public void setEnableOfflinePush(boolean EnableOfflinePush) {
        this.EnableOfflinePush = EnableOfflinePush;
    }

    // 自定义扩展字段
    public void setExtendedData(String ExtendedData) {
        this.ExtendedData = ExtendedData;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    // 通话类型
    public void setMode(int Mode) {
        this.Mode = Mode;
    }

    // 离线推送配置
    public void setPushConfig(ZIMGenPushConfig PushConfig) {
        this.PushConfig = PushConfig;
    }

    // 邀请超时时间
    public void setTimeout(int Timeout) {
        this.Timeout = Timeout;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ZIMGenCallInviteConfig").append("{");
        
        builder.append("Timeout=").append(Timeout);
        builder.append(",");

        builder.append("ExtendedData=").append(ExtendedData);
        builder.append(",");

        builder.append("Mode=").append(Mode);
        builder.append(",");

        // PushConfig prints through its own toString, or as null when unset.
        builder.append("PushConfig=").append(PushConfig);
        builder.append(",");

        builder.append("EnableOfflinePush=").append(EnableOfflinePush);
        builder.append(",");

        builder.append("IsNullFromJava=").append(IsNullFromJava);
        builder.append(",");

        // EnableNotReceivedCheck comes last and so takes no trailing comma before the closing
        // brace.
        builder.append("EnableNotReceivedCheck=").append(EnableNotReceivedCheck);

        builder.append("}");
        return builder.toString();
    }

    /**
     * Package-private fields let same-package code fill a config directly, bypassing the setters.
     */
    int Timeout;
    String ExtendedData;
    int Mode;
    ZIMGenPushConfig PushConfig;
    boolean EnableOfflinePush;
    boolean IsNullFromJava;
    boolean EnableNotReceivedCheck;
}
