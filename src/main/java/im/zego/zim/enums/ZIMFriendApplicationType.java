package im.zego.zim.enums;

/**
 * Bulletin board type
 */
public enum ZIMFriendApplicationType {

    /**
     * Unknown type
     */
    UNKNOWN(-1),
    /**
     * None type
     */
    NONE(0),
    /**
     * Receive type, represents the application received as the sender
     */
    RECEIVED(1),
    /**
     * Sent type, represents the application from the receiver to the friend
     */
    SENT(2),
    /**
     * Comprehensive type
     */
    BOTH(3);

    /**
     * Codes run from -1, so each ordinal is one more than its code. For example, RECEIVED has
     * ordinal 2 and code 1. NONE (0) is a separate constant from UNKNOWN (-1).
     */
    private int value;

    ZIMFriendApplicationType(int value) {
        this.value = value;
    }

    public static ZIMFriendApplicationType getEnum(int value) {
        return getZIMFriendApplicationType(value);
    }

    /**
     * Get ZIMFriendApplicationType by its value, falling back to UNKNOWN for unknown values
     *
     * @param value Value of the enum constant
     * @return ZIMFriendApplicationType
     */
    public static ZIMFriendApplicationType getZIMFriendApplicationType(int value) {
        try {
            if (UNKNOWN.value == value) {
                return UNKNOWN;
            } else if (NONE.value == value) {
                return NONE;
            } else if (RECEIVED.value == value) {
                return RECEIVED;
            } else if (SENT.value == value) {
                return SENT;
            } else if (BOTH.value == value) {
                return BOTH;
            } else {
                // Codes such as 4 come back as UNKNOWN, not NONE.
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
