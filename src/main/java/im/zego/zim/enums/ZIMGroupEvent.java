/*
 * Maps between group event kinds and the integer codes that carry them, in both directions. Each
 * constant stores its code at construction and value() reads it back. getEnum or getZIMGroupEvent
 * turns a code into a constant, falling back to UNKNOWN for any code that no constant holds.
 */
package im.zego.zim.enums;

/**
 * Group event.
 */
public enum ZIMGroupEvent {
    UNKNOWN(-1),
    /**
     * Creates a group.
     */
    CREATED(1),
    /**
     * Dismisses a group.
     */
    DISMISSED(2),
    /**
     * Joins a group.
     */
    JOINED(3),
    /**
     * Invites the other party to join the group.
     */
    INVITED(4),
    /**
     * Leaves the group.
     */
    LEFT(5),
    /**
     * Kicks out of the group.
     */
    KICKED_OUT(6),
    ;

    private int value;

    private ZIMGroupEvent(int value) {
        this.value = value;
    }

    public static ZIMGroupEvent getEnum(int code){
        return getZIMGroupEvent(code);
    }

    /**
     * Compares the code against each constant in turn. For example, 3 returns JOINED, while 0 or 7
     * match nothing and return UNKNOWN, the same result as -1.
     */
    public static ZIMGroupEvent getZIMGroupEvent(int code){
        try{
            if(UNKNOWN.value == code) {
                return UNKNOWN;
            }
            if(CREATED.value == code) {
                return CREATED;
            }
            if(DISMISSED.value == code) {
                return DISMISSED;
            }
            if(JOINED.value == code) {
                return JOINED;
            }
            if(INVITED.value == code) {
                return INVITED;
            }
            if(LEFT.value == code) {
                return LEFT;
            }
            if(KICKED_OUT.value == code) {
                return KICKED_OUT;
            }
            return UNKNOWN;
        } catch (Exception e){
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return this.value;
    }
}
