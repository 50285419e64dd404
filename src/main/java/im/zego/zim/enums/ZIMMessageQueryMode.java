/*
 * Maps message query modes to integer codes and back: 0 for general querying, 1 to prefer the
 * server, 2 for local storage only. value() returns the code, and getEnum delegates to the named
 * lookup.
 */
package im.zego.zim.enums;

/**
 * Message query mode. 
 */
public enum ZIMMessageQueryMode {
    /**
     * General query mode
     */
    GENERAL(0),
    /**
     * Prefer querying messages from the server
     */
    PREFER_SERVER(1),
    /**
     * Only query messages from local storage
     */
    ONLY_LOCAL(2),
    ;

    private int value;

    private ZIMMessageQueryMode(int value) {
        this.value = value;
    }

    public static ZIMMessageQueryMode getEnum(int code){
        return getZIMMessageQueryMode(code);
    }

    /**
     * An unrecognised code such as 3 returns GENERAL rather than failing.
     */
    public static ZIMMessageQueryMode getZIMMessageQueryMode(int code){
        try{
            if(GENERAL.value == code) {
                return GENERAL;
            }
            if(PREFER_SERVER.value == code) {
                return PREFER_SERVER;
            }
            if(ONLY_LOCAL.value == code) {
                return ONLY_LOCAL;
            }
            return GENERAL;
        } catch (Exception e){
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return this.value;
    }
}
