/*
 * Converts community list change actions to codes 0 to 2 and back; getEnum is shorthand for
 * getZIMCommunityListChangeAction, and value() returns the code a constant was declared with.
 */
package im.zego.zim.enums;

/**
 * The community list change event actions.
 */
public enum ZIMCommunityListChangeAction {
    /**
     * Added.
     */
    ADDED(0),

    /**
     * Deleted.
     */
    DELETED(1),

    /**
     * Updated.
     */
    UPDATED(2);

    private int value;

    ZIMCommunityListChangeAction(int value) {
        this.value = value;
    }

    public static ZIMCommunityListChangeAction getEnum(int value) {
        return getZIMCommunityListChangeAction(value);
    }

    public static ZIMCommunityListChangeAction getZIMCommunityListChangeAction(int value) {
        try {
            if (ADDED.value == value) {
                return ADDED;
            } else if (DELETED.value == value) {
                return DELETED;
            } else if (UPDATED.value == value) {
                return UPDATED;
            }
            // A code not in 0 to 2, for example 3, comes back as ADDED rather than null or an
            // error.
            return ADDED;
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return value;
    }
}
