/*
 * Converts between the group member states QUIT and ENTER and their integer codes 0 and 1.
 */
package im.zego.zim.enums;

/**
 * Group member status enum
 */
public enum ZIMGroupMemberState {
    /**Exited group*/
    QUIT(0),
    /**Member in group*/
    ENTER(1),
    ;

    private int value;

    private ZIMGroupMemberState(int value) {
        this.value = value;
    }

    public static ZIMGroupMemberState getEnum(int code){
        return getZIMGroupMemberState(code);
    }

    /**
     * Codes other than 0 and 1 match neither check and fall back to QUIT, so an unexpected 2 reads
     * as a member who has left.
     */
    public static ZIMGroupMemberState getZIMGroupMemberState(int code){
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
