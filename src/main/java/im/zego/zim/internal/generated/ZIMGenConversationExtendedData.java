/*
 * Attaches a String of extended data to a conversation identified by ID and int type, with an
 * IsNullFromJava flag, in a package-private mutable holder. Every member only stores, returns or
 * prints a field.
 */
package im.zego.zim.internal.generated;

final class ZIMGenConversationExtendedData {
    String ConversationID;

    int ConversationType;

    /**
     *  Conversation extended data
     */
    String ExtendedData;

    boolean IsNullFromJava;

    /**
     * No argument is checked; a null ExtendedData or ConversationID is stored as is.
     */
    public ZIMGenConversationExtendedData(String ConversationID, int ConversationType,
            String ExtendedData, boolean IsNullFromJava) {
        this.ConversationID = ConversationID;
        this.ConversationType = ConversationType;
        this.ExtendedData = ExtendedData;
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * Leaves both Strings null, ConversationType 0 and IsNullFromJava false.
     */
    public ZIMGenConversationExtendedData() {
    }

    public String getConversationID() {
        return ConversationID;
    }

    public int getConversationType() {
        return ConversationType;
    }

    public String getExtendedData() {
        return ExtendedData;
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

    public void setExtendedData(String ExtendedData) {
        this.ExtendedData = ExtendedData;
    }

    public void setIsNullFromJava(boolean IsNullFromJava) {
        this.IsNullFromJava = IsNullFromJava;
    }

    /**
     * For ID c1, type 0, null data and a false flag the output is
     * ZIMGenConversationExtendedData{ConversationID=c1,ConversationType=0,ExtendedData=null,IsNullFromJava=false}.
     */
    @Override
    public String toString() {
        return "ZIMGenConversationExtendedData{" +
                "ConversationID=" + ConversationID +
                ","  +
                "ConversationType=" + ConversationType +
                ","  +
                "ExtendedData=" + ExtendedData +
                ","  +
                "IsNullFromJava=" + IsNullFromJava +
                "}";
    }
}
