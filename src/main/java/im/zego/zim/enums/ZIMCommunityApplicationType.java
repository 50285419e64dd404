/*
 * Converts community application types to codes -1 to 3 and back; getEnum delegates to
 * getZIMCommunityApplicationType, which checks the constants in declaration order, and value()
 * returns the code.
 */
package im.zego.zim.enums;

/**
 * The codes start at -1 while ordinals start at 0, so NONE has ordinal 1 but code 0; only value()
 * gives the code the lookup accepts.
 */
public enum ZIMCommunityApplicationType {
    /** Unknown */
    UNKNOWN(-1),
    /** None */
    NONE(0),
    /** Join the community */
    JOIN(1),
    /** Invite to join */
    INVITE(2),
    /** Was invited */
    BE_INVITE(3),
    ;

    private int value;

    ZIMCommunityApplicationType(int value) {
        this.value = value;
    }

    public static ZIMCommunityApplicationType getEnum(int value) {
        return getZIMCommunityApplicationType(value);
    }

    public static ZIMCommunityApplicationType getZIMCommunityApplicationType(int value) {
        try {
            if (UNKNOWN.value == value) {
                return UNKNOWN;
            } else if (NONE.value == value) {
                return NONE;
            } else if (JOIN.value == value) {
                return JOIN;
            } else if (INVITE.value == value) {
                return INVITE;
            } else if (BE_INVITE.value == value) {
                return BE_INVITE;
            }
            // Codes outside -1 to 3, such as 4, yield UNKNOWN.
            return UNKNOWN;
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return value;
    }
}
