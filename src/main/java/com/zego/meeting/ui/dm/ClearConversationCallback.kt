/*
 * Handles the ZIM result of deleting a conversation's messages, then informs listeners and the
 * optional callback on DmService.handler.
 */
package com.zego.meeting.ui.dm

import android.util.Log
import im.zego.zim.callback.ZIMMessageDeletedCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.enums.ZIMConversationType
import im.zego.zim.enums.ZIMErrorCode

class ClearConversationCallback(
    private val callback: ((Boolean) -> Unit)?,
    private val peerId: String,
) : ZIMMessageDeletedCallback {
    override fun onMessageDeleted(
        conversationID: String?,
        conversationType: ZIMConversationType?,
        errorInfo: ZIMError?,
    ) {
        // A null errorInfo counts as a failure.
        val ok = errorInfo?.code == ZIMErrorCode.SUCCESS
        if (!ok) {
            Log.w("DmService", "ZIM 清空会话消息失败: ${errorInfo?.code?.name} ${errorInfo?.message}")
        }
        // 经 handler 通知监听者并回调结果。
        DmService.handler.post {
            // Listeners hear of the clear only on success, keyed by the constructor's peerId
            // rather than conversationID, and before the callback receives ok.
            if (ok) DmService.listeners.forEach { it.onConversationCleared(peerId) }
            callback?.invoke(ok)
        }
    }
}
