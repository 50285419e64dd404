/*
 * Runs the in-meeting room chat as a process-wide singleton. Text and image messages are sent,
 * received and paged from history through the ZIM engine held by DmService, while a per-room
 * WebSocket and system-account broadcasts carry chat clears, room end and room lock events. init
 * stores the identity, registers for DmService connection and room-state updates, opens the socket
 * and enters the ZIM room, and disconnect undoes all of this and wipes the caches. Socket and SDK
 * results are posted to a main-thread handler, and a generation counter discards events from
 * superseded sockets.
 */
package com.zego.meeting.ui.chat

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.LruCache
import com.zego.meeting.network.LineConfig
import com.zego.meeting.network.LineFailoverInterceptor
import com.zego.meeting.ui.dm.DmService
import im.zego.zim.callback.ZIMMessageQueriedCallback
import im.zego.zim.callback.ZIMMessageSentFullCallback
import im.zego.zim.callback.ZIMRoomEnteredCallback
import im.zego.zim.callback.ZIMRoomLeftCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.entity.ZIMImageMessage
import im.zego.zim.entity.ZIMMediaMessage
import im.zego.zim.entity.ZIMMessage
import im.zego.zim.entity.ZIMMessageQueryConfig
import im.zego.zim.entity.ZIMMessageSendConfig
import im.zego.zim.entity.ZIMMultipleMessage
import im.zego.zim.entity.ZIMRoomAdvancedConfig
import im.zego.zim.entity.ZIMRoomFullInfo
import im.zego.zim.entity.ZIMRoomInfo
import im.zego.zim.entity.ZIMTextMessage
import im.zego.zim.enums.ZIMConversationType
import im.zego.zim.enums.ZIMErrorCode
import im.zego.zim.enums.ZIMMessagePriority
import im.zego.zim.enums.ZIMMessageType
import im.zego.zim.enums.ZIMRoomEvent
import im.zego.zim.enums.ZIMRoomState
import java.io.File
import java.io.IOException
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject

/**
 * 房间聊天服务 — 单例。
 * ZIM SDK 由 [DmService] 统一持有，本服务复用其 engine，仅按需进房/离房。
 * 实时消息走 ZIM；清屏/房间结束/房间锁定 等事件走房间 WebSocket 广播。
 */
object ChatService {

    private const val TAG = "ChatService"
    private const val WS_PATH = "/chat"

    private const val MAX_TEXT_LENGTH = 5000               // 文本消息最大字数
    private const val HISTORY_COUNT = 50                   // 历史消息拉取条数
    /**
     * Images are first compressed at quality 80, and a send flagged as a retry recompresses at 60
     * for a smaller upload.
     */
    private const val IMAGE_JPEG_QUALITY = 80              // 首次发送图片压缩质量
    private const val RETRY_JPEG_QUALITY = 60              // 失败重试时降到的质量

    // 图片缓存（copyUriToCache 落盘到此目录，超过 24h 自动清理）
    private const val CACHE_DIR = "chat_images"
    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms; copyUriToCache deletes cache files whose last-modified
     * time is older than this.
     */
    private const val CACHE_MAX_AGE_MS = 24 * 60 * 60 * 1000L

    /**
     * Main-looper handler that socket, SDK and IO results are posted to before they reach
     * listeners and callbacks; it also runs the reconnect and enter-room retry timers.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * SupervisorJob keeps one failed image-send coroutine from cancelling the others; coroutines
     * resume on Main after the IO compression step.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * roomId identifies the room to the WebSocket server and zimRoomId identifies it to ZIM. Both
     * are set by init and reset to empty by disconnect, and empty values make connectWebSocket and
     * enterRoom return early.
     */
    private var roomId = ""
    private var zimRoomId = ""      // 房间级 ZIM 通讯 ID，用于 enterRoom/sendMessage/queryHistoryMessage
    private var userId = ""
    private var userName = ""
    private var webSocket: WebSocket? = null
    /**
     * connected tracks ZIM room readiness only, not the WebSocket. roomJoined follows the room
     * state, and entering blocks a second enterRoom while one is in flight.
     */
    private var connected = false
    private var roomJoined = false
    private var entering = false
    private var callback: ChatCallback? = null
    private var roomEndedListener: ((reason: String) -> Unit)? = null
    private var roomLockListener: ((locked: Boolean) -> Unit)? = null
    /**
     * Consecutive socket failures since the last successful open; it picks between the fast and
     * slow reconnect delays.
     */
    private var reconnectCount = 0

    // 断连 generation counter：每次 connectWebSocket 自增，回调用快照比对失效连接
    @Volatile
    private var sessionGeneration = 0

    /**
     * Built once on the first init and reused for later rooms; here only the WebSocket uses it.
     */
    private lateinit var httpClient: OkHttpClient

    /**
     * Re-read on every connect, so after LineConfig.advance the next connection targets the new
     * line.
     */
    private val BASE_WS: String
        get() = LineConfig.currentWsBase()

    /**
     * Because onOpen resets the count, failures 1 to 10 each wait 5000 ms before reconnecting, and
     * the 11th onward wait 30000 ms until a connection opens again.
     */
    private const val MAX_RECONNECT_COUNT = 10       // 快速重试次数（断网/异常关闭）
    private const val RECONNECT_DELAY_MS = 5000L     // 快速重连延迟
    private const val SLOW_RECONNECT_DELAY_MS = 30000L // 超过10次后的慢速重试延迟

    // --- ZIM 消息缓存 ---
    private val zimMessages = LruCache<String, ZIMMessage>(2000)
    /**
     * Maps userID to display name across messages; resolveNames fills it and hands this same map
     * to its callers.
     */
    private val senderNames = HashMap<String, String>()
    /**
     * Messages at or below lastClearTs are hidden. For example, with clearTs 1000 and newestTs
     * 1500 a clear raises it to 1500, so a message stamped 1500 no longer shows.
     */
    private var lastClearTs = 0L
    private var newestTs = 0L  // 所见消息最大时间戳，确保清屏时间戳不低于实际消息

    // 服务端系统账号 ID：只处理来自它的房间广播
    private const val SERVER_BROADCAST_USER_ID = "th_server_system"

    // --- ZIM 监听（复用 DmService 已登录的 engine）---

    private val dmListener = object : DmService.Listener {
        override fun onFriendsChanged() {}
        // When ZIM comes back, the room is re-entered, or, if it is still joined, chat is marked
        // connected. Losing ZIM marks chat disconnected without resetting roomJoined.
        override fun onDmConnectionChanged(zimConnected: Boolean) {
            if (zimConnected) {
                if (!roomJoined) enterRoom() else updateConnected(true)
            } else {
                updateConnected(false)
            }
        }
        override fun onConversationCleared(peerId: String) {}
        override fun onRoomMessageReceived(messages: List<ZIMMessage>) {
            // Accepts messages that have no conversation ID or belong to this room; messages for
            // other rooms are dropped.
            val roomMessages = messages.filter { it.conversationID.isNullOrEmpty() || it.conversationID == zimRoomId }
            if (roomMessages.isEmpty()) return

            // Every matching message is cached and raises newestTs before the clear filter runs,
            // so a later clear timestamp is lifted at least to the newest message seen.
            for (m in roomMessages) {
                zimMessages.put(m.messageID.toString(), m)
            }
            val maxTs = roomMessages.maxOfOrNull { it.timestamp } ?: 0L
            if (maxTs > newestTs) newestTs = maxTs

            // Names are resolved first so each delivered message carries its sender name; only
            // messages newer than lastClearTs are passed on, with one callback per message.
            resolveNames(roomMessages) { names ->
                val chatMessages = roomMessages.mapNotNull { toChatMessage(it, names) }.filter { it.timestamp > lastClearTs }
                for (msg in chatMessages) {
                    callback?.onMessageReceived(msg)
                }
            }
        }
    }

    /** ZIM 房间状态变化：只处理当前房间，断开后安排重新进房 */
    private fun onRoomStateChanged(state: ZIMRoomState?, event: ZIMRoomEvent?, roomID: String) {
        // An empty roomID is treated as this room; events for other rooms are ignored.
        if (roomID.isNotEmpty() && roomID != zimRoomId) return
        Log.i(TAG, "Room state: $state event=$event")
        if (state === ZIMRoomState.CONNECTED) {
            roomJoined = true
            updateConnected(true)
        } else if (state === ZIMRoomState.DISCONNECTED) {
            roomJoined = false
            updateConnected(false)
            // Only DISCONNECTED drops roomJoined and schedules re-entry; other non-CONNECTED
            // states are logged and change nothing.
            scheduleEnterRoomRetry()
        }
    }

    /**
     * 初始化 ChatService：连接 WebSocket + 复用 DmService 的 ZIM 接收房间消息。
     * 发送消息走 ZIM，清屏/房间结束/房间锁定 等事件走 WebSocket。
     */
    fun init(context: Context, userId: String, userName: String, roomId: String, zimRoomId: String) {
        // Reconnect and clear state are reset here, but the message and name caches are not;
        // disconnect clears those. The listener and room-state hook are registered before
        // enterRoom so that a later ZIM login can re-trigger entry.
        this.userId = userId
        this.userName = userName
        this.roomId = roomId
        this.zimRoomId = zimRoomId
        reconnectCount = 0
        lastClearTs = 0L
        newestTs = 0L

        // The client outlives rooms, so its 5 s connect and read timeouts and its 30 s ping
        // interval apply to every socket this service opens.
        if (!::httpClient.isInitialized) {
            httpClient = OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(5, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .pingInterval(30, TimeUnit.SECONDS)
                .addInterceptor(LineFailoverInterceptor())
                .build()
        }

        DmService.addListener(dmListener)
        DmService.roomStateListener = ::onRoomStateChanged

        // Both connections start independently; the socket does not wait for the ZIM room.
        connectWebSocket()
        enterRoom()
        Log.i(TAG, "ChatService init: userId=$userId, roomId=$roomId")
    }

    /** 进入 ZIM 房间（收发实时消息）；未登录时触发登录，登录成功后 DmService 回调会再调进房 */
    private fun enterRoom() {
        // Returns when no room is set, the room is already joined or an enter is pending, and
        // returns silently when there is no engine.
        if (zimRoomId.isEmpty() || roomJoined || entering) return
        val zim = DmService.engine ?: return
        // When ZIM is not logged in, this only requests login and leaves entering false;
        // onDmConnectionChanged calls enterRoom again once ZIM connects.
        if (!DmService.isLoggedIn) {
            DmService.login()
            return
        }
        entering = true
        val roomInfo = ZIMRoomInfo().apply {
            roomID = zimRoomId
            roomName = zimRoomId
        }
        // The room ID is captured so that a result arriving after a room change can be told apart.
        val myRoom = zimRoomId
        zim.enterRoom(roomInfo, ZIMRoomAdvancedConfig(), object : ZIMRoomEnteredCallback {
            override fun onRoomEntered(roomInfo: ZIMRoomFullInfo?, errorInfo: ZIMError?) {
                // On the SDK callback thread, the result is posted to the main handler together
                // with the captured room and the error.
                handler.post(ChatTaskRunnable(2, myRoom, errorInfo))
            }
        })
    }

    /** 进房结果（主线程）：失败时安排重试，成功且 ZIM 仍登录时标记已连接 */
    @JvmStatic
    fun handleRoomEntered(myRoom: String, errorInfo: ZIMError?) {
        // entering is cleared before the room check, so even a stale result frees the guard. A
        // failure after room state already reported CONNECTED is ignored; otherwise a retry is
        // scheduled and connected becomes false. Success marks chat connected only while DmService
        // is still logged in.
        entering = false
        if (myRoom != zimRoomId) return   // 已切换房间，丢弃旧结果
        val success = errorInfo?.code == ZIMErrorCode.SUCCESS
        if (!success) {
            Log.w(TAG, "enterRoom failed: ${errorInfo?.code?.name} ${errorInfo?.message}")
            if (roomJoined) return
            scheduleEnterRoomRetry()
        }
        updateConnected(success && DmService.isLoggedIn)
    }

    /**
     * Public entry to enterRoom with the same guards, so a call while entering or joined does
     * nothing.
     */
    @JvmStatic
    fun retryEnterRoom() = enterRoom()

    /**
     * A single reusable task lets removeCallbacks cancel it, so scheduling again replaces any
     * pending retry and at most one is queued 5000 ms out.
     */
    private val enterRoomRetry = ServiceInitTaskRunnable(0)
    private fun scheduleEnterRoomRetry() {
        handler.removeCallbacks(enterRoomRetry)
        handler.postDelayed(enterRoomRetry, 5000)
    }

    /**
     * Calls that don't flip the flag are dropped. A flip posts a task carrying the previous value,
     * letting notifyConnectionChanged skip stale notices.
     */
    private fun updateConnected(value: Boolean) {
        val wasConnected = connected
        if (wasConnected == value) return
        connected = value
        handler.post(ChatServiceTaskRunnable(2, wasConnected))
    }

    /** 清屏：截断早于此时间戳的消息 */
    private fun applyChatClear(clearTs: Long) {
        // Runs on the main thread alongside message delivery. lastClearTs never moves backward,
        // but listeners always get the effective value; for example, clearTs 0 from a missing
        // field with newestTs 1500 still clears up to 1500.
        handler.post {
            // 以实际所见消息的最大时间戳兜底，确保清屏时间戳不低于任何消息
            val effective = if (clearTs > newestTs) clearTs else newestTs
            if (effective > lastClearTs) lastClearTs = effective
            callback?.onChatCleared(effective)
        }
    }

    /** 处理 WebSocket 下发的 chat_clear / room_ended / room_lock 事件 */
    private fun handleWebSocketMessage(text: String) {
        try {
            val json = JSONObject(text)
            // Unknown types are ignored, and malformed JSON is logged and swallowed on the OkHttp
            // thread.
            when (json.optString("type")) {
                "chat_clear" -> {
                    // A missing data object or timestamp gives 0, which applyChatClear lifts to
                    // newestTs.
                    val ts = json.optJSONObject("data")?.optLong("timestamp") ?: 0L
                    Log.i(TAG, "Chat clear broadcast received: ts=$ts")
                    applyChatClear(ts)
                }
                "room_ended" -> {
                    // The reason defaults to host_end_room only when data is absent; a data object
                    // without a reason yields the empty string from optString.
                    val reason = json.optJSONObject("data")?.optString("reason") ?: "host_end_room"
                    Log.w(TAG, "Room ended broadcast received: reason=$reason")
                    handler.post { roomEndedListener?.invoke(reason) }
                }
                "room_lock" -> {
                    val locked = json.optJSONObject("data")?.optBoolean("locked") ?: false
                    Log.i(TAG, "Room lock broadcast received: locked=$locked")
                    handler.post(ChatServiceTaskRunnable(0, locked))
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "handleWebSocketMessage failed", e)
        }
    }

    /** 服务端系统账号（SERVER_BROADCAST_USER_ID）发来的房间广播处理入口 */
    fun handleRoomBroadcast(fromUserId: String?, raw: String?) {
        // Only the server system account is accepted. Any other sender, a null payload or
        // unparsable JSON ends processing silently.
        if (fromUserId != SERVER_BROADCAST_USER_ID) return
        val json = try { JSONObject(raw ?: return) } catch (_: Throwable) { return }
        when (json.optString("type")) {
            "room_lock" -> {
                val locked = json.optJSONObject("data")?.optBoolean("locked") ?: false
                Log.i(TAG, "Room lock system broadcast received: locked=$locked")
                handler.post(ChatServiceTaskRunnable(1, locked))
            }
            "chat_clear" -> {
                val ts = json.optJSONObject("data")?.optLong("timestamp") ?: 0L
                Log.i(TAG, "Chat clear system broadcast received: ts=$ts")
                applyChatClear(ts)
            }
            else -> {}
        }
    }

    private fun connectWebSocket() {
        if (roomId.isEmpty() || userId.isEmpty()) {
            Log.w(TAG, "connectWebSocket: roomId/userId empty, skip")
            return
        }

        // Bumping the generation before cancelling the old socket makes every callback of the old
        // listener fail its generation check, including any failure its cancel may raise.
        val generation = ++sessionGeneration
        webSocket?.cancel()

        // Each query value is URI-encoded, so names containing spaces or ampersands keep the URL
        // intact.
        val url = "$BASE_WS$WS_PATH?roomId=${Uri.encode(roomId)}&userId=${Uri.encode(userId)}&userName=${Uri.encode(userName)}"
        val request = Request.Builder().url(url).build()

        Log.i(TAG, "Connecting WebSocket: $url")
        webSocket = httpClient.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                // A successful open resets the failure count, so the next outage starts again with
                // fast retries.
                if (generation != sessionGeneration) return
                Log.i(TAG, "WebSocket connected")
                reconnectCount = 0
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                if (generation != sessionGeneration) return
                Log.d(TAG, "WebSocket message: ${text.length} chars")
                handleWebSocketMessage(text)
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                if (generation != sessionGeneration) return
                Log.i(TAG, "WebSocket closing: $code $reason")
                // 回应服务端的关闭；4001/4002/4003 为服务端拒绝码，
                // 其余关闭码（如服务端重启）在 onClosed 后按失败重连
                webSocket.close(1000, null)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                if (generation != sessionGeneration) return
                Log.e(TAG, "WebSocket failure: ${t.message}")
                // Runs on an OkHttp thread. The reconnect is posted to the main handler and
                // rechecked against the generation, so a disconnect or a newer connect during the
                // delay cancels it.
                val delay: Long
                if (reconnectCount < MAX_RECONNECT_COUNT) {
                    reconnectCount++
                    Log.i(TAG, "Will retry in ${RECONNECT_DELAY_MS}ms (attempt $reconnectCount/$MAX_RECONNECT_COUNT)")
                    delay = RECONNECT_DELAY_MS
                } else {
                    Log.i(TAG, "Max reconnect count reached, slow retry in ${SLOW_RECONNECT_DELAY_MS}ms")
                    delay = SLOW_RECONNECT_DELAY_MS
                }
                handler.postDelayed({
                    if (generation != sessionGeneration) return@postDelayed
                    reconnectWebSocket()
                }, delay)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                if (generation != sessionGeneration) return
                Log.w(TAG, "WebSocket closed: $code $reason")
                // Close codes 4001 to 4003 end the session without reconnecting. Any other close,
                // including a normal 1000 from the server, goes through the failure path and
                // schedules a reconnect.
                if (code !in 4001..4003) onFailure(webSocket, IOException("closed: $code $reason"), null)
            }
        })
    }

    /** 切换到下一条线路后重连 WebSocket */
    private fun reconnectWebSocket() {
        if (roomId.isEmpty()) {
            Log.w(TAG, "reconnect: roomId empty, skip")
            return
        }
        // Every reconnect moves to the next line before connecting, so repeated failures rotate
        // through the LineConfig lines.
        LineConfig.advance()
        Log.i(TAG, "Reconnecting WebSocket on line: ${LineConfig.currentHttpBase()}")
        connectWebSocket()
    }

    fun sendText(text: String, callback: SendCallback) {
        if (!isChatReady(callback)) return
        // Length is checked after trimming, so surrounding whitespace doesn't count toward the
        // 5000 limit, and an all-space message is rejected as empty.
        val trimmed = text.trim()
        if (trimmed.isEmpty()) { callback.onFailure("消息内容不能为空"); return }
        if (trimmed.length > MAX_TEXT_LENGTH) { callback.onFailure("消息不能超过 $MAX_TEXT_LENGTH 字"); return }

        sendMessage(ZIMTextMessage(trimmed), null, callback)
    }

    /** 压缩在 IO 线程做，完成后再发送 ZIM 图片消息。 */
    fun sendImage(
        imagePath: String,
        callback: SendCallback,
        isRetry: Boolean = false,
        onProgress: (Int) -> Unit = {}
    ) {
        if (!isChatReady(callback)) return

        // Compression runs on IO and the coroutine resumes on Main. Readiness is checked again
        // afterwards because the room may have been left while compressing.
        serviceScope.launch {
            val preparedPath = withContext(Dispatchers.IO) {
                DmService.prepareImageForSend(
                    Uri.fromFile(File(imagePath)),
                    if (isRetry) RETRY_JPEG_QUALITY else IMAGE_JPEG_QUALITY
                )
            }
            if (preparedPath == null) {
                Log.w(TAG, "sendImage: prepare image failed: $imagePath")
                callback.onFailure("图片处理失败")
                return@launch
            }
            if (!isChatReady(callback)) return@launch
            // The original path, not the compressed one, becomes the local image shown for the
            // sent message.
            sendMessage(ZIMImageMessage(preparedPath), imagePath, callback, onProgress)
        }
    }

    /** 内容就绪后的统一发送：ZIM 房间消息发送 */
    private fun sendMessage(
        message: ZIMMessage,
        sentImagePath: String?,
        callback: SendCallback,
        onProgress: (Int) -> Unit = {}
    ) {
        // Without an engine the send fails immediately; every room message sent here uses MEDIUM
        // priority.
        val zim = DmService.engine ?: run { callback.onFailure("聊天未连接"); return }
        val config = ZIMMessageSendConfig().apply {
            priority = ZIMMessagePriority.MEDIUM
        }
        zim.sendMessage(message, zimRoomId, ZIMConversationType.ROOM, config, object : ZIMMessageSentFullCallback {
            override fun onMessageAttached(msg: ZIMMessage?) {}
            override fun onMediaUploadingProgress(msg: ZIMMediaMessage?, current: Long, total: Long) {
                // Progress is an integer percent: 512 of 2048 bytes gives 25, and an unknown total
                // of 0 reports 0.
                val progress = if (total > 0) (current * 100 / total).toInt() else 0
                handler.post { onProgress(progress) }
            }
            override fun onMultipleMediaUploadingProgress(
                msg: ZIMMultipleMessage?, currentFileSize: Long, totalFileSize: Long,
                currentFileIndex: Int, currentFileCount: Long, totalFileCount: Long
            ) {}
            override fun onMessageSent(msg: ZIMMessage?, errorInfo: ZIMError?) {
                val success = errorInfo?.code == ZIMErrorCode.SUCCESS
                if (!success) {
                    Log.w(TAG, "ZIM 房间消息发送失败: ${errorInfo?.code?.name} ${errorInfo?.message}")
                }
                // The sent message is converted with an empty name map, which relies on the sender
                // matching DmService.userId so that the local userName is used. A reported success
                // without a message object is still treated as a failure.
                handler.post {
                    val chatMsg = msg?.let { toChatMessage(it, mapOf(), sentImagePath) }
                    if (success && chatMsg != null) {
                        callback.onSuccess(chatMsg)
                    } else {
                        callback.onFailure("发送失败")
                    }
                }
            }
        })
    }

    // --- 图片缓存 ---

    /** 把 Uri 指向的图片复制到缓存目录并返回本地路径，顺带清理过期的缓存文件 */
    fun copyUriToCache(context: Context, uri: Uri): String? {
        return try {
            // Records the directory for cleanupImageCache, then prunes files older than
            // CACHE_MAX_AGE_MS by last-modified time before copying. The UUID file name keeps
            // copies distinct.
            val dir = File(context.cacheDir, CACHE_DIR)
            if (!dir.exists()) dir.mkdirs()
            chatImageCacheDir = dir
            val cutoff = System.currentTimeMillis()
            dir.listFiles()?.forEach { f ->
                if (cutoff - f.lastModified() > CACHE_MAX_AGE_MS) f.delete()
            }
            val out = File(dir, "img_${UUID.randomUUID()}.jpg")
            context.contentResolver.openInputStream(uri)?.use { input ->
                out.outputStream().use { output -> input.copyTo(output) }
            } ?: run {
                // A null input stream returns null from the whole function, not just from the run
                // block.
                Log.w(TAG, "copyUriToCache: openInputStream returned null")
                return null
            }
            out.absolutePath
        } catch (e: Exception) {
            Log.w(TAG, "copyUriToCache failed", e)
            null
        }
    }

    /**
     * Set by copyUriToCache and taken by cleanupImageCache; while it is null, cleanup deletes
     * nothing.
     */
    @Volatile private var chatImageCacheDir: File? = null    // 退出房间时由 disconnect 清理

    /**
     * Deletes the files in the directory but keeps the directory itself; failures are only logged.
     */
    private fun cleanupImageCache() {
        val dir = chatImageCacheDir
        chatImageCacheDir = null
        try {
            dir?.listFiles()?.forEach { it.delete() }
        } catch (e: Exception) {
            Log.w(TAG, "cleanupImageCache failed", e)
        }
    }

    // --- 历史消息（ZIM queryHistoryMessage）---

    /** 拉取最近一段房间历史（按 messageSeq 升序），清屏时间戳之前的消息被过滤。 */
    fun fetchHistory(callback: (List<ChatMessage>) -> Unit) {
        // Without an engine or a room, the callback gets an empty list immediately on the calling
        // thread.
        val zim = DmService.engine ?: return callback(emptyList())
        if (zimRoomId.isEmpty()) return callback(emptyList())
        // Fetches at most 50 messages newest-first; the sort below puts them back into ascending
        // order for display.
        val config = ZIMMessageQueryConfig().apply {
            count = HISTORY_COUNT
            reverse = true  // 从最新消息往前查
        }
        zim.queryHistoryMessage(zimRoomId, ZIMConversationType.ROOM, config, object : ZIMMessageQueriedCallback {
            override fun onMessageQueried(
                conversationID: String?, conversationType: ZIMConversationType?,
                messageList: ArrayList<ZIMMessage>?, errorInfo: ZIMError?
            ) {
                // 按 messageSeq + messageID 排序，保证顺序稳定
                val sorted = (messageList ?: emptyList<ZIMMessage>())
                    .sortedWith(compareBy<ZIMMessage> { it.messageSeq }.thenBy { it.messageID })

                // A failed query is only logged, and the possibly empty sorted list is still
                // delivered.
                if (errorInfo?.code != ZIMErrorCode.SUCCESS) {
                    Log.w(TAG, "ZIM 房间历史消息拉取失败: ${errorInfo?.code?.name}")
                }
                handler.post(ChatTaskRunnable(3, sorted, callback))
            }
        })
    }

    /** 缓存历史消息并解析昵称，回调去掉 lastClearTs 之前的消息 */
    @JvmStatic
    fun deliverQueriedMessages(sorted: List<ZIMMessage>, callback: (List<ChatMessage>) -> Unit) {
        // All queried messages are cached, even those hidden by the clear, so ensureLocalImage can
        // find them; newestTs grows only from the visible ones.
        for (m in sorted) zimMessages.put(m.messageID.toString(), m)
        val filtered = sorted.filter { it.timestamp > lastClearTs }
        // 以过滤后消息的最大时间戳更新 newestTs
        val maxTs = filtered.maxOfOrNull { it.timestamp } ?: 0L
        if (maxTs > newestTs) newestTs = maxTs
        resolveNames(filtered) { names ->
            callback(filtered.mapNotNull { toChatMessage(it, names) })
        }
    }

    fun disconnect() {
        // Incrementing first invalidates the socket listener and any pending reconnect tasks
        // before the socket is closed, so the close callbacks don't schedule reconnects.
        sessionGeneration++
        handler.removeCallbacks(enterRoomRetry)
        // Listeners are detached first, so this service stops handling DmService connection and
        // room-state updates before leaving.
        DmService.removeListener(dmListener)
        DmService.roomStateListener = null

        // 离开 ZIM 房间
        val zim = DmService.engine
        // leaveRoom is attempted only when the room was joined, and its result is ignored.
        if (roomJoined && zim != null && zimRoomId.isNotEmpty()) {
            zim.leaveRoom(zimRoomId, object : ZIMRoomLeftCallback {
                override fun onRoomLeft(roomID: String?, errorInfo: ZIMError?) {}
            })
        }

        webSocket?.close(1000, "User left")
        webSocket = null

        // connected is set directly rather than through updateConnected, so no disconnect notice
        // is posted; callback is cleared here as well.
        connected = false
        roomJoined = false
        entering = false
        callback = null
        roomEndedListener = null
        roomLockListener = null
        roomId = ""
        zimRoomId = ""
        userId = ""
        userName = ""
        reconnectCount = 0
        zimMessages.evictAll()
        senderNames.clear()
        lastClearTs = 0
        newestTs = 0
        cleanupImageCache()

        Log.i(TAG, "ChatService disconnected")
    }

    val isConnected: Boolean get() = connected

    fun setCallback(cb: ChatCallback?) {
        callback = cb
    }

    fun setRoomEndedListener(listener: ((reason: String) -> Unit)?) {
        roomEndedListener = listener
    }

    /** 投递期间状态又变回原值时不通知 */
    @JvmStatic
    fun notifyConnectionChanged(wasConnected: Boolean) {
        // wasConnected is the value before the change. If connected has flipped back to it by
        // delivery time, nothing fires, so a quick drop and recovery produces no notices.
        if (connected == wasConnected) return
        if (connected) callback?.onConnected() else callback?.onDisconnected()
    }

    @JvmStatic
    fun notifyRoomLockFromSocket(locked: Boolean) {
        roomLockListener?.invoke(locked)
    }

    @JvmStatic
    fun notifyRoomLockFromBroadcast(locked: Boolean) {
        roomLockListener?.invoke(locked)
    }

    fun setRoomLockListener(listener: ((locked: Boolean) -> Unit)?) {
        roomLockListener = listener
    }

    // --- 私有辅助 ---

    /** 发送前的统一入口门槛：ZIM 未登录或未进房间时回调 onFailure 并返回 false */
    private fun isChatReady(callback: SendCallback): Boolean {
        // Checks ZIM login and room membership, not the WebSocket, and reports failure through the
        // callback rather than throwing.
        if (!DmService.isLoggedIn || !roomJoined) { callback.onFailure("聊天未连接"); return false }
        return true
    }

    /** 缓存中没有的用户向 DmService 查询昵称，补全缓存后回调 */
    private fun resolveNames(messages: List<ZIMMessage>, done: (Map<String, String>) -> Unit) {
        // Collects the distinct non-empty sender IDs missing from senderNames; when all are
        // already known, done runs synchronously with the cached map.
        val unknownIds = messages.asSequence()
            .map { it.senderUserID ?: "" }
            .filter { it.isNotEmpty() && !senderNames.containsKey(it) }
            .distinct()
            .toList()
        if (unknownIds.isEmpty()) {
            done(senderNames)
            return
        }
        // Otherwise one batched query fills the cache before done runs.
        DmService.queryUserNames(unknownIds) { names ->
            senderNames.putAll(names)
            done(senderNames)
        }
    }

    /** 把 ZIM 消息转为 UI 层 ChatMessage。非文本/图片消息返回 null；
     *  发送方昵称从传入的 [names] 取（缺失回退占位名）。图片优先用发送时的本地路径。 */
    private fun toChatMessage(msg: ZIMMessage, names: Map<String, String>, sentImagePath: String? = null): ChatMessage? {
        // 只处理文本和图片消息
        if (msg !is ZIMImageMessage && msg.type != ZIMMessageType.TEXT) return null

        // A null sender becomes the empty ID, and isSelf compares against DmService's logged-in
        // user ID.
        val senderId = msg.senderUserID ?: ""
        val isSelf = senderId == DmService.userId

        // 图片：有 sentImagePath 时直接用；否则取 SDK 的 fileLocalPath（文件不存在时为 null）
        val imagePath: String? = if (sentImagePath != null) sentImagePath else {
            (msg as? ZIMMediaMessage)?.fileLocalPath?.takeIf { it.isNotEmpty() && File(it).exists() }
        }
        // Unknown names fall back to a placeholder plus the last four ID characters, for example
        // 5678 for u12345678. A non-positive SDK timestamp is replaced by the current time, and
        // the live-receive clear filter sees that substituted time.
        return ChatMessage(
            id = msg.messageID.toString(),
            senderId = senderId,
            senderName = if (isSelf) userName else (names[senderId] ?: "用户" + senderId.takeLast(4)),
            type = if (msg is ZIMImageMessage) MessageType.IMAGE else MessageType.TEXT,
            text = (msg as? ZIMTextMessage)?.message,
            imagePath = imagePath,
            imageUrl = null,
            timestamp = if (msg.timestamp > 0) msg.timestamp else System.currentTimeMillis(),
            isMine = isSelf
        )
    }

    /** 按消息 ID 取原始 ZIM 图片消息并确保本地原图 */
    suspend fun ensureLocalImage(messageId: String): String? {
        // Only cached media messages qualify; unknown or evicted IDs and non-media messages give
        // null.
        val media = zimMessages.get(messageId) as? ZIMMediaMessage ?: return null
        return DmService.ensureLocalImage(media)
    }

    // --- 回调 ---

    interface SendCallback {
        /**
         * Called on the calling thread for validation failures and on the main thread for SDK send
         * results.
         */
        fun onSuccess(message: ChatMessage)
        fun onFailure(error: String)
    }

    interface ChatCallback {
        /**
         * onChatCleared receives the effective timestamp after newestTs lifting, and onConnected
         * and onDisconnected follow ZIM room readiness only.
         */
        fun onMessageReceived(message: ChatMessage)
        fun onChatCleared(clearTs: Long)
        fun onConnected()
        fun onDisconnected()
    }
}
