package im.zego.zim.enums;

/**
 *  Group bulletin board status
 */
public enum ZIMGroupApplicationState {

    /**
     * Unknown state
     */
    UNKNOWN(-1),
    /**
     * Waiting for processing
     */
    WAITING(1),
    /**
     * Accept to join the group
     */
    ACCEPTED(2),
    /**
     * Reject to join a group
     */
    REJECTED(3),
    /**
     * Expired
     */
    EXPIRED(4),
    /**
     * Invalid
     */
    DISABLED(5);

    /**
     * The codes match ZIMFriendApplicationState: UNKNOWN is -1, then WAITING to DISABLED run 1 to
     * 5. No constant has code 0.
     */
    private int value;

    ZIMGroupApplicationState(int value) {
        this.value = value;
    }

    public static ZIMGroupApplicationState getEnum(int value) {
        return getZIMGroupApplicationState(value);
    }

    /**
     * Get ZIMGroupApplicationState by its value, falling back to UNKNOWN for unknown values
     *
     * @param value Value of the enum constant
     * @return ZIMGroupApplicationState
     */
    public static ZIMGroupApplicationState getZIMGroupApplicationState(int value) {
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
                // A code of 0 or any code above 5 lands here and gives the same UNKNOWN as a real
                // -1.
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
