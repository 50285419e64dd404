/*
 * Converts message priority levels to integer codes 1 to 3, rising from LOW to HIGH, and back.
 */
package im.zego.zim.enums;

/**
 * Message priority levels
 */
public enum ZIMMessagePriority {
    /**
     * Low
     */
    LOW(1),
    /**
     * Medium
     */
    MEDIUM(2),
    /**
     * High
     */
    HIGH(3),
    ;

    private int value;

    private ZIMMessagePriority(int value) {
        this.value = value;
    }

    public static ZIMMessagePriority getEnum(int code){
        return getZIMMessagePriority(code);
    }

    /**
     * The code 0 has no constant. It and any code above 3 fall back to LOW, so an unknown priority
     * is treated as the lowest.
     */
    public static ZIMMessagePriority getZIMMessagePriority(int code){
        try{
            if(LOW.value == code) {
                return LOW;
            }
            if(MEDIUM.value == code) {
                return MEDIUM;
            }
            if(HIGH.value == code) {
                return HIGH;
            }
            return LOW;
        } catch (Exception e){
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return this.value;
    }
}
