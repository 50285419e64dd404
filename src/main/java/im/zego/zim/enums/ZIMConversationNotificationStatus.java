package im.zego.zim.enums;

/**
 * Conversation message notification status
 */
public enum ZIMConversationNotificationStatus {

    /**
     * Receive message notification
     */
    NOTIFY(1),
    /**
     * Receive message no notification
     */
    DO_NOT_DISTURB(2);

    /**
     * Codes start at 1 and no constant has code 0, so value() never returns 0. Each ordinal is one
     * less than its code.
     */
    private int value;

    ZIMConversationNotificationStatus(int value) {
        this.value = value;
    }

    public static ZIMConversationNotificationStatus getEnum(int value) {
        return getZIMConversationNotificationStatus(value);
    }

    /**
     * Get ZIMConversationNotificationStatus by its value, falling back to NOTIFY for unknown values
     *
     * @param value Value of the enum constant
     * @return ZIMConversationNotificationStatus
     */
    public static ZIMConversationNotificationStatus getZIMConversationNotificationStatus(int value) {
        try {
            if (NOTIFY.value == value) {
                return NOTIFY;
            } else if (DO_NOT_DISTURB.value == value) {
                return DO_NOT_DISTURB;
            } else {
                // Codes 0, 3 and negative codes all come back as NOTIFY.
                return NOTIFY;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return this.value;
    }
}
