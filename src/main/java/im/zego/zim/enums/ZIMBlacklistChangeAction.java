/*
 * Maps the integer codes 0 and 1 to blacklist change actions and back; getEnum delegates to
 * getZIMBlacklistChangeAction, and value() returns the code an instance was built with.
 */
package im.zego.zim.enums;

/**
 * The blacklist change event actions.
 */
public enum ZIMBlacklistChangeAction {
    /**
     * Added.
     */
    ADDED(0),

    /**
     * Removed.
     */
    REMOVED(1);

    private int value;

    ZIMBlacklistChangeAction(int value) {
        this.value = value;
    }

    public static ZIMBlacklistChangeAction getEnum(int value) {
        return getZIMBlacklistChangeAction(value);
    }

    public static ZIMBlacklistChangeAction getZIMBlacklistChangeAction(int value) {
        try {
            if (ADDED.value == value) {
                return ADDED;
            } else if (REMOVED.value == value) {
                return REMOVED;
            }
            // Any code other than 0 or 1, such as 5 or -1, falls through to ADDED rather than
            // raising an error.
            return ADDED;
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return value;
    }
}
