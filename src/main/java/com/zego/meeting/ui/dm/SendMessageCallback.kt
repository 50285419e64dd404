/*
 * Follows one outgoing chat message through ZIM's send callbacks and forwards each stage to a
 * DmService.SendCallback on DmService.handler. Attach posts an ImageSendTaskRunnable, and
 * attachMessage records attachedId. Sent later reports the final message under that id, so the UI
 * updates the entry it added at attach time in place. Upload percentages are kept in
 * DmService.uploadProgress, keyed by message key, until the send ends.
 */
package com.zego.meeting.ui.dm

import android.util.Log
import com.zego.meeting.ui.chat.ChatMessage
import com.zego.meeting.ui.chat.ImageSendTaskRunnable
import im.zego.zim.callback.ZIMMessageSentFullCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.entity.ZIMMediaMessage
import im.zego.zim.entity.ZIMMessage
import im.zego.zim.entity.ZIMMultipleMessage
import im.zego.zim.enums.ZIMErrorCode

/** 发送回调：上传进度 + (先 attached 后)sent 覆盖原消息 / 标记失败。 */
internal class SendMessageCallback(
    private val sentImagePath: String?,
    private val callback: DmService.SendCallback
) : ZIMMessageSentFullCallback {

    /** attached 阶段生成的初始 id；sent 时用它覆盖消息 id。 */
    private var attachedId: String? = null

    override fun onMessageAttached(message: ZIMMessage?) {
        if (message == null) return
        // 经 handler 派发给 UI
        DmService.handler.post(ImageSendTaskRunnable(message, sentImagePath, this, callback))
    }

    override fun onMessageSent(message: ZIMMessage?, errorInfo: ZIMError?) {
        // Only an explicit SUCCESS code counts; a null errorInfo is a failure.
        val success = (errorInfo?.code == ZIMErrorCode.SUCCESS)
        if (!success) {
            Log.w("DmService", "ZIM 消息发送失败: ${errorInfo?.code?.name} ${errorInfo?.message}")
        }

        DmService.handler.post {
            val chat: ChatMessage? = message?.let { DmService.toChatMessage(it, sentImagePath, true) }
            // 优先用 attached 阶段保存的 id，否则退回发送结果的 id
            val initialId = this.attachedId ?: chat?.id ?: return@post
            // 发送结束（无论成败）都清除上传进度
            DmService.uploadProgress.remove(initialId)
            if (chat == null) {
                // 没有可用的发送结果：以初始 id 回报一条失败消息
                callback.onSent(DmService.failedStub(initialId, sentImagePath), false)
                return@post
            }
            // 用初始 id 覆盖，保证 UI 按 id 找到 attached 时添加的那条消息并就地刷新状态
            val chatForUi = chat.copy(id = initialId, uploadFailed = !success)

            // 成功且 sent id 与初始 id 不同时，记录 sent id → 初始 id 的别名（早于 onSent 派发）
            if (success && chat.id != initialId) {
                DmService.sentIdAlias[chat.id] = initialId
            }
            // uploadFailed is !success, so true marks a failed message.
            callback.onSent(chatForUi, success)
        }
    }

    override fun onMediaUploadingProgress(
        message: ZIMMediaMessage?,
        currentFileSize: Long,
        totalFileSize: Long
    ) {
        // Messages without a key get no progress update.
        val key = DmService.msgKey(message ?: return) ?: return
        // For example, 300 of 1200 bytes gives 300*100/1200 = 25. Multiplying in Long before
        // dividing keeps precision, and a zero total reports 0 instead of dividing by zero.
        val percent = if (totalFileSize > 0) (currentFileSize * 100 / totalFileSize).toInt() else 0
        DmService.handler.post {
            DmService.uploadProgress[key] = percent
            callback.onProgress(key, percent)
        }
    }

    override fun onMultipleMediaUploadingProgress(
        message: ZIMMultipleMessage?,
        currentFileSize: Long,
        totalFileSize: Long,
        currentFileIndex: Int,
        currentFileCount: Long,
        totalFileCount: Long
    ) {
    }

    companion object {
        /** attached 阶段派发：转换消息 → 填 attachedId → 回调 UI。 */
        @JvmStatic
        fun attachMessage(
            attached: ZIMMessage,
            path: String?,
            owner: SendMessageCallback,
            callback: DmService.SendCallback
        ) {
            // When conversion yields null, attachedId stays unset and the UI gets no attached
            // event; onMessageSent then falls back to the sent message's own id.
            val chat = DmService.toChatMessage(attached, path, true) ?: return
            owner.attachedId = chat.id

            callback.onAttached(chat)
        }
    }
}
