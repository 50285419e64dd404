/*
 * Converts message direction to an integer code and back, 0 for SEND and 1 for RECEIVE.
 */
package im.zego.zim.enums;

/**
 * Message direction
 */
public enum ZIMMessageDirection {
    /**
     * Send message
     */
    SEND(0),
    /**
     * Receive message
     */
    RECEIVE(1),
    ;

    /**
     * Code returned by value(), assigned only in the constructor.
     */
    private int value;

    private ZIMMessageDirection(int value) {
        this.value = value;
    }

    public static ZIMMessageDirection getEnum(int code){
        return getZIMMessageDirection(code);
    }

    /**
     * Only 1 yields RECEIVE. Every other code, including negative ones, resolves to SEND.
     */
    public static ZIMMessageDirection getZIMMessageDirection(int code){
        try{
            if(SEND.value == code) {
                return SEND;
            }
            if(RECEIVE.value == code) {
                return RECEIVE;
            }
            return SEND;
        } catch (Exception e){
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return this.value;
    }
}
