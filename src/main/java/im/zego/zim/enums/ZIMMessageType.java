/*
 * Maps integer message-type codes to constants and back. The codes are sparse (0, 1, 2, 10 to 14,
 * 20, 31, 32, 100, 200), so lookup is a chain of comparisons rather than an index by position.
 * getEnum is an alias for getZIMMessageType, and value() returns the code stored at construction.
 */
package im.zego.zim.enums;

public enum ZIMMessageType {

    /**
     * Unknown
     */
    UNKNOWN(0),

    /**
     * Text
     */
    TEXT(1),

    /**
     * Command
     */
    COMMAND(2),

    /**
     * Multiple
     */
    MULTIPLE(10),

    /**
     * Image
     */
    IMAGE(11),

    /**
     * File
     */
    FILE(12),

    /**
     * Audio
     */
    AUDIO(13),

    /**
     * Video
     */
    VIDEO(14),

    /**
     * Barrage
     */
    BARRAGE(20),

    /**
     * Revoke
     */
    REVOKE(31),

    /**
     * Tips
     */
    TIPS(32),

    /**
     * Combined message
     */
    COMBINE(100),

    /**
     * Custom
     */
    CUSTOM(200);

    /**
     * Each constant's code is set once by the constructor and does not follow ordinal(). For
     * example, IMAGE has ordinal 4 but code 11.
     */
    private int value = 0;

    ZIMMessageType(int value) {
        this.value = value;
    }

    public static  ZIMMessageType getEnum(int value) {
        return getZIMMessageType(value);
    }

    /**
     * Checks constants in declaration order and returns the first whose code equals the input. Any
     * unmatched code, such as 15 or 201, returns UNKNOWN, which is also the result for code 0.
     */
    public static ZIMMessageType getZIMMessageType(int value) {
        try {
            if (UNKNOWN.value == value) {
                return UNKNOWN;
            } else if (TEXT.value == value) {
                return TEXT;
            } else if (COMMAND.value == value) {
                return COMMAND;
            } else if (MULTIPLE.value == value) {
                return MULTIPLE;
            } else if (IMAGE.value == value) {
                return IMAGE;
            } else if (FILE.value == value) {
                return FILE;
            } else if (AUDIO.value == value) {
                return AUDIO;
            } else if (VIDEO.value == value) {
                return VIDEO;
            } else if (BARRAGE.value == value) {
                return BARRAGE;
            } else if (REVOKE.value == value) {
                return REVOKE;
            } else if (TIPS.value == value) {
                return TIPS;
            } else if (COMBINE.value == value) {
                return COMBINE;
            } else if (CUSTOM.value == value) {
                return CUSTOM;
            } else {
                return UNKNOWN;
            }
        } catch (Exception ex) {
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    /**
     * Returns the stored code. getZIMMessageType(t.value()) gives back t for every constant,
     * because no two constants share a code.
     */
    public int value() {
        return this.value;
    }
}
