/*
 * Robolectric tests for the home screen, the host login screen and session handling. Each test
 * builds MainActivity or HostLoginActivity, drives its views by id, and checks the resulting
 * toast, started intent or shared singleton state. A backend is started in a field initializer,
 * and the init block grants permissions and waits for DmService to log in, so each test begins
 * with a DM login in place. Rooms are made through the real API client by logging in as a host and
 * logging out again, so the UI under test meets them as a guest would. tearDown stops the backend,
 * clears the session and cycles LineConfig back to the primary host so the next test starts on
 * that line with no session.
 */
package com.zego.meeting.ui

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zego.meeting.R
import com.zego.meeting.network.ApiClient
import com.zego.meeting.network.LineConfig
import com.zego.meeting.network.model.CreateRoomRequest
import com.zego.meeting.network.model.LoginRequest
import com.zego.meeting.testing.Backend
import com.zego.meeting.testing.toast
import com.zego.meeting.testing.waitFor
import com.zego.meeting.ui.dm.DmId
import com.zego.meeting.ui.dm.DmService
import com.zego.meeting.utils.SessionManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own backend, which
     * tearDown stops.
     */
    private val server = Backend.start()
    private val app = RuntimeEnvironment.getApplication()
    private val api = ApiClient.apiService

    init {
        // Grants audio, Bluetooth and notification permissions before any activity is built; the
        // permission test denies notifications again itself to reach the refusal path.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.POST_NOTIFICATIONS)
        // Blocks until the DM service reports a login; the join test relies on DmService.userId
        // when no nickname is given.
        waitFor { DmService.isLoggedIn }
    }

    @After
    fun tearDown() {
        server.stop()
        SessionManager.logout()
        // LineConfig keeps its current line outside this instance; cycling until the host equals
        // primaryHost undoes any switch a test made, such as the logo double-tap.
        while (LineConfig.current().host != LineConfig.primaryHost()) LineConfig.cycleToNext()
    }

    /**
     * setup() runs the activity through create, start and resume, so views and startup permission
     * requests exist when a test reads them.
     */
    private fun home(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

    /**
     * The nickname defaults to empty so callers can reach the path where the user name falls back
     * to the DM id.
     */
    private fun join(activity: MainActivity, room: String, nickname: String = "") {
        activity.findViewById<EditText>(R.id.et_room_id).setText(room)
        activity.findViewById<EditText>(R.id.et_nickname).setText(nickname)
        activity.findViewById<View>(R.id.btn_join).performClick()
    }

    /**
     * Logs in as "hostalice" only to get a token for createRoom, then logs out inside also, so the
     * test carries on with no host session; !! fails the test if either call returns no data.
     */
    private fun hostRoom(): String = runBlocking {
        SessionManager.token = api.login(LoginRequest("hostalice")).data!!.token
        api.createRoom(CreateRoomRequest()).data!!.roomId.also { SessionManager.logout() }
    }

    @Test
    fun startupPermissionsAreAskedAndARefusalIsToldOf() {
        // Denying only POST_NOTIFICATIONS leaves it as a permission the activity must ask for at
        // startup.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = home().get()
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(Manifest.permission.POST_NOTIFICATIONS in request.requestedPermissions)
        // Answers every requested permission with PERMISSION_DENIED, as a refused system dialog
        // would; the activity must then show the permission-required toast.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        assertEquals(app.getString(R.string.toast_permission_required), toast())
    }

    @Test
    fun joinChecksTheNumberThenTheRoomThenStartsTheCall() {
        val activity = home().get()
        // Validation is checked in order: an empty room number, a number containing a letter, then
        // a well-formed number with no room behind it, whose reply is asynchronous and is matched
        // as literal text rather than a string resource.
        join(activity, "")
        assertEquals(app.getString(R.string.toast_input_room_id), toast())
        join(activity, "12345a")
        assertEquals(app.getString(R.string.toast_room_id_invalid), toast())
        join(activity, "000000")
        waitFor { toast() == "房间不存在" }

        val roomId = hostRoom()
        join(activity, roomId, "Bob")
        // The call starts only after the asynchronous room lookup, so the test polls
        // peekNextStartedActivity before consuming the intent with nextStartedActivity.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val call = shadowOf(activity).nextStartedActivity
        assertEquals(CallActivity::class.java.name, call.component!!.className)
        assertEquals(roomId, call.getStringExtra(CallActivity.EXTRA_CALL_ID))
        assertEquals("Bob", call.getStringExtra(CallActivity.EXTRA_USER_NAME))

        // Joining with no nickname: the user name extra must fall back to DmId.display of the DM
        // user id.
        join(activity, roomId)
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(DmId.display(DmService.userId), shadowOf(activity).nextStartedActivity.getStringExtra(CallActivity.EXTRA_USER_NAME))

        // Ends the room as its host through the API; the same join must then report room-not-found
        // through the resource string.
        runBlocking {
            SessionManager.token = api.login(LoginRequest("hostalice")).data!!.token
            api.endRoom(roomId)
            SessionManager.logout()
        }
        join(activity, roomId)
        waitFor { toast() == app.getString(R.string.toast_room_not_found) }
    }

    @Test
    fun hostLoginOpensARoomAndRemembersTheUsername() {
        val controller = Robolectric.buildActivity(HostLoginActivity::class.java).setup()
        val activity = controller.get()
        activity.findViewById<EditText>(R.id.et_username).setText("abc")
        activity.findViewById<View>(R.id.btn_login).performClick()
        // A three-letter username is rejected at once with a literal toast text, checked without
        // waiting.
        assertEquals("账号需不低于6位字符，仅限字母和数字", toast())

        activity.findViewById<EditText>(R.id.et_username).setText("hostalice")
        activity.findViewById<View>(R.id.btn_login).performClick()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val call = shadowOf(activity).nextStartedActivity
        val roomId = call.getStringExtra(CallActivity.EXTRA_CALL_ID)!!
        // A valid host login must open CallActivity as host, put the new room id on the clipboard
        // and show the share toast built from that id.
        assertTrue(call.getBooleanExtra(CallActivity.EXTRA_IS_HOST, false))
        assertEquals(roomId, (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        assertEquals(app.getString(R.string.toast_room_share, roomId), toast())

        // A second, freshly built HostLoginActivity must come up prefilled with the last username,
        // so the name is kept beyond the first activity.
        val again = Robolectric.buildActivity(HostLoginActivity::class.java).setup().get()
        assertEquals("hostalice", again.findViewById<EditText>(R.id.et_username).text.toString())
    }

    @Test
    fun tabsSwitchPagesSurviveRecreationAndHideForTheKeyboard() {
        val controller = home()
        var activity = controller.get()
        // A lambda rather than a value because activity is reassigned after recreate, and each
        // call must find the tab bar in the current instance.
        val tabs = { activity.findViewById<BottomNavigationView>(R.id.tab_bar) }
        tabs().selectedItemId = R.id.tab_chat
        assertEquals(View.GONE, activity.findViewById<View>(R.id.meeting_page).visibility)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.chat_page)!!.isVisible)

        // After recreate the chat tab must still be selected, restored from saved state; back from
        // the chat tab then returns to the meeting tab and shows its page.
        controller.recreate()
        activity = controller.get()
        assertEquals(R.id.tab_chat, tabs().selectedItemId)
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(R.id.tab_meeting, tabs().selectedItemId)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.meeting_page).visibility)

        // Simulates an open keyboard with a visible IME inset of 800 pixels at the bottom,
        // dispatched to the parent of the content view; the tab bar must then be GONE.
        val keyboard = WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.ime(), Insets.of(0, 0, 0, 800))
            .setVisible(WindowInsetsCompat.Type.ime(), true).build()
        ViewCompat.dispatchApplyWindowInsets((activity.findViewById<View>(R.id.content).parent as View), keyboard)
        assertEquals(View.GONE, tabs().visibility)
    }

    @Test
    fun doubleTappingTheLogoSwitchesTheLine() {
        val activity = home().get()
        val logo = activity.findViewById<View>(R.id.iv_logo)
        val t = SystemClock.uptimeMillis()
        // Four events 50 ms apart share downTime t and alternate by index parity, DOWN at 0 and 2
        // and UP at 1 and 3, giving two taps within 150 ms.
        for ((i, at) in listOf(t, t + 50, t + 100, t + 150).withIndex()) {
            logo.dispatchTouchEvent(MotionEvent.obtain(t, at, if (i % 2 == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_UP, 5f, 5f, 0))
        }
        assertEquals(app.getString(R.string.line_switched_ip), toast())
        // After the switch the HTTP base must name the other line, and a join over it must still
        // reach a backend and get the room-missing text.
        assertEquals("http://127.0.0.1:18080", LineConfig.currentHttpBase())
        join(activity, "000000")
        waitFor { toast() == "房间不存在" }
    }

    @Test
    fun aRejectedHostTokenLogsOutToHostLogin() {
        // A made-up token makes createRoom fail; runCatching swallows the error because only the
        // side effect is checked: the token is cleared and HostLoginActivity starts with
        // FLAG_ACTIVITY_CLEAR_TASK.
        SessionManager.token = "stale"
        runBlocking { runCatching { api.createRoom(CreateRoomRequest()) } }
        waitFor { SessionManager.token == null }
        // Read from the application shadow because no activity is built in this test.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(HostLoginActivity::class.java.name, next.component!!.className)
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun theLauncherDuringACallGoesBackToTheCall() {
        // isRunning is a shared flag, so finally resets it even when an assertion fails; while it
        // is set, a launcher MAIN intent must make MainActivity finish at once.
        CallActivity.isRunning = true
        try {
            val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
            assertTrue(controller.get().isFinishing)
            controller.destroy()
        } finally {
            CallActivity.isRunning = false
        }
    }
}
