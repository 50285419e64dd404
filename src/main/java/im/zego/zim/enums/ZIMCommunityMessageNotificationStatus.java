/*
 * Maps notification statuses to codes 1 and 2 and back; getEnum forwards to
 * getZIMCommunityMessageNotificationStatus, and value() returns the stored code.
 */
package im.zego.zim.enums;

public enum ZIMCommunityMessageNotificationStatus {
    /** Normal reminders */
    NOTIFY(1),
    /** Do not disturb */
    DO_NOT_DISTURB(2),
    ;

    private int value;

    ZIMCommunityMessageNotificationStatus(int value) {
        this.value = value;
    }

    public static ZIMCommunityMessageNotificationStatus getEnum(int value) {
        return getZIMCommunityMessageNotificationStatus(value);
    }

    public static ZIMCommunityMessageNotificationStatus getZIMCommunityMessageNotificationStatus(int value) {
        try {
            if (NOTIFY.value == value) {
                return NOTIFY;
            } else if (DO_NOT_DISTURB.value == value) {
                return DO_NOT_DISTURB;
            }
            // No status has code 0, so 0, like 3 or any other unmatched code, resolves to NOTIFY.
            return NOTIFY;
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return value;
    }
}
