/*
 * Builds a video message on top of the media message base, adding the duration and the first
 * frame's download URL, local path, width and height. These fields can be loaded from and saved to
 * an Android Bundle. Reading fills the video fields first and then passes the same bundle to the
 * parent. Writing starts from the parent's bundle and adds the video keys. The key strings used
 * for reading and writing must match for a round trip to keep all five values.
 */
package im.zego.zim.entity;

import android.os.Bundle;

import im.zego.zim.enums.ZIMMessageType;

public class ZIMVideoMessage extends ZIMMediaMessage {
    /**
     * 视频时长
     */
    private long videoDuration;
    /**
     * 消息视频文件首帧 url
     */
    private String videoFirstFrameDownloadUrl;

    /**
     * 消息视频文件首帧本地路径
     */
    private String videoFirstFrameLocalPath;

    /**
     * 视频首帧图片宽度
     */
    private int videoFirstFrameWidth;

    /**
     * 视频首帧图片高度
     */
    private int videoFirstFrameHeight;

    public ZIMVideoMessage() {
        // Passes the VIDEO type and an empty file path to the parent; fromBundle starts from this
        // object before the bundle fills it.
        super(ZIMMessageType.VIDEO, "");
        videoDuration = 0;
        videoFirstFrameDownloadUrl = "";
        videoFirstFrameLocalPath = "";
        videoFirstFrameWidth = 0;
        videoFirstFrameHeight = 0;
    }

    /**
     * Takes a local file path, which goes to the parent together with the VIDEO type, and keeps
     * the given duration. The first-frame fields get the same defaults as in the no-argument
     * constructor.
     */
    public ZIMVideoMessage(String fileLocalPath, long videoDuration) {
        super(ZIMMessageType.VIDEO, fileLocalPath);
        this.videoDuration = videoDuration;
        videoFirstFrameDownloadUrl = "";
        videoFirstFrameLocalPath = "";
        videoFirstFrameWidth = 0;
        videoFirstFrameHeight = 0;
    }

    /**
     * A null bundle gives back the default object, because fromBundleData returns before touching
     * any field.
     */
    public static ZIMVideoMessage fromBundle(Bundle bundle) {
        ZIMVideoMessage ret = new ZIMVideoMessage();

        ret.fromBundleData(bundle);

        return ret;
    }

    @Override
    public void fromBundleData(Bundle bundle) {
        if (bundle == null) return;

        // Each typed getter returns its default when the key is missing or holds a different type,
        // so a bundle without "videoDuration" gives 0.
        videoDuration = bundle.getLong("videoDuration", 0);
        videoFirstFrameDownloadUrl = bundle.getString("videoFirstFrameDownloadUrl", "");
        videoFirstFrameLocalPath = bundle.getString("videoFirstFrameLocalPath", "");
        videoFirstFrameWidth = bundle.getInt("videoFirstFrameWidth", 0);
        videoFirstFrameHeight = bundle.getInt("videoFirstFrameHeight", 0);

        // The parent then reads its own fields from the same bundle. The video fields are private
        // to this class, so the parent cannot change them, and the order of the two steps does not
        // affect them.
        super.fromBundleData(bundle);
    }

    /**
     * 视频时长
     * @return 视频时长
     */
    public long getVideoDuration() {
        return videoDuration;
    }

    /**
     * 消息视频文件首帧 url
     * @return 消息视频文件首帧 url
     */
    public String getVideoFirstFrameDownloadUrl() {
        return videoFirstFrameDownloadUrl;
    }

    /**
     * 视频首帧图片高度
     * @return 视频首帧图片高度
     */
    public int getVideoFirstFrameHeight() {
        return videoFirstFrameHeight;
    }

    /**
     * 消息视频文件首帧本地路径
     * @return 消息视频文件首帧本地路径
     */
    public String getVideoFirstFrameLocalPath() {
        return videoFirstFrameLocalPath;
    }

    /**
     * 视频首帧图片宽度
     * @return 视频首帧图片宽度
     */
    public int getVideoFirstFrameWidth() {
        return videoFirstFrameWidth;
    }

    /**
     * 视频时长
     * @param videoDuration 视频时长
     */
    public void setVideoDuration(long videoDuration) {
        this.videoDuration = videoDuration;
    }

    /**
     * 消息视频文件首帧 url
     * @param videoFirstFrameDownloadUrl 消息视频文件首帧 url
     */
    public void setVideoFirstFrameDownloadUrl(String videoFirstFrameDownloadUrl) {
        this.videoFirstFrameDownloadUrl = videoFirstFrameDownloadUrl;
    }

    /**
     * 视频首帧图片高度
     * @param videoFirstFrameHeight 视频首帧图片高度
     */
    public void setVideoFirstFrameHeight(int videoFirstFrameHeight) {
        this.videoFirstFrameHeight = videoFirstFrameHeight;
    }

    /**
     * 消息视频文件首帧本地路径
     * @param videoFirstFrameLocalPath 消息视频文件首帧本地路径
     */
    public void setVideoFirstFrameLocalPath(String videoFirstFrameLocalPath) {
        this.videoFirstFrameLocalPath = videoFirstFrameLocalPath;
    }

    /**
     * 视频首帧图片宽度
     * @param videoFirstFrameWidth 视频首帧图片宽度
     */
    public void setVideoFirstFrameWidth(int videoFirstFrameWidth) {
        this.videoFirstFrameWidth = videoFirstFrameWidth;
    }

    public Bundle toBundle() {
        // Builds on the parent's bundle instead of a new one, so the result carries the parent's
        // keys plus the five video keys. A parent key with the same name would be replaced by the
        // puts below.
        Bundle ret = super.toBundle();

        // For example, a message with duration 30 and a 320 by 240 first frame puts 30L, 320 and
        // 240 under these keys, and fromBundle on that bundle restores the same three values.
        ret.putLong("videoDuration", videoDuration);
        ret.putString("videoFirstFrameDownloadUrl", videoFirstFrameDownloadUrl);
        ret.putString("videoFirstFrameLocalPath", videoFirstFrameLocalPath);
        ret.putInt("videoFirstFrameWidth", videoFirstFrameWidth);
        ret.putInt("videoFirstFrameHeight", videoFirstFrameHeight);
        return ret;
    }

    /**
     * The parent's toString is nested after "super=", followed by each video field.
     */
    public String toString() {
        return "ZIMVideoMessage{" +
                "super=" + super.toString() +
                ", videoDuration=" + videoDuration +
                ", videoFirstFrameDownloadUrl=" + videoFirstFrameDownloadUrl +
                ", videoFirstFrameLocalPath=" + videoFirstFrameLocalPath +
                ", videoFirstFrameWidth=" + videoFirstFrameWidth +
                ", videoFirstFrameHeight=" + videoFirstFrameHeight +
                '}';
    }

}
