/*
 * Converts member mute types to codes 0 to 2 and back; getEnum delegates to
 * getZIMCommunityMemberMuteType, which tests NONE, COMMUNITY and CHANNEL in order, and value()
 * returns the code.
 */
package im.zego.zim.enums;

/**
 * The member mute status.
 */
public enum ZIMCommunityMemberMuteType {

    /**
     * The member did not mute.
     */
    NONE(0),

    /**
     * The community mute this member.
     */
    COMMUNITY(1),

    /**
     * The channel mute this member.
     */
    CHANNEL(2),
    ;

    private int value;

    ZIMCommunityMemberMuteType(int value) {
        this.value = value;
    }

    public static ZIMCommunityMemberMuteType getEnum(int value) {
        return getZIMCommunityMemberMuteType(value);
    }

    public static ZIMCommunityMemberMuteType getZIMCommunityMemberMuteType(int value) {
        try {
            if (NONE.value == value) {
                return NONE;
            } else if (COMMUNITY.value == value) {
                return COMMUNITY;
            } else if (CHANNEL.value == value) {
                return CHANNEL;
            }
            // Any other code, such as 3, is read as NONE, so an unrecognized mute type looks like
            // an unmuted member.
            return NONE;
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return value;
    }

}
