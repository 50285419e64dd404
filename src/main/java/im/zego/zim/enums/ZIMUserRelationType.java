/*
 * Converts integer friend-relation codes to constants and back. getEnum delegates to
 * getZIMUserRelationType, which compares the input with each constant's code in declaration order,
 * and value() returns the stored code.
 */
package im.zego.zim.enums;

public enum ZIMUserRelationType {

    /**
     * Unknown
     */
    UNKNOWN(0),

    /**
     * No friend
     */
    SINGLE_NO(1),

    /**
     * One-way friend
     */
    SINGLE_HAVE(2),

    /**
     * Non-friend
     */
    BOTH_ALL_NO(3),

    /**
     * Opt-way friend on this side
     */
    BOTH_SELF_HAVE(4),

    /**
     * Opt-way friend on the other side
     */
    BOTH_OTHER_HAVE(5),

    /**
     * Two-way friend
     */
    BOTH_ALL_HAVE(6);

    /**
     * Codes run from 0 to 6 in declaration order, so each code currently equals its constant's
     * ordinal. Reordering or inserting a constant would break that match, although lookup by code
     * would still work.
     */
    private int value = 0;

    ZIMUserRelationType(int value) {
        this.value = value;
    }

    public static ZIMUserRelationType getEnum(int value) {
        return getZIMUserRelationType(value);
    }

    /**
     * Any code outside 0 to 6, such as 7 or -2, returns UNKNOWN, which cannot be told apart from
     * code 0.
     */
    public static ZIMUserRelationType getZIMUserRelationType(int value) {
        try {
            if (UNKNOWN.value == value) {
                return UNKNOWN;
            } else if (SINGLE_NO.value == value) {
                return SINGLE_NO;
            } else if (SINGLE_HAVE.value == value) {
                return SINGLE_HAVE;
            } else if (BOTH_ALL_NO.value == value) {
                return BOTH_ALL_NO;
            } else if (BOTH_SELF_HAVE.value == value) {
                return BOTH_SELF_HAVE;
            } else if (BOTH_OTHER_HAVE.value == value) {
                return BOTH_OTHER_HAVE;
            } else if (BOTH_ALL_HAVE.value == value) {
                return BOTH_ALL_HAVE;
            } else {
                return UNKNOWN;
            }
        } catch (Exception ex) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    /**
     * Feeding this code back through getEnum returns the same constant, because no two constants
     * share a code.
     */
    public int value() {
        return this.value;
    }
}
