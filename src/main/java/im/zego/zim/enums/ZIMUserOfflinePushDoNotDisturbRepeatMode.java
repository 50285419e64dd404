/*
 * Maps integer repeat-mode codes for the offline-push do-not-disturb setting to constants and
 * back. getEnum delegates to the named lookup, and value() returns the stored code.
 */
package im.zego.zim.enums;

public enum ZIMUserOfflinePushDoNotDisturbRepeatMode {

    /**
     * Unknown
     */
    UNKNOWN(-1),

    /**
     * Do not repeat
     */
    NONE(1),

    /**
     * Repeat daily
     */
    DAILY(2),

    /**
     * Custom
     */
    CUSTOM(3);

    /**
     * UNKNOWN is the only constant whose code (-1) differs from its ordinal (0). As a result, no
     * constant has code 0.
     */
    private int value = 0;

    ZIMUserOfflinePushDoNotDisturbRepeatMode(int value) {
        this.value = value;
    }

    public static ZIMUserOfflinePushDoNotDisturbRepeatMode getEnum(int value) {
        return getZIMUserOfflinePushDoNotDisturbRepeatMode(value);
    }

    /**
     * Code 0 and any code above 3 fall through to UNKNOWN, the same result as code -1.
     */
    public static ZIMUserOfflinePushDoNotDisturbRepeatMode getZIMUserOfflinePushDoNotDisturbRepeatMode(int value) {
        try {
            if (UNKNOWN.value == value) {
                return UNKNOWN;
            } else if (NONE.value == value) {
                return NONE;
            } else if (DAILY.value == value) {
                return DAILY;
            } else if (CUSTOM.value == value) {
                return CUSTOM;
            } else {
                return UNKNOWN;
            }
        } catch (Exception ex) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return this.value;
    }
}
