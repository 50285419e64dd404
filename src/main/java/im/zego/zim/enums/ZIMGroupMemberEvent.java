package im.zego.zim.enums;

/**
 * Group member events enum
 */
public enum ZIMGroupMemberEvent {
    /**Unknown*/
    UNKNOWN(-1),
    /**A group member joins the group*/
    JOINED(1),
    /**A group member leaves the group*/
    LEFT(2),
    /**A group member is removed from the group*/
    KICKED_OUT(4),
    /**The users are invited by others to the group*/
    INVITED(5)
    ;

    /**
     * value is the code that value() hands out and getEnum reads back. Renumbering a member breaks
     * that round trip.
     */
    private int value;

    private ZIMGroupMemberEvent(int value) {
        this.value = value;
    }

    public static ZIMGroupMemberEvent getEnum(int code){
        return getZIMGroupMemberEvent(code);
    }

    public static ZIMGroupMemberEvent getZIMGroupMemberEvent(int code){
        try{
            if(UNKNOWN.value == code) {
                return UNKNOWN;
            }
            if(JOINED.value == code) {
                return JOINED;
            }
            if(LEFT.value == code) {
                return LEFT;
            }
            if(KICKED_OUT.value == code) {
                return KICKED_OUT;
            }
            if(INVITED.value == code) {
                return INVITED;
            }
            // Code 3 has no member here. It returns UNKNOWN, as any other unlisted code does.
            return UNKNOWN;
        } catch (Exception e){
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return this.value;
    }
}
