/*
 * Runs CallActivity end to end under Robolectric against the in-process backend. Room, Participant
 * and Peer act as the host's session, other RTC users and another IM user. Each test instance
 * starts the backend, grants the microphone and Bluetooth permissions and waits for DmService to
 * log in. Every activity opened through call() is kept, so tearDown can pause, stop and destroy it
 * before the backend stops and the session is cleared. Most checks poll with waitFor, because the
 * SDKs answer on their own threads while the main looper's clock is moved on by hand.
 */
package com.zego.meeting.ui

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.zego.meeting.R
import com.zego.meeting.network.ApiClient
import com.zego.meeting.service.MicrophoneForegroundService
import com.zego.meeting.ui.chat.ChatService
import com.zego.meeting.testing.Backend
import com.zego.meeting.testing.Participant
import com.zego.meeting.testing.Room
import com.zego.meeting.testing.toast
import com.zego.meeting.testing.waitFor
import com.zego.meeting.ui.dm.DmService
import com.zego.meeting.utils.SessionManager
import com.zego.meeting.widget.VideoGridLayout
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason
import java.net.ServerSocket
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CallTest {
    /**
     * A var because the token test stops this server and starts a new one in its place.
     */
    private var server = Backend.start()
    private val app = RuntimeEnvironment.getApplication()
    private val controllers = mutableListOf<ActivityController<CallActivity>>()

    init {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT)
        // Blocks construction until DmService reports it is logged in. Peer.befriend later reads
        // its userId with !!.
        waitFor { DmService.isLoggedIn }
    }

    @After
    fun tearDown() {
        // runCatching lets the remaining controllers be torn down even when one of them throws.
        controllers.forEach { runCatching { it.pause().stop().destroy() } }
        server.stop()
        SessionManager.logout()
    }

    private fun call(intent: android.content.Intent): CallActivity {
        val controller = Robolectric.buildActivity(CallActivity::class.java, intent).setup()
        controllers += controller
        // A call counts as ready once the elapsed-time view shows. A refused call finishes
        // instead, so either outcome ends the wait.
        waitFor { controller.get().findViewById<View>(R.id.time_elapsed).visibility == View.VISIBLE || controller.get().isFinishing }
        return controller.get()
    }

    private fun grid(activity: CallActivity) = activity.findViewById<VideoGridLayout>(R.id.video_grid)

    /** The member list's row for [name], once the list (diffed in the background) shows it. */
    private fun memberRow(rows: androidx.recyclerview.widget.RecyclerView, name: String): View {
        var row: View? = null
        waitFor {
            // Measures and lays the list out on every poll, so the RecyclerView binds rows for its
            // latest data before its children are searched by name.
            rows.measure(0, 0); rows.layout(0, 0, 1000, 1000)
            row = (0 until rows.childCount).map { rows.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.member_name).text == name }
            row != null
        }
        return row!!
    }

    /**
     * idleFor moves the main looper's clock on and runs whatever comes due, so idle(6) stands in
     * for six seconds, and idle(0) runs only the tasks already due.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun enteringACallPublishesMyTileAndShowsTheNotice() {
        val room = Room()
        val watcher = Participant(room, "android_usr_w", "Watcher")
        watcher.join()
        val host = call(room.hostIntent())
        // The third element of each user triple is the flag passed as addUser's last argument.
        // Only the host's own host_<id> tile should carry it.
        assertEquals(listOf("host_${room.hostId}"), grid(host).getUsers().filter { it.third }.map { it.first })
        waitFor { "${room.id}_host_${room.hostId}_main" in watcher.streams }
        assertEquals(MicrophoneForegroundService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        val guest = call(room.guestIntent("android_usr_g", "Guest"))
        assertTrue(grid(guest).getUsers().any { it.first == "android_usr_g" && it.third })

        // The guest passes verify, and then only the token is replaced with a forged one, so the
        // token check is the only thing that can refuse the call.
        val intent = room.guestIntent("android_usr_x", "Bad").putExtra(CallActivity.EXTRA_ZEGO_TOKEN, "forged")
        val refused = call(intent)
        assertTrue(refused.isFinishing)
        assertEquals(app.getString(R.string.toast_token_invalid), toast())
    }

    @Test
    fun micCameraAndSpeakerFollowTheButtons() {
        val room = Room()
        val watcher = Participant(room, "android_usr_w", "Watcher")
        watcher.join()
        val host = call(room.hostIntent())
        val stream = "${room.id}_host_${room.hostId}_main"
        // The watcher plays the host's stream so that it receives the remote mic state updates
        // read below.
        watcher.engine.startPlayingStream(stream, im.zego.zegoexpress.entity.ZegoCanvas(null))
        val mic = host.findViewById<ImageButton>(R.id.btn_mic)
        mic.performClick()
        assertTrue(mic.isSelected)
        waitFor { watcher.micStates.lastOrNull() == ZegoRemoteDeviceState.MUTE }

        val camera = host.findViewById<ImageButton>(R.id.btn_camera)
        // The first tap only requests CAMERA, and it must be the single permission requested.
        // After the grant, one tap turns the camera on (not selected) and the next turns it off
        // (selected), the same way the mic button is selected when muted.
        camera.performClick()
        assertEquals(Manifest.permission.CAMERA, shadowOf(host).lastRequestedPermission.requestedPermissions.single())
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        camera.performClick()
        assertFalse(camera.isSelected)
        camera.performClick()
        assertTrue(camera.isSelected)

        host.findViewById<View>(R.id.btn_more).performClick()
        // The speaker toggle is inside the popup opened by the more button, so it is looked up in
        // the latest popup window.
        val speaker = shadowOf(app).latestPopupWindow.contentView.findViewById<ImageButton>(R.id.btn_switch_audio)
        speaker.performClick()
        assertTrue(speaker.isSelected)
    }

    @Test
    fun othersJoiningMutingAndLeavingShowInTheGridAndMemberList() {
        val room = Room()
        val bob = Participant(room, "android_usr_b", "Bob")
        val host = call(room.hostIntent())
        bob.join()
        waitFor { grid(host).getUsers().any { it.first == "android_usr_b" } }
        assertTrue(host.members.values.any { it.userName == "Bob" })
        bob.engine.muteMicrophone(true)
        // members is keyed by stream id, so Bob's entry is found by his main stream id.
        waitFor { host.members[bob.streamId]?.isMicOn == false }
        bob.engine.logoutRoom()
        waitFor { grid(host).getUsers().none { it.first == "android_usr_b" } }
    }

    @Test
    fun theMemberListKicksAndLocks() {
        val room = Room()
        val bob = Participant(room, "android_usr_b", "Bob")
        val host = call(room.hostIntent())
        bob.join()
        waitFor { host.members.values.any { it.userName == "Bob" } }
        host.findViewById<View>(R.id.btn_more).performClick()
        // Opens the member list through CallActivity.onMembersClick and then reads it back as the
        // latest dialog.
        CallActivity.onMembersClick(host, host.findViewById(R.id.btn_more))
        val dialog = ShadowDialog.getLatestDialog()
        val lock = dialog.findViewById<TextView>(R.id.btn_lock_room)
        assertEquals(app.getString(R.string.member_list_lock_room), lock.text.toString())
        lock.performClick()
        waitFor { toast() == app.getString(R.string.toast_room_locked) }
        // The button text changes to unlock only after the backend answers, so the test waits for
        // it.
        waitFor { lock.text.toString() == app.getString(R.string.member_list_unlock_room) }
        assertEquals(View.VISIBLE, host.findViewById<ImageView>(R.id.room_lock_icon).visibility)

        val rows = dialog.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_members)
        memberRow(rows, "Bob").findViewById<View>(R.id.member_kick).performClick()
        waitFor { toast() == app.getString(R.string.toast_kick_success) }
    }

    @Test
    fun hangingUpAsHostEndsTheRoomAndGuestsSeeItEnd() {
        val room = Room()
        call(room.hostIntent()).findViewById<View>(R.id.btn_hangup).performClick()
        val confirm = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        confirm.getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE).performClick()
        // Runs whatever the positive button left on the main looper before isFinishing is read.
        idle(0)
        assertTrue(controllers.single().get().isFinishing)
        // Torn down here and removed from controllers, so tearDown does not run its lifecycle a
        // second time.
        controllers.removeAt(0).pause().stop().destroy()
        // Polls the backend until the room's status reads 1, the value it has once the host's
        // hangup has ended the room.
        waitFor { runBlocking { ApiClient.apiService.getRoomInfo(room.id) }.data!!.status == 1 }

        val next = Room()
        val guest = call(next.guestIntent("android_usr_g", "Guest"))
        // The guest's ChatService connection has to be up before the room is ended, so the end
        // notice has a connection to arrive on.
        waitFor { ChatService.isConnected }
        runBlocking { ApiClient.apiService.endRoom(next.id) }
        waitFor { toast() == app.getString(R.string.toast_room_ended) }
        waitFor { guest.isFinishing }
    }

    @Test
    fun roomEventsToastAndLeave() {
        val room = Room()
        val guest = call(room.guestIntent("android_usr_g", "Guest"))
        // Feeds made-up ZEGO room-state events straight into the activity's event handler instead
        // of going through the engine.
        val events = CallActivityEventHandler(guest)
        events.onRoomStateChanged(room.id, ZegoRoomStateChangedReason.RECONNECTING, 0, null)
        idle(0)
        assertEquals(app.getString(R.string.toast_room_reconnecting), toast())
        // A KICK_OUT whose custom_kickout_message is host_kick_user has to show the kicked-by-host
        // toast and, within two looper seconds, finish the guest.
        events.onRoomStateChanged(room.id, ZegoRoomStateChangedReason.KICK_OUT, 0, JSONObject().put("custom_kickout_message", "host_kick_user"))
        idle(2)
        assertEquals(app.getString(R.string.toast_kicked_by_host), toast())
        assertTrue(guest.isFinishing)

        val other = call(room.guestIntent("android_usr_h", "Other"))
        // RECONNECT_FAILED also ends the call, with its own toast.
        CallActivityEventHandler(other).onRoomStateChanged(room.id, ZegoRoomStateChangedReason.RECONNECT_FAILED, 1, null)
        idle(2)
        assertEquals(app.getString(R.string.toast_room_reconnect_failed), toast())
        assertTrue(other.isFinishing)
    }

    @Test
    fun theTokenIsRefreshedBeforeExpiryAndRetriedAfterAFailure() {
        val room = Room()
        val controller = Robolectric.buildActivity(CallActivity::class.java, room.guestIntent("android_usr_g", "Guest")).setup()
        controllers += controller
        waitFor { controller.get().findViewById<View>(R.id.time_elapsed).visibility == View.VISIBLE }
        // Reads the token from the state_zego_token entry written by onSaveInstanceState, which is
        // the value the activity would restore.
        val tokenOf = { Bundle().also { controller.saveInstanceState(it) }.getString("state_zego_token") }
        val first = tokenOf()
        // Lets at least one second of wall time pass, then moves the looper clock on by 6600 s so
        // a refresh timed before the token expires comes due.
        Thread.sleep(1100)
        idle(6600)
        waitFor { tokenOf() != first }

        server.stop()
        val attempts = AtomicInteger()
        // Binds a socket on the backend's port that accepts and immediately closes every
        // connection, so each refresh attempt fails and is counted. reuseAddress lets it bind
        // right after the backend stopped.
        val refusing = ServerSocket().apply { reuseAddress = true; bind(java.net.InetSocketAddress("127.0.0.1", 18080)) }
        val acceptor = thread(isDaemon = true) { while (!refusing.isClosed) runCatching { refusing.accept().close(); attempts.incrementAndGet() } }
        try {
            idle(6600)
            waitFor { attempts.get() > 0 }
            val afterFirst = attempts.get()
            // Another 60 looper seconds must bring a further attempt, which shows the failed
            // refresh is retried.
            idle(60)
            waitFor { attempts.get() > afterFirst }
        } finally {
            refusing.close()
            acceptor.join() // the port is free only once accept() has returned
            // A new backend replaces the stopped one, so tearDown's server.stop() has a running
            // server to stop.
            server = Backend.start()
        }
    }

    @Test
    fun copyTheRoomNumberAndPictureInPicture() {
        val room = Room()
        val host = call(room.hostIntent())
        host.findViewById<View>(R.id.room_id_text).performClick()
        assertEquals(room.id, (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        assertEquals(app.getString(R.string.toast_room_copied, room.id), toast())
        // Declares the picture-in-picture system feature on the shadow package manager before the
        // PiP button is tapped.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
        host.findViewById<View>(R.id.btn_pip).performClick()
        assertTrue(host.isInPictureInPictureMode)
    }

    @Test
    fun barsHideAfterFiveSecondsAndToggleOnTap() {
        val room = Room()
        val host = call(room.hostIntent())
        val top = host.findViewById<View>(R.id.top_bar)
        // Six looper seconds take the call past the five-second auto-hide.
        idle(6)
        assertEquals(View.GONE, top.visibility)
        host.findViewById<View>(R.id.click_area).performClick()
        assertEquals(View.VISIBLE, top.visibility)
    }

    @Test
    fun screenShareStartsStopsAndARemoteShareCollapsesToThePill() {
        val room = Room()
        val bob = Participant(room, "android_usr_b", "Bob")
        val host = call(room.hostIntent())
        val share = host.findViewById<ImageButton>(R.id.btn_screen_share)
        share.performClick()
        assertTrue(share.isSelected)
        // Tapping again while sharing asks for confirmation, which is accepted through the
        // dialog's positive button.
        share.performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE).performClick()
        idle(0)
        assertFalse(share.isSelected)

        bob.join()
        // A stream named roomId_userId_screensharing on the AUX channel is what makes the host
        // show the remote share container.
        bob.engine.startPublishingStream("${room.id}_android_usr_b_screensharing", im.zego.zegoexpress.constants.ZegoPublishChannel.AUX)
        val container = host.findViewById<View>(R.id.screen_share_container)
        waitFor { container.visibility == View.VISIBLE }
        // Laid out at 720x1280 so the touch points fall inside the container. The drag along one
        // row from x=10 to x=600 is the swipe that collapses the share into the pill.
        container.layout(0, 0, 720, 1280)
        val t = android.os.SystemClock.uptimeMillis()
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_MOVE to 600f, MotionEvent.ACTION_UP to 600f)) {
            container.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 100f, 0))
        }
        idle(1)
        val pill = host.findViewById<View>(R.id.screen_share_pill)
        waitFor { pill.visibility == View.VISIBLE }
        pill.performClick()
        waitFor { container.visibility == View.VISIBLE }
    }

    @Test
    fun aParticipantGoesFullscreenAndBack() {
        val room = Room()
        val bob = Participant(room, "android_usr_b", "Bob")
        val host = call(room.hostIntent())
        bob.join()
        waitFor { grid(host).getUsers().any { it.first == "android_usr_b" } }
        // Invokes the grid's cell-click callback as a tap on Bob's tile would, with his stream id,
        // user id and name.
        grid(host).onCellClickListener!!.invoke(bob.streamId, "android_usr_b", "Bob")
        assertEquals(View.VISIBLE, host.findViewById<View>(R.id.fullscreen_container).visibility)
        host.findViewById<View>(R.id.btn_exit_fullscreen).performClick()
        assertEquals(View.GONE, host.findViewById<View>(R.id.fullscreen_container).visibility)
    }

    @Test
    fun chattingWithAMemberOpensTheRequestDialogForAStranger() {
        val room = Room()
        val stranger = "XY1234"
        // The display name XY1234 is used as a DM id that is not a friend, so tapping its row
        // should open the request dialog showing that id.
        val bob = Participant(room, "android_usr_b", stranger)
        val host = call(room.hostIntent())
        bob.join()
        waitFor { host.members.values.any { it.userName == stranger } }
        CallActivity.onMembersClick(host, host.findViewById(R.id.btn_more))
        val rows = ShadowDialog.getLatestDialog().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_members)
        memberRow(rows, stranger).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("XY1234", compact(dialog.findViewById<TextView>(R.id.tv_target_id).text.toString()))

        val friend = com.zego.meeting.testing.Peer("device-friend")
        friend.befriend()
        // Carol joins with the friend's DM id as her display name. Tapping a friend's row is
        // expected to start DmChatActivity instead of the request dialog.
        val carol = Participant(room, "android_usr_c", friend.id)
        carol.join()
        waitFor { host.members.values.any { it.userName == friend.id } }
        CallActivity.onMembersClick(host, host.findViewById(R.id.btn_more))
        memberRow(rows, friend.id).performClick()
        assertEquals(com.zego.meeting.ui.dm.DmChatActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    /**
     * Keeps only letters and digits, so text such as "ID: XY 1234" compacts to XY1234.
     */
    private fun compact(text: String) = text.filter { it.isLetterOrDigit() }

    @Test
    fun theGridShowsTheNewestSevenAndASummaryPastEight() {
        val grid = VideoGridLayout(app)
        grid.addUser("me", "me", "Me", true)
        // One local user plus nine remote users make ten, more than eight, so the grid holds seven
        // tiles and a summary cell: 8 children. After s8 is swapped for s10 there are still ten.
        // Removing eight more remote users leaves Me and s10, which gives two tiles and no
        // summary.
        for (i in 1..9) grid.addUser("s$i", "u$i", "R$i", false)
        assertEquals(8, grid.childCount)
        grid.removeUser("s8")
        grid.addUser("s10", "u10", "R10", false)
        assertEquals(8, grid.childCount)
        for (i in listOf(1, 2, 3, 4, 5, 6, 7, 9)) grid.removeUser("s$i")
        assertEquals(2, grid.childCount)
    }
}
