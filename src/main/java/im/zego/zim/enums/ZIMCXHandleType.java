/*
 * Converts between handle types and their integer codes 1 to 3; getEnum forwards to
 * getZIMCXHandleType, which tests each constant in declaration order, and value() gives the code
 * back.
 */
package im.zego.zim.enums;

/**
 * Handle type.
 */
public enum ZIMCXHandleType {
    /**
     * Generic.
     */
    GENERIC(1),

    /**
     * Phone number.
     */
    PHONE_NUMBER(2),

    /**
     * Email address.
     */
    EMAIL_ADDRESS(3);

    private int value;

    ZIMCXHandleType(int value) {
        this.value = value;
    }

    public static ZIMCXHandleType getEnum(int value) {
        return getZIMCXHandleType(value);
    }

    public static ZIMCXHandleType getZIMCXHandleType(int value) {
        try {
            if (GENERIC.value == value) {
                return GENERIC;
            } else if (PHONE_NUMBER.value == value) {
                return PHONE_NUMBER;
            } else if (EMAIL_ADDRESS.value == value) {
                return EMAIL_ADDRESS;
            }
            // Unmatched codes such as 0 or 4 resolve to GENERIC, so the lookup never returns null.
            return GENERIC;
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return value;
    }
}
