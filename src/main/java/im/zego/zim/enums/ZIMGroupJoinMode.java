package im.zego.zim.enums;

/**
 * Join group mode.
 */
public enum ZIMGroupJoinMode {
    /**
     * Join group directly without permission
     */
    ANY(0),
    /**
     * Admin authorization is required to join the group
     */
    AUTH(1),
    /**
     * Prohibit any members from joining
     */
    FORBID(2),
    ;

    private int value;

    private ZIMGroupJoinMode(int value) {
        this.value = value;
    }

    public static ZIMGroupJoinMode getEnum(int code){
        return getZIMGroupJoinMode(code);
    }

    public static ZIMGroupJoinMode getZIMGroupJoinMode(int code){
        try{
            if(ANY.value == code) {
                return ANY;
            }
            if(AUTH.value == code) {
                return AUTH;
            }
            if(FORBID.value == code) {
                return FORBID;
            }
            // Unlisted codes, such as 3 or -1, return ANY and look the same as a real 0. This enum
            // has no UNKNOWN member to mark them.
            return ANY;
        } catch (Exception e){
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return this.value;
    }
}
