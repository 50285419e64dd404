/*
 * Converts between message notification status constants and their integer codes, 1 for NOTIFY and
 * 2 for DO_NOT_DISTURB. value() gives the code and getEnum delegates to the named lookup.
 */
package im.zego.zim.enums;

/**
 * Group-specific message notification status
 */
public enum ZIMGroupMessageNotificationStatus {
    /**
     * Messages can be received normally
     */
    NOTIFY(1),
    /**
     * Messages will not be received
     */
    DO_NOT_DISTURB(2),
    ;

    private int value;

    private ZIMGroupMessageNotificationStatus(int value) {
        this.value = value;
    }

    public static ZIMGroupMessageNotificationStatus getEnum(int code){
        return getZIMGroupMessageNotificationStatus(code);
    }

    /**
     * There is no constant for 0, so 0 or any other unmatched code yields NOTIFY.
     */
    public static ZIMGroupMessageNotificationStatus getZIMGroupMessageNotificationStatus(int code){
        try{
            if(NOTIFY.value == code) {
                return NOTIFY;
            }
            if(DO_NOT_DISTURB.value == code) {
                return DO_NOT_DISTURB;
            }
            return NOTIFY;
        } catch (Exception e){
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return this.value;
    }
}
