package im.zego.zim.enums;

/**
 * Conversation list change type
 */
public enum ZIMConversationListChangeAction {

    /**
     * Add
     */
    ADDED(0),
    /**
     * Delete
     */
    DELETED(1),
    /**
     * Update
     */
    UPDATED(2);

    /**
     * The order is ADDED 0, DELETED 1, UPDATED 2. A new constant needs its own code and its own
     * branch below, or getEnum returns ADDED for it.
     */
    private int value;

    ZIMConversationListChangeAction(int value) {
        this.value = value;
    }

    public static ZIMConversationListChangeAction getEnum(int value) {
        return getZIMConversationListChangeAction(value);
    }

    /**
     * Get ZIMConversationListChangeAction by its value, falling back to ADDED for unknown values
     *
     * @param value Value of the enum constant
     * @return ZIMConversationListChangeAction
     */
    public static ZIMConversationListChangeAction getZIMConversationListChangeAction(int value) {
        try {
            if (ADDED.value == value) {
                return ADDED;
            } else if (DELETED.value == value) {
                return DELETED;
            } else if (UPDATED.value == value) {
                return UPDATED;
            } else {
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
