/*
 * Maps how a message mentions the user to an integer code and back: 0 for no mention, 1 for the
 * user, 2 for everyone, 3 for both. value() gives the code, and getEnum delegates to
 * getZIMMessageMentionedType.
 */
package im.zego.zim.enums;

/**
 * The type of messages being @
 */
public enum ZIMMessageMentionedType {
    /**
     * message not mentioned
     */
    UNKNOWN(0),
    /**
     * someone mentioned you
     */
    MENTION_ME(1),
    /**
     * <@all> mentioned all
     */
    MENTION_ALL(2),
    /**
     * mixed 1 and 2
     */
    MENTION_ALL_AND_ME(3),
    ;

    private int value;

    private ZIMMessageMentionedType(int value) {
        this.value = value;
    }

    public static ZIMMessageMentionedType getEnum(int code){
        return getZIMMessageMentionedType(code);
    }

    /**
     * Codes are checked in declaration order. Anything outside 0 to 3 returns UNKNOWN, the same
     * result as an unmentioned message.
     */
    public static ZIMMessageMentionedType getZIMMessageMentionedType(int code){
        try{
            if(UNKNOWN.value == code) {
                return UNKNOWN;
            }
            if(MENTION_ME.value == code) {
                return MENTION_ME;
            }
            if(MENTION_ALL.value == code) {
                return MENTION_ALL;
            }
            if(MENTION_ALL_AND_ME.value == code) {
                return MENTION_ALL_AND_ME;
            }
            return UNKNOWN;
        } catch (Exception e){
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return this.value;
    }
}
