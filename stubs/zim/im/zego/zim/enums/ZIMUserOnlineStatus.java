// Stand-in for an IM SDK enum (stubs/zim) in the house pattern of the enums in src/main/java.
package im.zego.zim.enums;

public enum ZIMUserOnlineStatus {
    ONLINE(0),
    OFFLINE(1),
    LOGOUT(2),
    UNKNOWN(99);

    private int value = 0;

    ZIMUserOnlineStatus(int value) {
        this.value = value;
    }

    public static ZIMUserOnlineStatus getEnum(int value) {
        return getZIMUserOnlineStatus(value);
    }

    public static ZIMUserOnlineStatus getZIMUserOnlineStatus(int value) {
        for (ZIMUserOnlineStatus s : values()) if (s.value == value) return s;
        return UNKNOWN;
    }

    public int value() {
        return this.value;
    }
}
