package im.zego.zim.enums;

/**
 * Invitation status in the group
 */
public enum ZIMGroupInviteMode {
    /**
     * The group members can invite others
     */
    ANY(0),
    /**
     * The group admins and the group owner can invite others
     */
    ADMIN(1),
    ;

    private int value;

    private ZIMGroupInviteMode(int value) {
        this.value = value;
    }

    public static ZIMGroupInviteMode getEnum(int code){
        return getZIMGroupInviteMode(code);
    }

    public static ZIMGroupInviteMode getZIMGroupInviteMode(int code){
        try{
            if(ANY.value == code) {
                return ANY;
            }
            if(ADMIN.value == code) {
                return ADMIN;
            }
            // An unlisted code, such as 2, falls back to ANY instead of null. It then cannot be
            // told apart from a real 0.
            return ANY;
        } catch (Exception e){
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return this.value;
    }

}
