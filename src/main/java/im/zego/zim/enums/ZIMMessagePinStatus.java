/*
 * Maps message pin status to the integer codes 0, 1 and 2 and back. value() returns the code, and
 * getEnum delegates to getZIMMessagePinStatus.
 */
package im.zego.zim.enums;

/**
 * Message pin status
 */
public enum ZIMMessagePinStatus {
    /**
     * Unpinned
     */
    NOT_PINNED(0),
    /**
     * Pinned
     */
    PINNED(1),
    /**
     * Updated (including a message has been pinned or unpinned)
     */
    UPDATED(2),
    ;

    private int value;

    private ZIMMessagePinStatus(int value) {
        this.value = value;
    }

    public static ZIMMessagePinStatus getEnum(int code){
        return getZIMMessagePinStatus(code);
    }

    /**
     * UPDATED (2) covers either a pin or an unpin. A code that matches none of 0, 1 or 2 returns
     * NOT_PINNED.
     */
    public static ZIMMessagePinStatus getZIMMessagePinStatus(int code){
        try{
            if(NOT_PINNED.value == code) {
                return NOT_PINNED;
            }
            if(PINNED.value == code) {
                return PINNED;
            }
            if(UPDATED.value == code) {
                return UPDATED;
            }
            return NOT_PINNED;
        } catch (Exception e){
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return this.value;
    }
}
