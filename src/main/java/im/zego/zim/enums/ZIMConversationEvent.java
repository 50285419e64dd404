package im.zego.zim.enums;

/**
 * Conversation change type
 */
public enum ZIMConversationEvent {

    /**
     * Add
     */
    ADDED(0),
    /**
     * Update
     */
    UPDATED(1),
    /**
     * Disable
     */
    DISABLED(2),
    /**
     * Delete
     */
    DELETED(3);

    /**
     * DELETED is 3 here but 1 in ZIMConversationListChangeAction, and UPDATED is 1 here but 2
     * there. A code is only meaningful with its own enum.
     */
    private int value;

    ZIMConversationEvent(int value) {
        this.value = value;
    }

    public static ZIMConversationEvent getEnum(int value) {
        return getZIMConversationEvent(value);
    }

    /**
     * Get ZIMConversationEvent by its value, falling back to ADDED for unknown values
     *
     * @param value Value of the enum constant
     * @return ZIMConversationEvent
     */
    public static ZIMConversationEvent getZIMConversationEvent(int value) {
        try {
            if (ADDED.value == value) {
                return ADDED;
            } else if (UPDATED.value == value) {
                return UPDATED;
            } else if (DISABLED.value == value) {
                return DISABLED;
            } else if (DELETED.value == value) {
                return DELETED;
            } else {
                // Codes above 3 or below 0 read as ADDED.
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
