package im.zego.zim.enums;

/**
 * Can others be invited
 */
public enum ZIMGroupBeInviteMode {

    /**
     * Can be invited
     */
    NONE(0),
    /**
     * When invited, the authorized user can invite members
     */
    AUTH(1);

    /**
     * NONE is 0 and AUTH is 1. Only code 1 gives AUTH.
     */
    private int value;

    ZIMGroupBeInviteMode(int value) {
        this.value = value;
    }

    public static ZIMGroupBeInviteMode getEnum(int value) {
        return getZIMGroupBeInviteMode(value);
    }

    /**
     * Get ZIMGroupBeInviteMode by its value, falling back to NONE for unknown values
     *
     * @param value Value of the enum constant
     * @return ZIMGroupBeInviteMode
     */
    public static ZIMGroupBeInviteMode getZIMGroupBeInviteMode(int value) {
        try {
            if (NONE.value == value) {
                return NONE;
            } else if (AUTH.value == value) {
                return AUTH;
            } else {
                // Any code other than 1 reads as NONE.
                return NONE;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return this.value;
    }
}
