package im.zego.zim.entity;

import im.zego.zim.enums.ZIMCXHandleType;

/**
 * The voip config .
 */
public class ZIMVoIPConfig {

    // The ios voip call handle type
    public ZIMCXHandleType iOSVoIPHandleType = ZIMCXHandleType.GENERIC;

    // The ios voip call handle value
    public String iOSVoIPHandleValue = "";

    // The ios voip call if has video
    public boolean iOSVoIPHasVideo = false;

    /**
     * Get the ios voip handle type .
     *
     * @return The ios voip handle type
     */
    public ZIMCXHandleType getIOSVoIPHandleType() {
        // Starts as GENERIC, but the setter and the public field both accept null, so this may
        // return null.
        return iOSVoIPHandleType;
    }

    /**
     * Get the ios voip handle value .
     *
     * @return The ios voip handle value
     */
    public String getIOSVoIPHandleValue() {
        // Starts as an empty string, not null; a later setter call or a direct field write may
        // change that.
        return iOSVoIPHandleValue;
    }

    /**
     * Get the ios voip call if has video .
     *
     * @return The ios voip call if has video
     */
    public boolean getIOSVoIPHasVideo() {
        return iOSVoIPHasVideo;
    }

    /**
     * Set the ios voip handle type .
     */
    public void setIOSVoIPHandleType(ZIMCXHandleType handleType) {
        this.iOSVoIPHandleType = handleType;
    }

    /**
     *  Set the ios voip handle value.
     */
    public void setIOSVoIPHandleValue(String handleValue) {
        this.iOSVoIPHandleValue = handleValue;
    }

    /**
     * Set the ios voip call if has video.
     */
    public void setIOSVoIPHasVideo(boolean hasVideo) {
        this.iOSVoIPHasVideo = hasVideo;
    }

    @Override
    public String toString() {
        // Null fields print as "null" through string concatenation, so this does not throw on
        // unset values.
        return "ZIMVoIPConfig{" +
                "iOSVoIPHandleType=" + iOSVoIPHandleType +
                ", iOSVoIPHandleValue=" + iOSVoIPHandleValue +
                ", iOSVoIPHasVideo=" + iOSVoIPHasVideo +
                '}';
    }
}
