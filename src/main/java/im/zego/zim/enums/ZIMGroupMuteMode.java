/*
 * Maps group mute modes to their integer codes 0 through 3 and back. value() reads a constant's
 * code, and getEnum or getZIMGroupMuteMode resolves a code.
 */
package im.zego.zim.enums;

/**
 * Group mute mode
 */
public enum ZIMGroupMuteMode {
    /**
     * Unmuted
     */
    NONE(0),
    /**
     * Member mute
     */
    NORMAL(1),
    /**
     * Global mute
     */
    ALL(2),
    /**
     * Custom mute
     */
    CUSTOM(3),
    ;

    private int value;

    private ZIMGroupMuteMode(int value) {
        this.value = value;
    }

    public static ZIMGroupMuteMode getEnum(int code){
        return getZIMGroupMuteMode(code);
    }

    /**
     * Tests NONE, NORMAL, ALL and CUSTOM in order. A code outside 0 to 3, such as 4 or -1, is
     * treated as NONE, meaning no mute.
     */
    public static ZIMGroupMuteMode getZIMGroupMuteMode(int code){
        try{
            if(NONE.value == code) {
                return NONE;
            }
            if(NORMAL.value == code) {
                return NORMAL;
            }
            if(ALL.value == code) {
                return ALL;
            }
            if(CUSTOM.value == code) {
                return CUSTOM;
            }
            return NONE;
        } catch (Exception e){
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return this.value;
    }
}
