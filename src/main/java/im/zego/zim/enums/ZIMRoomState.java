/*
 * Converts integer room-connection codes to DISCONNECTED, CONNECTING or CONNECTED and back.
 * getEnum is an alias for getZIMRoomState, and value() returns the stored code.
 */
package im.zego.zim.enums;

public enum ZIMRoomState {

    /**
     * The room is disconnected
     */
    DISCONNECTED(0),

    /**
     * Room connecting
     */
    CONNECTING(1),

    /**
     * The room is successfully connected and the login has succeeded
     */
    CONNECTED(2);

    private int value = 0;

    ZIMRoomState(int value) {
        this.value = value;
    }

    public static ZIMRoomState getEnum(int value) {
        return getZIMRoomState(value);
    }

    /**
     * Codes are checked in ascending order. Anything other than 1 or 2, for example 3 or -1,
     * returns DISCONNECTED, the same constant as code 0.
     */
    public static ZIMRoomState getZIMRoomState(int value) {
        try {
            if (DISCONNECTED.value == value) {
                return DISCONNECTED;
            } else if (CONNECTING.value == value) {
                return CONNECTING;
            } else if (CONNECTED.value == value) {
                return CONNECTED;
            } else {
                return DISCONNECTED;
            }
        } catch (Exception ex) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return this.value;
    }
}
