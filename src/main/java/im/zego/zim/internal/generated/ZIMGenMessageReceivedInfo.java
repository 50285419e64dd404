/*
 * Describes the context of received messages: whether they arrived as offline messages, and which
 * conversation they belong to, by ID and integer type. It is a package-private holder with no
 * validation.
 */
package im.zego.zim.internal.generated;

final class ZIMGenMessageReceivedInfo {
    /**
     * 是否是离线消息
     */
    boolean IsOfflineMessage;

    /**
     * 会话 ID
     */
    String ConversationID;

    /**
     * 会话类型
     */
    int ConversationType;

    /**
     * The argument order is boolean, String, int, and toString prints the fields in that same
     * order.
     */
    public ZIMGenMessageReceivedInfo(boolean isOfflineMessage, String conversationID, int conversationType) {
        this.IsOfflineMessage = isOfflineMessage;
        this.ConversationID = conversationID;
        this.ConversationType = conversationType;
    }

    /**
     * Leaves IsOfflineMessage false, ConversationID null and ConversationType 0, so a caller that
     * reads the ID must allow for null.
     */
    public ZIMGenMessageReceivedInfo() {
    }

    public java.lang.String getConversationID() {
        return this.ConversationID;
    }

    public int getConversationType() {
        return this.ConversationType;
    }

    public boolean getIsOfflineMessage() {
        return this.IsOfflineMessage;
    }

    public void setConversationID(java.lang.String conversationID) {
        this.ConversationID = conversationID;
    }

    public void setConversationType(int conversationType) {
        this.ConversationType = conversationType;
    }

    public void setIsOfflineMessage(boolean isOfflineMessage) {
        this.IsOfflineMessage = isOfflineMessage;
    }

    @Override
    public String toString() {
        return "ZIMGenMessageReceivedInfo{" +
                "IsOfflineMessage=" + this.IsOfflineMessage + "," +
                "ConversationID=" + this.ConversationID + "," +
                "ConversationType=" + this.ConversationType +
                "}";
    }
}
