package im.zego.zim.enums;

/**
 * Group entry type
 */
public enum ZIMGroupEnterType {

    /**
     * Enter unknown type
     */
    UNKNOWN(0),
    /**
     * When you join a group, the way you join is to create a group
     */
    CREATED(1),
    /**
     * When you join a group, the way you join the group is to apply to join
     */
    JOIN_APPLY(2),

    /**
     * When you join the group, the way you enter is to join the group
     */
    JOINED(3),

    /**
     * 被邀请进入群 The entrance method for group entry is to be invited
     */
    INVITED(4),

    /**
     * When you join the group, the way you join is to be invited and apply to join the group
     */
    INVITE_APPLY(5);

    /**
     * Unlike the application enums, UNKNOWN here is 0, not -1, and codes run from 0 to 5 in
     * declaration order.
     */
    private int value;

    ZIMGroupEnterType(int value) {
        this.value = value;
    }

    public static ZIMGroupEnterType getEnum(int value) {
        return getZIMGroupEnterType(value);
    }

    /**
     * Get ZIMGroupEnterType by its value, falling back to UNKNOWN for unknown values
     *
     * @param value Value of the enum constant
     * @return ZIMGroupEnterType
     */
    public static ZIMGroupEnterType getZIMGroupEnterType(int value) {
        try {
            if (UNKNOWN.value == value) {
                return UNKNOWN;
            } else if (CREATED.value == value) {
                return CREATED;
            } else if (JOIN_APPLY.value == value) {
                return JOIN_APPLY;
            } else if (JOINED.value == value) {
                return JOINED;
            } else if (INVITED.value == value) {
                return INVITED;
            } else if (INVITE_APPLY.value == value) {
                return INVITE_APPLY;
            } else {
                // -1 is not a code in this enum, so it comes back as UNKNOWN, along with 6 and
                // above.
                return UNKNOWN;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return this.value;
    }
}
