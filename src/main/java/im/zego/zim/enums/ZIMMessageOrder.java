/*
 * Converts the message query order to an integer code and back, with 0 for DESCENDING and 1 for
 * ASCENDING.
 */
package im.zego.zim.enums;

/**
 * Message query order
 */
public enum ZIMMessageOrder {
    /**
     * Back in Time
     */
    DESCENDING(0),
    /**
     * Forward in Time
     */
    ASCENDING(1),
    ;

    private int value;

    private ZIMMessageOrder(int value) {
        this.value = value;
    }

    public static ZIMMessageOrder getEnum(int code){
        return getZIMMessageOrder(code);
    }

    /**
     * Only 1 selects ASCENDING. Any other code returns DESCENDING, so an unrecognised value
     * queries backward in time.
     */
    public static ZIMMessageOrder getZIMMessageOrder(int code){
        try{
            if(DESCENDING.value == code) {
                return DESCENDING;
            }
            if(ASCENDING.value == code) {
                return ASCENDING;
            }
            return DESCENDING;
        } catch (Exception e){
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return this.value;
    }
}
