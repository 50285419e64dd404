// Stand-in for an IM SDK callback (stubs/zim).
package im.zego.zim.callback;

import im.zego.zim.entity.ZIMError;
import im.zego.zim.entity.ZIMMediaMessage;
import im.zego.zim.entity.ZIMMessage;
import im.zego.zim.entity.ZIMMultipleMessage;

public interface ZIMMessageSentFullCallback {
    void onMessageAttached(ZIMMessage message);

    void onMediaUploadingProgress(ZIMMediaMessage message, long currentFileSize, long totalFileSize);

    void onMultipleMediaUploadingProgress(ZIMMultipleMessage message, long currentFileSize, long totalFileSize,
            int currentFileIndex, long currentFileCount, long totalFileCount);

    void onMessageSent(ZIMMessage message, ZIMError errorInfo);
}
