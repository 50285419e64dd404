/*
 * Maps community application states to the integer codes -1 and 1 to 7 and back; getEnum forwards
 * to getZIMCommunityApplicationState, and value() returns the stored code.
 */
package im.zego.zim.enums;

public enum ZIMCommunityApplicationState {
    /** Unknown */
    UNKNOWN(-1),
    /** Waiting */
    WAITING(1),
    /** Accepted */
    ACCEPTED(2),
    /** Rejected */
    REJECTED(3),
    /** Expired. */
    EXPIRED(4),
    /** Disabled. */
    DISABLED(5),
    /** Cancelled. */
    CANCELLED(6),
    /** Joined. */
    JOINED(7),
    /**
     * The lone semicolon ends the constant list after the trailing comma, so new constants can be
     * added above it without touching the previous line.
     */
    ;

    private int value;

    ZIMCommunityApplicationState(int value) {
        this.value = value;
    }

    public static ZIMCommunityApplicationState getEnum(int value) {
        return getZIMCommunityApplicationState(value);
    }

    public static ZIMCommunityApplicationState getZIMCommunityApplicationState(int value) {
        try {
            if (UNKNOWN.value == value) {
                return UNKNOWN;
            } else if (WAITING.value == value) {
                return WAITING;
            } else if (ACCEPTED.value == value) {
                return ACCEPTED;
            } else if (REJECTED.value == value) {
                return REJECTED;
            } else if (EXPIRED.value == value) {
                return EXPIRED;
            } else if (DISABLED.value == value) {
                return DISABLED;
            } else if (CANCELLED.value == value) {
                return CANCELLED;
            } else if (JOINED.value == value) {
                return JOINED;
            }
            // Code 0 is not assigned to any state, so it returns UNKNOWN here, as does any code
            // above 7 such as 8.
            return UNKNOWN;
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return value;
    }
}
