/*
 * Converts channel mute modes to codes 0 to 3 and back; getEnum delegates to
 * getZIMCommunityChannelMuteMode, which tests NONE, NORMAL, ALL and CUSTOM in that order, and
 * value() returns the code.
 */
package im.zego.zim.enums;

/**
 * The channel mute mode.
 */
public enum ZIMCommunityChannelMuteMode {
    /**
     * No mute.
     */
    NONE(0),

    /**
     * Normal mute.
     */
    NORMAL(1),

    /**
     * Mute all.
     */
    ALL(2),

    /**
     * Custom mute.
     */
    CUSTOM(3),
    ;

    private int value;

    ZIMCommunityChannelMuteMode(int value) {
        this.value = value;
    }

    public static ZIMCommunityChannelMuteMode getEnum(int value) {
        return getZIMCommunityChannelMuteMode(value);
    }

    public static ZIMCommunityChannelMuteMode getZIMCommunityChannelMuteMode(int value) {
        try {
            if (NONE.value == value) {
                return NONE;
            } else if (NORMAL.value == value) {
                return NORMAL;
            } else if (ALL.value == value) {
                return ALL;
            } else if (CUSTOM.value == value) {
                return CUSTOM;
            }
            // A code outside 0 to 3, such as 4 or -1, is treated as NONE, the no-mute mode.
            return NONE;
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return value;
    }
}
