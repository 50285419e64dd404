/*
 * Maps channel list change actions to codes 0 to 2 and back; getEnum is an alias for
 * getZIMCommunityChannelListChangeAction, and value() returns each constant's code.
 */
package im.zego.zim.enums;

/**
 * The channel list change event actions.
 */
public enum ZIMCommunityChannelListChangeAction {
    /**
     * Added.
     */
    ADDED(0),

    /**
     * Deleted.
     */
    DELETED(1),

    /**
     * Updated.
     */
    UPDATED(2);

    /**
     * Here the codes equal the ordinals 0 to 2, but the lookup compares against this field, so
     * reordering the constants leaves decoding unchanged.
     */
    private int value;

    ZIMCommunityChannelListChangeAction(int value) {
        this.value = value;
    }

    public static ZIMCommunityChannelListChangeAction getEnum(int value) {
        return getZIMCommunityChannelListChangeAction(value);
    }

    public static ZIMCommunityChannelListChangeAction getZIMCommunityChannelListChangeAction(int value) {
        try {
            if (ADDED.value == value) {
                return ADDED;
            } else if (DELETED.value == value) {
                return DELETED;
            } else if (UPDATED.value == value) {
                return UPDATED;
            }
            // Any unmatched code, for example 9, resolves to ADDED.
            return ADDED;
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return value;
    }
}
