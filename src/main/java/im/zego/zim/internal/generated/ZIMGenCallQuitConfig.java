/*
 * Public options for quitting a call: extra data, a push configuration, the offline-push switch
 * and the IsNullFromJava flag. Each value goes in through the constructor or a setter and is
 * returned unchanged, with no check tying PushConfig to EnableOfflinePush. toString prints the
 * fields in constructor order.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenCallQuitConfig {
    public ZIMGenCallQuitConfig(String ExtendedData, ZIMGenPushConfig PushConfig, boolean EnableOfflinePush, boolean IsNullFromJava) {
        this.ExtendedData = ExtendedData;
        // The ZIMGenPushConfig reference is stored, not copied, so later changes to that object
        // show through this config.
        this.PushConfig = PushConfig;
        this.EnableOfflinePush = EnableOfflinePush;
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * Starts with ExtendedData and PushConfig null and both booleans false.
     */
    public ZIMGenCallQuitConfig() {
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

    // 离线推送配置
    public ZIMGenPushConfig getPushConfig() {
        return PushConfig;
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

    // 离线推送配置
    public void setPushConfig(ZIMGenPushConfig PushConfig) {
        this.PushConfig = PushConfig;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ZIMGenCallQuitConfig").append("{");
        
        builder.append("ExtendedData=").append(ExtendedData);
        builder.append(",");

        // A null PushConfig prints as null.
        builder.append("PushConfig=").append(PushConfig);
        builder.append(",");

        builder.append("EnableOfflinePush=").append(EnableOfflinePush);
        builder.append(",");

        builder.append("IsNullFromJava=").append(IsNullFromJava);

        builder.append("}");
        return builder.toString();
    }

    /**
     * Package-private fields that same-package code may write directly.
     */
    String ExtendedData;
    ZIMGenPushConfig PushConfig;
    boolean EnableOfflinePush;
    boolean IsNullFromJava;
}
