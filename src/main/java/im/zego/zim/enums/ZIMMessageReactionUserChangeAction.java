/*
 * Converts the kind of change to a message reaction's users, ADDED as 0 or DELETED as 1, to its
 * integer code and back.
 */
package im.zego.zim.enums;

/**
 * The operation type of users react
 */
public enum ZIMMessageReactionUserChangeAction {
    /**
     * Added
     */
    ADDED(0),
    /**
     * Deleted
     */
    DELETED(1),
    ;

    private int value;

    private ZIMMessageReactionUserChangeAction(int value) {
        this.value = value;
    }

    public static ZIMMessageReactionUserChangeAction getEnum(int code){
        return getZIMMessageReactionUserChangeAction(code);
    }

    /**
     * Only 1 gives DELETED. Any other code, for example -1 or 2, resolves to ADDED.
     */
    public static ZIMMessageReactionUserChangeAction getZIMMessageReactionUserChangeAction(int code){
        try{
            if(ADDED.value == code) {
                return ADDED;
            }
            if(DELETED.value == code) {
                return DELETED;
            }
            return ADDED;
        } catch (Exception e){
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return this.value;
    }
}
