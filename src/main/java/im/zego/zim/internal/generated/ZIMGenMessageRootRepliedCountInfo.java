/*
 * Reports how many replies a root message has, identified by its message ID and by the
 * conversation's ID and integer type. It only stores these values and computes none of them.
 */
package im.zego.zim.internal.generated;

final class ZIMGenMessageRootRepliedCountInfo {
    /**
     * 根消息 messageID
     */
    long MessageID;

    /**
     * 回复数
     */
    int Count;

    /**
     * 会话 ID
     */
    String ConversationID;

    /**
     * 会话类型
     */
    int ConversationType;

    /**
     * Stores each argument as given; a negative count or a null conversationID is accepted,
     * because no check is made.
     */
    public ZIMGenMessageRootRepliedCountInfo(long messageID, int count, String conversationID, int conversationType) {
        this.MessageID = messageID;
        this.Count = count;
        this.ConversationID = conversationID;
        this.ConversationType = conversationType;
    }

    /**
     * Leaves MessageID, Count and ConversationType at 0 and ConversationID null.
     */
    public ZIMGenMessageRootRepliedCountInfo() {
    }

    public java.lang.String getConversationID() {
        return this.ConversationID;
    }

    public int getConversationType() {
        return this.ConversationType;
    }

    public int getCount() {
        return this.Count;
    }

    public long getMessageID() {
        return this.MessageID;
    }

    public void setConversationID(java.lang.String conversationID) {
        this.ConversationID = conversationID;
    }

    public void setConversationType(int conversationType) {
        this.ConversationType = conversationType;
    }

    public void setCount(int count) {
        this.Count = count;
    }

    public void setMessageID(long messageID) {
        this.MessageID = messageID;
    }

    @Override
    public String toString() {
        // Prints the four fields in declaration order, so MessageID comes first and
        // ConversationType last.
        return "ZIMGenMessageRootRepliedCountInfo{" +
                "MessageID=" + this.MessageID + "," +
                "Count=" + this.Count + "," +
                "ConversationID=" + this.ConversationID + "," +
                "ConversationType=" + this.ConversationType +
                "}";
    }
}
