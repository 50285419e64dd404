package im.zego.zim.enums;

/**
 * Friend list change type
 */
public enum ZIMFriendListChangeAction {
    /**
     * Add
     */
    ADDED(0),
    /**
     * Delete
     */
    DELETED(1);

    /**
     * The codes match ZIMFriendApplicationListChangeAction: ADDED 0 and DELETED 1.
     */
    private int value;

    ZIMFriendListChangeAction(int value) {
        this.value = value;
    }

    public static ZIMFriendListChangeAction getEnum(int value) {
        return getZIMFriendListChangeAction(value);
    }

    /**
     * Get ZIMFriendListChangeAction by its value, falling back to ADDED for unknown values
     *
     * @param value Value of the enum constant
     * @return ZIMFriendListChangeAction
     */
    public static ZIMFriendListChangeAction getZIMFriendListChangeAction(int value) {
        try {
            if (ADDED.value == value) {
                return ADDED;
            } else if (DELETED.value == value) {
                return DELETED;
            } else {
                // Codes such as 2 or -1 read as ADDED.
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
