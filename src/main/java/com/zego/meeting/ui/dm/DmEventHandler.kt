/*
 * Receives ZIM SDK events. Errors are only logged; every other event is posted as a task onto
 * DmService.handler, so the work runs on that handler's thread rather than on the SDK callback
 * thread. The companion offers static entry points that call DmService directly, without posting,
 * and runRoomStateChanged is the only one of them that adds any logic of its own.
 */
package com.zego.meeting.ui.dm

import android.util.Log
import com.zego.meeting.ui.chat.ServiceInitTaskRunnable
import tasks.RoomStateTask
import im.zego.zim.ZIM
import im.zego.zim.callback.ZIMEventHandler
import im.zego.zim.entity.ZIMError
import im.zego.zim.entity.ZIMMessage
import im.zego.zim.enums.ZIMConnectionEvent
import im.zego.zim.enums.ZIMConnectionState
import im.zego.zim.enums.ZIMErrorCode
import im.zego.zim.enums.ZIMRoomEvent
import im.zego.zim.enums.ZIMRoomState
import im.zego.zim.event.ZIMMessageReceivedEventResult
import org.json.JSONObject
import runnables.MessageReceivedTask

/**
 * ZIM 事件回调：除错误日志外，各事件都经 handler 转发处理。
 */
class DmEventHandler : ZIMEventHandler() {

    /**
     * Runs on the SDK callback thread and only logs; nothing is reported to DmService.
     */
    override fun onError(zim: ZIM?, errorInfo: ZIMError?) {
        Log.w("DmService", "ZIM 错误: ${errorInfo?.code?.name} ${errorInfo?.message}")
    }

    override fun onConnectionStateChanged(
        zim: ZIM?, state: ZIMConnectionState, event: ZIMConnectionEvent, extendedData: JSONObject?
    ) {
        // State and event are forwarded unchanged; extendedData is dropped.
        DmService.handler.post(DmAsyncTaskRunnable(2, state, event))
    }

    override fun onTokenWillExpire(zim: ZIM?, second: Int) {
        // Token 即将过期时续期。
        DmService.handler.post(ServiceInitTaskRunnable(2))
    }

    override fun onMessageReceived(zim: ZIM?, result: ZIMMessageReceivedEventResult?) {
        // A null result or a null message list posts nothing; otherwise the whole list goes to a
        // single task.
        val messages = result?.messageList ?: return
        DmService.handler.post(MessageReceivedTask(10, messages))
    }

    override fun onRoomStateChanged(
        zim: ZIM?, state: ZIMRoomState, event: ZIMRoomEvent, extendedData: JSONObject?, roomID: String?
    ) {
        // roomID may still be null at this point, and extendedData is not forwarded.
        DmService.handler.post(RoomStateTask(state, event, roomID, 3))
    }

    companion object {
        private fun runTokenWillExpire() = DmService.renewToken()

        private fun runConnectionStateChanged(
            state: ZIMConnectionState, event: ZIMConnectionEvent
        ) = DmService.onConnectionChanged(state, event)

        private fun runMessageReceived(messages: ArrayList<ZIMMessage>) =
            DmService.dispatchIncoming(messages)

        private fun runRoomStateChanged(
            state: ZIMRoomState, event: ZIMRoomEvent, roomID: String?
        ) {
            // Does nothing when no room-state listener is set; a null roomID reaches the listener
            // as an empty string.
            DmService.roomStateListener?.invoke(state, event, roomID ?: "")
        }

        /**
         * These static entry points run the DmService call on the caller's thread and do not post
         * to the handler, unlike the overrides above.
         */
        @JvmStatic
        fun postTokenWillExpire() = runTokenWillExpire()

        @JvmStatic
        fun postConnectionStateChanged(state: ZIMConnectionState, event: ZIMConnectionEvent) =
            runConnectionStateChanged(state, event)

        @JvmStatic
        fun postMessageReceived(messages: ArrayList<ZIMMessage>) = runMessageReceived(messages)

        @JvmStatic
        fun postRoomStateChanged(
            state: ZIMRoomState, event: ZIMRoomEvent, roomID: String?
        ) = runRoomStateChanged(state, event, roomID)
    }
}
