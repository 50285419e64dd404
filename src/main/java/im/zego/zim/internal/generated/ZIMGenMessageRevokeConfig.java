/*
 * Collects the options for revoking a message: a nested push configuration, extra revoke data as a
 * string, an offline-push switch and an IsNullFromJava flag. The public final class only stores
 * and returns these values. It never reads EnableOfflinePush to decide whether PushConfig is used.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenMessageRevokeConfig {
    /**
     * 离线推送配置
     */
    ZIMGenPushConfig PushConfig;

    /**
     * 撤回消息扩展信息
     */
    String RevokeExtendedData;

    /**
     * 是否启用离线推送
     */
    boolean EnableOfflinePush;

    /**
     * 标识是否来自 JAVA 的空值
     */
    boolean IsNullFromJava;

    /**
     * PushConfig is kept by reference and may be null; nothing here requires it to be set when
     * enableOfflinePush is true.
     */
    public ZIMGenMessageRevokeConfig(ZIMGenPushConfig pushConfig, String revokeExtendedData, boolean enableOfflinePush, boolean isNullFromJava) {
        this.PushConfig = pushConfig;
        this.RevokeExtendedData = revokeExtendedData;
        this.EnableOfflinePush = enableOfflinePush;
        this.IsNullFromJava = isNullFromJava;
    }

    /**
     * Leaves PushConfig and RevokeExtendedData null and both flags false.
     */
    public ZIMGenMessageRevokeConfig() {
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

    public java.lang.String getRevokeExtendedData() {
        return this.RevokeExtendedData;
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

    public void setRevokeExtendedData(java.lang.String revokeExtendedData) {
        this.RevokeExtendedData = revokeExtendedData;
    }

    @Override
    public String toString() {
        // Prints the nested PushConfig through its own toString, or null when it is unset.
        return "ZIMGenMessageRevokeConfig{" +
                "PushConfig=" + this.PushConfig + "," +
                "RevokeExtendedData=" + this.RevokeExtendedData + "," +
                "EnableOfflinePush=" + this.EnableOfflinePush + "," +
                "IsNullFromJava=" + this.IsNullFromJava +
                "}";
    }
}
