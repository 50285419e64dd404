/*
 * Robolectric tests for the in-call chat panel. Each test builds CallActivity from a Room's host
 * intent, opens ChatPanelFragment through the chat button, and checks the adapter's current list
 * against messages traded with a Peer in the same ZIM room. The constructor starts a backend,
 * grants audio permissions, waits for the DM login, creates the room and has the peer enter it,
 * all before the panel exists. server is a var because tests that stop the backend start a new
 * one, and tearDown stops whichever is current. tearDown also destroys the call activity if one
 * was built, clears the session and returns LineConfig to the primary host.
 */
package com.zego.meeting.ui.chat

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.zego.meeting.R
import com.zego.meeting.network.ApiClient
import com.zego.meeting.network.LineConfig
import com.zego.meeting.network.model.ZimTokenRequest
import com.zego.meeting.testing.Backend
import com.zego.meeting.testing.Peer
import com.zego.meeting.testing.Room
import com.zego.meeting.testing.toast
import com.zego.meeting.testing.waitFor
import com.zego.meeting.ui.CallActivity
import com.zego.meeting.ui.dm.DmService
import com.zego.meeting.utils.SessionManager
import fi.iki.elonen.NanoWSD
import im.zego.zim.ZIM
import im.zego.zim.callback.ZIMLoggedInCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.entity.ZIMLoginConfig
import im.zego.zim.entity.ZIMTextMessage
import im.zego.zim.enums.ZIMConversationType
import java.io.File
import kotlinx.coroutines.runBlocking
import meetingbackend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ChatPanelTest {
    /**
     * Reassigned by tests that restart the backend, so tearDown always stops the latest instance.
     */
    private var server = Backend.start()
    private val app = RuntimeEnvironment.getApplication()
    private val room: Room
    private val peer: Peer
    /**
     * lateinit because only openPanel builds the call; tearDown checks isInitialized and uses
     * runCatching, since some tests have already destroyed it.
     */
    private lateinit var controller: ActivityController<CallActivity>

    init {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT)
        waitFor { DmService.isLoggedIn }
        room = Room()
        peer = Peer("device-peer")
        // The peer enters by zimRoomId, so its room sends land in the conversation the panel
        // shows.
        peer.enterRoom(room.zimRoomId)
    }

    @After
    fun tearDown() {
        if (::controller.isInitialized) runCatching { controller.pause().stop().destroy() }
        server.stop()
        SessionManager.logout()
        while (LineConfig.current().host != LineConfig.primaryHost()) LineConfig.cycleToNext()
    }

    /**
     * Order matters: the call is built, the test waits for ChatService to connect before clicking,
     * and idling the main looper lets the fragment transaction commit so the "ChatPanel" tag can
     * be found.
     */
    private fun openPanel(): ChatPanelFragment {
        controller = Robolectric.buildActivity(CallActivity::class.java, room.hostIntent()).setup()
        val call = controller.get()
        waitFor { ChatService.isConnected }
        call.findViewById<View>(R.id.btn_chat).performClick()
        ShadowLooper.idleMainLooper()
        return call.supportFragmentManager.findFragmentByTag("ChatPanel") as ChatPanelFragment
    }

    /**
     * Reads the adapter's currentList, the list the adapter holds, not the rows laid out on
     * screen.
     */
    private fun ChatPanelFragment.messages(): List<ChatMessage> =
        (requireView().findViewById<RecyclerView>(R.id.rv_messages).adapter as ChatMessageAdapter).currentList

    private fun ChatPanelFragment.send(text: String) {
        requireView().findViewById<EditText>(R.id.et_input).setText(text)
        requireView().findViewById<View>(R.id.btn_send).performClick()
    }

    @Test
    fun openingThePanelShowsTheRoomHistory() {
        // Sent before the panel opens, so the message can only arrive through history loading; its
        // senderName must be the peer's id.
        peer.send(room.zimRoomId, ZIMTextMessage("earlier"), ZIMConversationType.ROOM)
        val panel = openPanel()
        waitFor { panel.messages().any { it.text == "earlier" } }
        assertEquals(peer.id, panel.messages().single { it.text == "earlier" }.senderName)
    }

    @Test
    fun myTextShowsAsMineAndAMembersWithTheirName() {
        val panel = openPanel()
        // Whitespace-only input must add nothing. A real send must end as a message marked mine
        // whose id lacks the local_ prefix, and the later count of exactly one rules out a second
        // copy of that text.
        panel.send("   ")
        assertTrue(panel.messages().isEmpty())
        panel.send("hello all")
        waitFor { panel.messages().any { it.text == "hello all" && it.isMine && !it.id.startsWith("local_") } }
        waitFor { peer.texts().contains("hello all") }
        peer.send(room.zimRoomId, ZIMTextMessage("hi host"), ZIMConversationType.ROOM)
        waitFor { panel.messages().any { it.text == "hi host" && !it.isMine && it.senderName == peer.id } }
        assertEquals(1, panel.messages().count { it.text == "hello all" })
    }

    @Test
    fun aMembersBurstAndMyQuickSendsAllShow() {
        val panel = openPanel()
        // Twelve incoming and five outgoing messages go back to back; all twelve must show, and
        // all five of mine must reach ids without the local_ prefix.
        repeat(12) { peer.send(room.zimRoomId, ZIMTextMessage("burst $it"), ZIMConversationType.ROOM) }
        repeat(5) { panel.send("quick $it") }
        waitFor { panel.messages().count { it.text!!.startsWith("burst") } == 12 }
        waitFor { panel.messages().count { it.text!!.startsWith("quick") && !it.id.startsWith("local_") } == 5 }
    }

    private fun pickImage(panel: ChatPanelFragment, file: File) {
        panel.requireView().findViewById<View>(R.id.btn_pick_image).performClick()
        val activity = panel.requireActivity()
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    @Test
    fun aFailedImageIsRetriedAndSentAndThePreviewOpens() {
        val panel = openPanel()
        val file = File(app.cacheDir, "pick.png")
        // Writes a real 8x8 PNG so the picker result points at a file that decodes.
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // With the backend stopped and the DM engine logged out, the pick cannot be sent, so the
        // message must be marked uploadFailed.
        server.stop()
        DmService.engine!!.logout()
        waitFor { !DmService.isLoggedIn }
        pickImage(panel, file)
        waitFor { panel.messages().any { it.uploadFailed } }

        // Restoring the backend and the DM login lets the tap on the failed image retry it; the
        // single message must lose uploadFailed and its local id, and the peer must get an image.
        server = Backend.start()
        DmService.login()
        waitFor { ChatService.isConnected }
        val rv = panel.requireView().findViewById<RecyclerView>(R.id.rv_messages)
        // Measuring and laying out by hand gives the RecyclerView a bound view holder at position
        // 0 to click.
        rv.measure(0, 0); rv.layout(0, 0, 720, 4000)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_image).performClick()
        waitFor { panel.messages().singleOrNull()?.let { !it.uploadFailed && !it.id.startsWith("local_") } == true }
        waitFor { peer.received.any { it is im.zego.zim.entity.ZIMImageMessage } }

        rv.measure(0, 0); rv.layout(0, 0, 720, 4000)
        // Once sent, the same tap opens ImagePreviewActivity instead of retrying; building it from
        // that intent checks that its close button finishes it.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_image).performClick()
        val preview = shadowOf(panel.requireActivity()).nextStartedActivity
        assertEquals(ImagePreviewActivity::class.java.name, preview.component!!.className)
        val shown = Robolectric.buildActivity(ImagePreviewActivity::class.java, preview).setup().get()
        shown.findViewById<View>(R.id.btn_close).performClick()
        assertTrue(shown.isFinishing)
    }

    @Test
    fun aClearEmptiesThePanelAndHidesEarlierHistory() {
        peer.send(room.zimRoomId, ZIMTextMessage("old news"), ZIMConversationType.ROOM)
        val panel = openPanel()
        waitFor { panel.messages().isNotEmpty() }
        // Clears through the API while the panel is open; the returned notified count must be at
        // least one, the panel must empty and toast, and history fetched afterwards must be empty.
        val cleared = runBlocking { ApiClient.apiService.clearChatMessages(room.id) }.data!!
        assertTrue(cleared.notified >= 1)
        waitFor { panel.messages().isEmpty() && toast() == app.getString(R.string.toast_chat_cleared) }
        var history: List<ChatMessage>? = null
        ChatService.fetchHistory { history = it }
        waitFor { history != null }
        assertTrue(history!!.isEmpty())
    }

    @Test
    fun losingAndRegainingTheRoomIsToldAndLockReachesTheCall() {
        val panel = openPanel()
        // The lock goes through the API, and the call activity must reflect it in isRoomLocked.
        runBlocking { ApiClient.apiService.lockRoom(room.id, com.zego.meeting.network.model.LockRoomRequest(true)) }
        waitFor { controller.get().isRoomLocked }

        // Fetches a ZIM token for this device's id and logs a second ZIM instance in as the same
        // user; the panel must toast disconnected, then DmService.login must bring the reconnected
        // toast while the panel stays added.
        val token = runBlocking { ApiClient.apiService.getZimToken(ZimTokenRequest(DmService.deviceId())) }.data!!
        var kicked = false
        ZIM.create(0, "", app).login(token.userId, ZIMLoginConfig().apply { this.token = token.token }, object : ZIMLoggedInCallback {
            override fun onLoggedIn(errorInfo: ZIMError) { kicked = true }
        })
        waitFor { kicked && toast() == app.getString(R.string.toast_chat_disconnected) }
        DmService.login()
        waitFor { toast() == app.getString(R.string.toast_chat_reconnected) }
        assertTrue(panel.isAdded)
    }

    @Test
    fun leavingTheCallLeavesTheRoomAndClosesTheSocket() {
        openPanel()
        // Destroying the call must disconnect ChatService; a clear afterwards then reports zero
        // notified.
        controller.pause().stop().destroy()
        waitFor { !ChatService.isConnected }
        val cleared = runBlocking { ApiClient.apiService.clearChatMessages(room.id) }.data!!
        assertEquals(0, cleared.notified)
    }

    @Test
    fun aServerCloseOrASocketFailureReconnectsOnTheNextLine() {
        openPanel()
        @Suppress("UNCHECKED_CAST")
        val sockets = BackendServer::class.java.getDeclaredField("sockets").apply { isAccessible = true }.get(server) as Map<String, Set<NanoWSD.WebSocket>>
        val first = sockets.values.flatten().single()
        first.close(NanoWSD.WebSocketFrame.CloseCode.GoingAway, "restart", false)
        waitFor(20) { sockets.values.flatten().any { it !== first } }

        // With the server stopped, idling the main looper runs pending work and LineConfig must
        // move off the line that was current; a fresh backend is then started so tearDown has one
        // to stop.
        server.stop()
        val before = LineConfig.current()
        ShadowLooper.idleMainLooper()
        waitFor { LineConfig.current() != before }
        server = Backend.start()
    }
}
