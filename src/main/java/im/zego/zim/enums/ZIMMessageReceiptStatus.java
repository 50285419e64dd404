package im.zego.zim.enums;

/**
 * Message receipt sending status.
 */
public enum ZIMMessageReceiptStatus {
    /**
     Unknown status.
     */
    UNKNOWN(-1),
    /**
     Read receipt is not sent.
     */
    NONE(0),
    /**
     Read receipt is sending.
     */
    PROCESSING(1),
    /**
     Successfully sent.
     */
    DONE(2),
    /**
     The read receipt has expired.
     */
    EXPIRED(3),
    /**
     Send failed.
     */
    FAILED(4),
    /**
     The peer device has received the message.
     */
    DELIVERED(5),
    ;

    private int value;

    private ZIMMessageReceiptStatus(int value) {
        this.value = value;
    }

    public static ZIMMessageReceiptStatus getEnum(int code){
        return getZIMMessageReceiptStatus(code);
    }

    /**
     * Each code matches only one member, so the order of the checks does not change the result. A
     * new status needs both a constant and a branch here.
     */
    public static ZIMMessageReceiptStatus getZIMMessageReceiptStatus(int code){
        try{
            if(UNKNOWN.value == code) {
                return UNKNOWN;
            }
            if(NONE.value == code) {
                return NONE;
            }
            if(PROCESSING.value == code) {
                return PROCESSING;
            }
            if(DONE.value == code) {
                return DONE;
            }
            if(EXPIRED.value == code) {
                return EXPIRED;
            }
            if(FAILED.value == code) {
                return FAILED;
            }
            if(DELIVERED.value == code) {
                return DELIVERED;
            }
            // Codes outside -1 to 5, such as 6, return UNKNOWN, never null. This is the same
            // member a real -1 maps to.
            return UNKNOWN;
        } catch (Exception e){
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return this.value;
    }
}
