/*
 * Pairs each call state with a fixed code (-1, 1, 2); getEnum delegates to getZIMCallState and
 * value() returns the code.
 */
package im.zego.zim.enums;

public enum ZIMCallState {
    /** Unknown */
    UNKNOWN(-1),

    /** Started */
    STARTED(1),

    /** Ended */
    ENDED(2);

    private int value;

    ZIMCallState(int value) {
        this.value = value;
    }

    public static ZIMCallState getEnum(int value) {
        return getZIMCallState(value);
    }

    public static ZIMCallState getZIMCallState(int value) {
        try {
            if (UNKNOWN.value == value) {
                return UNKNOWN;
            } else if (STARTED.value == value) {
                return STARTED;
            } else if (ENDED.value == value) {
                return ENDED;
            }
            // Code 0 is not assigned, so it and every other unlisted code, such as 3, return
            // UNKNOWN.
            return UNKNOWN;
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return value;
    }
}
