/*
 * Robolectric tests that drive the DmService singleton against a Backend started for each test
 * instance. Peer objects act as the other devices, and the tests cover friend requests, text and
 * image delivery, the conversation list, image download, login retry and FriendRepository's
 * fetching and gating. DmService answers through callbacks, coroutines and state that changes
 * later, so each test stores the result in a local variable and polls it with waitFor. The init
 * block must finish, waiting for login and adding the listener, before any test runs, and tearDown
 * undoes both.
 */
package com.zego.meeting.ui.dm

import com.zego.meeting.network.ApiClient
import com.zego.meeting.network.FriendApi
import com.zego.meeting.network.model.FriendRequestBody
import com.zego.meeting.ui.chat.ChatMessage
import com.zego.meeting.ui.chat.MessageType
import com.zego.meeting.testing.Backend
import com.zego.meeting.testing.Peer
import com.zego.meeting.testing.waitFor
import im.zego.zim.entity.ZIMMessage
import java.io.File
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DmServiceTest {
    /**
     * Runs as a field initializer, before init, so each test instance logs in against its own
     * backend; tearDown stops it.
     */
    private val server = Backend.start()
    private val api = ApiClient.apiService
    /**
     * Only onDmMessageReceived records anything, so tests check its size and order to see what
     * reached the UI side.
     */
    private val got = mutableListOf<ChatMessage>()
    private val listener = object : DmService.Listener {
        override fun onDmConnectionChanged(connected: Boolean) {}
        override fun onDmMessageReceived(fromUserId: String, messages: List<ChatMessage>) { got += messages }
        override fun onRoomMessageReceived(messages: List<ZIMMessage>) {}
        override fun onConversationCleared(peerId: String) {}
        override fun onFriendsChanged() {}
    }
    private val me: String

    init {
        // Blocks until DmService is logged in and has a user id; me is that id, the address every
        // Peer sends to.
        waitFor { DmService.isLoggedIn && DmService.userId != null }
        me = DmService.userId!!
        DmService.addListener(listener)
    }

    @After
    fun tearDown() {
        DmService.removeListener(listener)
        server.stop()
    }

    private fun conversations(): List<DmService.DmConversation> {
        var list: List<DmService.DmConversation>? = null
        // The result arrives through a callback, so null means not answered yet.
        DmService.queryConversations { list = it }
        waitFor { list != null }
        return list!!
    }

    @Test
    fun friendsExchangeTextAndImage() {
        val bob = Peer("device-bob")
        // The request is stored on the backend through REST as if from bob's device, and the
        // signal text then tells DmService over DM to pick it up.
        runBlocking { api.sendFriendRequest(bob.device, FriendRequestBody(me, "hi")) }
        bob.sendText(me, FriendSignal.build(FriendSignal.CMD_REQUEST, bob.id))
        waitFor { DmService.pendingIn.any { it.fromId == bob.id && it.message == "hi" } }
        var outcome: FriendOutcome? = null
        DmService.acceptFriendRequest(bob.id) { outcome = it }
        waitFor { outcome != null }
        assertTrue(outcome!!.success)
        assertTrue(DmService.isFriend(bob.id))
        // Accepting must also send bob a friend signal that carries my id.
        waitFor { bob.texts().any { FriendSignal.from(it) == me } }

        val image = File(RuntimeEnvironment.getApplication().cacheDir, "bob.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        bob.sendText(me, "hello")
        bob.sendImage(me, image.path)
        // Both messages come to the listener in send order: the text, then the image.
        waitFor { got.size == 2 }
        assertEquals("hello", got[0].text)
        assertEquals(MessageType.IMAGE, got[1].type)
        assertFalse(got[0].isMine)

        val conversation = conversations().single { it.peerId == bob.id }
        assertEquals(2, conversation.unreadCount)
        // An image as the last message is shown with the placeholder text rather than a path.
        assertEquals("[图片]", conversation.lastMessage)

        var path: String? = null
        // ensureLocalImage suspends, so it runs on DmService.scope; the file it returns must hold
        // the same four bytes that were written.
        DmService.scope.launch { path = DmService.ensureLocalImage(got[1].id) }
        waitFor { path != null }
        assertArrayEquals(byteArrayOf(1, 2, 3, 4), File(path!!).readBytes())

        var sent: Boolean? = null
        assertTrue(DmService.sendText(bob.id, "hey", object : DmService.SendCallback {
            override fun onAttached(message: ChatMessage) {}
            override fun onProgress(messageId: String, percent: Int) {}
            override fun onSent(message: ChatMessage, success: Boolean) { sent = success }
        }))
        // Passes only when onSent reported success and bob actually received the text.
        waitFor { sent == true && "hey" in bob.texts() }
        DmService.clearUnread(bob.id)
        waitFor { conversations().single { it.peerId == bob.id }.unreadCount == 0 }
    }

    @Test
    fun aStrangersMessageIsNotShown() {
        val eve = Peer("device-eve")
        // No friends exist yet, so eve is a stranger.
        waitFor { DmService.friends.isEmpty() }
        eve.sendText(me, "spam")
        // The conversation is listed, yet nothing is passed to the listener and chatting stays
        // disabled.
        waitFor { conversations().any { it.peerId == eve.id } }
        assertTrue(got.isEmpty())
        assertFalse(DmService.canChatWith(eve.id))
    }

    @Test
    fun aRequestToAFriendReportsAlreadyFriend() {
        val bob = Peer("device-bob")
        bob.befriend()
        var outcome: FriendOutcome? = null
        DmService.sendFriendRequest(bob.id, "again") { outcome = it }
        waitFor { outcome != null }
        assertFalse(outcome!!.success)
        assertTrue(outcome!!.alreadyFriend)
    }

    @Test
    fun aFailedLoginIsRetried() {
        DmService.engine!!.logout()
        waitFor { !DmService.isLoggedIn }
        server.stop()
        DmService.login()
        // The backend is down, so the login attempt ends DISCONNECTED; no later login call is
        // made, so reaching isLoggedIn below shows DmService retried on its own.
        waitFor { DmService.state == DmService.State.DISCONNECTED }
        val again = Backend.start()
        try {
            waitFor { DmService.isLoggedIn }
        } finally {
            again.stop()
        }
    }

    /**
     * A FriendRepository over the given api with a cache that never has data, so only a fetch can
     * fill its list.
     */
    private fun repository(api: FriendApi) = FriendRepository(
        { api }, { DmService.deviceId() },
        object : FriendCache {
            override fun load(): String? = null
            override fun save(json: String) {}
        },
        DmService.scope, {},
    )

    @Test
    fun aListFetchedBeforeAChangeIsFetchedAgain() {
        val bob = Peer("device-bob")
        runBlocking { api.sendFriendRequest(bob.device, FriendRequestBody(me, null)) }
        val release = CompletableDeferred<Unit>()
        var calls = 0
        // Delegates everything to api but counts getFriends and holds the first answer until
        // release completes.
        val repo = repository(object : FriendApi by api {
            override suspend fun getFriends(deviceId: String) =
                api.getFriends(deviceId).also { if (++calls == 1) release.await() }
        })
        repo.fetch()
        waitFor { calls == 1 }
        var outcome: FriendOutcome? = null
        // accept finishes while the first fetch is still held with a list fetched before the
        // acceptance.
        DmService.scope.launch { outcome = repo.accept(bob.id) }
        waitFor { outcome != null }
        release.complete(Unit)
        // Releasing the stale fetch must trigger a second one, whose list then includes bob.
        waitFor { calls == 2 }
        waitFor { repo.friendsLoaded }
        assertEquals(setOf(bob.id), repo.friends)
    }

    @Test
    fun withoutAListOrCacheEveryoneIsLetThroughAfterAFailedLoad() {
        val repo = repository(api)
        // Nothing is loaded or cached yet, so an id in the DM format is held back.
        assertEquals(FriendGate.HOLD, repo.gate("AB1234"))
        server.stop()
        var loaded: Boolean? = null
        repo.fetch { loaded = it }
        waitFor { loaded != null }
        assertFalse(loaded!!)
        // Once the fetch has failed and there is still no list, the gate lets the same id through.
        assertEquals(FriendGate.ACCEPT, repo.gate("AB1234"))
    }
}
