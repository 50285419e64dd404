package im.zego.zim.enums;

/**
 * Connection event type
 */
public enum ZIMConnectionEvent {

    /**
     * Login successful
     */
    SUCCESS(0),
    /**
     * Already logged in on another device
     */
    ACTIVE_LOGIN(1),
    /**
     * Logging in timeout, please try again
     */
    LOGIN_TIMEOUT(2),
    /**
     * Network interruption, please try again
     */
    LOGIN_INTERRUPTED(3),
    /**
     * Kicked off the line
     */
    KICKED_OUT(4),
    /**
     * Token expired
     */
    TOKEN_EXPIRED(5),
    /**
     * Unregistered
     */
    UNREGISTERED(6);

    /**
     * Each constant carries a fixed integer code. Lookups read this field, not ordinal(), so
     * reordering the constants does not change a code.
     */
    private int value;

    ZIMConnectionEvent(int value) {
        this.value = value;
    }

    /**
     * Returns the same constant as getZIMConnectionEvent for the same code.
     */
    public static ZIMConnectionEvent getEnum(int value) {
        return getZIMConnectionEvent(value);
    }

    /**
     * Get ZIMConnectionEvent by its value, falling back to SUCCESS for unknown values
     *
     * @param value Value of the enum constant
     * @return ZIMConnectionEvent
     */
    public static ZIMConnectionEvent getZIMConnectionEvent(int value) {
        try {
            if (SUCCESS.value == value) {
                return SUCCESS;
            } else if (ACTIVE_LOGIN.value == value) {
                return ACTIVE_LOGIN;
            } else if (LOGIN_TIMEOUT.value == value) {
                return LOGIN_TIMEOUT;
            } else if (LOGIN_INTERRUPTED.value == value) {
                return LOGIN_INTERRUPTED;
            } else if (KICKED_OUT.value == value) {
                return KICKED_OUT;
            } else if (TOKEN_EXPIRED.value == value) {
                return TOKEN_EXPIRED;
            } else if (UNREGISTERED.value == value) {
                return UNREGISTERED;
            } else {
                // Any code outside 0 to 6, such as 7 or -1, lands here. A result of SUCCESS
                // therefore does not show that the code was 0.
                return SUCCESS;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return this.value;
    }
}
