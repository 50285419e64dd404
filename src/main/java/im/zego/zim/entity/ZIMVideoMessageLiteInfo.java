/*
 * Carries a summary of a video message, extending the media lite info with the duration, the first
 * frame's width and height, its local path and its download link. Unlike in ZIMVideoMessage, these
 * fields are public, so they can be set without the setters. Bundle conversion follows the same
 * pattern and the same key names as the full message. fromBundleData reads the five video keys and
 * then calls the parent with the same bundle, and toBundle adds them to the parent's bundle.
 */
package im.zego.zim.entity;

import android.os.Bundle;

import im.zego.zim.enums.ZIMMessageType;

/**
 * 视频消息摘要信息
 */
public class ZIMVideoMessageLiteInfo extends ZIMMediaMessageLiteInfo {
    /**
     * 视频时长
     */
    public long videoDuration;
    /**
     * 视频首帧图片宽度
     */
    public int videoFirstFrameWidth;
    /**
     * 视频首帧图片高度
     */
    public int videoFirstFrameHeight;
    /**
     * 消息视频文件首帧本地路径
     */
    public String videoFirstFrameLocalPath;
    /**
     * 消息视频文件首帧下载链接
     */
    public String videoFirstFrameDownloadUrl;

    public ZIMVideoMessageLiteInfo() {
        super();

        // type is inherited from the parent; assigning it after super() makes VIDEO the starting
        // type whatever the parent constructor set.
        type = ZIMMessageType.VIDEO;
        videoDuration = 0;
        videoFirstFrameWidth = 0;
        videoFirstFrameHeight = 0;
        videoFirstFrameLocalPath = "";
        videoFirstFrameDownloadUrl = "";
    }

    /**
     * With a null bundle this returns a default lite info whose type is VIDEO, since
     * fromBundleData exits at once.
     */
    public static ZIMVideoMessageLiteInfo fromBundle(Bundle bundle) {
        ZIMVideoMessageLiteInfo ret = new ZIMVideoMessageLiteInfo();
        ret.fromBundleData(bundle);
        return ret;
    }

    @Override
    public void fromBundleData(Bundle bundle) {
        // On null, every field keeps its current value and the parent is not called either.
        if (bundle == null) return;

        videoDuration = bundle.getLong("videoDuration", 0);
        videoFirstFrameWidth = bundle.getInt("videoFirstFrameWidth", 0);
        videoFirstFrameHeight = bundle.getInt("videoFirstFrameHeight", 0);
        // A missing or null value for either path key leaves that field empty, so the strings are
        // never null after loading.
        videoFirstFrameLocalPath = bundle.getString("videoFirstFrameLocalPath", "");
        videoFirstFrameDownloadUrl = bundle.getString("videoFirstFrameDownloadUrl", "");

        // The parent reads last from the same bundle. Because type is an inherited field, if the
        // parent's read assigns type, that value replaces the VIDEO set in the constructor.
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
        // Starts from the parent's bundle, so one bundle holds both the parent's keys and these
        // five.
        Bundle ret = super.toBundle();

        // For example, with videoDuration 12 and a 640 by 360 first frame, the bundle gets 12L
        // under "videoDuration" and 640 and 360 under the two size keys, and fromBundle reads the
        // same values back.
        ret.putLong("videoDuration", videoDuration);
        ret.putInt("videoFirstFrameWidth", videoFirstFrameWidth);
        ret.putInt("videoFirstFrameHeight", videoFirstFrameHeight);
        ret.putString("videoFirstFrameLocalPath", videoFirstFrameLocalPath);
        ret.putString("videoFirstFrameDownloadUrl", videoFirstFrameDownloadUrl);
        return ret;
    }

    public String toString() {
        return "ZIMVideoMessageLiteInfo{" +
                "super=" + super.toString() +
                ", videoDuration=" + videoDuration +
                ", videoFirstFrameWidth=" + videoFirstFrameWidth +
                ", videoFirstFrameHeight=" + videoFirstFrameHeight +
                ", videoFirstFrameLocalPath=" + videoFirstFrameLocalPath +
                ", videoFirstFrameDownloadUrl=" + videoFirstFrameDownloadUrl +
                '}';
    }
}
