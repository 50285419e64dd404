/*
 * Signs a host in and takes them straight into a new meeting room. After the username passes a
 * local format check, one coroutine runs three network steps in order: login, room creation and
 * room-token fetch, and then opens the call screen as host. Each step that fails shows a toast,
 * hides the loading state and returns null, which ends the chain. Login writes the host's identity
 * into SessionManager, and the later steps read it back to build the call user id, so login must
 * come first. The last username that logged in successfully is saved in SharedPreferences and
 * filled in on the next launch.
 */
package com.zego.meeting.ui

import androidx.appcompat.app.AppCompatActivity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.zego.meeting.R
import com.zego.meeting.databinding.ActivityHostLoginBinding
import com.zego.meeting.network.ApiClient
import com.zego.meeting.network.model.CreateRoomData
import com.zego.meeting.network.model.CreateRoomRequest
import com.zego.meeting.network.model.LoginData
import com.zego.meeting.network.model.LoginRequest
import com.zego.meeting.network.model.TokenData
import com.zego.meeting.network.model.TokenRequest
import com.zego.meeting.network.toUserMessage
import com.zego.meeting.utils.SessionManager
import kotlin.text.Regex
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * HostLoginActivity - 主持人登录 + 直接创建房间 + 直接进入房间
 */
class HostLoginActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate and read by showLoading and the companion's onLoginClick, so neither
     * may run before onCreate.
     */
    private lateinit var binding: ActivityHostLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHostLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 返回按钮
        binding.toolbar.setNavigationOnClickListener(HostLoginClickListener(this, 0))

        // 展示版本号
        binding.tvVersion.text = "v1.9.8"

        // 预填上次登录账号（从 SharedPreferences 读取，空白则忽略）
        lastUsername()?.takeIf { it.isNotBlank() }?.let { binding.etUsername.setText(it) }

        binding.btnLogin.setOnClickListener(HostLoginClickListener(this, 1))
    }

    // ===== 触摸外部关闭键盘 =====

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Acts only on ACTION_DOWN, so it fires once per gesture. If an EditText has focus and the
        // touch lands outside its visible on-screen rectangle, the soft keyboard is hidden.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val currentFocus = currentFocus
            if (currentFocus is EditText) {
                val outRect = Rect()
                currentFocus.getGlobalVisibleRect(outRect)
                if (!outRect.contains(ev.x.toInt(), ev.y.toInt())) {
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                }
            }
        }
        // The event is always passed on, so the touched view still receives it after the keyboard
        // is hidden.
        return super.dispatchTouchEvent(ev)
    }

    // ===== SharedPreferences 存取上次登录账号 =====

    private fun lastUsername(): String? = getSharedPreferences(PREFS_NAME, MODE_PRIVATE)
        .getString(KEY_LAST_USERNAME, null)

    // ===== 登录 + 创建房间合并流，并记录上次账号 =====

    private fun loginAndCreateRoom(username: String) {
        // Shown before launch, this disables the login button, so a second tap cannot start a
        // parallel chain. Every failure path re-enables it.
        showLoading(true)
        lifecycleScope.launch {
            try {
                // A null from any step means that step has already shown its own message and
                // hidden the loading state, so the chain just stops.
                val login = performLogin(username) ?: return@launch
                val room = createRoom() ?: return@launch
                // 获取 Token 再进房（含过期时间）
                val tokenData = fetchRoomToken(room.roomId) ?: return@launch
                showLoading(false)
                enterCallActivity(room, tokenData.token, tokenData.expiresIn)
            } catch (e: Exception) {
                showLoading(false)
                Log.w(TAG, "loginAndCreateRoom failed", e)
                Toast.makeText(this@HostLoginActivity, e.toUserMessage(), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private suspend fun performLogin(username: String): LoginData? {
        // Only the request runs on the IO dispatcher. Execution resumes on lifecycleScope's main
        // dispatcher, so the SessionManager writes and toasts below run on the UI thread.
        val result = withContext(Dispatchers.IO) {
            ApiClient.apiService.login(LoginRequest(username))
        }
        if (result.isSuccess && result.data != null) {
            val data = result.data
            // SessionManager.hostId is read again by fetchRoomToken and enterCallActivity.
            SessionManager.token = data.token
            SessionManager.hostId = data.host.id
            SessionManager.username = data.host.username
            // 登录成功后记录本次用户名，供下次预填
            getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit()
                .putString(KEY_LAST_USERNAME, username).apply()
            return data
        } else {
            showLoading(false)
            // The server's message is used when it is non-empty. Otherwise the local fallback
            // string is shown.
            Toast.makeText(this, result.message.ifEmpty { getString(R.string.toast_login_failed) }, Toast.LENGTH_SHORT).show()
            return null
        }
    }

    private suspend fun createRoom(): CreateRoomData? {
        val result = withContext(Dispatchers.IO) {
            ApiClient.apiService.createRoom(CreateRoomRequest())
        }
        if (result.isSuccess && result.data != null) {
            return result.data
        } else {
            showLoading(false)
            Toast.makeText(this, result.message.ifEmpty { getString(R.string.toast_create_failed) }, Toast.LENGTH_SHORT).show()
            return null
        }
    }

    /**
     * 获取房间 Token（含过期时间，用于进房鉴权）
     */
    private suspend fun fetchRoomToken(roomId: String): TokenData? {
        // Uses the same "host_" + hostId form as enterCallActivity, so the token is issued for the
        // user who joins. For example, hostId 42 gives "host_42".
        val userId = "host_" + SessionManager.hostId
        val result = withContext(Dispatchers.IO) {
            ApiClient.apiService.generateRoomToken(roomId, TokenRequest(userId))
        }
        if (result.isSuccess && result.data != null) {
            return result.data
        } else {
            showLoading(false)
            // This failure reuses the room-creation failure string.
            Toast.makeText(this, result.message.ifEmpty { getString(R.string.toast_create_failed) }, Toast.LENGTH_SHORT).show()
            return null
        }
    }

    /** 跳转 CallActivity，携带 Token 和过期时间 */
    private fun enterCallActivity(room: CreateRoomData, token: String, expiresIn: Long) {
        // The room id is copied to the clipboard and shown in a long toast so the host can share
        // it.
        val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cm.setPrimaryClip(ClipData.newPlainText("room_id", room.roomId))
        Toast.makeText(this, getString(R.string.toast_room_share, room.roomId), Toast.LENGTH_LONG).show()

        val callUserId = "host_" + SessionManager.hostId
        val callUserName = getString(R.string.host_display_name)
        startActivity(
            CallActivity.newIntent(
                context = this,
                callId = room.roomId,
                zimRoomId = room.zimRoomId,
                userId = callUserId,
                userName = callUserName,
                turnOnCamera = room.isCameraOn,
                turnOnMic = room.isMicOn,
                useSpeaker = room.isSpeakerOn,
                enableChat = room.isChatEnabled,
                enableScreenShare = room.isScreenShareEnabled,
                isHost = true,
                zegoToken = token,
                zegoTokenValiditySeconds = expiresIn
            )
        )
        // Closing this screen means that leaving the call does not return to the login form.
        finish()
    }

    private fun showLoading(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
        // The button stays disabled while the loading indicator is visible.
        binding.btnLogin.isEnabled = !show
    }

    companion object {
        @JvmStatic
        fun onNavigationClick(activity: HostLoginActivity, v: View) = activity.finish()

        @JvmStatic
        fun onLoginClick(activity: HostLoginActivity, v: View) {
            // The input is trimmed, so surrounding spaces neither count toward the length nor fail
            // the pattern.
            val username = activity.binding.etUsername.text.toString().trim()
            if (username.isEmpty()) {
                Toast.makeText(activity, R.string.toast_input_username, Toast.LENGTH_SHORT).show()
                return
            }
            // 用户名要求：不低于6位，仅限字母和数字
            if (!username.matches(Regex("^[A-Za-z0-9]{6,}$"))) {
                Toast.makeText(activity, "账号需不低于6位字符，仅限字母和数字", Toast.LENGTH_SHORT).show()
                return
            }
            // Validation happens here, so loginAndCreateRoom assumes it receives a well-formed
            // username.
            activity.loginAndCreateRoom(username)
        }

        private const val TAG = "HostLoginActivity"
        // 存取上次登录账号的 SharedPreferences key
        private const val PREFS_NAME = "host_account"
        private const val KEY_LAST_USERNAME = "last_username"
    }
}
