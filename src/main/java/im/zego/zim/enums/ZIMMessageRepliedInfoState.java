/*
 * Maps the state of a replied-to message to integer codes and back: 0 when it is normal, 1 when
 * deleted, 2 when not found. value() gives the code, and getEnum delegates to
 * getZIMMessageRepliedInfoState.
 */
package im.zego.zim.enums;

/**
 * Reply state of message.
 */
public enum ZIMMessageRepliedInfoState {
    /**
     * Reply message is normal.
     */
    NORMAL(0),
    /**
     * Reply message is deleted.
     */
    DELETED(1),
    /**
     * Reply message does not exist.
     */
    NOT_FOUND(2),
    ;

    private int value;

    private ZIMMessageRepliedInfoState(int value) {
        this.value = value;
    }

    public static ZIMMessageRepliedInfoState getEnum(int code){
        return getZIMMessageRepliedInfoState(code);
    }

    /**
     * A code outside 0 to 2 returns NORMAL, so an unknown state reads as the replied-to message
     * being present.
     */
    public static ZIMMessageRepliedInfoState getZIMMessageRepliedInfoState(int code){
        try{
            if(NORMAL.value == code) {
                return NORMAL;
            }
            if(DELETED.value == code) {
                return DELETED;
            }
            if(NOT_FOUND.value == code) {
                return NOT_FOUND;
            }
            return NORMAL;
        } catch (Exception e){
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return this.value;
    }
}
