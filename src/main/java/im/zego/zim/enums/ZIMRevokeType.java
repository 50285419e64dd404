/*
 * Converts integer revoke-type codes to constants and back. getEnum delegates to getZIMRevokeType,
 * and value() returns the stored code.
 */
package im.zego.zim.enums;

public enum ZIMRevokeType {

    /**
     * No type
     */
    UNKNOWN(-1),

    /**
     * Two-way revoke
     */
    TWO_WAY(0),

    /**
     * One-way revoke
     */
    ONE_WAY(1);

    private int value = 0;

    ZIMRevokeType(int value) {
        this.value = value;
    }

    public static ZIMRevokeType getEnum(int value) {
        return getZIMRevokeType(value);
    }

    /**
     * Only 0 and 1 map to a real revoke type. Code -1 and every other code, such as 2, return
     * UNKNOWN.
     */
    public static ZIMRevokeType getZIMRevokeType(int value) {
        try {
            if (UNKNOWN.value == value) {
                return UNKNOWN;
            } else if (TWO_WAY.value == value) {
                return TWO_WAY;
            } else if (ONE_WAY.value == value) {
                return ONE_WAY;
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
