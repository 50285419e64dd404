/*
 * Gathers the options for sending a message. These are an integer priority, boolean switches for
 * offline push, read receipts, mention notices, retry sends, unread counting and partial failure
 * of batch sends, a nested push configuration, a peer user ID and an IsNullFromJava flag. The
 * public final class only holds these values and checks none of them. None of its methods makes
 * one option depend on another, such as PushConfig on EnableOfflinePush.
 */
package im.zego.zim.internal.generated;

public final class ZIMGenMessageSendConfig {
    /**
     * 消息优先级
     */
    int Priority;

    /**
     * 是否开启离线推送
     */
    boolean EnableOfflinePush;

    /**
     * 发送的消息是否有已读回执
     */
    boolean HasReadReceipt;

    /**
     * 发送消息是否通知提到的用户
     */
    boolean IsNotifyMentionedUsers;

    /**
     * 发送消息是否为重新尝试发送
     */
    boolean IsRetrySendMessage;

    /**
     * 离线推送配置 {@link ZIMGenPushConfig}
     */
    ZIMGenPushConfig PushConfig;

    /**
     * 标识是否来自 JAVA 的空值
     */
    boolean IsNullFromJava;

    /**
     * 消息是否不计入未读数
     */
    boolean DisableUnreadMessageCount;

    /**
     * 批量发送消息是否允许部分失败
     */
    boolean IsAllowMultipleMessagePartialFailed;

    /**
     * 消息接收用户ID
     */
    String ToPeerUserID;

    /**
     * Seven of the ten parameters are boolean, so passing one in the wrong position compiles
     * without warning. The parameters follow the declaration order of the fields, which toString
     * also follows.
     */
    public ZIMGenMessageSendConfig(int priority, boolean enableOfflinePush, boolean hasReadReceipt, boolean isNotifyMentionedUsers, boolean isRetrySendMessage, ZIMGenPushConfig pushConfig, boolean isNullFromJava, boolean disableUnreadMessageCount, boolean isAllowMultipleMessagePartialFailed, String toPeerUserID) {
        this.Priority = priority;
        this.EnableOfflinePush = enableOfflinePush;
        this.HasReadReceipt = hasReadReceipt;
        this.IsNotifyMentionedUsers = isNotifyMentionedUsers;
        this.IsRetrySendMessage = isRetrySendMessage;
        this.PushConfig = pushConfig;
        this.IsNullFromJava = isNullFromJava;
        this.DisableUnreadMessageCount = disableUnreadMessageCount;
        this.IsAllowMultipleMessagePartialFailed = isAllowMultipleMessagePartialFailed;
        this.ToPeerUserID = toPeerUserID;
    }

    /**
     * Leaves Priority at 0, every boolean false, and PushConfig and ToPeerUserID null.
     */
    public ZIMGenMessageSendConfig() {
    }

    public boolean getDisableUnreadMessageCount() {
        return this.DisableUnreadMessageCount;
    }

    public boolean getEnableOfflinePush() {
        return this.EnableOfflinePush;
    }

    public boolean getHasReadReceipt() {
        return this.HasReadReceipt;
    }

    public boolean getIsAllowMultipleMessagePartialFailed() {
        return this.IsAllowMultipleMessagePartialFailed;
    }

    public boolean getIsNotifyMentionedUsers() {
        return this.IsNotifyMentionedUsers;
    }

    public boolean getIsNullFromJava() {
        return this.IsNullFromJava;
    }

    public boolean getIsRetrySendMessage() {
        return this.IsRetrySendMessage;
    }

    /**
     * Returns Priority as a raw int; the class defines no allowed range or named values for it.
     */
    public int getPriority() {
        return this.Priority;
    }

    /**
     * Returns the stored push configuration object itself, or null when it was never set.
     */
    public ZIMGenPushConfig getPushConfig() {
        return this.PushConfig;
    }

    public java.lang.String getToPeerUserID() {
        return this.ToPeerUserID;
    }

    public void setDisableUnreadMessageCount(boolean disableUnreadMessageCount) {
        this.DisableUnreadMessageCount = disableUnreadMessageCount;
    }

    public void setEnableOfflinePush(boolean enableOfflinePush) {
        this.EnableOfflinePush = enableOfflinePush;
    }

    public void setHasReadReceipt(boolean hasReadReceipt) {
        this.HasReadReceipt = hasReadReceipt;
    }

    /**
     * The flag is only stored here; this record itself does not send batches or act on partial
     * failures.
     */
    public void setIsAllowMultipleMessagePartialFailed(boolean isAllowMultipleMessagePartialFailed) {
        this.IsAllowMultipleMessagePartialFailed = isAllowMultipleMessagePartialFailed;
    }

    public void setIsNotifyMentionedUsers(boolean isNotifyMentionedUsers) {
        this.IsNotifyMentionedUsers = isNotifyMentionedUsers;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        this.IsNullFromJava = isNullFromJava;
    }

    public void setIsRetrySendMessage(boolean isRetrySendMessage) {
        this.IsRetrySendMessage = isRetrySendMessage;
    }

    public void setPriority(int priority) {
        this.Priority = priority;
    }

    public void setPushConfig(ZIMGenPushConfig pushConfig) {
        this.PushConfig = pushConfig;
    }

    /**
     * Accepts any string, including null or empty, with no check.
     */
    public void setToPeerUserID(java.lang.String toPeerUserID) {
        this.ToPeerUserID = toPeerUserID;
    }

    @Override
    public String toString() {
        // Prints all ten fields in declaration order, with the nested PushConfig shown by its own
        // toString.
        return "ZIMGenMessageSendConfig{" +
                "Priority=" + this.Priority + "," +
                "EnableOfflinePush=" + this.EnableOfflinePush + "," +
                "HasReadReceipt=" + this.HasReadReceipt + "," +
                "IsNotifyMentionedUsers=" + this.IsNotifyMentionedUsers + "," +
                "IsRetrySendMessage=" + this.IsRetrySendMessage + "," +
                "PushConfig=" + this.PushConfig + "," +
                "IsNullFromJava=" + this.IsNullFromJava + "," +
                "DisableUnreadMessageCount=" + this.DisableUnreadMessageCount + "," +
                "IsAllowMultipleMessagePartialFailed=" + this.IsAllowMultipleMessagePartialFailed + "," +
                "ToPeerUserID=" + this.ToPeerUserID +
                "}";
    }
}
