/*
 * Converts application list change actions to and from codes 0 to 2; getEnum is a shorthand for
 * getZIMCommunityApplicationListAction, and value() returns the code each constant was declared
 * with.
 */
package im.zego.zim.enums;

/**
 * The application list change event actions.
 */
public enum ZIMCommunityApplicationListAction {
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

    ZIMCommunityApplicationListAction(int value) {
        this.value = value;
    }

    public static ZIMCommunityApplicationListAction getEnum(int value) {
        return getZIMCommunityApplicationListAction(value);
    }

    public static ZIMCommunityApplicationListAction getZIMCommunityApplicationListAction(int value) {
        try {
            if (ADDED.value == value) {
                return ADDED;
            } else if (DELETED.value == value) {
                return DELETED;
            } else if (UPDATED.value == value) {
                return UPDATED;
            }
            // A code outside 0 to 2, for example 3 or -1, is reported as ADDED, so an unknown
            // action reads the same as an addition.
            return ADDED;
        } catch (Exception e) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return value;
    }
}
