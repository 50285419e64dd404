/*
 * Translates the call invitation mode codes -1, 0 and 1 into constants and back; getEnum is an
 * alias for getZIMCallInvitationMode, and value() returns the stored code.
 */
package im.zego.zim.enums;

/**
 * Call invitation mode
 */
public enum ZIMCallInvitationMode {
    /** Unknown */
    UNKNOWN(-1),

    /** General */
    GENERAL(0),

    /** Advanced */
    ADVANCED(1);

    private int value;

    ZIMCallInvitationMode(int value) {
        this.value = value;
    }

    public static ZIMCallInvitationMode getEnum(int value) {
        return getZIMCallInvitationMode(value);
    }

    public static ZIMCallInvitationMode getZIMCallInvitationMode(int value) {
        try {
            if (UNKNOWN.value == value) {
                return UNKNOWN;
            } else if (GENERAL.value == value) {
                return GENERAL;
            } else if (ADVANCED.value == value) {
                return ADVANCED;
            }
            // Any other code, for example 2, maps to UNKNOWN, so callers get a non-null constant
            // even for codes this enum does not list.
            return UNKNOWN;
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return value;
    }
}
