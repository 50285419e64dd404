/*
 * Describes the message that a reply points to: a state code, a nested lite-info object for that
 * message, the sender's ID, the send time, the message ID and sequence, and an IsNullFromJava
 * flag. The nested ZIMGenMessageLiteInfo is held by reference, so toString prints it through that
 * type's own toString, and prints null when it is unset.
 */
package im.zego.zim.internal.generated;

final class ZIMGenMessageRepliedInfo {
    /**
     * 获取被回复消息错误码
     */
    int State;

    /**
     * 被回复消息
     */
    ZIMGenMessageLiteInfo MessageInfo;

    /**
     * 此消息发送者用户ID
     */
    String SenderUserID;

    /**
     * 消息发送时间
     */
    long SentTime;

    /**
     * 被回复消息的 messageID
     */
    long MessageID;

    /**
     * message seq
     */
    long MessageSeq;

    /**
     * 标识是否来自JAVA的空值
     */
    boolean IsNullFromJava;

    /**
     * The three trailing numeric arguments, sentTime, messageID and messageSeq, are all long, so
     * the compiler cannot catch them being passed in the wrong order.
     */
    public ZIMGenMessageRepliedInfo(int state, ZIMGenMessageLiteInfo messageInfo, String senderUserID, long sentTime, long messageID, long messageSeq, boolean isNullFromJava) {
        this.State = state;
        this.MessageInfo = messageInfo;
        this.SenderUserID = senderUserID;
        this.SentTime = sentTime;
        this.MessageID = messageID;
        this.MessageSeq = messageSeq;
        this.IsNullFromJava = isNullFromJava;
    }

    /**
     * Leaves MessageInfo and SenderUserID null, the numbers at 0 and IsNullFromJava false, so
     * callers that read getMessageInfo must allow for null.
     */
    public ZIMGenMessageRepliedInfo() {
    }

    public boolean getIsNullFromJava() {
        return this.IsNullFromJava;
    }

    public long getMessageID() {
        return this.MessageID;
    }

    /**
     * Returns the stored object itself, so changes made through it affect this record.
     */
    public ZIMGenMessageLiteInfo getMessageInfo() {
        return this.MessageInfo;
    }

    public long getMessageSeq() {
        return this.MessageSeq;
    }

    public java.lang.String getSenderUserID() {
        return this.SenderUserID;
    }

    public long getSentTime() {
        return this.SentTime;
    }

    public int getState() {
        return this.State;
    }

    public void setIsNullFromJava(boolean isNullFromJava) {
        this.IsNullFromJava = isNullFromJava;
    }

    public void setMessageID(long messageID) {
        this.MessageID = messageID;
    }

    public void setMessageInfo(ZIMGenMessageLiteInfo messageInfo) {
        this.MessageInfo = messageInfo;
    }

    public void setMessageSeq(long messageSeq) {
        this.MessageSeq = messageSeq;
    }

    public void setSenderUserID(java.lang.String senderUserID) {
        this.SenderUserID = senderUserID;
    }

    public void setSentTime(long sentTime) {
        this.SentTime = sentTime;
    }

    public void setState(int state) {
        this.State = state;
    }

    @Override
    public String toString() {
        return "ZIMGenMessageRepliedInfo{" +
                "State=" + this.State + "," +
                "MessageInfo=" + this.MessageInfo + "," +
                "SenderUserID=" + this.SenderUserID + "," +
                "SentTime=" + this.SentTime + "," +
                "MessageID=" + this.MessageID + "," +
                "MessageSeq=" + this.MessageSeq + "," +
                "IsNullFromJava=" + this.IsNullFromJava +
                "}";
    }
}
