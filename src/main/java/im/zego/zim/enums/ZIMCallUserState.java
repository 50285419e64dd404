/*
 * Maps per-user call states to integer codes and back; getEnum forwards to getZIMCallUserState,
 * which compares the input against each constant's code in declaration order, and value() returns
 * the code.
 */
package im.zego.zim.enums;

/**
 * Codes run from -1 to 10 with a gap at 4, so they are not contiguous and ordinal() does not match
 * the code; for example ACCEPTED has ordinal 2 but code 1.
 */
public enum ZIMCallUserState {
    /** Unknown */
    UNKNOWN(-1),

    /** Inviting */
    INVITING(0),

    /** Accepted */
    ACCEPTED(1),

    /** Rejected */
    REJECTED(2),

    /** Cancelled */
    CANCELLED(3),

    /** received */
    RECEIVED(5),

    /** timeout */
    TIMEOUT(6),

    /** quit */
    QUIT(7),

    /** ended */
    ENDED(8),

    /** not_yet_received */
    NOT_YET_RECEIVED(9),

    /** been_cancelled */
    BE_CANCELLED(10);

    /**
     * Set once by the constructor from the constant's declared argument and read both by the
     * lookup and by value().
     */
    private int value;

    ZIMCallUserState(int value) {
        this.value = value;
    }

    public static ZIMCallUserState getEnum(int value) {
        return getZIMCallUserState(value);
    }

    public static ZIMCallUserState getZIMCallUserState(int value) {
        try {
            if (UNKNOWN.value == value) {
                return UNKNOWN;
            } else if (INVITING.value == value) {
                return INVITING;
            } else if (ACCEPTED.value == value) {
                return ACCEPTED;
            } else if (REJECTED.value == value) {
                return REJECTED;
            } else if (CANCELLED.value == value) {
                return CANCELLED;
            } else if (RECEIVED.value == value) {
                return RECEIVED;
            } else if (TIMEOUT.value == value) {
                return TIMEOUT;
            } else if (QUIT.value == value) {
                return QUIT;
            } else if (ENDED.value == value) {
                return ENDED;
            } else if (NOT_YET_RECEIVED.value == value) {
                return NOT_YET_RECEIVED;
            } else if (BE_CANCELLED.value == value) {
                return BE_CANCELLED;
            }
            // Unlisted codes, including 4 and 11, return UNKNOWN instead of null.
            return UNKNOWN;
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return value;
    }
}
