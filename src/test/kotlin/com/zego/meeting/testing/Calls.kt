/*
 * Helpers that set up calls. Room logs a host in through the API, keeps the session in
 * SessionManager, creates a room and builds CallActivity intents for the host or for a verified
 * guest. Participant gives another user its own RTC engine in this process and records the stream
 * and mic updates it sees. The API calls block through runBlocking, and Participant.join polls the
 * main looper through waitFor, so both run synchronously on the calling thread.
 */
package com.zego.meeting.testing

import android.content.Intent
import com.zego.meeting.network.ApiClient
import com.zego.meeting.network.model.CreateRoomRequest
import com.zego.meeting.network.model.LoginRequest
import com.zego.meeting.network.model.TokenRequest
import com.zego.meeting.network.model.VerifyRequest
import com.zego.meeting.ui.CallActivity
import com.zego.meeting.utils.SessionManager
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.callback.IZegoEventHandler
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.entity.ZegoEngineProfile
import im.zego.zegoexpress.entity.ZegoRoomConfig
import im.zego.zegoexpress.entity.ZegoStream
import im.zego.zegoexpress.entity.ZegoUser
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment

/** A room opened by a logged-in host, and the intents that enter it as the app builds them. */
class Room(username: String = "hostalice") {
    private val api = ApiClient.apiService
    val id: String
    val zimRoomId: String
    val hostId: Long

    init {
        val login = runBlocking { api.login(LoginRequest(username)) }.data!!
        // The token and host id go into SessionManager ahead of createRoom and the token calls
        // made later.
        SessionManager.token = login.token
        SessionManager.hostId = login.host.id
        val room = runBlocking { api.createRoom(CreateRoomRequest()) }.data!!
        id = room.roomId
        zimRoomId = room.zimRoomId
        hostId = login.host.id
    }

    fun hostIntent(): Intent {
        // The host's user id is host_ followed by the numeric host id, and the same string goes
        // into both the token request and the intent.
        val token = runBlocking { api.generateRoomToken(id, TokenRequest("host_$hostId")) }.data!!
        return CallActivity.newIntent(
            RuntimeEnvironment.getApplication(), id, zimRoomId, "host_$hostId", "主持人",
            turnOnCamera = false, turnOnMic = true, useSpeaker = true, enableChat = true, enableScreenShare = true,
            isHost = true, zegoToken = token.token, zegoTokenValiditySeconds = token.expiresIn,
        )
    }

    fun verify(userId: String, name: String) = runBlocking { api.verifyRoom(id, VerifyRequest(name, userId)) }.data!!

    fun guestIntent(userId: String, name: String): Intent {
        val data = verify(userId, name)
        // verify returns an absolute expiry in epoch seconds, so the remaining validity is that
        // value minus the current time in seconds. For example, tokenExpireAt 1700003600 at
        // 1700000000000 ms gives 3600.
        return CallActivity.newIntent(
            RuntimeEnvironment.getApplication(), id, zimRoomId, userId, name,
            turnOnCamera = false, turnOnMic = true, useSpeaker = true, enableChat = true, enableScreenShare = true,
            isHost = false, zegoToken = data.token, zegoTokenValiditySeconds = data.tokenExpireAt - System.currentTimeMillis() / 1000,
        )
    }
}

/** Another participant: an RTC engine of its own in this process, publishing its camera stream. */
class Participant(private val room: Room, val userId: String, val name: String) {
    val streams = CopyOnWriteArrayList<String>()
    val micStates = CopyOnWriteArrayList<ZegoRemoteDeviceState>()
    val engine: ZegoExpressEngine = ZegoExpressEngine.createEngine(ZegoEngineProfile(), object : IZegoEventHandler() {
        override fun onRoomStreamUpdate(roomID: String, updateType: ZegoUpdateType, streamList: ArrayList<ZegoStream>, extendedData: JSONObject?) {
            // Keeps streams as the set of remote stream ids currently published: an ADD appends
            // the id, and any other update type removes it.
            streamList.forEach { if (updateType == ZegoUpdateType.ADD) streams += it.streamID else streams -= it.streamID }
        }

        override fun onRemoteMicStateUpdate(streamID: String, state: ZegoRemoteDeviceState) {
            // Every mic state is appended in order, so tests read lastOrNull to get the latest
            // one.
            micStates += state
        }
    })
    /**
     * The main stream id has the form roomId_userId_main, the id that CallTest looks up in the
     * host's member map.
     */
    val streamId = "${room.id}_${userId}_main"

    fun join() {
        val token = room.verify(userId, name).token
        // Stays -1 until the login callback stores its code. waitFor runs the main looper until
        // the code is 0, and any other code ends in waitFor's timeout AssertionError.
        var code = -1
        engine.loginRoom(room.id, ZegoUser(userId, name), ZegoRoomConfig().apply { this.token = token }) { c, _ -> code = c }
        waitFor { code == 0 }
        engine.startPublishingStream(streamId)
    }
}
