/*
 * Hosts the start screen, where a guest types a six-digit room number and an optional nickname,
 * and a message tab backed by a conversation-list fragment. Tab changes go through selectTab and
 * showChatPage, which swap the fragment and the meeting page and enable the back callback only on
 * the chat tab; the selected tab is kept in the saved bundle across recreation. Keyboard
 * visibility is taken from both window insets and global layout passes, and together with window
 * focus it decides whether the tab bar is shown. Joining runs fetchOpenRoom and then verifyRoom in
 * a coroutine, and starts CallActivity only when both return data.
 */
package com.zego.meeting.ui

import android.content.Intent
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.activity.result.ActivityResultCallback
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope

import com.zego.meeting.R
import com.zego.meeting.databinding.ActivityMainBinding
import com.zego.meeting.network.ApiClient
import com.zego.meeting.network.LineConfig
import com.zego.meeting.network.model.RoomConfig
import com.zego.meeting.network.model.RoomInfo
import com.zego.meeting.network.model.VerifyData
import com.zego.meeting.network.model.VerifyRequest
import com.zego.meeting.network.toUserMessage
import com.zego.meeting.ui.dm.DmConversationListFragment
import com.zego.meeting.ui.dm.DmId
import com.zego.meeting.ui.dm.DmService
import com.zego.meeting.utils.PermissionUtils

import java.util.UUID

import kotlinx.coroutines.launch

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding
    /**
     * Set once in setupTabs, either to the fragment the fragment manager restored after recreation
     * or to a newly added one; showChatPage does nothing while it is null.
     */
    private var chatFragment: DmConversationListFragment? = null
    /** 键盘可见性监听（onDestroy 中移除）。*/
    private var imeLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /** 是否因窗口失焦而隐藏 TabBar。*/
    private var tabBarSuppressed = false
    /** 键盘是否可见；可见时隐藏 TabBar。*/
    private var imeVisible = false

    /**
     * 返回键仅在「消息」页启用，切回 backTarget 指定的 tab。
     */
    private val backCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            // selectTab ignores a target equal to the current tab, so a null or same-tab result
            // leaves the screen unchanged.
            MainTab.backTarget(selectedTab)?.let(::selectTab)
        }
    }

    // 当前选中的 tab（保存于 savedInstanceState，重建后恢复）。
    private var selectedTab: MainTab = MainTab.MEETING

    // 权限申请启动器（启动时申请）。
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(), MainActivityCallback(this) as ActivityResultCallback<Map<String, Boolean>>
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 通话进行中从桌面进入 → 结束本页，回到 CallActivity
        if (intent?.action == Intent.ACTION_MAIN && CallActivity.isRunning) {
            // When started from the launcher during a running call, this instance finishes before
            // any layout is inflated, so none of the setup below runs.
            Log.w(TAG, "检测到通话进行中，从桌面启动，恢复到 CallActivity")
            finish()
            return
        }

        // setupTabs must run before anything reads selectedTab or chatFragment, and the IME
        // watcher needs the binding to exist.
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        attachImeWatcher()
        setupTabs(savedInstanceState)
        setupVersion()
        setupListeners()
        playEntranceAnimation()

        // 启动即申请权限（已全部授予则跳过）
        if (!PermissionUtils.hasPermissions(this)) {
            // The outcome arrives later, in permissionLauncher's callback.
            permissionLauncher.launch(PermissionUtils.STARTUP_PERMISSIONS)
        }
    }

    override fun onRestart() {
        // Runs when the activity returns after being stopped, not on first creation, so typed
        // values are cleared only after the user leaves and comes back.
        super.onRestart()
        // 返回本页时清空输入框
        binding.etRoomId.setText("")
        binding.etNickname.setText("")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The menu item id is stored rather than the enum, and setupTabs maps it back with
        // MainTab.fromItemId.
        outState.putInt(STATE_TAB, selectedTab.itemId)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // 窗口失焦时隐藏 TabBar，重新获得焦点时恢复。
        tabBarSuppressed = !hasFocus
        // Focus is one of two inputs; applyTabBarVisibility hides the bar if either this flag or
        // imeVisible is set.
        applyTabBarVisibility()
    }

    override fun onDestroy() {
        // onCreate 提前结束（通话中从桌面进入）时 binding 尚未创建
        if (!::binding.isInitialized) return super.onDestroy()
        // 移除键盘可见性监听。
        imeLayoutListener?.let { binding.root.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        imeLayoutListener = null
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, null)
        super.onDestroy()
    }

    /** 按失焦/键盘状态统一设置 TabBar 及分隔线显隐。*/
    private fun applyTabBarVisibility() {
        val hide = tabBarSuppressed || imeVisible
        val visibility = if (hide) View.GONE else View.VISIBLE
        // Global layout passes fire often, so returning early skips redundant writes; the divider
        // always gets the same value as the tab bar, so checking the tab bar alone is enough.
        if (binding.tabBar.visibility == visibility) return
        binding.tabBar.visibility = visibility
        binding.tabBarDivider.visibility = visibility
    }

    /**
     * 监听窗口可见区域与 WindowInsets 变化以检测键盘显隐。
     */
    private fun attachImeWatcher() {
        // 窗口可见区域高度变化兜底。
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            // Passing null means only the measured visible frame decides.
            updateImeVisible(null)
        }
        imeLayoutListener = listener
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(listener)
        // 同时通过 WindowInsets 检测键盘。
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, MainActivityCallback(this))
    }

    private fun updateImeVisible(windowInsets: WindowInsetsCompat?) {
        // Null insets, as sent by the layout listener, give false here.
        val insetVisible = windowInsets?.isVisible(WindowInsetsCompat.Type.ime()) == true
        val visibleRect = Rect().also { binding.root.getWindowVisibleDisplayFrame(it) }
        val realHeight = Point()
        binding.root.display?.getRealSize(realHeight)
        // For example, a 2400 px display whose visible frame ends at 1500 px gives 900 px covered;
        // at density 2.75 the threshold is 150 × 2.75 = 412 px, so the keyboard counts as visible,
        // while a 130 px navigation bar alone stays below it.
        val coveredHeight = realHeight.y - visibleRect.bottom
        // inset 报告 IME 可见，或窗口底部被遮挡超过阈值时视为键盘可见。
        val navBarAndMargin =
            (NAV_BAR_AND_MARGIN_DP * binding.root.resources.displayMetrics.density).toInt()
        // If display is null, getRealSize is skipped and realHeight.y stays 0, so only the inset
        // result counts.
        val visible = insetVisible || (realHeight.y > 0 && coveredHeight > navBarAndMargin)
        // Each call overwrites the stored value, so the latest report from either listener
        // decides.
        imeVisible = visible
        applyTabBarVisibility()
    }

    // ==================== UI 构建 ====================

    private fun setupTabs(savedInstanceState: Bundle?) {
        // The activity is the lifecycle owner, so the callback is removed on destroy. It starts
        // disabled until showChatPage enables it.
        onBackPressedDispatcher.addCallback(this, backCallback)

        // After recreation the fragment manager already holds the restored fragment, so it is
        // looked up first to avoid adding a duplicate. commitNow attaches it before showChatPage
        // hides or shows it.
        val chat = supportFragmentManager.findFragmentById(R.id.chat_page) as? DmConversationListFragment
            ?: DmConversationListFragment().also {
                supportFragmentManager.beginTransaction()
                    .add(R.id.chat_page, it)
                    .commitNow()
            }
        chatFragment = chat

        // 重建时恢复上次所在的 tab。
        selectedTab = savedInstanceState?.getInt(STATE_TAB)?.let { MainTab.fromItemId(it) }
            ?: MainTab.MEETING
        // This is set before the item listener is attached, so the assignment cannot call
        // selectTab. An unknown item id later falls back to MEETING.
        binding.tabBar.selectedItemId = selectedTab.itemId
        binding.tabBar.setOnItemSelectedListener { item ->
            selectTab(MainTab.fromItemId(item.itemId) ?: MainTab.MEETING)
            true
        }
        // Initial visibility is applied directly, because selectTab returns early when the tab is
        // unchanged.
        showChatPage(selectedTab == MainTab.CHAT)
    }

    private fun selectTab(tab: MainTab) {
        // selectedTab is updated before the tab bar is changed, so if that change comes back
        // through the item listener, this guard stops it.
        if (tab == selectedTab) return
        hideKeyboard()
        selectedTab = tab
        if (binding.tabBar.selectedItemId != tab.itemId) binding.tabBar.selectedItemId = tab.itemId
        showChatPage(tab == MainTab.CHAT)
    }

    private fun showChatPage(show: Boolean) {
        val chat = chatFragment ?: return
        val tx = supportFragmentManager.beginTransaction()
        if (show) tx.show(chat) else tx.hide(chat)
        // Runs synchronously, so the meeting page and the fragment never show together for a
        // frame.
        tx.commitNow()
        binding.meetingPage.visibility = if (show) View.GONE else View.VISIBLE
        // 返回键仅在消息页拦截。
        backCallback.isEnabled = show
    }

    private fun setupVersion() {
        binding.tvVersion.text = "v1.9.8"
    }

    /**
     * 入场动画：Logo/标题/副标题、页面容器依次自下淡入上移。
     */
    private fun playEntranceAnimation() {
        // 24 dp in pixels, e.g. 66 px at density 2.75.
        val distance = 24f * resources.displayMetrics.density
        val groups = listOf(
            listOf<View>(binding.ivLogo, binding.tvTitle, binding.tvSubtitle) to 0L,
            listOf<View>(binding.pageContainer) to 80L,
        )
        // The logo group starts at once and the page container 80 ms later; each fades and slides
        // for 420 ms.
        for ((views, startDelay) in groups) {
            for (v in views) {
                v.alpha = 0f
                v.translationY = distance
                v.animate()
                    .alpha(1f)
                    .translationY(0f)
                    .setStartDelay(startDelay)
                    .setDuration(420)
                    .setInterpolator(DecelerateInterpolator())
                    .start()
            }
        }
    }

    private fun setupListeners() {
        // Logo 双击切换线路。
        val doubleTap = GestureDetector(
            this,
            object : GestureDetector.SimpleOnGestureListener() {
                // onDown must return true for the detector to keep receiving the gesture and
                // recognize a double tap.
                override fun onDown(e: MotionEvent): Boolean = true
                override fun onDoubleTap(e: MotionEvent): Boolean {
                    // cycleToNext advances the shared line setting; the toast reports only whether
                    // the new entry is a bare IP or a domain.
                    val entry = LineConfig.cycleToNext()
                    showToast(
                        if (entry.isBareIp) R.string.line_switched_ip
                        else R.string.line_switched_domain,
                    )
                    return true
                }
            },
        )
        binding.ivLogo.setOnTouchListener(ActivityTouchListener(1, doubleTap))
        binding.btnJoin.setOnClickListener(MainActivityClickListener(this, 0))
        binding.btnHostLogin.setOnClickListener(MainActivityClickListener(this, 1))
    }

    // ==================== 加入流程 ====================

    /**
     * 加入会议：先确认房间存在且可加入，再校验并进入通话；任一步失败都提示。
     */
    private fun joinMeeting(callId: String, userName: String) {
        // The join button stays disabled until the flow ends. Every exit resets it: the helpers
        // before returning null, the success path before navigating, and the catch block on
        // exceptions.
        showLoading(true)
        // lifecycleScope ties the request to this activity, so it is cancelled on destroy.
        lifecycleScope.launch {
            try {
                // 第一点：探测房间可加入性
                val roomInfo = fetchOpenRoom(callId) ?: return@launch

                // 第二点：校验拿 token 进入通话
                val userId = generateUserId()
                // A new random ID is made on each attempt and is used both for verification and
                // for the call screen.
                val verifyData = verifyRoom(callId, userName, userId) ?: return@launch

                showLoading(false)
                // tokenExpireAt is compared with the current epoch second; e.g. an expiry at
                // second 5000 with the clock at second 1400 gives 3600.
                enterCallActivity(
                    callId = callId,
                    zimRoomId = verifyData.zimRoomId,
                    userId = userId,
                    userName = userName,
                    token = verifyData.token,
                    config = verifyData.roomConfig,
                    roomLocked = roomInfo.locked,
                    tokenValiditySeconds = verifyData.tokenExpireAt - System.currentTimeMillis() / 1000,
                )
            } catch (e: Exception) {
                // Exceptions thrown by either suspend call end up here.
                showLoading(false)
                Log.w(TAG, "joinMeeting failed", e)
                // 异常转为面向用户的提示文案
                showToast(e.toUserMessage())
            }
        }
    }

    /** 拉房间信息并校验可加入：不可加入时提示，返回 null 中止。*/
    private suspend fun fetchOpenRoom(callId: String): RoomInfo? {
        // A thrown exception skips the checks below and reaches joinMeeting's catch block.
        val response = ApiClient.apiService.getRoomInfo(callId)
        val roomInfo = response.data
        if (!response.isSuccess || roomInfo == null) {
            showLoading(false)
            // An empty server message falls back to the local not-found text.
            showToast(response.message.ifEmpty { getString(R.string.toast_room_not_found) })
            return null
        }
        // status 非 0 表示不可加入
        if (roomInfo.status != 0) {
            // A room that exists but has a non-zero status gets the local not-found text, whatever
            // the server message says.
            showLoading(false)
            showToast(R.string.toast_room_not_found)
            return null
        }
        return roomInfo
    }

    /** 校验房间拿 ZIM roomId + token；失败时提示，返回 null 中止。*/
    private suspend fun verifyRoom(callId: String, userName: String, userId: String): VerifyData? {
        // Sends the display name and the generated ID chosen in joinMeeting.
        val response = ApiClient.apiService.verifyRoom(callId, VerifyRequest(userName, userId))
        val data = response.data
        if (!response.isSuccess || data == null) {
            showLoading(false)
            showToast(response.message.ifEmpty { getString(R.string.toast_room_not_found) })
            return null
        }
        return data
    }

    /** 进入通话页。 */
    private fun enterCallActivity(
        callId: String,
        zimRoomId: String,
        userId: String,
        userName: String,
        token: String,
        config: RoomConfig,
        roomLocked: Boolean = false,
        tokenValiditySeconds: Long = 0,
    ) {
        // On this path isHost is fixed to false; the camera, mic, speaker, chat and share flags
        // come from the server's room config.
        val intent = CallActivity.newIntent(
            context = this,
            callId = callId,
            zimRoomId = zimRoomId,
            userId = userId,
            userName = userName,
            turnOnCamera = config.isCameraOn,
            turnOnMic = config.isMicOn,
            useSpeaker = config.isSpeakerOn,
            enableChat = config.isChatEnabled,
            enableScreenShare = config.isScreenShareEnabled,
            isHost = false,
            zegoToken = token,
            roomLocked = roomLocked,
            zegoTokenValiditySeconds = tokenValiditySeconds,
        )
        startActivity(intent)
    }

    // ==================== 工具方法 ====================

    private fun generateUserId(): String {
        // The 32 hex characters left after removing dashes are cut to 12, giving for example
        // "android_usr_a1b2c3d4e5f6".
        val uuid = UUID.randomUUID().toString().replace("-", "").substring(0, 12)
        return "android_usr_$uuid"
    }

    private fun getUserName(): String {
        val name = binding.etNickname.text.toString().trim()
        if (name.isNotEmpty()) return name
        // 未填昵称 → 用 DM 用户 ID 的显示名，再退到随机匿名名。
        val id = DmService.userId?.takeIf(DmId::isValid)
        if (id != null) return DmId.display(id)
        // Math.random() is in [0, 1), so times 9000 and truncated it gives 0 to 8999, and the
        // suffix is 1000 to 9999; 0.5 gives 5500.
        return getString(R.string.default_participant_name) + (1000 + (Math.random() * 9000).toInt())
    }

    /**
     * 按下位置在聚焦的输入框之外时收起键盘。
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only the down event is checked, and super is still called, so the tap still reaches its
        // target.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val focused = currentFocus
            if (focused is EditText) {
                val rect = Rect()
                focused.getGlobalVisibleRect(rect)
                if (!rect.contains(ev.x.toInt(), ev.y.toInt())) {
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(focused.windowToken, 0)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun hideKeyboard() {
        // With no focused view there is no window token to hide the keyboard from.
        val view = currentFocus ?: return
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        // Focus is cleared too, so a field on the tab being left does not keep focus.
        view.clearFocus()
    }

    private fun showLoading(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
        // Disabling the button stops a second join from starting while one is running.
        binding.btnJoin.isEnabled = !show
    }

    private fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    private fun showToast(resId: Int) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()
    }

    companion object {
        @JvmStatic
        fun onPermissionResult(activity: MainActivity, result: Map<String, Boolean>) {
            if (PermissionUtils.hasPermissions(activity)) {
                // The result map is not read; success is judged by checking hasPermissions again, so a
                // partial grant shows the toast.
                Log.i(TAG, "启动权限已授予(录音+通知)")
            } else {
                Toast.makeText(activity, R.string.toast_permission_required, Toast.LENGTH_LONG).show()
            }
        }

        @JvmStatic
        fun onApplyWindowInsets(activity: MainActivity, view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
            activity.updateImeVisible(windowInsets)
            // The insets are returned unconsumed, so child views still receive them.
            return windowInsets
        }

        @JvmStatic
        fun onLogoTouch(doubleTap: GestureDetector, v: View, event: MotionEvent): Boolean {
            doubleTap.onTouchEvent(event)
            // Consuming every event on the logo lets the detector see the whole touch sequence.
            return true
        }

        @JvmStatic
        fun onJoinClick(activity: MainActivity, v: View) = with(activity) {
            val roomId = binding.etRoomId.text.toString().trim()
            val nickname = getUserName()

            // After trimming, exactly six digits are required; "12345a" and "1234567" are rejected
            // before any network call.
            if (roomId.isEmpty()) { showToast(R.string.toast_input_room_id); return }
            if (roomId.length != 6 || !roomId.all { it.isDigit() }) {
                showToast(getString(R.string.toast_room_id_invalid))
                return
            }
            joinMeeting(roomId, nickname)
        }

        @JvmStatic
        fun onHostLoginClick(activity: MainActivity, v: View) {
            activity.hideKeyboard()
            activity.startActivity(Intent(activity, HostLoginActivity::class.java))
        }

        // 判定键盘可见时窗口底部被遮挡高度的阈值（dp）
        private const val NAV_BAR_AND_MARGIN_DP = 150
        private const val STATE_TAB = "selected_tab"
        private const val TAG = "MainActivity"
    }
}
