// Stand-in for an IM SDK enum (stubs/zim) in the house pattern of the enums in src/main/java.
package im.zego.zim.enums;

public enum ZIMPlatformType {
    WIN(1),
    IPHONEOS(2),
    ANDROID(3),
    UNKNOWN(32);

    private int value = 0;

    ZIMPlatformType(int value) {
        this.value = value;
    }

    public static ZIMPlatformType getEnum(int value) {
        return getZIMPlatformType(value);
    }

    public static ZIMPlatformType getZIMPlatformType(int value) {
        for (ZIMPlatformType s : values()) if (s.value == value) return s;
        return UNKNOWN;
    }

    public int value() {
        return this.value;
    }
}
