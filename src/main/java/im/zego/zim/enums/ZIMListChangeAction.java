/*
 * Converts list change actions to integer codes and back, with 0 for ADDED and 1 for DELETED.
 */
package im.zego.zim.enums;

/**
 * List change action.
 */
public enum ZIMListChangeAction {
    /**
     * Added
     */
    ADDED(0),
    /**
     * Deleted
     */
    DELETED(1),
    ;

    private int value;

    private ZIMListChangeAction(int value) {
        this.value = value;
    }

    public static ZIMListChangeAction getEnum(int code){
        return getZIMListChangeAction(code);
    }

    /**
     * Unmatched codes fall back to ADDED, so a code of 2 is reported as an addition, not a
     * deletion.
     */
    public static ZIMListChangeAction getZIMListChangeAction(int code){
        try{
            if(ADDED.value == code) {
                return ADDED;
            }
            if(DELETED.value == code) {
                return DELETED;
            }
            return ADDED;
        } catch (Exception e){
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return this.value;
    }
}
