package im.zego.zim.enums;

/**
 * Delete friend types
 */
public enum ZIMFriendDeleteType {
    /**
     *Delete both as other party friends
     */
    BOTH(0),
    /**
     * Only delete as other people's friends
     */
    SINGLE(1);

    /**
     * BOTH is 0 and SINGLE is 1, the same codes as ZIMFriendRelationCheckType, but the two enums
     * are separate types.
     */
    private int value;

    ZIMFriendDeleteType(int value) {
        this.value = value;
    }

    public static ZIMFriendDeleteType getEnum(int value) {
        return getZIMFriendDeleteType(value);
    }

    /**
     * Get ZIMFriendDeleteType by its value, falling back to BOTH for unknown values
     *
     * @param value Value of the enum constant
     * @return ZIMFriendDeleteType
     */
    public static ZIMFriendDeleteType getZIMFriendDeleteType(int value) {
        try {
            if (BOTH.value == value) {
                return BOTH;
            } else if (SINGLE.value == value) {
                return SINGLE;
            } else {
                // Codes such as 2 give BOTH, the same as 0.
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
