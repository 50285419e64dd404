/*
 * Runs one video call screen on the ZEGO Express SDK. Startup goes onCreate → parseIntent → audio
 * and Bluetooth permission requests → startCall, which creates the engine and logs into room
 * callId; the login result comes back on the main thread in handleLoginRoomResult. That method
 * registers the local member, publishes the main stream with video muted, and starts the call
 * timer and token refresh. The members map, stream ID sets, share and fullscreen IDs and the
 * engine are shared with helper listener objects built with this, and with the companion's
 * @JvmStatic handlers. onDestroy tears down in a fixed order, and a departing host also ends the
 * room through the application scope.
 */
package com.zego.meeting.ui

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.PictureInPictureParams
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.util.Rational
import android.view.Gravity
import android.content.DialogInterface
import androidx.activity.result.ActivityResultCallback
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.zego.meeting.MeetingApplication
import com.zego.meeting.R
import com.zego.meeting.databinding.ActivityCallBinding
import com.zego.meeting.databinding.PopupCallMoreBinding
import com.zego.meeting.model.CallMember
import com.zego.meeting.network.ApiClient
import com.zego.meeting.network.toUserMessage
import com.zego.meeting.network.model.KickRequest
import com.zego.meeting.network.model.LockRoomRequest
import com.zego.meeting.network.model.TokenRequest
import com.zego.meeting.service.MicrophoneForegroundService
import com.zego.meeting.ui.chat.ChatPanelFragment
import com.zego.meeting.ui.chat.ChatService
import com.zego.meeting.ui.dm.DmChatActivity
import com.zego.meeting.ui.dm.DmId
import com.zego.meeting.ui.dm.DmService
import com.zego.meeting.ui.dm.FriendRequestDialog
import com.zego.meeting.ui.dm.InCallChat
import com.zego.meeting.ui.dm.InCallChatActivity
import com.zego.meeting.utils.PermissionUtils
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.callback.IZegoEventHandler
import im.zego.zegoexpress.constants.ZegoPublishChannel
import im.zego.zegoexpress.constants.ZegoScenario
import im.zego.zegoexpress.constants.ZegoVideoConfigPreset
import im.zego.zegoexpress.constants.ZegoVideoSourceType
import im.zego.zegoexpress.constants.ZegoViewMode
import im.zego.zegoexpress.entity.ZegoCanvas
import im.zego.zegoexpress.entity.ZegoEngineProfile
import im.zego.zegoexpress.entity.ZegoRoomConfig
import im.zego.zegoexpress.entity.ZegoScreenCaptureConfig
import im.zego.zegoexpress.entity.ZegoUser
import im.zego.zegoexpress.entity.ZegoVideoConfig
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * 通话 Activity
 * 核心通话界面，负责：
 * - ZEGO 引擎初始化与房间登录
 * - 远端流拉取与显示
 * - 屏幕共享
 * - 麦克风/摄像头/切换/扬声器/退出 控制
 */
class CallActivity : AppCompatActivity() {

    /**
     * Inflated in onCreate before parseIntent can fail, so onDestroy, which still runs after that
     * early finish, can always reach binding.videoGrid.
     */
    lateinit var binding: ActivityCallBinding

    // ==================== ZEGO 引擎 ====================

    var engine: ZegoExpressEngine? = null

    // ==================== 状态 ====================

    private var callId = ""
    /**
     * A separate room ID that is only handed to ChatService.init; the ZEGO login and all REST
     * calls use callId instead.
     */
    private var zimRoomId = ""
    private var userId = ""
    private var userName = ""
    /**
     * Replaced after each successful renewal and written to the saved state, so a recreated
     * activity logs in with the latest token rather than the one in the intent.
     */
    private var zegoToken: String = ""
    /**
     * Token lifetime in seconds, taken from saved state or the intent. 0 means unknown, and
     * scheduleTokenRefresh then uses DEFAULT_TOKEN_VALIDITY_SECONDS.
     */
    private var zegoTokenValiditySeconds: Long = 0
    /**
     * Deadline on the SystemClock.elapsedRealtime clock, in ms. It stays 0 until the first
     * scheduleTokenRefresh, and onSaveInstanceState reads that 0 as "no deadline yet".
     */
    private var zegoTokenExpiresAtElapsed: Long = 0
    /**
     * The five flags from here on are start-up wishes read from the intent and applied once after
     * login; isMicOn, isCameraOn and isUsingSpeaker hold the live state.
     */
    private var turnOnCamera = false
    private var turnOnMic = true
    private var useSpeaker = true
    private var enableChat = true
    private var enableScreenShare = true
    /**
     * Controls three things: whether onDestroy ends the room, whether the room-ended listener is
     * skipped, and what the member dialog and chat panel allow.
     */
    private var isHost = false

    // 麦克风状态
    private var isMicOn = true

    // 摄像头状态
    var isCameraOn = false
    /**
     * Starts true and reaches the engine only on the first switch-camera tap, which flips it.
     */
    private var isUsingFrontCamera = true

    // 扬声器状态
    private var isUsingSpeaker = true

    // 屏幕共享状态
    var isScreenSharing = false
    /**
     * Insertion-ordered, so firstOrNull gives the oldest entry; both the pill text and the pill
     * click use that first stream.
     */
    val activeScreenShareStreams = linkedSetOf<String>()
    /**
     * The remote share currently being played in screenShareContainer; empty means none. A
     * non-empty value hides the pill and makes pipAspectRatio use the share size.
     */
    var currentScreenShareStreamID = ""

    /** 全屏显示中的流 ID（为空表示未全屏） */
    var currentFullscreenStreamID = ""

    /**
     * Size of the watched share video. stopScreenShareView resets it to 0, and any 0 makes
     * pipAspectRatio fall back to 9:16.
     */
    var shareVideoWidth = 0
    var shareVideoHeight = 0
    val playingStreams = ConcurrentHashMap.newKeySet<String>()

    /**
     * key=streamID, value=CallMember
     * 本地成员使用 streamID = getMainStreamID()
     */
    val members = LinkedHashMap<String, CallMember>()

    /** 菜单自动隐藏 */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Kept as a single instance so removeCallbacks can cancel the pending post; every place that
     * shows the bars cancels it and reposts it 5000 ms later.
     */
    private val hideMenuRunnable = CallActivityTaskRunnable(this, 1)

    /** 通话时长（秒） */
    private var callDurationSeconds = 0L

    /** 结束提示是否已显示 */
    @Volatile
    private var exitToastShown = false

    /**
     * Counts ticks rather than reading a clock: it adds one second, redraws, and reposts itself
     * every 1000 ms. The first post comes from handleLoginRoomResult, and
     * handler.removeCallbacksAndMessages in onDestroy stops it.
     */
    private val callTimerRunnable = object : Runnable {
        override fun run() {
            // A tick already queued when the activity finishes or is destroyed ends here without
            // reposting.
            if (isFinishing || isDestroyed) return
            callDurationSeconds++
            binding.timeElapsed.text = formatCallDuration(callDurationSeconds)
            handler.postDelayed(this, 1000)
        }
    }

    /**
     * Created on the first showMemberList and reused afterwards; onDestroy dismisses it and drops
     * the reference.
     */
    private var memberListDialog: MemberListDialog? = null
    /**
     * One inflated view is reused as the content of every PopupWindow. handleLoginRoomResult
     * touches btnSwitchAudio before any popup exists, which forces the inflation early.
     */
    private val moreBinding: PopupCallMoreBinding by lazy {
        PopupCallMoreBinding.inflate(layoutInflater)
    }
    /**
     * The most recent popup; showMoreMenu checks it to close an open menu instead of opening a
     * second one.
     */
    private var morePopup: PopupWindow? = null
    /**
     * Seeded from the intent and then changed only after the server accepts lockRoom. Its internal
     * visibility lets other classes in the module write it; updateRoomLockIcon then shows the new
     * value.
     */
    internal var isRoomLocked = false

    // ==================== 生命周期 ====================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "onCreate callId=${intent.getStringExtra(EXTRA_CALL_ID)}")
        // Set before parseIntent so the flag is true for the whole life of the screen; the failure
        // branch below clears it again.
        isRunning = true
        binding = ActivityCallBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // If callId, zimRoomId, userId or the token is missing, the call is abandoned before
        // listeners, permissions or UI are set up. isHost is read after those extras, so it stays
        // false and onDestroy ends no room.
        if (!parseIntent(savedInstanceState)) {
            isRunning = false
            finish()
            return
        }

        InCallChat.onCallStarted()

        // 拦截返回键：弹出确认挂断
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    showHangUpConfirmDialog()
                }
            }
        )

        // 检查权限，申请并启动通话
        if (PermissionUtils.hasCallPermissions(this)) {
            ensureBluetoothThenStart()
        } else {
            permissionLauncher.launch(arrayOf(Manifest.permission.RECORD_AUDIO))
        }

        // Runs before the engine exists. Handlers all go through engine?., so taps made before
        // startCall change local flags and views but make no engine call.
        setupUI()
    }

    override fun onDestroy() {
        Log.d(TAG, "onDestroy isFinishing=${isFinishing}")
        isRunning = false
        // Cancels every pending post on this handler in one call: the call timer, the menu
        // auto-hide, and token refresh or retry tasks.
        handler.removeCallbacksAndMessages(null)
        // isFinishing is false during a configuration change, so the in-call chat is ended only
        // when the screen is really going away.
        if (isFinishing) {
            InCallChat.onCallEnded()
        }

        // 关闭成员列表弹窗
        memberListDialog?.dismiss()
        memberListDialog = null

        // 停止屏幕共享
        if (isScreenSharing) {
            engine?.stopPublishingStream(ZegoPublishChannel.AUX)
            engine?.stopScreenCapture()
            engine?.setVideoSource(ZegoVideoSourceType.NONE, ZegoPublishChannel.AUX)
        }

        // 清理 ZEGO 引擎
        engine?.stopPublishingStream()
        engine?.stopPreview()
        engine?.logoutRoom()
        ZegoExpressEngine.destroyEngine(null)
        engine = null

        // These run whether or not chat was enabled, so ChatService is cleared even if init was
        // never called.
        MicrophoneForegroundService.stop(this)
        ChatService.setRoomEndedListener(null)
        ChatService.disconnect()

        binding.videoGrid.clearAll()

        // 主持人离开（非配置变更）时在应用作用域内结束房间
        if (isHost && !isChangingConfigurations) {
            val roomId = callId
            (application as MeetingApplication).applicationScope.launch(
                NonCancellable
            ) {
                endRoomQuietly(roomId)
            }
        }

        super.onDestroy()
    }

    // ==================== Intent 解析 ====================

    private fun parseIntent(savedInstanceState: Bundle?): Boolean {
        // Each of these three extras is required; if any is null the method returns false and
        // onCreate finishes.
        callId = intent.getStringExtra(EXTRA_CALL_ID) ?: return false
        zimRoomId = intent.getStringExtra(EXTRA_ZIM_ROOM_ID) ?: return false
        userId = intent.getStringExtra(EXTRA_USER_ID) ?: return false
        // A missing name falls back to a string resource instead of failing.
        userName = intent.getStringExtra(EXTRA_USER_NAME)
            ?: getString(R.string.default_participant_name)
        // Saved state wins over the intent, so after recreation the latest renewed token is used.
        // If neither has a token, the launch fails.
        zegoToken = savedInstanceState?.getString(STATE_ZEGO_TOKEN)
            ?: (intent.getStringExtra(EXTRA_ZEGO_TOKEN) ?: return false)
        // With saved state, the stored value is the remaining lifetime written by
        // onSaveInstanceState, or 0 if the key is absent; without it, the intent value is used,
        // defaulting to 0.
        zegoTokenValiditySeconds = if (savedInstanceState != null) {
            savedInstanceState.getLong(STATE_ZEGO_TOKEN_VALIDITY)
        } else {
            intent.getLongExtra(EXTRA_ZEGO_TOKEN_VALIDITY, 0)
        }
        // Optional flags; each has a default, so a missing extra never fails the launch.
        turnOnCamera = intent.getBooleanExtra(EXTRA_TURN_ON_CAMERA, false)
        turnOnMic = intent.getBooleanExtra(EXTRA_TURN_ON_MIC, true)
        useSpeaker = intent.getBooleanExtra(EXTRA_USE_SPEAKER, true)
        enableChat = intent.getBooleanExtra(EXTRA_ENABLE_CHAT, true)
        enableScreenShare = intent.getBooleanExtra(EXTRA_ENABLE_SCREEN_SHARE, true)
        isHost = intent.getBooleanExtra(EXTRA_IS_HOST, false)
        isRoomLocked = intent.getBooleanExtra(EXTRA_ROOM_LOCKED, false)
        return true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(STATE_ZEGO_TOKEN, zegoToken)
        val expiresAt = zegoTokenExpiresAtElapsed
        // Stores the remaining seconds, not the original lifetime. Example: a deadline 125 400 ms
        // ahead gives 125. A passed deadline gives 1, not 0, so the restored activity schedules a
        // refresh after the 30 s floor instead of assuming the 2 h default.
        val remaining = if (expiresAt > 0) {
            maxOf((expiresAt - SystemClock.elapsedRealtime()) / 1000L, 1L)
        } else {
            // No refresh has been scheduled yet, so the unmodified lifetime is passed on.
            zegoTokenValiditySeconds
        }
        outState.putLong(STATE_ZEGO_TOKEN_VALIDITY, remaining)
    }

    // ==================== 权限 ====================

    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), CallActivityResultCallback(this, 0) as ActivityResultCallback<Boolean>)

    /**
     * Takes an array of permissions even though onCreate asks only for RECORD_AUDIO.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), CallActivityResultCallback(this, 1) as ActivityResultCallback<Map<String, Boolean>>)

    /**
     * Its result reaches onBluetoothPermissionResult, which starts the call whether or not the
     * permission was granted.
     */
    private val bluetoothPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), CallActivityResultCallback(this, 2) as ActivityResultCallback<Boolean>)

    /** 缺少 BLUETOOTH_CONNECT 权限时先申请，申请结果返回后再启动通话 */
    private fun ensureBluetoothThenStart() {
        if (!PermissionUtils.hasBluetoothPermission(this)) {
            bluetoothPermissionLauncher.launch(Manifest.permission.BLUETOOTH_CONNECT)
            return
        }
        startCall()
    }

    // ==================== 画中画 ====================

    private var pipHiddenViews: List<Pair<View, Int>> = emptyList()

    /** 画中画宽高比：观看共享时按共享画面（越界时 16:9），否则 9:16 */
    private fun pipAspectRatio(): Rational {
        if (currentScreenShareStreamID.isNotEmpty() &&
            shareVideoWidth > 0 && shareVideoHeight > 0
        ) {
            val r = Rational(shareVideoWidth, shareVideoHeight)
            val value = r.toFloat()
            if (value >= 0.41841003f && value <= 2.39f) return r
            return Rational(16, 9)
        }
        return Rational(9, 16)
    }

    /** 触发系统画中画；失败时给出提示 */
    private fun enterPictureInPicture() {
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            Toast.makeText(this, R.string.pip_unsupported, Toast.LENGTH_SHORT).show()
            return
        }
        try {
            val params = PictureInPictureParams.Builder()
                .setAspectRatio(pipAspectRatio())
                .build()
            if (!enterPictureInPictureMode(params)) {
                Toast.makeText(this, R.string.pip_failed, Toast.LENGTH_SHORT).show()
            }
        } catch (e: IllegalStateException) {
            Toast.makeText(this, R.string.pip_failed, Toast.LENGTH_SHORT).show()
        }
    }

    /** 画中画模式下按当前画面更新宽高比 */
    fun updatePipAspectRatio() {
        // Does nothing outside PiP. A ratio the system rejects with IllegalArgumentException
        // leaves the current parameters unchanged.
        if (!isInPictureInPictureMode) return
        try {
            setPictureInPictureParams(
                PictureInPictureParams.Builder()
                    .setAspectRatio(pipAspectRatio())
                    .build()
            )
        } catch (_: IllegalArgumentException) {
            // 比例不被接受时忽略
        }
    }

    /**
     * Entering PiP hides the six overlay views and stops the auto-hide. Leaving restores their
     * saved visibility, and restarts the 5 s hide timer if the top bar came back visible.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        if (isInPictureInPictureMode) {
            // 进入画中画时隐藏覆盖层，并记录原可见性以便恢复
            pipHiddenViews = listOf(
                binding.clickArea,
                binding.topBar,
                binding.timeElapsed,
                binding.bottomBar,
                binding.screenSharePill,
                binding.fullscreenContainer
            ).map { it to it.visibility }
            pipHiddenViews.forEach { (view, _) -> view.visibility = View.GONE }
            handler.removeCallbacks(hideMenuRunnable)
        } else {
            pipHiddenViews.forEach { (view, visibility) -> view.visibility = visibility }
            pipHiddenViews = emptyList()
            if (binding.topBar.visibility == View.VISIBLE) {
                handler.removeCallbacks(hideMenuRunnable)
                handler.postDelayed(hideMenuRunnable, 5000L)
            }
        }
    }

    // ==================== ZEGO 引擎初始化 ====================

    private fun initEngine() {
        val profile = ZegoEngineProfile().apply {
            appID = 0L // 占位：填入 ZEGO 控制台的 AppID
            appSign = ""
            scenario = ZegoScenario.GENERAL
            application = this@CallActivity.application
        }

        // eventHandler is declared near the end of the class, but all property initializers run at
        // construction, so it already exists when startCall reaches this line.
        engine = ZegoExpressEngine.createEngine(profile, eventHandler)

        // 全局视频配置 360P
        val videoConfig = ZegoVideoConfig(ZegoVideoConfigPreset.PRESET_360P)
        engine?.setVideoConfig(videoConfig)
    }

    // ==================== ZEGO 房间登录 + 推流 ====================

    private fun loginRoom() {
        val user = ZegoUser(userId, userName)
        // User status notifications are turned on so the engine reports users joining and leaving;
        // the token is the current, possibly renewed, one.
        val config = ZegoRoomConfig().apply {
            isUserStatusNotify = true
            token = zegoToken
        }

        // The SDK callback hands the error code to the main thread, which ends in
        // handleLoginRoomResult through onLoginRoomResult.
        engine?.loginRoom(callId, user, config) { errorCode, _ ->
            Log.i(TAG, "loginRoom 结果: errorCode=$errorCode")
            runOnUiThread(CallActivityRunnable(this, errorCode, 0))
        }
    }

    /** loginRoom 结果（主线程）：成功则显示本地画面并推流，失败提示后退出 */
    private fun handleLoginRoomResult(errorCode: Int) {
        // The activity may finish while login is pending; a late result is then dropped.
        if (isFinishing || isDestroyed) return
        if (errorCode == 0) {
            // The local user is added to the grid and to members under the main stream ID, the
            // same key every later local update uses.
            val mainStreamID = getMainStreamID()
            val textureView = binding.videoGrid.addUser(
                mainStreamID, userId, userName, true
            )
            members[mainStreamID] = CallMember(
                mainStreamID,
                userId,
                userName,
                true,
                false,
                turnOnMic
            )
            refreshMemberList()
            // Selected state on the mic button means muted, so it is the inverse of isMicOn. The
            // same inversion applies to the camera and audio-route buttons.
            isMicOn = turnOnMic
            engine?.muteMicrophone(!isMicOn)
            binding.btnMic.isSelected = !isMicOn

            // A selected btnSwitchAudio means the earpiece route, that is, not the speaker.
            isUsingSpeaker = useSpeaker
            engine?.setAudioRouteToSpeaker(isUsingSpeaker)
            moreBinding.btnSwitchAudio.isSelected = !isUsingSpeaker

            // 先以关闭摄像头、静音视频的状态推流
            isCameraOn = false
            engine?.enableCamera(false)
            engine?.mutePublishStreamVideo(true, ZegoPublishChannel.MAIN)
            binding.btnCamera.isSelected = !isCameraOn
            engine?.startPublishingStream(mainStreamID)
            Log.i(TAG, "推流: streamID=$mainStreamID")
            // The stream extra info always carries both isCameraOn and isMicrophoneOn. Every later
            // camera or mic change rewrites both keys together.
            val initExtraInfo = JSONObject().apply {
                put("isCameraOn", false)
                put("isMicrophoneOn", isMicOn)
            }
            engine?.setStreamExtraInfo(initExtraInfo.toString(), null)

            // 纹理可用后若摄像头已开启则绑定本地预览
            textureView.surfaceTextureListener = PreviewSurfaceListener(this, textureView)
            // enableCameraInternal starts the local preview only if the grid cell's TextureView is
            // found; the cell was added just above.
            if (turnOnCamera) {
                enableCameraInternal()
            }

            binding.videoGrid.setMicState(mainStreamID, isMicOn)
            binding.videoGrid.setCameraState(mainStreamID, isCameraOn)
            binding.timeElapsed.visibility = View.VISIBLE
            // The first tick comes one second after login, so the timer counts from a successful
            // login rather than from onCreate.
            handler.postDelayed(callTimerRunnable, 1000L)
            // Starts the token refresh cycle from the lifetime obtained at launch or restored from
            // saved state.
            scheduleTokenRefresh(zegoTokenValiditySeconds)
        } else {
            // The three listed codes get the token-invalid message; any other code is shown raw.
            // In both cases the screen finishes.
            when (errorCode) {
                3002001, 3002002, 3002003 -> {
                    Toast.makeText(
                        this,
                        R.string.toast_token_invalid,
                        Toast.LENGTH_LONG
                    ).show()
                }
                else -> {
                    Toast.makeText(
                        this,
                        "登录房间失败: $errorCode",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            finish()
        }
    }

    // ==================== 摄像头 ====================

    fun getMainStreamID(): String = "${callId}_${userId}_main"

    /**
     * Example: callId "r1" and userId "u9" give "r1_u9_screensharing". updateSharePill strips the
     * "r1_" prefix and "_screensharing" suffix to recover "u9".
     */
    private fun getScreenShareStreamID(): String = "${callId}_${userId}_screensharing"

    /**
     * After a camera permission grant isCameraOn is still false, so this call enables the camera.
     */
    private fun toggleCamera() {
        if (isCameraOn) {
            disableCamera()
        } else {
            enableCameraInternal()
        }
    }

    /**
     * The engine steps run in this order: enable the camera, publish the new extra info, re-issue
     * startPublishingStream on the same main ID, unmute video, then start the preview with
     * ASPECT_FILL on the grid texture if it exists. Local flags, the button, the grid and the
     * member entry are updated afterwards.
     */
    private fun enableCameraInternal() {
        engine?.enableCamera(true)
        val extraInfo = JSONObject().apply {
            put("isCameraOn", true)
            put("isMicrophoneOn", isMicOn)
        }
        engine?.setStreamExtraInfo(extraInfo.toString(), null)
        engine?.startPublishingStream(getMainStreamID())
        engine?.mutePublishStreamVideo(false, ZegoPublishChannel.MAIN)

        val textureView = binding.videoGrid.getTextureView(getMainStreamID())
        if (textureView != null) {
            val canvas = ZegoCanvas(textureView).apply {
                viewMode = ZegoViewMode.ASPECT_FILL
            }
            engine?.startPreview(canvas)
        }
        isCameraOn = true
        binding.btnCamera.isSelected = !isCameraOn
        binding.videoGrid.setCameraState(getMainStreamID(), true)
        // Before login there is no local entry in members, so the map is left unchanged.
        members[getMainStreamID()]?.let {
            members[getMainStreamID()] = it.copy(isCameraOn = true)
        }
        refreshMemberList()
    }

    /**
     * Video is muted rather than the stream stopped, so the main stream keeps carrying audio.
     */
    private fun disableCamera() {
        engine?.enableCamera(false)
        val extraInfo = JSONObject().apply {
            put("isCameraOn", false)
            put("isMicrophoneOn", isMicOn)
        }
        engine?.setStreamExtraInfo(extraInfo.toString(), null)
        engine?.mutePublishStreamVideo(true, ZegoPublishChannel.MAIN)
        engine?.stopPreview()
        isCameraOn = false
        binding.btnCamera.isSelected = !isCameraOn
        binding.videoGrid.setCameraState(getMainStreamID(), false)
        members[getMainStreamID()]?.let {
            members[getMainStreamID()] = it.copy(isCameraOn = false)
        }
        refreshMemberList()
    }

    // ==================== 屏幕共享 ====================

    private fun startScreenShare() {
        // A second start while already sharing does nothing.
        if (isScreenSharing) return
        // The share goes out on the AUX channel with its own source, so the camera stream on MAIN
        // is untouched.
        engine?.setVideoSource(ZegoVideoSourceType.SCREEN_CAPTURE, ZegoPublishChannel.AUX)
        val metrics = resources.displayMetrics
        val longSide = max(metrics.widthPixels, metrics.heightPixels)
        val shortSide = min(metrics.widthPixels, metrics.heightPixels)
        val isPortrait = metrics.heightPixels >= metrics.widthPixels
        // The short side is scaled to 720 and the long side is scaled to match, then rounded down
        // to an even number. Example: on a 1080×2408 screen, 2408·720/1080 = 1605.3, which becomes
        // 1605 and then 1604.
        val scaledLong = (longSide.toDouble() * 720.0 / shortSide.toDouble()).toInt() / 2 * 2
        val scaledShort = 720
        val screenConfig = ZegoVideoConfig().apply {
            // In portrait the short side is the width, so 720 goes to width; in landscape the axes
            // swap.
            if (isPortrait) { captureWidth = scaledShort; captureHeight = scaledLong; encodeWidth = scaledShort; encodeHeight = scaledLong }
            else { captureWidth = scaledLong; captureHeight = scaledShort; encodeWidth = scaledLong; encodeHeight = scaledShort }
            fps = 15; bitrate = 1500
        }
        engine?.setVideoConfig(screenConfig, ZegoPublishChannel.AUX)
        // Captures video only; captureAudio is false, so no audio is captured from the screen.
        val screenCaptureConfig = ZegoScreenCaptureConfig().apply { captureVideo = true; captureAudio = false }
        engine?.startScreenCapture(screenCaptureConfig)
        // isScreenSharing is set right after these calls; the code does not check whether capture
        // or publishing succeeded.
        engine?.startPublishingStream(getScreenShareStreamID(), ZegoPublishChannel.AUX)
        isScreenSharing = true
        binding.btnScreenShare.isSelected = isScreenSharing
        Log.i(TAG, "开始屏幕共享: streamID=${getScreenShareStreamID()}")
    }

    /**
     * Calling this when not sharing is a no-op. Otherwise it undoes startScreenShare in reverse:
     * stop the AUX publish, stop capture, detach the source.
     */
    private fun stopScreenShare() {
        if (!isScreenSharing) return
        engine?.stopPublishingStream(ZegoPublishChannel.AUX)
        engine?.stopScreenCapture()
        engine?.setVideoSource(ZegoVideoSourceType.NONE, ZegoPublishChannel.AUX)
        isScreenSharing = false
        binding.btnScreenShare.isSelected = isScreenSharing
        Log.i(TAG, "停止屏幕共享: streamID=${getScreenShareStreamID()}")
    }

    /**
     * Only the first TextureView child is removed; other children of the container stay. The loop
     * breaks right after removeView because removal shifts the child indexes.
     */
    fun removeTextureView(container: ViewGroup) {
        for (i in 0 until container.childCount) {
            val child = container.getChildAt(i)
            if (child is TextureView) {
                container.removeView(child)
                break
            }
        }
    }

    /**
     * Only one remote share plays at a time, since any share already playing is stopped first. The
     * new TextureView goes in at index 0 so the container's other children draw above it, and the
     * transforms left by a swipe or the pill animation are reset.
     */
    fun showScreenShareView(streamID: String) {
        if (currentScreenShareStreamID.isNotEmpty()) {
            engine?.stopPlayingStream(currentScreenShareStreamID)
        }
        val textureView = TextureView(this)
        val canvas = ZegoCanvas(textureView).apply { viewMode = ZegoViewMode.ASPECT_FIT }
        removeTextureView(binding.screenShareContainer)
        binding.screenShareContainer.addView(
            textureView, 0, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
        )
        binding.screenShareContainer.translationX = 0f
        binding.screenShareContainer.translationY = 0f
        binding.screenShareContainer.scaleX = 1f
        binding.screenShareContainer.scaleY = 1f
        binding.screenShareContainer.alpha = 1f
        binding.screenShareContainer.visibility = View.VISIBLE
        if (isInPictureInPictureMode) {
            updatePipAspectRatio()
        } else {
            bringMenuBarsToFront()
            showMenuBars()
        }
        engine?.startPlayingStream(streamID, canvas)
        currentScreenShareStreamID = streamID
        // While a share is on screen the pill stays hidden; stopScreenShareView brings it back
        // through updateSharePill.
        binding.screenSharePill.visibility = View.GONE
        if (!isInPictureInPictureMode) {
            Toast.makeText(this, R.string.share_watch_hint, Toast.LENGTH_SHORT).show()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun stopScreenShareView(container: View) {
        if (currentScreenShareStreamID.isNotEmpty()) {
            engine?.stopPlayingStream(currentScreenShareStreamID)
        }
        removeTextureView(binding.screenShareContainer)
        binding.screenShareContainer.visibility = View.GONE
        currentScreenShareStreamID = ""
        shareVideoWidth = 0
        shareVideoHeight = 0
        container.translationX = 0f
        container.translationY = 0f
        container.scaleX = 1f
        container.scaleY = 1f
        container.alpha = 1f
        updateSharePill()
        updatePipAspectRatio()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun animateScreenShareToPill(container: View) {
        updateSharePill()
        val pillCenterX = if (binding.screenSharePill.width > 0) {
            binding.screenSharePill.left + binding.screenSharePill.width / 2f
        } else binding.screenShareContainer.width / 2f
        val pillCenterY = dp(64f) + dp(18f)
        val startCenterX = container.width / 2f
        val startCenterY = container.height / 2f

        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 260
            interpolator = AccelerateInterpolator()
            addUpdateListener { anim ->
                val t = anim.animatedValue as Float
                val scale = 1f - 0.9f * t
                container.scaleX = scale
                container.scaleY = scale
                container.alpha = 1f - 0.9f * t
                container.translationX = (pillCenterX - startCenterX) * t
                container.translationY = (pillCenterY - startCenterY) * t
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    stopScreenShareView(container)
                }
            })
            start()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun handleScreenShareSwipe(view: View, event: MotionEvent): Boolean {
        if (isInPictureInPictureMode) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                swipeStartX = event.rawX
                swipeStartY = event.rawY
                swipeTracking = false
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - swipeStartX
                val dy = event.rawY - swipeStartY
                if (!swipeTracking && abs(dx) > dp(24f) && abs(dx) > abs(dy) * 1.5f) {
                    swipeTracking = true
                    // Stops the parent from taking over the move events once horizontal tracking
                    // has begun; release re-allows it.
                    view.parent.requestDisallowInterceptTouchEvent(true)
                }
                if (swipeTracking) {
                    view.translationX = dx
                    view.alpha = 1f - 0.6f * (abs(dx) / binding.screenShareContainer.width).coerceAtMost(1f)
                }
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (swipeTracking) {
                    // Past 120 dp the view collapses into the pill; otherwise it springs back in
                    // 150 ms.
                    if (abs(view.translationX) > dp(120f)) animateScreenShareToPill(view)
                    else view.animate().translationX(0f).alpha(1f).setDuration(150).start()
                    view.parent.requestDisallowInterceptTouchEvent(false)
                }
                // An UP with no tracked swipe counts as a tap and toggles the bars; a CANCEL
                // without a swipe does nothing.
                if (event.actionMasked == MotionEvent.ACTION_UP && !swipeTracking) toggleMenuBars()
                swipeTracking = false
                return true
            }
        }
        return true
    }

    /**
     * Swipe state kept between events: the raw start position and whether a horizontal swipe is
     * under way.
     */
    private var swipeStartX = 0f
    private var swipeStartY = 0f
    private var swipeTracking = false

    /**
     * Converts dp to px. Example: 24 dp at density 2.75 is 66 px.
     */
    private fun dp(v: Float) = v * resources.displayMetrics.density

    /**
     * The pill shows only when some share is active and none is being watched. The sharer's user
     * ID is taken out of the first stream ID and matched against members; if no member matches,
     * the generic text without a name is used.
     */
    fun updateSharePill() {
        val firstRemote = activeScreenShareStreams.firstOrNull()
        if (firstRemote != null && firstRemote.isNotEmpty() && currentScreenShareStreamID.isEmpty()) {
            val extractedUserId = firstRemote.removePrefix("${callId}_").removeSuffix("_screensharing")
            val member = members.values.find { it.userID == extractedUserId }
            val sharerName = member?.userName
            binding.screenSharePillText.text = if (sharerName != null)
                "$sharerName 正在共享屏幕 · 点击观看" else "正在共享屏幕 · 点击观看"
            binding.screenSharePill.visibility = View.VISIBLE
        } else {
            binding.screenSharePill.visibility = View.GONE
        }
    }

    /**
     * Also pushes the lock state to the member dialog if it exists, so both views agree after the
     * local flag changes.
     */
    internal fun updateRoomLockIcon() {
        binding.roomLockIcon.visibility = if (isRoomLocked) View.VISIBLE else View.GONE
        binding.roomLockIcon.setImageResource(
            if (isRoomLocked) R.drawable.call_icon_lock
            else R.drawable.call_icon_lock_open
        )
        memberListDialog?.updateLockState(isRoomLocked)
    }

    /**
     * The dialog is built once with kick, lock and chat callbacks. Each call passes it a fresh
     * list copied from members and shows it only if it is not already showing.
     */
    private fun showMemberList() {
        if (memberListDialog == null) {
            memberListDialog = MemberListDialog(
                this,
                isHost,
                { targetUserId -> kickUser(targetUserId) },
                { locked -> lockRoom(locked) },
                { member -> offerChatWithMember(member) }
            )
        }
        memberListDialog?.updateMembers(members.values.toList())
        memberListDialog?.updateLockState(isRoomLocked)
        if (memberListDialog?.isShowing != true) {
            memberListDialog?.show()
        }
    }

    /**
     * A kick counts as successful only if the response succeeds and data.kicked is true. Otherwise
     * the server message is shown, or a resource string if it is empty. Exceptions become toasts
     * through toUserMessage, and lifecycleScope cancels the request if the screen is destroyed.
     */
    private fun kickUser(targetUserId: String) {
        lifecycleScope.launch {
            try {
                val response = ApiClient.apiService.kickParticipant(
                    callId,
                    KickRequest(targetUserId)
                )
                if (response.isSuccess && response.data?.kicked == true) {
                    Toast.makeText(
                        this@CallActivity,
                        getString(R.string.toast_kick_success),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        this@CallActivity,
                        response.message.ifEmpty { getString(R.string.toast_kick_failed) },
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } catch (e: Exception) {
                Log.w(TAG, "kickUser failed", e)
                Toast.makeText(this@CallActivity, e.toUserMessage(), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * isRoomLocked changes only after the server accepts the request, so a failed call leaves the
     * icon and dialog as they were.
     */
    private fun lockRoom(locked: Boolean) {
        lifecycleScope.launch {
            try {
                val response = ApiClient.apiService.lockRoom(
                    callId,
                    LockRoomRequest(locked)
                )
                if (response.isSuccess) {
                    isRoomLocked = locked
                    updateRoomLockIcon()
                    Toast.makeText(
                        this@CallActivity,
                        if (locked) R.string.toast_room_locked else R.string.toast_room_unlocked,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        this@CallActivity,
                        response.message.ifEmpty { getString(R.string.toast_lock_failed) },
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } catch (e: Exception) {
                Log.w(TAG, "lockRoom failed", e)
                Toast.makeText(this@CallActivity, e.toUserMessage(), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /** 通话内找人聊天：好友 → 私聊；非好友 → 发送好友申请 */
    private fun offerChatWithMember(member: CallMember) {
        if (member.isLocal) return
        val peerId = DmId.normalize(member.userName) ?: return
        memberListDialog?.dismiss()
        if (DmService.isFriend(peerId)) {
            startActivity(DmChatActivity.newIntent(this, peerId, null))
        } else {
            FriendRequestDialog.show(this, peerId)
        }
    }

    // ==================== 底部菜单回调 ====================

    private fun showMoreMenu(anchor: View) {
        // A second tap while the menu is open closes it instead of opening another.
        if (morePopup?.isShowing == true) {
            morePopup?.dismiss()
            return
        }
        val contentView = moreBinding.root
        // Measured with UNSPECIFIED specs so the popup can be sized to the content's natural width
        // and height.
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val popup = PopupWindow(
            contentView,
            contentView.measuredWidth,
            contentView.measuredHeight,
            true
        ).apply {
            isOutsideTouchable = true
            isFocusable = true
            elevation = dp(8f).toInt().toFloat()
            inputMethodMode = PopupWindow.INPUT_METHOD_NOT_NEEDED
        }

        // 弹出菜单显示期间不自动隐藏菜单条，关闭后重新计时
        handler.removeCallbacks(hideMenuRunnable)
        popup.setOnDismissListener {
            handler.removeCallbacks(hideMenuRunnable)
            handler.postDelayed(hideMenuRunnable, 5000L)
        }

        morePopup = popup

        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        // Right-aligns the popup with the anchor and places it 8 dp below it. Example: an anchor
        // at x=900, 96 px wide, with 400 px of content gives x=596.
        val x = location[0] + anchor.width - contentView.measuredWidth
        val y = location[1] + anchor.height + dp(8f).toInt()
        popup.showAtLocation(binding.root, Gravity.TOP or Gravity.START, x, y)
    }

    /**
     * The dialog cannot be cancelled, so Back or an outside tap does not close it; only the two
     * buttons do.
     */
    private fun showHangUpConfirmDialog() {
        AlertDialog.Builder(this)
            .setTitle(R.string.dialog_hangup_title)
            .setMessage(R.string.dialog_hangup_message)
            .setPositiveButton(R.string.dialog_hangup_confirm, CallActivityDialogClickListener(this, 0))
            .setNegativeButton(R.string.btn_cancel, CallDialogClickListener())
            .setCancelable(false)
            .show()
    }

    /** 仅展示一次结束提示 */
    fun showExitToast(messageRes: Int) {
        if (exitToastShown) return
        exitToastShown = true
        Toast.makeText(this, messageRes, Toast.LENGTH_LONG).show()
    }

    /**
     * Sends the current token with userId. On success it stores the new token, passes it to
     * engine.renewToken and reschedules from expiresIn. A failed response or an exception leaves
     * the token as it was and retries in 60 s; the call is never ended from here.
     */
    fun renewToken() {
        lifecycleScope.launch {
            try {
                val response = ApiClient.apiService.refreshToken(
                    callId,
                    TokenRequest(userId, zegoToken)
                )
                val data = response.data
                if (response.isSuccess && data != null) {
                    zegoToken = data.token
                    engine?.renewToken(zegoToken, callId)
                    Log.i(TAG, "Token04 续期成功,有效期 ${data.expiresIn}s")
                    scheduleTokenRefresh(data.expiresIn)
                } else {
                    // 续期失败不退出通话，稍后重试
                    Log.w(TAG, "Token04 续期失败(房间可能已结束): ${response.message}")
                    scheduleTokenRefreshRetry()
                }
            } catch (e: Exception) {
                Log.w(TAG, "Token04 续期异常", e)
                // 异常后稍后重试
                scheduleTokenRefreshRetry()
            }
        }
    }

    /**
     * Example: a lifetime of 7200 s refreshes after 6600 s. A lifetime of 300 s gives -300, raised
     * to the 30 s floor. A lifetime of 0 uses the 7200 s default. The deadline is recorded for
     * onSaveInstanceState.
     */
    private fun scheduleTokenRefresh(validitySeconds: Long) {
        val validity = validitySeconds.takeIf { it > 0 } ?: DEFAULT_TOKEN_VALIDITY_SECONDS
        val delaySeconds = (validity - TOKEN_REFRESH_ADVANCE_SECONDS)
            .coerceAtLeast(TOKEN_REFRESH_MIN_DELAY_SECONDS)
        zegoTokenExpiresAtElapsed = SystemClock.elapsedRealtime() + validity * 1000L
        handler.postDelayed(CallActivityTaskRunnable(this, 3), delaySeconds * 1000L)
    }

    /**
     * Retries after a fixed 60 s and does not record a new deadline.
     */
    private fun scheduleTokenRefreshRetry() {
        handler.postDelayed(CallActivityTaskRunnable(this, 2), TOKEN_REFRESH_RETRY_DELAY_SECONDS * 1000L)
    }

    /**
     * 监听主持人结束房间
     */
    private fun setupRoomEndedListener() {
        if (isHost) return  // 主持人无需监听
        ChatService.setRoomEndedListener { reason ->
            Log.w(TAG, "房间已被主持人结束: reason=$reason")
            CallActivityEventHandler.showExitToastAndScheduleFinish(this, R.string.toast_room_ended)
        }
    }

    /**
     * Called only from startCall when chat is enabled; with chat off, no lock updates arrive
     * through ChatService.
     */
    private fun setupRoomLockListener() {
        ChatService.setRoomLockListener(RoomLockListener(this))
    }

    // ==================== 通话时长 ====================

    private fun formatCallDuration(seconds: Long): String {
        return if (seconds >= 3600) {
            val h = seconds / 3600
            val m = (seconds % 3600) / 60
            val s = seconds % 60
            String.format(Locale.getDefault(), "%d:%02d:%02d", h, m, s)
        } else {
            val m = seconds / 60
            val s = seconds % 60
            String.format(Locale.getDefault(), "%02d:%02d", m, s)
        }
    }

    // ==================== 菜单显隐 ====================

    private fun showMenuBars() {
        binding.topBar.visibility = View.VISIBLE
        binding.bottomBar.visibility = View.VISIBLE
        handler.removeCallbacks(hideMenuRunnable)
        handler.postDelayed(hideMenuRunnable, 5000L)
    }

    /**
     * Hiding cancels the auto-hide but leaves an open more-menu in place. The companion's
     * hideMenuBars is the path that also dismisses the menu.
     */
    private fun toggleMenuBars() {
        if (binding.topBar.visibility == View.VISIBLE) {
            binding.topBar.visibility = View.GONE
            binding.bottomBar.visibility = View.GONE
            handler.removeCallbacks(hideMenuRunnable)
        } else {
            showMenuBars()
        }
    }

    /**
     * bringToFront moves each view to the end of its parent's child order. The bars therefore draw
     * above share or fullscreen views shown later, and the pill, moved last, ends up topmost.
     */
    fun bringMenuBarsToFront() {
        binding.topBar.bringToFront()
        binding.timeElapsed.bringToFront()
        binding.bottomBar.bringToFront()
        binding.screenSharePill.bringToFront()
    }

    /**
     * Any earlier fullscreen is closed first, which restarts its grid rendering. Rendering then
     * moves from the grid texture to a new ASPECT_FIT texture. Video state comes from isCameraOn
     * for the local stream, or from members for remote ones, where a missing entry counts as off.
     * With video off, a mask shows the name's first character, or "?" for an empty name.
     */
    private fun enterFullscreen(streamID: String, userID: String, userName: String) {
        if (currentFullscreenStreamID.isNotEmpty()) exitFullscreen()
        val gridPreview = binding.videoGrid.getTextureView(streamID)
        if (gridPreview == null) {
            Log.w(TAG, "enterFullscreen: 流不存在 streamID=$streamID")
            return
        }
        if (streamID == getMainStreamID()) engine?.stopPreview() else engine?.stopPlayingStream(streamID)
        val textureView = TextureView(this)
        val canvas = ZegoCanvas(textureView).apply { viewMode = ZegoViewMode.ASPECT_FIT }
        val isVideoOn = if (streamID == getMainStreamID()) isCameraOn else members[streamID]?.isCameraOn ?: false
        if (streamID == getMainStreamID()) { if (isCameraOn) engine?.startPreview(canvas) }
        else engine?.startPlayingStream(streamID, canvas)
        binding.fullscreenContainer.addView(textureView, 0, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        if (isVideoOn) binding.fullscreenAvatarMask.visibility = View.GONE
        else {
            binding.fullscreenAvatarText.text = (userName.firstOrNull()?.toString() ?: "?")
            binding.fullscreenAvatarMask.visibility = View.VISIBLE
        }
        binding.fullscreenContainer.visibility = View.VISIBLE
        currentFullscreenStreamID = streamID
        bringMenuBarsToFront()
        showMenuBars()
        Log.i(TAG, "进入全屏: streamID=$streamID, userID=$userID, userName=$userName")
    }

    /**
     * restartGridStream=false lets a caller skip re-rendering into the grid. Otherwise the preview
     * or remote play restarts with ASPECT_FILL on the grid texture, if that cell still exists.
     */
    fun exitFullscreen(restartGridStream: Boolean = true) {
        val streamID = currentFullscreenStreamID
        if (streamID.isEmpty()) return
        if (streamID == getMainStreamID()) engine?.stopPreview() else engine?.stopPlayingStream(streamID)
        removeTextureView(binding.fullscreenContainer)
        binding.fullscreenAvatarMask.visibility = View.GONE
        binding.fullscreenContainer.visibility = View.GONE
        currentFullscreenStreamID = ""
        if (restartGridStream) {
            binding.videoGrid.getTextureView(streamID)?.let { textureView ->
                ZegoCanvas(textureView).apply {
                    viewMode = ZegoViewMode.ASPECT_FILL
                    if (streamID == getMainStreamID()) engine?.startPreview(this) else engine?.startPlayingStream(streamID, this)
                }
            }
        }
        Log.i(TAG, "退出全屏: streamID=$streamID, restartGrid=$restartGridStream")
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupUI() {
        binding.roomIdText.text = getString(R.string.call_topbar_title, callId)
        updateRoomLockIcon()

        binding.clickArea.setOnClickListener(CallActivityClickListener(this, 0))
        binding.fullscreenContainer.setOnClickListener(CallActivityClickListener(this, 7))
        binding.btnMic.setOnClickListener(CallActivityClickListener(this, 8))
        binding.btnCamera.setOnClickListener(CallActivityClickListener(this, 9))
        if (enableScreenShare) {
            binding.btnScreenShare.setOnClickListener(CallActivityClickListener(this, 10))
        } else binding.shareColumn.visibility = View.GONE
        if (enableChat) {
            binding.btnChat.setOnClickListener(CallActivityClickListener(this, 11))
        } else binding.chatColumn.visibility = View.GONE
        binding.btnHangup.setOnClickListener(CallActivityClickListener(this, 12))
        binding.btnMore.setOnClickListener(CallActivityClickListener(this, 13))
        moreBinding.btnSwitchCamera.setOnClickListener(CallActivityClickListener(this, 14))
        moreBinding.btnSwitchAudio.setOnClickListener(CallActivityClickListener(this, 15))
        moreBinding.btnMembers.setOnClickListener(CallActivityClickListener(this, 1))
        binding.btnDm.setOnClickListener(CallActivityClickListener(this, 2))
        binding.btnPip.setOnClickListener(CallActivityClickListener(this, 3))
        binding.roomIdText.setOnClickListener(CallActivityClickListener(this, 4))
        binding.videoGrid.onCellClickListener = { streamID, userID, userName ->
            enterFullscreen(streamID, userID, userName)
        }
        binding.videoGrid.onCellTapListener = { toggleMenuBars() }
        binding.btnExitFullscreen.setOnClickListener(CallActivityClickListener(this, 5))
        binding.screenShareContainer.setOnTouchListener(ActivityTouchListener(0, this))
        binding.screenSharePill.setOnClickListener(CallActivityClickListener(this, 6))
    }

    /**
     * The handlers get the activity as a parameter, and with(activity) lets them read its private
     * members, which companion code may access.
     */
    companion object {
        @JvmStatic
        fun onClickAreaTap(activity: CallActivity, v: View) = activity.toggleMenuBars()

        @JvmStatic
        fun onFullscreenContainerClick(activity: CallActivity, v: View) = activity.toggleMenuBars()

        /**
         * Flips the mic and mirrors the change everywhere the camera path also updates: engine
         * mute, inverted button state, extra info with both keys, grid icon, and the local member
         * entry.
         */
        @JvmStatic
        fun onMicClick(activity: CallActivity, v: View) = with(activity) {
            isMicOn = !isMicOn
            engine?.muteMicrophone(!isMicOn)
            binding.btnMic.isSelected = !isMicOn
            val micExtraInfo = JSONObject().apply { put("isCameraOn", isCameraOn); put("isMicrophoneOn", isMicOn) }
            engine?.setStreamExtraInfo(micExtraInfo.toString(), null)
            binding.videoGrid.setMicState(getMainStreamID(), isMicOn)
            members[getMainStreamID()]?.let { members[getMainStreamID()] = it.copy(isMicOn = isMicOn) }
            refreshMemberList()
        }

        @JvmStatic
        fun onCameraButtonClick(activity: CallActivity, v: View) = with(activity) {
            if (isCameraOn) disableCamera()
            else {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                else enableCameraInternal()
            }
        }

        @JvmStatic
        fun onScreenShareClick(activity: CallActivity, v: View) = with(activity) {
            if (isScreenSharing) {
                AlertDialog.Builder(this)
                    .setTitle(R.string.stop_screen_share)
                    .setMessage(R.string.confirm_stop_screen_share)
                    .setPositiveButton(R.string.stop_screen_share, CallActivityDialogClickListener(this, 1))
                    .setNegativeButton(R.string.btn_cancel, null).show()
            } else startScreenShare()
        }

        @JvmStatic
        fun onStopScreenShareConfirmed(activity: CallActivity, dialog: DialogInterface, which: Int) = activity.stopScreenShare()

        @JvmStatic
        fun onChatClick(activity: CallActivity, v: View) {
            val frag = ChatPanelFragment()
            frag.isHost = activity.isHost
            frag.onClearChat = ClearChatMessagesAction(activity)
            frag.show(activity.supportFragmentManager, "ChatPanel")
        }

        @JvmStatic
        fun onHangUpClick(activity: CallActivity, v: View) = activity.showHangUpConfirmDialog()

        /**
         * finish() is the only teardown step here; onDestroy then releases the engine and, for a
         * host, ends the room.
         */
        @JvmStatic
        fun onHangUpConfirmed(activity: CallActivity, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            activity.finish()
        }

        @JvmStatic
        fun onHangUpCancelled(dialog: DialogInterface, which: Int) = dialog.dismiss()

        @JvmStatic
        fun onMoreClick(activity: CallActivity, v: View) = activity.showMoreMenu(v)

        @JvmStatic
        fun onSwitchCameraClick(activity: CallActivity, v: View) = with(activity) {
            isUsingFrontCamera = !isUsingFrontCamera
            engine?.useFrontCamera(isUsingFrontCamera)
            morePopup?.dismiss()
        }

        @JvmStatic
        fun onSwitchAudioClick(activity: CallActivity, v: View) = with(activity) {
            isUsingSpeaker = !isUsingSpeaker
            engine?.setAudioRouteToSpeaker(isUsingSpeaker)
            moreBinding.btnSwitchAudio.isSelected = !isUsingSpeaker
            morePopup?.dismiss()
        }

        @JvmStatic
        fun onMembersClick(activity: CallActivity, v: View) {
            activity.morePopup?.dismiss(); activity.showMemberList()
        }

        @JvmStatic
        fun onInCallChatClick(activity: CallActivity, v: View) = activity.startActivity(InCallChatActivity.newIntent(activity))

        @JvmStatic
        fun onPipClick(activity: CallActivity, v: View) = activity.enterPictureInPicture()

        @JvmStatic
        fun onCopyRoomIdClick(activity: CallActivity, v: View) = with(activity) {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("room_id", callId))
            Toast.makeText(this, getString(R.string.toast_room_copied, callId), Toast.LENGTH_SHORT).show()
        }

        @JvmStatic
        fun onExitFullscreenClick(activity: CallActivity, v: View) = activity.exitFullscreen()

        @JvmStatic
        fun onSharePillClick(activity: CallActivity, v: View) {
            activity.activeScreenShareStreams.firstOrNull()?.let { sid -> activity.showScreenShareView(sid) }
        }

        @JvmStatic
        fun onScreenShareTouch(activity: CallActivity, v: View, event: MotionEvent): Boolean = activity.handleScreenShareSwipe(v, event)

        @JvmStatic
        fun onCameraPermissionResult(activity: CallActivity, isGranted: Boolean) {
            if (isGranted) {
                activity.toggleCamera()
            } else {
                Toast.makeText(activity, "需要摄像头权限", Toast.LENGTH_SHORT).show()
            }
        }

        @JvmStatic
        fun onPermissionsResult(activity: CallActivity, result: Map<String, Boolean>) {
            val allGranted = PermissionUtils.hasCallPermissions(activity)
            if (allGranted) {
                activity.ensureBluetoothThenStart()
            } else {
                Toast.makeText(
                    activity,
                    R.string.toast_permission_required,
                    Toast.LENGTH_LONG
                ).show()
                activity.finish()
            }
        }

        @JvmStatic
        fun onBluetoothPermissionResult(activity: CallActivity, granted: Boolean) {
            Log.i(TAG, "BLUETOOTH_CONNECT granted=$granted")
            // 无论是否授予都继续启动通话
            activity.startCall()
        }

        @JvmStatic
        fun onLoginRoomResult(activity: CallActivity, errorCode: Int) = activity.handleLoginRoomResult(errorCode)

        /**
         * Unlike toggleMenuBars, this also dismisses the more-menu popup.
         */
        @JvmStatic
        fun hideMenuBars(activity: CallActivity) = with(activity) {
            binding.topBar.visibility = View.GONE
            binding.bottomBar.visibility = View.GONE
            morePopup?.dismiss()
        }

        @JvmStatic
        fun onTokenRefreshRetry(activity: CallActivity) {
            if (!activity.isFinishing && !activity.isDestroyed) activity.renewToken()
        }

        @JvmStatic
        fun onTokenRefreshDue(activity: CallActivity) {
            if (!activity.isFinishing && !activity.isDestroyed) activity.renewToken()
        }

        /**
         * Intent keys; newIntent writes every one of them, and parseIntent treats the first three
         * plus the token as required.
         */
        const val EXTRA_CALL_ID = "call_id"
        const val EXTRA_ZIM_ROOM_ID = "zim_room_id"
        const val EXTRA_USER_ID = "user_id"
        const val EXTRA_USER_NAME = "user_name"
        const val EXTRA_ZEGO_TOKEN = "zego_token"
        const val EXTRA_ZEGO_TOKEN_VALIDITY = "zego_token_validity"
        const val EXTRA_TURN_ON_CAMERA = "turn_on_camera"
        const val EXTRA_TURN_ON_MIC = "turn_on_mic"
        const val EXTRA_USE_SPEAKER = "use_speaker"
        const val EXTRA_ENABLE_CHAT = "enable_chat"
        const val EXTRA_ENABLE_SCREEN_SHARE = "enable_screen_share"
        const val EXTRA_IS_HOST = "is_host"
        const val EXTRA_ROOM_LOCKED = "room_locked"

        /**
         * Saved-state keys for the renewed token and its remaining lifetime in seconds.
         */
        private const val STATE_ZEGO_TOKEN = "state_zego_token"
        private const val STATE_ZEGO_TOKEN_VALIDITY = "state_zego_token_validity"

        /**
         * In seconds: a 2 h default lifetime, refresh 10 min before expiry, at least 30 s of
         * delay, and a 60 s retry.
         */
        private const val DEFAULT_TOKEN_VALIDITY_SECONDS = 2 * 60 * 60L
        private const val TOKEN_REFRESH_ADVANCE_SECONDS = 10 * 60L
        private const val TOKEN_REFRESH_MIN_DELAY_SECONDS = 30L
        private const val TOKEN_REFRESH_RETRY_DELAY_SECONDS = 60L
        private const val TAG = "CallActivity"

        /** 通话 Activity 是否正在运行 */
        @JvmStatic
        var isRunning = false

        /**
         * roomLocked defaults to false, and a validity of 0 makes the first refresh use the 2 h
         * default.
         */
        fun newIntent(
            context: Context,
            callId: String,
            zimRoomId: String,
            userId: String,
            userName: String,
            turnOnCamera: Boolean,
            turnOnMic: Boolean,
            useSpeaker: Boolean,
            enableChat: Boolean,
            enableScreenShare: Boolean,
            isHost: Boolean,
            zegoToken: String,
            roomLocked: Boolean = false,
            zegoTokenValiditySeconds: Long = 0L
        ): Intent {
            return Intent(context, CallActivity::class.java).apply {
                putExtra(EXTRA_CALL_ID, callId)
                putExtra(EXTRA_ZIM_ROOM_ID, zimRoomId)
                putExtra(EXTRA_USER_ID, userId)
                putExtra(EXTRA_USER_NAME, userName)
                putExtra(EXTRA_ZEGO_TOKEN, zegoToken)
                putExtra(EXTRA_TURN_ON_CAMERA, turnOnCamera)
                putExtra(EXTRA_TURN_ON_MIC, turnOnMic)
                putExtra(EXTRA_USE_SPEAKER, useSpeaker)
                putExtra(EXTRA_ENABLE_CHAT, enableChat)
                putExtra(EXTRA_ENABLE_SCREEN_SHARE, enableScreenShare)
                putExtra(EXTRA_IS_HOST, isHost)
                putExtra(EXTRA_ROOM_LOCKED, roomLocked)
                putExtra(EXTRA_ZEGO_TOKEN_VALIDITY, zegoTokenValiditySeconds)
            }
        }
    }

    /**
     * The engine must exist before loginRoom, since loginRoom calls it through engine?. and would
     * otherwise do nothing. Chat setup and its listeners run only when chat is enabled. The
     * foreground service is started and the first 5 s menu auto-hide is posted.
     */
    private fun startCall() {
        initEngine()
        loginRoom()
        if (enableChat) {
            ChatService.init(this, userId, userName, callId, zimRoomId)
            setupRoomEndedListener()
            setupRoomLockListener()
        }
        MicrophoneForegroundService.start(this)
        handler.postDelayed(hideMenuRunnable, 5000L)
    }

    /**
     * Only failures are reported; a successful clear shows nothing.
     */
    internal fun clearChatMessages() {
        lifecycleScope.launch {
            try {
                val response = ApiClient.apiService.clearChatMessages(callId)
                if (!response.isSuccess) {
                    Toast.makeText(
                        this@CallActivity,
                        response.message.ifEmpty { getString(R.string.toast_clear_failed) },
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } catch (e: Exception) {
                Log.w(TAG, "clearChatMessages failed", e)
                Toast.makeText(this@CallActivity, e.toUserMessage(), Toast.LENGTH_SHORT).show()
            }
        }
    }

    // ==================== 引擎事件 ====================

    private val eventHandler: IZegoEventHandler = CallActivityEventHandler(this)

    /**
     * Does nothing until the member dialog has been opened. Otherwise it passes the dialog a copy
     * of the current members.
     */
    fun refreshMemberList() {
        memberListDialog?.updateMembers(members.values.toList())
    }
}
