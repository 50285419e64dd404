// Stand-in for the IM SDK's error codes (stubs/zim), in the house pattern of the enums in src/main/java.
package im.zego.zim.enums;

public enum ZIMErrorCode {
    SUCCESS(0),
    FAILED(1),
    PARAM_INVALID(2),
    NOT_LOGGED_IN(3),
    TOKEN_INVALID(4),
    FILE_NOT_EXIST(5),
    MESSAGE_NOT_EXIST(6),
    ROOM_NOT_EXIST(7);

    private int value = 0;

    ZIMErrorCode(int value) {
        this.value = value;
    }

    public static ZIMErrorCode getEnum(int value) {
        for (ZIMErrorCode c : values()) if (c.value == value) return c;
        return FAILED;
    }

    public int value() {
        return this.value;
    }
}
