package im.zego.zim.enums;

/**
 * Bulletin board change type
 */
public enum ZIMFriendApplicationListChangeAction {
    /**
     * Add
     */
    ADDED(0),
    /**
     * Delete
     */
    DELETED(1);

    /**
     * Only 0 and 1 are defined. Unlike ZIMConversationListChangeAction, there is no UPDATED.
     */
    private int value;

    ZIMFriendApplicationListChangeAction(int value) {
        this.value = value;
    }

    public static ZIMFriendApplicationListChangeAction getEnum(int value) {
        return getZIMFriendApplicationListChangeAction(value);
    }

    /**
     * Get ZIMFriendApplicationListChangeAction by its value, falling back to ADDED for unknown values
     *
     * @param value Value of the enum constant
     * @return ZIMFriendApplicationListChangeAction
     */
    public static ZIMFriendApplicationListChangeAction getZIMFriendApplicationListChangeAction(int value) {
        try {
            if (ADDED.value == value) {
                return ADDED;
            } else if (DELETED.value == value) {
                return DELETED;
            } else {
                // Codes such as 2 read as ADDED.
                return ADDED;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return this.value;
    }
}
