/*
 * Maps member change actions to codes 0 to 4 and back; getEnum delegates to
 * getZIMCommunityMemberChangeAction, which checks each constant in declaration order, and value()
 * returns the code.
 */
package im.zego.zim.enums;

/**
 * UNKNOWN here carries code 0, not -1 as in the call and application enums, so 0 decodes to
 * UNKNOWN.
 */
public enum ZIMCommunityMemberChangeAction {
    /** Unknown. */
    UNKNOWN(0),
    /** Join. */
    JOINED(1),
    /** be invited. */
    INVITED(2),
    /** quit. */
    LEFT(3),
    /** Be kicked out. */
    KICKED_OUT(4),
    ;

    private int value;

    ZIMCommunityMemberChangeAction(int value) {
        this.value = value;
    }

    public static ZIMCommunityMemberChangeAction getEnum(int value) {
        return getZIMCommunityMemberChangeAction(value);
    }

    public static ZIMCommunityMemberChangeAction getZIMCommunityMemberChangeAction(int value) {
        try {
            if (UNKNOWN.value == value) {
                return UNKNOWN;
            } else if (JOINED.value == value) {
                return JOINED;
            } else if (INVITED.value == value) {
                return INVITED;
            } else if (LEFT.value == value) {
                return LEFT;
            } else if (KICKED_OUT.value == value) {
                return KICKED_OUT;
            }
            // Any code beyond 0 to 4, such as 5 or -1, also resolves to UNKNOWN.
            return UNKNOWN;
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return value;
    }
}
