/*
 * Maps the integer action code of a room-attribute update to SET or DELETE and back. getEnum
 * delegates to getZIMRoomAttributesUpdateAction.
 */
package im.zego.zim.enums;

public enum ZIMRoomAttributesUpdateAction {
    /**
     * Set
     */
    SET(0),

    /**
     * Delete
     */
    DELETE(1);

    private int value = 0;

    ZIMRoomAttributesUpdateAction(int value) {
        this.value = value;
    }

    public static ZIMRoomAttributesUpdateAction getEnum(int value) {
        return getZIMRoomAttributesUpdateAction(value);
    }

    /**
     * Only code 1 yields DELETE. Code 0 and any other code, such as -1 or 5, yield SET, so an
     * unmatched code is read as a set action.
     */
    public static ZIMRoomAttributesUpdateAction getZIMRoomAttributesUpdateAction(int value) {
        try {
            if (SET.value == value) {
                return SET;
            } else if (DELETE.value == value) {
                return DELETE;
            } else {
                return SET;
            }
        } catch (Exception ex) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return this.value;
    }
}
