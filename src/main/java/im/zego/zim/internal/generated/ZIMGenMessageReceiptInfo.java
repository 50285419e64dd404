/*
 * Records a message's read-receipt state: IDs for the message and its conversation, a status code,
 * three member counters, a self-operated flag and a read time. Each field is a primitive or a
 * String reference, set through the nine-argument constructor or the matching setters. No method
 * keeps the counters consistent with each other or with Status.
 */
package im.zego.zim.internal.generated;

final class ZIMGenMessageReceiptInfo {
    /**
     * 消息已读回执状态
     */
    int Status;

    /**
     * 消息 ID
     */
    long MessageId;

    /**
     * 会话 ID
     */
    String ConversationID;

    /**
     * 会话类型
     */
    int ConversationType;

    /**
     * 已读用户数量
     */
    int ReadMemberCount;

    /**
     * 未读用户数量
     */
    int UnreadMemberCount;

    /**
     * 收到用户数量
     */
    int DeliveredMemberCount;

    /**
     * 是否是自己操作的已读回执
     */
    boolean IsSelfOperated;

    /**
     * 消息已读时间
     */
    long ReadTime;

    /**
     * Argument order matters because several neighbours share a type. readMemberCount,
     * unreadMemberCount and deliveredMemberCount are all int, and messageId and readTime are both
     * long, so swapped arguments still compile.
     */
    public ZIMGenMessageReceiptInfo(int status, long messageId, String conversationID, int conversationType, int readMemberCount, int unreadMemberCount, int deliveredMemberCount, boolean isSelfOperated, long readTime) {
        this.Status = status;
        this.MessageId = messageId;
        this.ConversationID = conversationID;
        this.ConversationType = conversationType;
        this.ReadMemberCount = readMemberCount;
        this.UnreadMemberCount = unreadMemberCount;
        this.DeliveredMemberCount = deliveredMemberCount;
        this.IsSelfOperated = isSelfOperated;
        this.ReadTime = readTime;
    }

    /**
     * Leaves every number at 0, IsSelfOperated false and ConversationID null, which toString
     * prints as null.
     */
    public ZIMGenMessageReceiptInfo() {
    }

    public java.lang.String getConversationID() {
        return this.ConversationID;
    }

    public int getConversationType() {
        return this.ConversationType;
    }

    public int getDeliveredMemberCount() {
        return this.DeliveredMemberCount;
    }

    public boolean getIsSelfOperated() {
        return this.IsSelfOperated;
    }

    public long getMessageId() {
        return this.MessageId;
    }

    public int getReadMemberCount() {
        return this.ReadMemberCount;
    }

    /**
     * Returns ReadTime unchanged as a long; this class does no unit conversion, and 0 is also the
     * value the empty constructor leaves.
     */
    public long getReadTime() {
        return this.ReadTime;
    }

    public int getStatus() {
        return this.Status;
    }

    public int getUnreadMemberCount() {
        return this.UnreadMemberCount;
    }

    public void setConversationID(java.lang.String conversationID) {
        this.ConversationID = conversationID;
    }

    public void setConversationType(int conversationType) {
        this.ConversationType = conversationType;
    }

    public void setDeliveredMemberCount(int deliveredMemberCount) {
        this.DeliveredMemberCount = deliveredMemberCount;
    }

    public void setIsSelfOperated(boolean isSelfOperated) {
        this.IsSelfOperated = isSelfOperated;
    }

    public void setMessageId(long messageId) {
        this.MessageId = messageId;
    }

    public void setReadMemberCount(int readMemberCount) {
        this.ReadMemberCount = readMemberCount;
    }

    public void setReadTime(long readTime) {
        this.ReadTime = readTime;
    }

    public void setStatus(int status) {
        this.Status = status;
    }

    public void setUnreadMemberCount(int unreadMemberCount) {
        this.UnreadMemberCount = unreadMemberCount;
    }

    @Override
    public String toString() {
        // Lists all nine fields in declaration order, separated by commas and wrapped in the class
        // name and braces.
        return "ZIMGenMessageReceiptInfo{" +
                "Status=" + this.Status + "," +
                "MessageId=" + this.MessageId + "," +
                "ConversationID=" + this.ConversationID + "," +
                "ConversationType=" + this.ConversationType + "," +
                "ReadMemberCount=" + this.ReadMemberCount + "," +
                "UnreadMemberCount=" + this.UnreadMemberCount + "," +
                "DeliveredMemberCount=" + this.DeliveredMemberCount + "," +
                "IsSelfOperated=" + this.IsSelfOperated + "," +
                "ReadTime=" + this.ReadTime +
                "}";
    }
}
