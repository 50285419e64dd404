/*
 * Maps channel types to codes -1 to 2 and back; getEnum forwards to getZIMCommunityChannelType,
 * and value() returns the stored code.
 */
package im.zego.zim.enums;

public enum ZIMCommunityChannelType {
    /** Unknown */
    UNKNOWN(-1),
    /** General */
    GENERAL(0),
    /** Public */
    PUBLIC(1),
    /** Private */
    PRIVATE(2),
    ;

    /**
     * Assigned once in the constructor; the lookup compares the input to this field, so each code
     * must stay unique for decoding to return the intended constant.
     */
    private int value;

    ZIMCommunityChannelType(int value) {
        this.value = value;
    }

    public static ZIMCommunityChannelType getEnum(int value) {
        return getZIMCommunityChannelType(value);
    }

    public static ZIMCommunityChannelType getZIMCommunityChannelType(int value) {
        try {
            if (UNKNOWN.value == value) {
                return UNKNOWN;
            } else if (GENERAL.value == value) {
                return GENERAL;
            } else if (PUBLIC.value == value) {
                return PUBLIC;
            } else if (PRIVATE.value == value) {
                return PRIVATE;
            }
            // Codes outside -1 to 2, such as 3, become UNKNOWN.
            return UNKNOWN;
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return value;
    }
}
