/*
 * Describes the root message of a reply thread: a state code, the full ZIMGenMessage object, its
 * sender's ID, its send time and the reply count. Unlike the replied-info record it has no
 * IsNullFromJava flag, and it keeps the nested message by reference.
 */
package im.zego.zim.internal.generated;

final class ZIMGenMessageRootRepliedInfo {
    /**
     * 获取最新回复消息错误码
     */
    int State;

    /**
     * 根消息
     */
    ZIMGenMessage Message;

    /**
     * 此消息发送者用户ID
     */
    String SenderUserID;

    /**
     * 消息发送时间
     */
    long SentTime;

    /**
     * 回复数
     */
    int RepliedCount;

    /**
     * Stores message as the same reference it receives, so changes made to that object elsewhere
     * appear in getMessage and in toString.
     */
    public ZIMGenMessageRootRepliedInfo(int state, ZIMGenMessage message, String senderUserID, long sentTime, int repliedCount) {
        this.State = state;
        this.Message = message;
        this.SenderUserID = senderUserID;
        this.SentTime = sentTime;
        this.RepliedCount = repliedCount;
    }

    /**
     * Leaves Message and SenderUserID null, and State, SentTime and RepliedCount at 0.
     */
    public ZIMGenMessageRootRepliedInfo() {
    }

    public ZIMGenMessage getMessage() {
        return this.Message;
    }

    public int getRepliedCount() {
        return this.RepliedCount;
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

    public void setMessage(ZIMGenMessage message) {
        this.Message = message;
    }

    public void setRepliedCount(int repliedCount) {
        this.RepliedCount = repliedCount;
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
        // String concatenation calls the nested message's own toString, and prints null when
        // Message is unset.
        return "ZIMGenMessageRootRepliedInfo{" +
                "State=" + this.State + "," +
                "Message=" + this.Message + "," +
                "SenderUserID=" + this.SenderUserID + "," +
                "SentTime=" + this.SentTime + "," +
                "RepliedCount=" + this.RepliedCount +
                "}";
    }
}
