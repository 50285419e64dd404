package im.zego.zim.enums;

/**
 * Bulletin board status
 */
public enum ZIMFriendApplicationState {

    /**
     * Unknown state
     */
    UNKNOWN(-1),
    /**
     * Waiting for processing
     */
    WAITING(1),
    /**
     * Agreed to add friend
     */
    ACCEPTED(2),
    /**
     * Reject to add friend
     */
    REJECTED(3),
    /**
     * Overdue
     */
    EXPIRED(4),
    /**
     * Invalid
     */
    DISABLED(5);

    /**
     * UNKNOWN is -1 and WAITING starts at 1, so no constant has code 0. Only UNKNOWN has an
     * ordinal that differs from its code.
     */
    private int value;

    ZIMFriendApplicationState(int value) {
        this.value = value;
    }

    public static ZIMFriendApplicationState getEnum(int value) {
        return getZIMFriendApplicationState(value);
    }

    /**
     * Get ZIMFriendApplicationState by its value, falling back to UNKNOWN for unknown values
     *
     * @param value Value of the enum constant
     * @return ZIMFriendApplicationState
     */
    public static ZIMFriendApplicationState getZIMFriendApplicationState(int value) {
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
            } else {
                // A code of 0 or 6 lands here and gives the same UNKNOWN as a real -1.
                return UNKNOWN;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return this.value;
    }
}
