package im.zego.zim.enums;

/**
 * Connection status
 */
public enum ZIMConnectionState {

    /**
     * Offline
     */
    DISCONNECTED(0),
    /**
     * connecting
     */
    CONNECTING(1),
    /**
     * online
     */
    CONNECTED(2),
    /**
     * reconnecting
     */
    RECONNECTING(3);

    /**
     * Codes 0 to 3 follow declaration order, but lookups go through this field, not ordinal().
     */
    private int value;

    ZIMConnectionState(int value) {
        this.value = value;
    }

    /**
     * Returns the same constant as getZIMConnectionState.
     */
    public static ZIMConnectionState getEnum(int value) {
        return getZIMConnectionState(value);
    }

    /**
     * Get ZIMConnectionState by its value, falling back to DISCONNECTED for unknown values
     *
     * @param value Value of the enum constant
     * @return ZIMConnectionState
     */
    public static ZIMConnectionState getZIMConnectionState(int value) {
        try {
            if (DISCONNECTED.value == value) {
                return DISCONNECTED;
            } else if (CONNECTING.value == value) {
                return CONNECTING;
            } else if (CONNECTED.value == value) {
                return CONNECTED;
            } else if (RECONNECTING.value == value) {
                return RECONNECTING;
            } else {
                // Codes such as 4 or -1 come back as DISCONNECTED, the same as a real 0.
                return DISCONNECTED;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return this.value;
    }
}
