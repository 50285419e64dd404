/*
 * Handles send results for friend signalling messages. Only a SUCCESS code leads to
 * DmService.purgeSignalMessage. Anything else, including a null error, is logged with the command
 * name and leaves the message in place. Attach and upload progress events are ignored.
 */
package com.zego.meeting.ui.dm

import android.util.Log
import im.zego.zim.callback.ZIMMessageSentFullCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.entity.ZIMMediaMessage
import im.zego.zim.entity.ZIMMessage
import im.zego.zim.entity.ZIMMultipleMessage
import im.zego.zim.enums.ZIMErrorCode

/**
 * 好友信令的发送回调：
 *  - 仅以 [im.zego.zim.enums.ZIMErrorCode.SUCCESS] 判定成功，再 purge 本地信令消息；
 *  - 其余情况一律视为失败并记录日志，不 purge。
 */
internal class FriendSignalCallback(private val cmd: String) : ZIMMessageSentFullCallback {
    override fun onMessageAttached(message: ZIMMessage?) {}

    override fun onMessageSent(message: ZIMMessage?, errorInfo: ZIMError?) {
        // A null errorInfo compares unequal to SUCCESS, so it counts as a failure.
        if (errorInfo?.code != ZIMErrorCode.SUCCESS) {
            Log.w("DmService", "信令发送失败: cmd=${cmd} ${errorInfo?.code?.name} ${errorInfo?.message}")
            return
        }
        DmService.purgeSignalMessage(message)
    }

    override fun onMediaUploadingProgress(
        message: ZIMMediaMessage?,
        currentFileSize: Long,
        totalFileSize: Long
    ) {}

    override fun onMultipleMediaUploadingProgress(
        message: ZIMMultipleMessage?,
        currentFileSize: Long,
        totalFileSize: Long,
        currentFileIndex: Int,
        currentFileCount: Long,
        totalFileCount: Long
    ) {}
}
