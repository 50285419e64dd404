/*
 * Converts between message deletion types and their integer codes 0 through 3: a listed set of
 * messages, all messages of one conversation, all messages of every conversation, or disappearing
 * messages. Each constant keeps its code for value(), and getEnum or getZIMMessageDeleteType
 * resolves a code.
 */
package im.zego.zim.enums;

/**
 * Deleting operation type
 */
public enum ZIMMessageDeleteType {
    /**
     * Delete the messages specified in the list
     */
    MESSAGE_LIST_DELETED(0),
    /**
     * Delete all messages in one conversation
     */
    CONVERSATION_ALL_MESSAGES_DELETED(1),
    /**
     * Delete all the messages in all conversations
     */
    ALL_CONVERSATION_MESSAGES_DELETED(2),
    /**
     * Delete disappearing messages
     */
    MESSAGES_DESTRUCTED(3),
    ;

    private int value;

    private ZIMMessageDeleteType(int value) {
        this.value = value;
    }

    public static ZIMMessageDeleteType getEnum(int code){
        return getZIMMessageDeleteType(code);
    }

    /**
     * A code outside 0 to 3 falls back to MESSAGE_LIST_DELETED, so for example 5 is read as
     * deletion of a message list.
     */
    public static ZIMMessageDeleteType getZIMMessageDeleteType(int code){
        try{
            if(MESSAGE_LIST_DELETED.value == code) {
                return MESSAGE_LIST_DELETED;
            }
            if(CONVERSATION_ALL_MESSAGES_DELETED.value == code) {
                return CONVERSATION_ALL_MESSAGES_DELETED;
            }
            if(ALL_CONVERSATION_MESSAGES_DELETED.value == code) {
                return ALL_CONVERSATION_MESSAGES_DELETED;
            }
            if(MESSAGES_DESTRUCTED.value == code) {
                return MESSAGES_DESTRUCTED;
            }
            return MESSAGE_LIST_DELETED;
        } catch (Exception e){
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return this.value;
    }
}
