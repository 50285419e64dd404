/*
 * Maps message media file types to integer codes 1 through 4 and back. value() returns the code
 * for a constant, and getEnum delegates to getZIMMediaFileType for the reverse lookup.
 */
package im.zego.zim.enums;

/**
 * Message file type
 */
public enum ZIMMediaFileType {
    /**
     * Original file
     */
    ORIGINAL_FILE(1),
    /**
     * Large-size image
     */
    LARGE_IMAGE(2),
    /**
     * Small-size image
     */
    THUMBNAIL(3),
    /**
     * Video first frame
     */
    VIDEO_FIRST_FRAME(4),
    ;

    private int value;

    private ZIMMediaFileType(int value) {
        this.value = value;
    }

    public static ZIMMediaFileType getEnum(int code){
        return getZIMMediaFileType(code);
    }

    /**
     * The codes start at 1, so 0 matches no constant. It and any code above 4 resolve to
     * ORIGINAL_FILE, the first constant.
     */
    public static ZIMMediaFileType getZIMMediaFileType(int code){
        try{
            if(ORIGINAL_FILE.value == code) {
                return ORIGINAL_FILE;
            }
            if(LARGE_IMAGE.value == code) {
                return LARGE_IMAGE;
            }
            if(THUMBNAIL.value == code) {
                return THUMBNAIL;
            }
            if(VIDEO_FIRST_FRAME.value == code) {
                return VIDEO_FIRST_FRAME;
            }
            return ORIGINAL_FILE;
        } catch (Exception e){
            throw new RuntimeException("The enumeration cannot be found");
        }
    }

    public int value() {
        return this.value;
    }
}
