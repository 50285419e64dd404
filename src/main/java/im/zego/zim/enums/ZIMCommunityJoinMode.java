package im.zego.zim.enums;

public enum ZIMCommunityJoinMode {
    /** Any user can be added to the community without verification. */
    ANY(0),
    /** User must apply to join. */
    AUTH(1),
    /** The user cannot join actively, but can only be invited to join the community. */
    FORBID(2),
    ;

    private int value;

    ZIMCommunityJoinMode(int value) {
        this.value = value;
    }

    public static ZIMCommunityJoinMode getEnum(int value) {
        return getZIMCommunityJoinMode(value);
    }

    /**
     * An unrecognised code returns ANY, the mode without verification, rather than failing.
     */
    public static ZIMCommunityJoinMode getZIMCommunityJoinMode(int value) {
        try {
            if (ANY.value == value) {
                return ANY;
            } else if (AUTH.value == value) {
                return AUTH;
            } else if (FORBID.value == value) {
                return FORBID;
            }
            return ANY;
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    /**
     * Codes 0 to 2 match declaration order; FORBID gives 2.
     */
    public int value() {
        return value;
    }
}
