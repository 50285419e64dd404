/*
 * Peer is a second IM user in the test process. It fetches a DM id and ZIM token for its device
 * from the backend, logs its own ZIM client in and keeps every message it receives. Each method
 * turns a ZIM callback into a blocking call by polling waitFor until that callback has run.
 * befriend goes through the backend and then waits until DmService's friend list shows this peer.
 */
package com.zego.meeting.testing

import com.zego.meeting.network.ApiClient
import com.zego.meeting.network.model.FriendRequestBody
import com.zego.meeting.network.model.ZimTokenRequest
import com.zego.meeting.ui.dm.DmService
import im.zego.zim.ZIM
import im.zego.zim.callback.ZIMEventHandler
import im.zego.zim.callback.ZIMLoggedInCallback
import im.zego.zim.callback.ZIMMessageSentFullCallback
import im.zego.zim.callback.ZIMRoomEnteredCallback
import im.zego.zim.entity.ZIMRoomAdvancedConfig
import im.zego.zim.entity.ZIMRoomFullInfo
import im.zego.zim.entity.ZIMRoomInfo
import im.zego.zim.entity.ZIMError
import im.zego.zim.entity.ZIMImageMessage
import im.zego.zim.entity.ZIMLoginConfig
import im.zego.zim.entity.ZIMMediaMessage
import im.zego.zim.entity.ZIMMessage
import im.zego.zim.entity.ZIMMessageSendConfig
import im.zego.zim.entity.ZIMMultipleMessage
import im.zego.zim.entity.ZIMTextMessage
import im.zego.zim.enums.ZIMConversationType
import im.zego.zim.event.ZIMMessageReceivedEventResult
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment

/** Another user of the IM service in this process: its own device id, DM id and ZIM client. */
class Peer(val device: String) {
    val zim: ZIM = ZIM.create(0, "", RuntimeEnvironment.getApplication())
    val id: String
    val received = CopyOnWriteArrayList<ZIMMessage>()

    init {
        val data = runBlocking { ApiClient.apiService.getZimToken(ZimTokenRequest(device)) }.data!!
        id = data.userId
        // The handler is set before login, so no message delivered after login goes unrecorded.
        zim.setEventHandler(object : ZIMEventHandler() {
            override fun onMessageReceived(zim: ZIM, result: ZIMMessageReceivedEventResult) {
                received += result.messageList
            }
        })
        var ok = false
        zim.login(id, ZIMLoginConfig().apply { userName = id; token = data.token }, object : ZIMLoggedInCallback {
            // The flag ignores errorInfo, so waitFor returns as soon as the callback runs,
            // whatever its result.
            override fun onLoggedIn(errorInfo: ZIMError) { ok = true }
        })
        waitFor { ok }
    }

    fun enterRoom(roomID: String) {
        var entered = false
        zim.enterRoom(ZIMRoomInfo().apply { this.roomID = roomID }, ZIMRoomAdvancedConfig(), object : ZIMRoomEnteredCallback {
            override fun onRoomEntered(roomInfo: ZIMRoomFullInfo?, errorInfo: ZIMError) { entered = true }
        })
        waitFor { entered }
    }

    /** This user asks the app's user for friendship and the app's user accepts, through the backend. */
    fun befriend() {
        runBlocking {
            // Reads DmService.userId with !!, so the app's DmService has to be logged in. The
            // request goes out as this peer's device and is accepted as the app's device.
            ApiClient.apiService.sendFriendRequest(device, FriendRequestBody(DmService.userId!!, null))
            ApiClient.apiService.acceptFriendRequest(DmService.deviceId(), id)
        }
        DmService.fetchFriends()
        waitFor { DmService.isFriend(id) }
    }

    /**
     * Only text messages are counted; images and other message types are skipped.
     */
    fun texts(): List<String> = received.mapNotNull { (it as? ZIMTextMessage)?.message }

    /**
     * Defaults to a one-to-one conversation. Pass another ZIMConversationType to send to a room or
     * a group.
     */
    fun send(to: String, message: ZIMMessage, type: ZIMConversationType = ZIMConversationType.PEER) {
        var sent = false
        zim.sendMessage(message, to, type, ZIMMessageSendConfig(), object : ZIMMessageSentFullCallback {
            // Only onMessageSent matters here; the attach and upload-progress callbacks are
            // required by the interface and left empty.
            override fun onMessageAttached(message: ZIMMessage) {}
            override fun onMediaUploadingProgress(message: ZIMMediaMessage, currentFileSize: Long, totalFileSize: Long) {}
            override fun onMultipleMediaUploadingProgress(m: ZIMMultipleMessage, c: Long, t: Long, i: Int, cc: Long, tc: Long) {}
            override fun onMessageSent(message: ZIMMessage, errorInfo: ZIMError) { sent = true }
        })
        waitFor { sent }
    }

    fun sendText(to: String, text: String) = send(to, ZIMTextMessage(text))

    fun sendImage(to: String, path: String) = send(to, ZIMImageMessage(path))
}
