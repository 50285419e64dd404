package im.zego.zim.enums;

/**
 * Codes run 0 to 12 in declaration order, so each code currently equals ordinal(). Lookups and
 * value() use only the stored code, so reordering constants does not change the mapping.
 */
public enum ZIMRoomEvent {

    /**
     * Something goes well.  e.g. A room is logined successfully.
     */
    SUCCESS(0),

    /**
     * The network is interrupted.
     * <p>
     * When you call {@link ZIM#enterRoom} to login a room, a callback will be returned if the room is logined successfully or there's something wrong about the login process.
     * <p>
     * When a login is on its way, the network is interrupted and causes to log failed, all users in the same room will receive this event type.
     */
    NETWORK_INTERRUPTED(1),

    /**
     * The user is disconnect cause by network.
     * <p>
     * A room is logged sucessfully and the user in the room may receive this event type.
     * <p>
     * There will be a prompt of disconnection because of network problems if this event occurs, it is recommended to log in again.{@link enterRoom}.
     */
    NETWORK_DISCONNECTED(2),

    /**
     * The room does not exist.
     * <p>
     * There may be something wrong on the server where you log in the room, or the room has been destroyed.
     */
    ROOM_NOT_EXIST(3),

    /**
     * The room is created actively.
     * <p>
     * By Calling {@link ZIM#createRoom} to create a room, if the creation is successful, you may receive this event type.
     */
    ACTIVE_CREATE(4),

    /**
     * The failure to create the room.
     */
    CREATE_FAILED(5),

    /**
     * The user enters a room actively
     * <p>
     * By calling {@link enterRoom}, after successfully entered a room, you may receive this event type.
     */
    ACTIVE_ENTER(6),

    /**
     * The failure to enter the room
     * <p>
     * By calling {@link enterRoom} to enter a room, if the room does not exist or there're some other reasons, you may receive this event type.
     */
    ENTER_FAILED(7),


    /**
     * The user is kicked out of the room actively, which is triggered by another logged user.
     * <p>
     * By calling {@link kickUserOut}, after successfully kicked out the user, this user received the event type.
     */
    KICKED_OUT(8),

    /**
     * The room connect timeout.
     * <p>
     * When you call {@link enterRoom} to login a room, if caused by network reasons the room is not successfully logged in, a callback will be received after the timeout period.
     */
    CONNECT_TIMEOUT(9),

    /**
     * The user is kicked out of the room by other user id or passively kicked out (multi-device).
     */
    KICKED_OUT_BY_OTHER_DEVICE(10),

    /**
     * Room switched successfully
     */
    ACTIVE_SWITCH(11),

    /**
     * Room switching failed
     */
    SWITCH_FAILED(12);

    private int value = 0;

    ZIMRoomEvent(int value) {
        this.value = value;
    }

    /**
     * Alias of getZIMRoomEvent, with the same fallback to SUCCESS for unknown codes.
     */
    public static ZIMRoomEvent getEnum(int value) {
        return getZIMRoomEvent(value);
    }

    /**
     * Codes are tested one by one in declaration order, up to thirteen comparisons. Any code
     * outside 0 to 12, such as 13 or -1, yields SUCCESS. The returned constant alone therefore
     * cannot tell an unrecognised event from a real success.
     */
    public static ZIMRoomEvent getZIMRoomEvent(int value) {
        try {
            if (SUCCESS.value == value) {
                return SUCCESS;
            } else if (NETWORK_INTERRUPTED.value == value) {
                return NETWORK_INTERRUPTED;
            } else if (NETWORK_DISCONNECTED.value == value) {
                return NETWORK_DISCONNECTED;
            } else if (ROOM_NOT_EXIST.value == value) {
                return ROOM_NOT_EXIST;
            } else if (ACTIVE_CREATE.value == value) {
                return ACTIVE_CREATE;
            } else if (CREATE_FAILED.value == value) {
                return CREATE_FAILED;
            } else if (ACTIVE_ENTER.value == value) {
                return ACTIVE_ENTER;
            } else if (ENTER_FAILED.value == value) {
                return ENTER_FAILED;
            } else if (KICKED_OUT.value == value) {
                return KICKED_OUT;
            } else if (CONNECT_TIMEOUT.value == value) {
                return CONNECT_TIMEOUT;
            } else if (KICKED_OUT_BY_OTHER_DEVICE.value == value) {
                return KICKED_OUT_BY_OTHER_DEVICE;
            } else if (ACTIVE_SWITCH.value == value) {
                return ACTIVE_SWITCH;
            } else if (SWITCH_FAILED.value == value) {
                return SWITCH_FAILED;
            } else {
                return SUCCESS;
            }
        } catch (Exception ex) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    /**
     * Returns the code given at construction. Because no two codes are equal, getEnum(value())
     * returns this same constant for every member.
     */
    public int value() {
        return this.value;
    }
}
