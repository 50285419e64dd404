package com.zego.meeting.network

import com.zego.meeting.network.model.CreateRoomRequest
import com.zego.meeting.network.model.FriendRequestBody
import com.zego.meeting.network.model.LockRoomRequest
import com.zego.meeting.network.model.LoginRequest
import com.zego.meeting.network.model.VerifyRequest
import com.zego.meeting.network.model.ZimTokenRequest
import com.zego.meeting.testing.Backend
import com.zego.meeting.utils.SessionManager
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    private val server = Backend.start()
    private var unauthorized = 0
    private val api = ApiClient.apiService

    init {
        ApiClient.init({ SessionManager.token }, { unauthorized++; SessionManager.logout() })
    }

    @After
    fun tearDown() {
        server.stop()
        SessionManager.logout()
    }

    private fun hostRoom(): String = runBlocking {
        SessionManager.token = api.login(LoginRequest("alice01")).data!!.token
        api.createRoom(CreateRoomRequest()).data!!.roomId
    }

    @Test
    fun hostOpensARoomThatAGuestSeesAndJoins() = runBlocking {
        val roomId = hostRoom()
        assertTrue(roomId.matches(Regex("\\d{6}")))
        SessionManager.logout()
        val info = api.getRoomInfo(roomId)
        assertEquals(0, info.data!!.status)
        assertEquals("alice01", info.data!!.hostName)
        val verify = api.verifyRoom(roomId, VerifyRequest("Bob", "android_usr_1"))
        assertTrue(verify.isSuccess)
        assertEquals(1, verify.data!!.roomConfig.turnOnMic)
        assertTrue(verify.data!!.tokenExpireAt > System.currentTimeMillis() / 1000)
        assertFalse(api.getRoomInfo("000000").isSuccess)
        assertFalse(api.login(LoginRequest("abc")).isSuccess)
    }

    @Test
    fun rejectedHostTokenLogsOutOnceButNotWhenSuppressed() = runBlocking {
        val roomId = hostRoom()
        SessionManager.token = "stale"
        val e = runCatching { api.endRoom(roomId) }.exceptionOrNull() as HttpException
        assertEquals(401, e.code())
        assertEquals("登录已失效，请重新登录", e.toUserMessage())
        runCatching { api.lockRoom(roomId, LockRoomRequest(true)) }
        ShadowLooper.idleMainLooper()
        assertEquals(1, unauthorized)

        SessionManager.token = "stale again"
        runCatching { ApiClient.withUnauthorizedSuppressed { api.endRoom(roomId) } }
        ShadowLooper.idleMainLooper()
        assertEquals(1, unauthorized)

        SessionManager.logout()
        assertEquals(401, (runCatching { api.endRoom(roomId) }.exceptionOrNull() as HttpException).code())
        ShadowLooper.idleMainLooper()
        assertEquals(1, unauthorized)
    }

    @Test
    fun aRepeatedFriendRequestGetsTheConflictText() = runBlocking {
        val bob = api.getZimToken(ZimTokenRequest("device-bob")).data!!.userId
        assertEquals(bob, api.getZimToken(ZimTokenRequest("device-bob")).data!!.userId)
        api.getZimToken(ZimTokenRequest("device-amy"))
        assertTrue(api.sendFriendRequest("device-amy", FriendRequestBody(bob, "hi")).isSuccess)
        try {
            api.sendFriendRequest("device-amy", FriendRequestBody(bob, "hi"))
            fail()
        } catch (e: HttpException) {
            assertEquals(409, e.code())
            assertEquals("已发送过申请", e.toFriendErrorMessage())
        }
    }

    @Test
    fun lockIsPushedOnTheRoomSocket() {
        val roomId = hostRoom()
        val frames = LinkedBlockingQueue<String>()
        val opened = LinkedBlockingQueue<Boolean>()
        val socket = OkHttpClient().newWebSocket(
            Request.Builder().url("${LineConfig.currentWsBase()}/chat?roomId=$roomId&userId=u1&userName=U").build(),
            object : WebSocketListener() {
                override fun onOpen(webSocket: WebSocket, response: okhttp3.Response) { opened += true }
                override fun onMessage(webSocket: WebSocket, text: String) { frames += text }
            },
        )
        assertEquals(true, opened.poll(5, TimeUnit.SECONDS))
        val data = runBlocking { api.lockRoom(roomId, LockRoomRequest(true)) }.data!!
        assertEquals(1, data.locked)
        assertEquals("""{"type":"room_lock","data":{"locked":true}}""", frames.poll(5, TimeUnit.SECONDS))
        socket.close(1000, null)
    }
}
