package im.zego.zim.enums;

/**
 * Group bulletin board type
 */
public enum ZIMGroupApplicationType {

    /**
     * Unknown type
     */
    UNKNOWN(-1),
    /**
     *None type
     */
    NONE(0),
    /**
     * Join type, represents sending the application as the sender's own group
     */
    JOIN(1),
    /**
     * Invite type, represents inviting the receiver's group application sent by the join type to the sender
     */
    INVITE(2),
    /**
     * Be invite type, which means that as the receiver, it receives an application from the receiver inviting the sender.
     */
    BE_INVITE(3);

    /**
     * Codes run from -1, so each ordinal is one more than its code. For example, JOIN has ordinal
     * 2 and code 1. NONE (0) and UNKNOWN (-1) are distinct.
     */
    private int value;

    ZIMGroupApplicationType(int value) {
        this.value = value;
    }

    public static ZIMGroupApplicationType getEnum(int value) {
        return getZIMGroupApplicationType(value);
    }

    /**
     * Get ZIMGroupApplicationType by its value, falling back to UNKNOWN for unknown values
     *
     * @param value Value of the enum constant
     * @return ZIMGroupApplicationType
     */
    public static ZIMGroupApplicationType getZIMGroupApplicationType(int value) {
        try {
            if (UNKNOWN.value == value) {
                return UNKNOWN;
            } else if (NONE.value == value) {
                return NONE;
            } else if (JOIN.value == value) {
                return JOIN;
            } else if (INVITE.value == value) {
                return INVITE;
            } else if (BE_INVITE.value == value) {
                return BE_INVITE;
            } else {
                // Codes such as 4 or -2 come back as UNKNOWN, not NONE.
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
