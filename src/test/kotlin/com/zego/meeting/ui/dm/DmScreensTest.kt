/*
 * Robolectric tests for the direct-message screens: the inbox on MainActivity's chat tab, the
 * friend requests screen, DmChatActivity and the in-call chat. Each test sets up Peer users who
 * befriend or message this device's user, then drives views by id and waits on adapter lists,
 * toasts or DmService state. The constructor starts a backend, grants audio permissions, waits for
 * DmService to log in and stores this device's user id as me, the target of every peer message and
 * request. Helpers lay RecyclerViews out by hand before reading their rows, and positive() presses
 * the confirm button of the latest AlertDialog, so confirm flows click the action and then the
 * dialog. tearDown stops the backend and clears the session.
 */
package com.zego.meeting.ui.dm

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.zego.meeting.R
import com.zego.meeting.network.ApiClient
import com.zego.meeting.network.model.FriendRequestBody
import com.zego.meeting.testing.Backend
import com.zego.meeting.testing.Peer
import com.zego.meeting.testing.Room
import com.zego.meeting.testing.toast
import com.zego.meeting.testing.waitFor
import com.zego.meeting.ui.CallActivity
import com.zego.meeting.ui.MainActivity
import com.zego.meeting.ui.chat.ChatMessage
import com.zego.meeting.ui.chat.ChatMessageAdapter
import com.zego.meeting.ui.chat.ImagePreviewActivity
import com.zego.meeting.ui.chat.MessageType
import com.zego.meeting.utils.SessionManager
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DmScreensTest {
    private val server = Backend.start()
    private val app = RuntimeEnvironment.getApplication()
    private val api = ApiClient.apiService
    private val me: String

    init {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT)
        waitFor { DmService.isLoggedIn }
        // !! fails construction if the login left no user id.
        me = DmService.userId!!
    }

    @After
    fun tearDown() {
        server.stop()
        SessionManager.logout()
    }

    /**
     * Selects the chat tab before looking up the fragment at chat_page so its view exists; the
     * activity is returned too for reading started intents.
     */
    private fun inbox(): Pair<MainActivity, View> {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.tab_bar).selectedItemId = R.id.tab_chat
        return home to home.supportFragmentManager.findFragmentById(R.id.chat_page)!!.requireView()
    }

    /**
     * Measures unconstrained and lays out at 720x4000 so rows bind; only attached children are
     * returned, not every adapter item.
     */
    private fun rows(list: RecyclerView): List<View> {
        list.measure(0, 0); list.layout(0, 0, 720, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Valid only right after an action that showed an AlertDialog, since it reads the most recent
     * dialog.
     */
    private fun positive() = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)

    /**
     * Opens a chat with the given peer id through DmChatActivity.newIntent and runs it to resumed.
     */
    private fun chat(peer: String) = Robolectric.buildActivity(DmChatActivity::class.java, DmChatActivity.newIntent(app, peer, null)).setup()

    private fun DmChatActivity.messages(): List<ChatMessage> =
        (findViewById<RecyclerView>(R.id.rv_messages).adapter as ChatMessageAdapter).currentList

    @Test
    fun theInboxShowsMyIdConversationsAndWaitingRequests() {
        val bob = Peer("device-bob")
        bob.befriend()
        // The friendship and message exist before the inbox opens; the single conversation row
        // must show the text, an unread count of 1 and a non-empty time.
        bob.sendText(me, "hi")
        val (_, view) = inbox()
        assertEquals(DmId.display(me), view.findViewById<TextView>(R.id.tv_my_id).text.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.tv_dm_status).visibility)
        waitFor { rows(view.findViewById(R.id.rv_conversations)).any { it.findViewById<TextView>(R.id.tv_last).text == "hi" } }
        val row = rows(view.findViewById(R.id.rv_conversations)).single()
        assertEquals("1", row.findViewById<TextView>(R.id.tv_unread).text.toString())
        assertTrue(row.findViewById<TextView>(R.id.tv_time).text.isNotEmpty())

        val carol = Peer("device-carol")
        // Carol's request is made through the API and also announced by a FriendSignal text built
        // with CMD_REQUEST, after which the new-friend dot must show.
        runBlocking { api.sendFriendRequest(carol.device, FriendRequestBody(me, null)) }
        carol.sendText(me, FriendSignal.build(FriendSignal.CMD_REQUEST, carol.id))
        waitFor { view.findViewById<View>(R.id.new_friend_dot).visibility == View.VISIBLE }

        // The copy button must put the full id me on the clipboard, while tv_my_id shows
        // DmId.display(me).
        view.findViewById<View>(R.id.btn_copy_id).performClick()
        assertEquals(me, (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun startingAChatByIdChecksTheIdAndSendsARequestToAStranger() {
        val bob = Peer("device-bob")
        val carol = Peer("device-carol")
        bob.befriend()
        val (home, view) = inbox()
        val form = view.findViewById<View>(R.id.empty_start_chat)
        val add = { id: String ->
            form.findViewById<EditText>(R.id.et_peer_id).setText(id)
            form.findViewById<View>(R.id.btn_add_friend).performClick()
        }
        // Checks in order: "12" is invalid, my own id is refused, a friend opens DmChatActivity
        // directly, and a stranger gets a confirm dialog that sends a request; carol must then get
        // a text FriendSignal.from maps to me.
        add("12")
        assertEquals(app.getString(R.string.dm_invalid_peer_id), toast())
        add(me)
        assertEquals(app.getString(R.string.friend_add_self), toast())
        add(bob.id)
        assertEquals(DmChatActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        add(carol.id)
        positive().performClick()
        ShadowLooper.idleMainLooper()
        waitFor { toast() == app.getString(R.string.friend_request_sent) }
        waitFor { carol.texts().any { FriendSignal.from(it) == me } }

        // With the DM engine logged out, the same add must toast not-connected.
        DmService.engine!!.logout()
        waitFor { !DmService.isLoggedIn }
        add(carol.id)
        assertEquals(app.getString(R.string.dm_not_connected), toast())
    }

    @Test
    fun theFriendsScreenAcceptsRejectsBlocksAndUnblocks() {
        val bob = Peer("device-bob")
        val carol = Peer("device-carol")
        val dave = Peer("device-dave")
        // Three requests with the note "hello" go through the API, and fetchFriends fills
        // pendingIn with all three before the screen opens.
        for (p in listOf(bob, carol, dave)) runBlocking { api.sendFriendRequest(p.device, FriendRequestBody(me, "hello")) }
        DmService.fetchFriends()
        waitFor { DmService.pendingIn.size == 3 }
        val screen = Robolectric.buildActivity(FriendRequestsActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_requests)
        // Finds a row by its displayed name; rows without tv_name compare as empty and never
        // match.
        val rowOf = { id: String -> rows(list).first { (it.findViewById<TextView>(R.id.tv_name)?.text ?: "") == DmId.display(id) } }

        // Accept must toast and make bob a friend, reject must drop carol from pendingIn, and
        // block needs the dialog confirm and a looper idle before its toast and blocked state.
        rowOf(bob.id).findViewById<View>(R.id.btn_accept).performClick()
        waitFor { toast() == app.getString(R.string.friend_accepted) && DmService.isFriend(bob.id) }
        rowOf(carol.id).findViewById<View>(R.id.btn_reject).performClick()
        waitFor { DmService.pendingIn.none { it.fromId == carol.id } }
        rowOf(dave.id).findViewById<View>(R.id.btn_block).performClick()
        positive().performClick()
        ShadowLooper.idleMainLooper()
        waitFor { toast() == app.getString(R.string.friend_blocked) && DmService.isBlockedByMe(dave.id) }
        // Blocking must add a row with an unblock button; clicking it must toast and clear the
        // block.
        waitFor { rows(list).any { it.findViewById<View>(R.id.btn_unblock) != null } }
        rows(list).first { it.findViewById<View>(R.id.btn_unblock) != null }.findViewById<View>(R.id.btn_unblock).performClick()
        waitFor { toast() == app.getString(R.string.friend_unblocked) && !DmService.isBlockedByMe(dave.id) }

        // A row carrying tv_last must open DmChatActivity when clicked.
        waitFor { rows(list).any { it.findViewById<View>(R.id.tv_last) != null } }
        rows(list).first { it.findViewById<View>(R.id.tv_last) != null }.performClick()
        assertEquals(DmChatActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun theChatPagesHistorySendsReceivesAndClearsUnread() {
        val bob = Peer("device-bob")
        bob.befriend()
        // Twenty-five messages are sent, but the page first shows twenty with m25 last, so the
        // newest page loads first.
        for (i in 1..25) bob.sendText(me, "m$i")
        val activity = chat(bob.id).get()
        waitFor { activity.messages().size == 20 }
        assertEquals("m25", activity.messages().last().text)
        val list = activity.findViewById<RecyclerView>(R.id.rv_messages)
        // A 720x300 list scrolled up by 100000 pixels reaches the top and pulls the older page; 25
        // distinct ids then show no message was loaded twice.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 300)
        list.scrollBy(0, -100000)
        waitFor { activity.messages().size == 25 }
        assertEquals(25, activity.messages().map { it.id }.toSet().size)
        // Each outer attempt queries conversations and waits for the callback, passing only when
        // the single conversation reports unreadCount 0, so opening the chat must clear unread.
        waitFor { var c: List<DmService.DmConversation>? = null; DmService.queryConversations { c = it }; waitFor { c != null }; c!!.single().unreadCount == 0 }

        activity.findViewById<EditText>(R.id.et_input).setText("hello bob")
        activity.findViewById<View>(R.id.btn_send).performClick()
        // The text must reach bob and show as mine, and a later message from bob must show live.
        waitFor { "hello bob" in bob.texts() && activity.messages().any { it.text == "hello bob" && it.isMine } }
        bob.sendText(me, "live")
        waitFor { activity.messages().any { it.text == "live" } }

        val file = File(app.cacheDir, "dm.png")
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Picks a real 8x8 PNG; bob must get an image and the list must show an image marked mine.
        activity.findViewById<View>(R.id.btn_pick_image).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        waitFor { bob.received.any { it is im.zego.zim.entity.ZIMImageMessage } }
        waitFor { activity.messages().any { it.type == MessageType.IMAGE && it.isMine } }
        list.measure(0, 0); list.layout(0, 0, 720, 4000)
        val index = activity.messages().indexOfFirst { it.type == MessageType.IMAGE }
        // Scrolling to the image and laying out again attaches its row before the view holder is
        // looked up; the tap must open ImagePreviewActivity.
        list.scrollToPosition(index); list.layout(0, 0, 720, 4000)
        list.findViewHolderForAdapterPosition(index)!!.itemView.findViewById<View>(R.id.iv_image).performClick()
        assertEquals(ImagePreviewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // From history the image keeps the sent file's path; once that file is gone, the preview
        // opens the copy fetched again for the bubble.
        val again = chat(bob.id).get()
        waitFor { again.messages().any { it.type == MessageType.IMAGE && it.imagePath != null } }
        val at = again.messages().indexOfFirst { it.type == MessageType.IMAGE }
        // Deleting the stored file and calling notifyItemChanged rebinds the row; the loop re-lays
        // out and taps until the started preview's image_url extra names a file that exists.
        File(again.messages()[at].imagePath!!).delete()
        val rv = again.findViewById<RecyclerView>(R.id.rv_messages)
        rv.adapter!!.notifyItemChanged(at)
        waitFor {
            rv.measure(0, 0); rv.scrollToPosition(at); rv.layout(0, 0, 720, 4000)
            rv.findViewHolderForAdapterPosition(at)!!.itemView.findViewById<View>(R.id.iv_image).performClick()
            shadowOf(again).nextStartedActivity?.getStringExtra("image_url")?.let { File(it).exists() } == true
        }
    }

    @Test
    fun anAliasShowsInTheTitleAndTheInbox() {
        val bob = Peer("device-bob")
        bob.befriend()
        bob.sendText(me, "hi")
        val activity = chat(bob.id).get()
        // Tapping the title area opens the alias dialog; after confirm and a looper idle the title
        // must read Bobby, and a new inbox must list the conversation under it.
        activity.findViewById<View>(R.id.title_area).performClick()
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.et_alias).setText("Bobby")
        positive().performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("Bobby", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        val (_, view) = inbox()
        waitFor { rows(view.findViewById(R.id.rv_conversations)).any { it.findViewById<TextView>(R.id.tv_name).text == "Bobby" } }
    }

    @Test
    fun aStrangerGetsTheBannerAndCanBeBlockedFromTheChat() {
        val eve = Peer("device-eve")
        // eve is never befriended, so after fetchFriends the chat must show the gate banner with
        // input disabled and the apply label; blocking from the banner relabels that button to
        // unblock.
        DmService.fetchFriends()
        val activity = chat(eve.id).get()
        waitFor { activity.findViewById<View>(R.id.friend_gate_banner).visibility == View.VISIBLE }
        assertFalse(activity.findViewById<View>(R.id.et_input).isEnabled)
        assertEquals(app.getString(R.string.friend_request_apply), activity.findViewById<TextView>(R.id.btn_apply_friend).text.toString())
        activity.findViewById<View>(R.id.btn_block).performClick()
        positive().performClick()
        waitFor { toast() == app.getString(R.string.friend_blocked) }
        waitFor { activity.findViewById<TextView>(R.id.btn_apply_friend).text.toString() == app.getString(R.string.friend_unblock) }
    }

    @Test
    fun clearingAConversationClearsBothSides() {
        val bob = Peer("device-bob")
        bob.befriend()
        bob.sendText(me, "to be cleared")
        val activity = chat(bob.id).get()
        waitFor { activity.messages().isNotEmpty() }
        // Clearing needs a confirm; the list must empty, and bob must get a text that
        // FriendSignal.isClearSignal accepts.
        activity.findViewById<View>(R.id.btn_clear).performClick()
        positive().performClick()
        ShadowLooper.idleMainLooper()
        waitFor { toast() == app.getString(R.string.dm_cleared) && activity.messages().isEmpty() }
        waitFor { bob.texts().any { FriendSignal.isClearSignal(it) } }

        bob.sendText(me, "two")
        waitFor { activity.messages().any { it.text == "two" } }
        // A CMD_CLEAR signal from bob must empty this side's list too, including the message he
        // sent after the first clear.
        bob.sendText(me, FriendSignal.build(FriendSignal.CMD_CLEAR, bob.id))
        waitFor { activity.messages().isEmpty() }
    }

    @Test
    fun tappingTheDisconnectedStatusLogsInAgain() {
        val (_, view) = inbox()
        // Logging the engine out must show the status row with the disconnected text; tapping it
        // must log in again and hide the row.
        DmService.engine!!.logout()
        val status = view.findViewById<TextView>(R.id.tv_dm_status)
        waitFor { status.visibility == View.VISIBLE && status.text == app.getString(R.string.dm_disconnected) }
        status.performClick()
        waitFor { DmService.isLoggedIn && status.visibility == View.GONE }
    }

    @Test
    fun inACallTheInboxOffersTheWayBackAndDmScreensCloseWhenItEnds() {
        val room = Room()
        val call = Robolectric.buildActivity(CallActivity::class.java, room.hostIntent()).setup()
        // The call's DM button starts InCallChatActivity, built here from that intent; its
        // fragment must show the back-to-call button.
        call.get().findViewById<View>(R.id.btn_dm).performClick()
        val inCall = Robolectric.buildActivity(InCallChatActivity::class.java, shadowOf(call.get()).nextStartedActivity).setup().get()
        val back = inCall.supportFragmentManager.findFragmentById(R.id.in_call_chat_container)!!.requireView().findViewById<View>(R.id.btn_back_in_call)
        assertEquals(View.VISIBLE, back.visibility)
        val dm = chat("AB1234")
        // Finishing and destroying the call must finish the chat opened with "AB1234", and the
        // back button must finish the in-call screen.
        call.get().finish()
        call.pause().stop().destroy()
        assertTrue(dm.get().isFinishing)
        back.performClick()
        assertTrue(inCall.isFinishing)
    }
}
