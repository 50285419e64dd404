/*
 * Converts the two member change states to codes 0 and 1 and back; getEnum forwards to
 * getZIMCommunityMemberChangeState, and value() returns the code.
 */
package im.zego.zim.enums;

public enum ZIMCommunityMemberChangeState {
    /** Exited */
    EXITED(0),
    /** Entered */
    ENTERED(1),
    ;

    private int value;

    ZIMCommunityMemberChangeState(int value) {
        this.value = value;
    }

    public static ZIMCommunityMemberChangeState getEnum(int value) {
        return getZIMCommunityMemberChangeState(value);
    }

    public static ZIMCommunityMemberChangeState getZIMCommunityMemberChangeState(int value) {
        try {
            if (EXITED.value == value) {
                return EXITED;
            } else if (ENTERED.value == value) {
                return ENTERED;
            }
            // Every code other than 1, including 2 and -1, decodes as EXITED.
            return EXITED;
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return value;
    }
}
