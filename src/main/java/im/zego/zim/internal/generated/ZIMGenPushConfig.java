/*
 * Carries offline push settings as a mutable, package-private bundle: five strings, a VoIP config,
 * a private message template, four booleans and an int badge increment, each with its own getter
 * and setter, plus toString for logging. The enable flags and the values they govern are
 * independent fields. Nothing here ties EnableBadgeIncrement to BadgeIncrement, EnableVoIPPush to
 * OfflinePushVoIPConfig, or EnablePrivateMessageTemplate to PrivateMessageTemplate, so a caller
 * must set both halves of each pair.
 */
package im.zego.zim.internal.generated;

final class ZIMGenPushConfig {
    String OfflinePushTitle; // 离线推送的标题
    String OfflinePushContent; // 离线推送的内容
    String OfflineExtendedData; // 离线推送的附加信息
    String OfflinePushResourceId; // 离线推送资源ID
    String ThreadId; // 线程ID
    ZIMGenVoIPConfig OfflinePushVoIPConfig; // OfflinePushVoIPConfig VOIP离线推送配置信息
    ZIMGenOfflinePushPrivateMessageTemplate PrivateMessageTemplate; // PrivateMessageTemplate 该条消息的私有消息模板
    boolean EnableBadgeIncrement; // EnableBadgeIncrement 是否开启角标计数增加
    /**
     * Stored without a range check, so zero or negative increments are kept as given.
     */
    int BadgeIncrement; // BadgeIncrement 角标计数的增量
    boolean EnableVoIPPush; // 是否启用 VOIP 推送
    boolean EnablePrivateMessageTemplate; // EnablePrivateMessageTemplate 是否启用离线推送私有消息模板
    /**
     * Written only by the constructor and setIsNullFromJava; the class never derives it from the
     * other fields.
     */
    boolean IsNullFromJava; // java 层传入的对象是否为空

    /**
     * Assigns every argument to the field of the same name with no null checks or copies, so the
     * nested configs stay shared with the caller. Five String parameters sit side by side,
     * followed by two object parameters, a boolean, the int and three more booleans, so swapping
     * two neighbours of the same type compiles and goes unnoticed.
     */
    public ZIMGenPushConfig(String OfflinePushTitle, String OfflinePushContent, String OfflineExtendedData, String OfflinePushResourceId,
    String ThreadId, ZIMGenVoIPConfig OfflinePushVoIPConfig, ZIMGenOfflinePushPrivateMessageTemplate PrivateMessageTemplate,
    boolean EnableBadgeIncrement, int BadgeIncrement, boolean EnableVoIPPush, boolean EnablePrivateMessageTemplate,
    boolean IsNullFromJava) {
        this.OfflinePushTitle = OfflinePushTitle;
        this.OfflinePushContent = OfflinePushContent;
        this.OfflineExtendedData = OfflineExtendedData;
        this.OfflinePushResourceId = OfflinePushResourceId;
        this.ThreadId = ThreadId;
        this.OfflinePushVoIPConfig = OfflinePushVoIPConfig;
        this.PrivateMessageTemplate = PrivateMessageTemplate;
        this.EnableBadgeIncrement = EnableBadgeIncrement;
        this.BadgeIncrement = BadgeIncrement;
        this.EnableVoIPPush = EnableVoIPPush;
        this.EnablePrivateMessageTemplate = EnablePrivateMessageTemplate;
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * Leaves the strings and nested configs null, the booleans false and BadgeIncrement 0, so
     * callers must fill the fields they need through the setters afterwards.
     */
    public ZIMGenPushConfig() {
    }

    public int getBadgeIncrement() {
        return BadgeIncrement;
    }

    public boolean getEnableBadgeIncrement() {
        return EnableBadgeIncrement;
    }

    public boolean getEnablePrivateMessageTemplate() {
        return EnablePrivateMessageTemplate;
    }

    public boolean getEnableVoIPPush() {
        return EnableVoIPPush;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public String getOfflineExtendedData() {
        return OfflineExtendedData;
    }

    public String getOfflinePushContent() {
        return OfflinePushContent;
    }

    public String getOfflinePushResourceId() {
        return OfflinePushResourceId;
    }

    public String getOfflinePushTitle() {
        return OfflinePushTitle;
    }

    /**
     * Returns the stored object itself, so changes made through it also change this config.
     */
    public ZIMGenVoIPConfig getOfflinePushVoIPConfig() {
        return OfflinePushVoIPConfig;
    }

    /**
     * Like the VoIP getter, this returns the shared template instance rather than a copy.
     */
    public ZIMGenOfflinePushPrivateMessageTemplate getPrivateMessageTemplate() {
        return PrivateMessageTemplate;
    }

    public String getThreadId() {
        return ThreadId;
    }

    public void setBadgeIncrement(int BadgeIncrement) {
        this.BadgeIncrement = BadgeIncrement;
    }

    public void setEnableBadgeIncrement(boolean EnableBadgeIncrement) {
        this.EnableBadgeIncrement = EnableBadgeIncrement;
    }

    public void setEnablePrivateMessageTemplate(boolean EnablePrivateMessageTemplate) {
        this.EnablePrivateMessageTemplate = EnablePrivateMessageTemplate;
    }

    public void setEnableVoIPPush(boolean EnableVoIPPush) {
        this.EnableVoIPPush = EnableVoIPPush;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    public void setOfflineExtendedData(String OfflineExtendedData) {
        this.OfflineExtendedData = OfflineExtendedData;
    }

    public void setOfflinePushContent(String OfflinePushContent) {
        this.OfflinePushContent = OfflinePushContent;
    }

    public void setOfflinePushResourceId(String OfflinePushResourceId) {
        this.OfflinePushResourceId = OfflinePushResourceId;
    }

    public void setOfflinePushTitle(String OfflinePushTitle) {
        this.OfflinePushTitle = OfflinePushTitle;
    }

    public void setOfflinePushVoIPConfig(ZIMGenVoIPConfig OfflinePushVoIPConfig) {
        this.OfflinePushVoIPConfig = OfflinePushVoIPConfig;
    }

    public void setPrivateMessageTemplate(ZIMGenOfflinePushPrivateMessageTemplate PrivateMessageTemplate) {
        this.PrivateMessageTemplate = PrivateMessageTemplate;
    }

    public void setThreadId(String ThreadId) {
        this.ThreadId = ThreadId;
    }
    
    /**
     * Writes fields in declaration order separated by commas, rendering null references as null
     * and nested configs through their own toString. A default instance, for example, ends with
     * BadgeIncrement=0,EnableVoIPPush=false,EnablePrivateMessageTemplate=false,IsNullFromJava=false}.
     */
    @Override
    public String toString() {
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("ZIMGenPushConfig").append("{");
        strBuilder.append("OfflinePushTitle=").append(OfflinePushTitle).append(",");
        strBuilder.append("OfflinePushContent=").append(OfflinePushContent).append(",");
        strBuilder.append("OfflineExtendedData=").append(OfflineExtendedData).append(",");
        strBuilder.append("OfflinePushResourceId=").append(OfflinePushResourceId).append(",");
        strBuilder.append("ThreadId=").append(ThreadId).append(",");
        strBuilder.append("OfflinePushVoIPConfig=").append(OfflinePushVoIPConfig).append(",");
        strBuilder.append("PrivateMessageTemplate=").append(PrivateMessageTemplate).append(",");
        strBuilder.append("EnableBadgeIncrement=").append(EnableBadgeIncrement).append(",");
        strBuilder.append("BadgeIncrement=").append(BadgeIncrement).append(",");
        strBuilder.append("EnableVoIPPush=").append(EnableVoIPPush).append(",");
        strBuilder.append("EnablePrivateMessageTemplate=").append(EnablePrivateMessageTemplate).append(",");
        strBuilder.append("IsNullFromJava=").append(IsNullFromJava);
        strBuilder.append("}");
        return strBuilder.toString();
    }
}
