/*
 * Exercises ApiClient's Retrofit service against a backend started for each test instance. The
 * unauthorized hook given to ApiClient.init counts its calls and logs out, so tests can assert how
 * often a 401 fires it. Each test sets up its own session through a login or through device ids.
 * tearDown stops the server and clears SessionManager.
 */
package com.zego.meeting.network

import com.zego.meeting.network.model.CreateRoomRequest
import com.zego.meeting.network.model.FriendRequestBody
import com.zego.meeting.network.model.LockRoomRequest
import com.zego.meeting.network.model.LoginRequest
import com.zego.meeting.network.model.ZimTokenRequest
import com.zego.meeting.testing.Backend
import com.zego.meeting.utils.SessionManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
        // Registered in init, so it is in place before any test method runs. The first lambda
        // supplies SessionManager's current token at request time. The second lambda is the 401
        // hook that the tests count.
        ApiClient.init({ SessionManager.token }, { unauthorized++; SessionManager.logout() })
    }

    @After
    fun tearDown() {
        server.stop()
        SessionManager.logout()
    }

    /**
     * Logs in as alice01 and stores the token, so createRoom goes out with that session. Returns
     * the new room id.
     */
    private fun hostRoom(): String = runBlocking {
        SessionManager.token = api.login(LoginRequest("alice01")).data!!.token
        api.createRoom(CreateRoomRequest()).data!!.roomId
    }

    @Test
    fun rejectedHostTokenLogsOutOnceButNotWhenSuppressed() = runBlocking {
        val roomId = hostRoom()
        SessionManager.token = "stale"
        val e = runCatching { api.endRoom(roomId) }.exceptionOrNull() as HttpException
        assertEquals(401, e.code())
        assertEquals("登录已失效，请重新登录", e.toUserMessage())
        runCatching { api.lockRoom(roomId, LockRoomRequest(true)) }
        // Idles the main looper before reading the count, so any hook call posted there has run.
        ShadowLooper.idleMainLooper()
        // Two calls rejected with the same stale token leave the count at 1.
        assertEquals(1, unauthorized)

        SessionManager.token = "stale again"
        runCatching { ApiClient.withUnauthorizedSuppressed { api.endRoom(roomId) } }
        ShadowLooper.idleMainLooper()
        assertEquals(1, unauthorized)

        // With no token at all the call still gets a 401, but the count stays at 1.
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
}
