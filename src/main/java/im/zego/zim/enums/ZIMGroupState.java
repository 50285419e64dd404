/*
 * Converts between the group states QUIT and ENTER and their integer codes 0 and 1.
 */
package im.zego.zim.enums;

/**
 * Group status enum
 */
public enum ZIMGroupState {
    /**
     * exited normally
     */
    QUIT(0),
    /**
     * entered the group
     */
    ENTER(1),
    ;

    private int value;

    private ZIMGroupState(int value) {
        this.value = value;
    }

    public static ZIMGroupState getEnum(int code){
        return getZIMGroupState(code);
    }

    /**
     * Any code other than 1 resolves to QUIT, so an out-of-range value such as 5 reads as having
     * left the group rather than raising an error.
     */
    public static ZIMGroupState getZIMGroupState(int code){
        try{
            if(QUIT.value == code) {
                return QUIT;
            }
            if(ENTER.value == code) {
                return ENTER;
            }
            return QUIT;
        } catch (Exception e){
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return this.value;
    }
}
