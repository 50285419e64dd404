/*
 * Identifies a conversation by a String ID and an int type, plus an IsNullFromJava flag, in a
 * package-private mutable holder whose members only store, return and print these fields.
 */
package im.zego.zim.internal.generated;

/**
 * ZIMConversationBaseInfo: Conversation information.
 */
final class ZIMGenConversationBaseInfo {
    /**
     *  Conversation ID
     */
    String ConversationID;

    /**
     *  {@link im.zego.zim.enums.ZIMConversationType} Conversation type
     */
    int ConversationType;

    boolean IsNullFromJava;

    /**
     * Stores the arguments as given; no equals or hashCode is defined, so two instances with the
     * same ID and type are still unequal under equals.
     */
    public ZIMGenConversationBaseInfo(String ConversationID, int ConversationType, boolean IsNullFromJava) {
        this.ConversationID = ConversationID;
        this.ConversationType = ConversationType;
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * Leaves ConversationID null, ConversationType 0 and IsNullFromJava false.
     */
    public ZIMGenConversationBaseInfo() {
    }

    public String getConversationID() {
        return ConversationID;
    }

    public int getConversationType() {
        return ConversationType;
    }

    public boolean getIsNullFromJava() {
        return IsNullFromJava;
    }

    public void setConversationID(String ConversationID) {
        this.ConversationID = ConversationID;
    }

    public void setConversationType(int ConversationType) {
        this.ConversationType = ConversationType;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    @Override
    public String toString() {
        return "ZIMGenConversationBaseInfo{" +
                "ConversationID=" + ConversationID +
                ","  +
                "ConversationType=" + ConversationType +
                ","  +
                "IsNullFromJava=" + IsNullFromJava +
                "}";
    }
}
