package im.zego.zim.enums;

/**
 * Friends relations query 检查模式
 */
public enum ZIMFriendRelationCheckType {
    /**
     * Check whether both are each other's friends
     */
    BOTH(0),
    /**
     * Check whether the other party is a friend of their own
     */
    SINGLE(1);

    /**
     * BOTH is 0 and SINGLE is 1. Only a code of exactly 1 selects SINGLE.
     */
    private int value;

    ZIMFriendRelationCheckType(int value) {
        this.value = value;
    }

    public static ZIMFriendRelationCheckType getEnum(int value) {
        return getZIMFriendRelationCheckType(value);
    }

    /**
     * Get ZIMFriendRelationCheckType by its value, falling back to BOTH for unknown values
     *
     * @param value Value of the enum constant
     * @return ZIMFriendRelationCheckType
     */
    public static ZIMFriendRelationCheckType getZIMFriendRelationCheckType(int value) {
        try {
            if (BOTH.value == value) {
                return BOTH;
            } else if (SINGLE.value == value) {
                return SINGLE;
            } else {
                // Any other code, for example 2, maps to BOTH, the same as 0.
                return BOTH;
            }
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return this.value;
    }
}
