package im.zego.zim.enums;

/**
 * Conversation type
 */
public enum ZIMConversationType {

    /**
     * Unknown conversation type
     */
    UNKNOWN(-1),
    /**
     * PEER conversation type
     */
    PEER(0),
    /**
     * ROOM conversation type
     */
    ROOM(1),
    /**
     * GROUP conversation type
     */
    GROUP(2),
    /**
     * COMMUNITY_CHANNEL conversation type
     */
    COMMUNITY_CHANNEL(3);

    /**
     * Codes run from -1, so each ordinal is one more than its code. For example, PEER has ordinal
     * 1 but code 0, so use value(), not ordinal().
     */
    private int value;

    ZIMConversationType(int value) {
        this.value = value;
    }

    public static ZIMConversationType getEnum(int value) {
        return getZIMConversationType(value);
    }

    /**
     * Get ZIMConversationType by its value, falling back to UNKNOWN for unknown values
     *
     * @param value Value of the enum constant
     * @return ZIMConversationType
     */
    public static ZIMConversationType getZIMConversationType(int value) {
        try {
            // -1 is matched first, and unmatched codes such as 4 also give UNKNOWN, so the result
            // cannot tell the two apart.
            if (UNKNOWN.value == value) {
                return UNKNOWN;
            } else if (PEER.value == value) {
                return PEER;
            } else if (ROOM.value == value) {
                return ROOM;
            } else if (GROUP.value == value) {
                return GROUP;
            } else if (COMMUNITY_CHANNEL.value == value) {
                return COMMUNITY_CHANNEL;
            } else {
                return UNKNOWN;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return this.value;
    }
}
