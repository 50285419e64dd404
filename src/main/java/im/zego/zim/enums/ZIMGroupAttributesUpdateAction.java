package im.zego.zim.enums;

/**
 * Group property update action types
 */
public enum ZIMGroupAttributesUpdateAction {

    /**
     * Set operation
     */
    SET(0),
    /**
     * Delete operation
     */
    DELETE(1);

    /**
     * SET is 0 and DELETE is 1. No other action is defined.
     */
    private int value;

    ZIMGroupAttributesUpdateAction(int value) {
        this.value = value;
    }

    public static ZIMGroupAttributesUpdateAction getEnum(int value) {
        return getZIMGroupAttributesUpdateAction(value);
    }

    /**
     * Get ZIMGroupAttributesUpdateAction by its value, falling back to SET for unknown values
     *
     * @param value Value of the enum constant
     * @return ZIMGroupAttributesUpdateAction
     */
    public static ZIMGroupAttributesUpdateAction getZIMGroupAttributesUpdateAction(int value) {
        try {
            if (SET.value == value) {
                return SET;
            } else if (DELETE.value == value) {
                return DELETE;
            } else {
                // A code of 2 therefore maps to SET, the same as 0, and never to DELETE.
                return SET;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return this.value;
    }
}
