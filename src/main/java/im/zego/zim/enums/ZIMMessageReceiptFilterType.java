package im.zego.zim.enums;

/**
 * Message receipt filter type.
 */
public enum ZIMMessageReceiptFilterType {
    /**
     * View an array of users who have read the message.
     */
    READ(0),
    /**
     * View an array of users who do not read the message.
     */
    UNREAD(1),
    /**
     * View a list of users who received the message.
     */
    DELIVERED(2),
    ;

    private int value;

    private ZIMMessageReceiptFilterType(int value) {
        this.value = value;
    }

    public static ZIMMessageReceiptFilterType getEnum(int code){
        return getZIMMessageReceiptFilterType(code);
    }

    public static ZIMMessageReceiptFilterType getZIMMessageReceiptFilterType(int code){
        try{
            if(READ.value == code) {
                return READ;
            }
            if(UNREAD.value == code) {
                return UNREAD;
            }
            if(DELIVERED.value == code) {
                return DELIVERED;
            }
            // An unlisted code, such as 3, returns READ. DELIVERED is 2 here but 5 in the receipt
            // status, so the two enums do not share codes.
            return READ;
        } catch (Exception e){
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return this.value;
    }
}
