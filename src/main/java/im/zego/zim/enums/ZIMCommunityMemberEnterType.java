/*
 * Maps member enter types to codes 0 to 3 and back; getEnum is an alias for
 * getZIMCommunityMemberEnterType, and value() returns the stored code.
 */
package im.zego.zim.enums;

/**
 * UNKNOWN uses code 0 here, so codes and ordinals coincide, yet decoding still goes through the
 * value field rather than ordinal().
 */
public enum ZIMCommunityMemberEnterType {
    /** Unknown */
    UNKNOWN(0),
    /** community created */
    COMMUNITY_CREATED(1),
    /** community join */
    COMMUNITY_JOINED(2),
    /** community invited */
    COMMUNITY_INVITED(3),
    ;

    private int value;

    ZIMCommunityMemberEnterType(int value) {
        this.value = value;
    }

    public static ZIMCommunityMemberEnterType getEnum(int value) {
        return getZIMCommunityMemberEnterType(value);
    }

    public static ZIMCommunityMemberEnterType getZIMCommunityMemberEnterType(int value) {
        try {
            if (UNKNOWN.value == value) {
                return UNKNOWN;
            } else if (COMMUNITY_CREATED.value == value) {
                return COMMUNITY_CREATED;
            } else if (COMMUNITY_JOINED.value == value) {
                return COMMUNITY_JOINED;
            } else if (COMMUNITY_INVITED.value == value) {
                return COMMUNITY_INVITED;
            }
            // Codes outside 0 to 3, for example 4, fall back to UNKNOWN.
            return UNKNOWN;
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return value;
    }
}
