/*
 * Owns the app's only ZIM SDK instance and runs private messaging around it. init creates the
 * instance and starts login, which fetches a ZIM identity from the backend and schedules a retry
 * after each failure. Incoming messages pass through dispatchIncoming, which asks friendRepo's
 * gate about each peer message, delivers accepted ones to listeners and queues held ones until
 * onFriendsChanged replays them. SDK results are posted to the main looper before they reach
 * callers. Most members need init to have run first, since prefs and friendRepo are lateinit.
 */
package com.zego.meeting.ui.dm

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.zego.meeting.R
import com.zego.meeting.network.ApiClient
import com.zego.meeting.network.model.ZimTokenRequest
import com.zego.meeting.ui.chat.ChatMessage
import com.zego.meeting.ui.chat.MessageType
import com.zego.meeting.ui.chat.ServiceInitTaskRunnable
import com.zego.meeting.utils.ZegoConfig
import im.zego.zim.ZIM
import im.zego.zim.callback.ZIMConversationListQueriedCallback
import im.zego.zim.callback.ZIMLoggedInCallback
import im.zego.zim.callback.ZIMMessageDeletedCallback
import im.zego.zim.callback.ZIMMessageQueriedCallback
import im.zego.zim.callback.ZIMUsersInfoQueriedCallback
import im.zego.zim.entity.ZIMConversation
import im.zego.zim.entity.ZIMConversationQueryConfig
import im.zego.zim.entity.ZIMError
import im.zego.zim.entity.ZIMImageMessage
import im.zego.zim.entity.ZIMLoginConfig
import im.zego.zim.entity.ZIMMediaMessage
import im.zego.zim.entity.ZIMMessage
import im.zego.zim.entity.ZIMMessageDeleteConfig
import im.zego.zim.entity.ZIMMessageQueryConfig
import im.zego.zim.entity.ZIMMessageSendConfig
import im.zego.zim.entity.ZIMTextMessage
import im.zego.zim.entity.ZIMUserFullInfo
import im.zego.zim.entity.ZIMUsersInfoQueryConfig
import im.zego.zim.enums.ZIMConnectionEvent
import im.zego.zim.enums.ZIMConnectionState
import im.zego.zim.enums.ZIMConversationType
import im.zego.zim.enums.ZIMErrorCode
import im.zego.zim.enums.ZIMMediaFileType
import im.zego.zim.enums.ZIMMessagePriority
import im.zego.zim.enums.ZIMRoomEvent
import im.zego.zim.enums.ZIMRoomState
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 私信服务：持有唯一的 ZIM 实例（房间聊天 ChatService 复用它），负责登录、收发私信、
 * 会话与历史、好友关系及好友信令。所有结果回调都在主线程、且只回调一次。
 */
object DmService {
    private const val TAG = "DmService"
    private const val PREFS = "dm_service"
    private const val KEY_DEVICE_ID = "device_id"
    private const val KEY_USER_ID = "user_id"
    private const val KEY_FRIENDS = "friends"
    private const val KEY_ALIAS_PREFIX = "alias_"
    private const val HISTORY_PAGE = 20
    private const val LOGIN_RETRY_MS = 5_000L
    private const val MAX_IMAGE_SIDE = 1280

    interface Listener {
        fun onDmConnectionChanged(connected: Boolean)
        fun onDmMessageReceived(fromUserId: String, messages: List<ChatMessage>) {}
        fun onRoomMessageReceived(messages: List<ZIMMessage>)
        fun onConversationCleared(peerId: String)
        fun onFriendsChanged()
    }

    interface SendCallback {
        fun onAttached(message: ChatMessage)
        fun onProgress(messageId: String, percent: Int)
        fun onSent(message: ChatMessage, success: Boolean)
    }

    data class DmConversation(
        val peerId: String,
        val peerName: String,
        val lastMessage: String,
        val timestamp: Long,
        val unreadCount: Int,
    )

    enum class State { CONNECTED, LOGGING_IN, DISCONNECTED }

    /**
     * Main-looper handler that delivers SDK results and schedules login retries.
     */
    internal val handler = Handler(Looper.getMainLooper())
    /**
     * Coroutines run on the main dispatcher; SupervisorJob stops one failed child from cancelling
     * the others.
     */
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    internal lateinit var friendCache: FriendCache
    internal lateinit var friendRepo: FriendRepository
    /**
     * Copy-on-write set, so a listener can add or remove itself during a notification loop without
     * a ConcurrentModificationException.
     */
    internal val listeners = CopyOnWriteArraySet<Listener>()
    var roomStateListener: ((ZIMRoomState, ZIMRoomEvent, String) -> Unit)? = null
    internal var zim: ZIM? = null
    val engine: ZIM? get() = zim
    /**
     * Maps each ChatMessage id to the ZIM message it was built from; dispatchIncoming and
     * queryHistory fill it.
     */
    internal val zimMessages = HashMap<String, ZIMMessage>()
    internal val uploadProgress = HashMap<String, Int>()
    /**
     * Maps a raw ZIM message ID to the id used for its ChatMessage; toChatMessage and msgKey both
     * apply it.
     */
    internal val sentIdAlias = HashMap<String, String>()

    var userId: String? = null
        private set
    /**
     * Becomes CONNECTED only through onConnectionChanged; a successful login callback alone does
     * not set it.
     */
    var state = State.DISCONNECTED
        private set
    val isLoggedIn: Boolean get() = state == State.CONNECTED

    val friends: Set<String> get() = friendRepo.friends
    val pendingIn: List<FriendRequest> get() = friendRepo.pendingIn
    val blockedOut: Set<String> get() = friendRepo.blockedOut

    private val eventHandler = DmEventHandler()
    private val loginRetry = ServiceInitTaskRunnable(1)
    /**
     * Peer messages for which the friend gate answered HOLD, kept until onFriendsChanged
     * re-dispatches them.
     */
    private val held = ArrayList<ZIMMessage>()
    private lateinit var appContext: Context
    private lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        appContext = context.applicationContext
        prefs = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        friendCache = object : FriendCache {
            override fun load(): String? = prefs.getString(KEY_FRIENDS, null)
            override fun save(json: String) = prefs.edit().putString(KEY_FRIENDS, json).apply()
        }
        friendRepo = FriendRepoProvider()
        // Restores the last known user ID so it is available before the new login completes.
        userId = prefs.getString(KEY_USER_ID, null)
        // Reset before the login() call below, which returns early unless the state is
        // DISCONNECTED.
        state = State.DISCONNECTED
        // Logs out any instance left by an earlier init before it is replaced.
        zim?.logout()
        zim = ZIM.create(ZegoConfig.APP_ID, ZegoConfig.APP_SIGN, appContext as Application)
            .also { it.setEventHandler(eventHandler) }
        login()
    }

    /** 本机稳定的设备 ID（首次生成后存于偏好）。 */
    fun deviceId(): String = prefs.getString(KEY_DEVICE_ID, null)
        ?: UUID.randomUUID().toString().also { prefs.edit().putString(KEY_DEVICE_ID, it).apply() }

    /**
     * Notifies listeners on every call, even when the value is unchanged; loginFailed checks the
     * state first to avoid a repeated DISCONNECTED notice.
     */
    private fun setState(value: State) {
        state = value
        listeners.forEach { it.onDmConnectionChanged(value == State.CONNECTED) }
    }

    /** 用后端签发的 ZIM 身份登录；登录中或已连接时不重复登录，失败后定时重试。 */
    fun login() {
        val zim = zim ?: return
        // Only loginFailed and a DISCONNECTED connection event put the state back to DISCONNECTED,
        // which is what lets a later attempt pass this check.
        if (state != State.DISCONNECTED) return
        setState(State.LOGGING_IN)
        scope.launch {
            val data = try {
                ApiClient.apiService.getZimToken(ZimTokenRequest(deviceId())).takeIf { it.isSuccess }?.data
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w(TAG, "获取 ZIM 登录身份失败: ${e.message}")
                null
            }
            // A reply that is not isSuccess, or that has no data, also counts as a failure.
            if (data == null) {
                loginFailed()
                return@launch
            }
            userId = data.userId
            prefs.edit().putString(KEY_USER_ID, data.userId).apply()
            val config = ZIMLoginConfig().apply {
                userName = data.userId
                token = data.token
            }
            zim.login(data.userId, config, object : ZIMLoggedInCallback {
                override fun onLoggedIn(errorInfo: ZIMError?) {
                    // Posted so that fetchFriends and loginFailed run on the main looper, whatever
                    // thread the SDK calls back on.
                    handler.post {
                        if (errorInfo?.code == ZIMErrorCode.SUCCESS) fetchFriends() else loginFailed()
                    }
                }
            })
        }
    }

    private fun loginFailed() {
        if (state != State.DISCONNECTED) setState(State.DISCONNECTED)
        // Removing before posting leaves at most one retry pending. Three failures in a row still
        // produce a single retry, 5,000 ms after the last one.
        handler.removeCallbacks(loginRetry)
        handler.postDelayed(loginRetry, LOGIN_RETRY_MS)
    }

    @JvmStatic
    fun runLoginRetry() {
        // If an attempt is already LOGGING_IN, login itself skips the call.
        if (!isLoggedIn) login()
    }

    fun renewToken() {
        scope.launch { fetchAndRenewToken() }
    }

    fun onConnectionChanged(state: ZIMConnectionState, event: ZIMConnectionEvent) {
        setState(
            when (state) {
                ZIMConnectionState.CONNECTED -> State.CONNECTED
                ZIMConnectionState.CONNECTING, ZIMConnectionState.RECONNECTING -> State.LOGGING_IN
                ZIMConnectionState.DISCONNECTED -> State.DISCONNECTED
            }
        )
        // Only token expiry, login timeout and interrupted login schedule a retry. A disconnect
        // for any other event stays DISCONNECTED until login is called again.
        if (state == ZIMConnectionState.DISCONNECTED && event in RETRY_EVENTS) loginFailed()
    }

    private val RETRY_EVENTS = setOf(
        ZIMConnectionEvent.TOKEN_EXPIRED, ZIMConnectionEvent.LOGIN_TIMEOUT, ZIMConnectionEvent.LOGIN_INTERRUPTED
    )

    fun addListener(l: Listener) {
        listeners.add(l)
    }

    fun removeListener(l: Listener) {
        listeners.remove(l)
    }

    // region 好友

    fun fetchFriends() = friendRepo.fetch()

    fun isFriend(id: String): Boolean = friendRepo.isFriend(id)

    fun isBlockedByMe(id: String): Boolean = friendRepo.isBlockedByMe(id)

    /**
     * Only ACCEPT counts; HOLD and DROP both rule out chatting.
     */
    fun canChatWith(id: String): Boolean = friendRepo.gate(id) == FriendGate.ACCEPT

    fun aliasFor(peerId: String): String? = prefs.getString(KEY_ALIAS_PREFIX + peerId, null)

    /** 设置备注；空白即清除。 */
    fun setAlias(peerId: String, alias: String?) {
        // Trimming first means an alias of only spaces removes the key instead of storing it.
        val value = alias?.trim()
        prefs.edit().apply {
            if (value.isNullOrEmpty()) remove(KEY_ALIAS_PREFIX + peerId) else putString(KEY_ALIAS_PREFIX + peerId, value)
        }.apply()
    }

    fun sendFriendRequest(toId: String, message: String?, callback: (FriendOutcome) -> Unit) {
        scope.launch { sendFriendRequestTo(toId, message, callback) }
    }

    fun acceptFriendRequest(fromId: String, callback: (FriendOutcome) -> Unit) {
        // changeFriend receives the action, the peer ID and CMD_UPDATE. rejectFriendRequest below
        // instead calls friendRepo.reject directly and passes no command.
        scope.launch { changeFriend({ acceptFriendRequestAction(fromId) }, fromId, FriendSignal.CMD_UPDATE, callback) }
    }

    fun rejectFriendRequest(fromId: String, callback: (FriendOutcome) -> Unit) {
        scope.launch { callback(friendRepo.reject(fromId)) }
    }

    fun blockFriend(userId: String, callback: (FriendOutcome) -> Unit) {
        scope.launch { changeFriend({ blockFriendAction(userId) }, userId, FriendSignal.CMD_UPDATE, callback) }
    }

    fun unblockFriend(userId: String, callback: (FriendOutcome) -> Unit) {
        scope.launch { changeFriend({ unblockFriend(userId) }, userId, FriendSignal.CMD_UPDATE, callback) }
    }

    /** 好友关系变化：通知监听者，并重新裁决暂存的来信。 */
    fun onFriendsChanged() {
        handler.post {
            listeners.forEach { it.onFriendsChanged() }
            if (held.isNotEmpty()) {
                // The queue is copied and cleared before re-dispatching, so messages the gate
                // still answers HOLD go back into held rather than being reread in this pass.
                val again = ArrayList(held)
                held.clear()
                dispatchIncoming(again)
            }
        }
    }

    /** 给对端发一条好友信令（对端不展示，发送成功后本地删除）。 */
    fun sendFriendSignal(peerId: String, cmd: String) {
        // Returns silently without a user ID, a ZIM instance or a connection; the signal is
        // dropped, not queued.
        val me = userId ?: return
        val zim = zim ?: return
        if (!isLoggedIn) return
        // The text carries both the command and this user's ID, which dispatchIncoming on the
        // receiving device reads back with FriendSignal.from.
        zim.sendMessage(
            ZIMTextMessage(FriendSignal.build(cmd, me)), peerId, ZIMConversationType.PEER,
            ZIMMessageSendConfig(), FriendSignalCallback(cmd)
        )
    }

    fun purgeSignalMessage(message: ZIMMessage?) {
        message ?: return
        // A null message is a no-op, and the outcome of the delete is ignored.
        zim?.deleteMessages(
            listOf(message), message.conversationID, ZIMConversationType.PEER, ZIMMessageDeleteConfig(),
            object : ZIMMessageDeletedCallback {
                override fun onMessageDeleted(conversationID: String?, conversationType: ZIMConversationType?, errorInfo: ZIMError?) {}
            }
        )
    }

    // endregion

    // region 收信

    /** 房间消息交给监听者；私信先处理好友信令，其余按好友闸门放行、丢弃或暂存。 */
    fun dispatchIncoming(messages: ArrayList<ZIMMessage>) {
        val roomMessages = messages.filter { it.conversationType == ZIMConversationType.ROOM }
        // Room messages reach every listener in one batch before any peer message is handled.
        if (roomMessages.isNotEmpty()) listeners.forEach { it.onRoomMessageReceived(roomMessages) }
        // LinkedHashMap keeps senders in arrival order. For messages from A, B, A, each listener
        // gets two callbacks: A with two messages first, then B with one.
        val bySender = LinkedHashMap<String, MutableList<ChatMessage>>()
        for (m in messages) {
            if (m.conversationType != ZIMConversationType.PEER) continue
            val sender = m.senderUserID
            val text = (m as? ZIMTextMessage)?.message
            if (FriendSignal.isFriendSignal(text)) {
                // The ID inside the signal takes precedence over the transport sender; a signal
                // without one is attributed to the sender.
                val from = FriendSignal.from(text) ?: sender
                if (FriendSignal.isClearSignal(text)) {
                    // A clear signal wipes the whole local conversation with that peer rather than
                    // purging just the signal.
                    clearConversation(from, null)
                } else {
                    purgeSignalMessage(m)
                    friendRepo.onPeerSignal(from)
                }
                continue
            }
            when (friendRepo.gate(sender)) {
                // Only accepted messages are recorded in zimMessages and delivered. toChatMessage
                // yields null for types other than text or image, and those are skipped.
                FriendGate.ACCEPT -> toChatMessage(m, null, false)?.let {
                    zimMessages[it.id] = m
                    bySender.getOrPut(sender) { mutableListOf() } += it
                }
                // The raw ZIM message is kept so the later re-dispatch goes through the gate
                // again.
                FriendGate.HOLD -> held += m
                FriendGate.DROP -> Log.i(TAG, "丢弃非好友 $sender 的消息")
            }
        }
        bySender.forEach { (sender, list) -> listeners.forEach { it.onDmMessageReceived(sender, list) } }
    }

    fun toChatMessage(m: ZIMMessage, sentImagePath: String?, isMine: Boolean): ChatMessage? {
        val text = (m as? ZIMTextMessage)?.message
        // Messages that are neither text nor image, and friend signals, produce null so callers
        // skip them.
        if (m !is ZIMImageMessage && text == null) return null
        if (FriendSignal.isFriendSignal(text)) return null
        val raw = m.messageID.toString()
        // The id is the sentIdAlias entry for the raw message ID when one exists. imagePath
        // prefers the caller's path, otherwise the SDK's local file, and only if that file exists
        // on disk.
        return ChatMessage(
            id = sentIdAlias[raw] ?: raw,
            senderId = m.senderUserID,
            senderName = m.senderUserID,
            type = if (m is ZIMImageMessage) MessageType.IMAGE else MessageType.TEXT,
            text = text,
            imagePath = sentImagePath ?: (m as? ZIMMediaMessage)?.fileLocalPath?.takeIf { it.isNotEmpty() && File(it).exists() },
            imageUrl = null,
            timestamp = m.timestamp,
            isMine = isMine || m.senderUserID == userId,
        )
    }

    /**
     * A message ID of 0 gives no key. Otherwise the same alias lookup as toChatMessage applies, so
     * both produce matching ids.
     */
    fun msgKey(m: ZIMMediaMessage): String? =
        m.messageID.takeIf { it != 0L }?.toString()?.let { sentIdAlias[it] ?: it }

    /**
     * Builds a local entry marked uploadFailed and isMine, with no text. It is IMAGE exactly when
     * imagePath is given.
     */
    fun failedStub(id: String, imagePath: String?): ChatMessage = ChatMessage(
        id = id,
        senderId = userId ?: "",
        senderName = userId ?: "",
        type = if (imagePath != null) MessageType.IMAGE else MessageType.TEXT,
        text = null,
        imagePath = imagePath,
        imageUrl = null,
        timestamp = System.currentTimeMillis(),
        isMine = true,
        uploadFailed = true,
    )

    // endregion

    // region 会话与历史

    fun queryConversations(callback: (List<DmConversation>) -> Unit) {
        val zim = zim
        // Without an instance or a connection the callback still fires on the main looper, with an
        // empty list.
        if (zim == null || !isLoggedIn) {
            handler.post { callback(emptyList()) }
            return
        }
        // Only the first 100 conversations are requested; filtering afterwards can leave fewer.
        zim.queryConversationList(ZIMConversationQueryConfig().apply { count = 100 }, object : ZIMConversationListQueriedCallback {
            override fun onConversationListQueried(conversationList: ArrayList<ZIMConversation>?, errorInfo: ZIMError?) {
                // A null list yields an empty result, and errorInfo is not examined. Conversations
                // with an invalid DmId, a peer this user blocked, or no last message are left out.
                val list = conversationList.orEmpty()
                    .filter { it.type == ZIMConversationType.PEER && DmId.isValid(it.conversationID) }
                    .filter { !isBlockedByMe(it.conversationID) && it.lastMessage != null }
                    .map { c ->
                        val last = c.lastMessage
                        val text = (last as? ZIMTextMessage)?.message
                        // timestamp falls back to the conversation's orderKey when the last
                        // message has no timestamp above 0.
                        DmConversation(
                            peerId = c.conversationID,
                            peerName = c.conversationName ?: "",
                            lastMessage = when {
                                last is ZIMImageMessage -> appContext.getString(R.string.chat_image_message)
                                FriendSignal.isFriendSignal(text) -> ""
                                else -> text ?: ""
                            },
                            timestamp = last?.timestamp?.takeIf { it > 0 } ?: c.orderKey,
                            unreadCount = c.unreadMessageCount,
                        )
                    }
                handler.post(DmAsyncTaskRunnable(3, callback, list))
            }
        })
    }

    @JvmStatic
    fun handleConversationsQueried(list: List<DmConversation>, callback: (List<DmConversation>) -> Unit) = callback(list)

    /** 查询昵称（跳过空名）；未登录或出错时以空表回调。 */
    fun queryUserNames(ids: List<String>, callback: (Map<String, String>) -> Unit) {
        val zim = zim
        // An empty ids list skips the query and answers with an empty map.
        if (zim == null || !isLoggedIn || ids.isEmpty()) {
            handler.post { callback(emptyMap()) }
            return
        }
        zim.queryUsersInfo(ids, ZIMUsersInfoQueryConfig(), object : ZIMUsersInfoQueriedCallback {
            override fun onUsersInfoQueried(userList: ArrayList<ZIMUserFullInfo>?, errorInfo: ZIMError?) {
                // Users with a null or empty userName are omitted, so a missing key means no
                // usable name came back.
                val names = userList.orEmpty().mapNotNull { u ->
                    u.baseInfo?.let { info -> info.userName?.takeIf { it.isNotEmpty() }?.let { info.userID to it } }
                }.toMap()
                handler.post(DmAsyncTaskRunnable(4, callback, names))
            }
        })
    }

    @JvmStatic
    fun handleUserNamesQueried(callback: (Map<String, String>) -> Unit, names: Map<String, String>) = callback(names)

    /** 一页私信历史（新→旧翻页）；nextAnchor 为更早一页的锚点，无更早消息时为 null。 */
    fun queryHistory(peerId: String, anchor: ZIMMessage?, callback: (List<ChatMessage>, ZIMMessage?) -> Unit) {
        val zim = zim
        if (zim == null || !isLoggedIn) {
            handler.post { callback(emptyList(), null) }
            return
        }
        val config = ZIMMessageQueryConfig().apply {
            count = HISTORY_PAGE
            // With reverse set and nextMessage as the anchor, pages run from newest to oldest.
            reverse = true
            nextMessage = anchor
        }
        zim.queryHistoryMessage(peerId, ZIMConversationType.PEER, config, object : ZIMMessageQueriedCallback {
            override fun onMessageQueried(
                conversationID: String?, conversationType: ZIMConversationType?, messageList: ArrayList<ZIMMessage>?, errorInfo: ZIMError?
            ) {
                val raw = messageList.orEmpty()
                handler.post {
                    val chats = raw.mapNotNull { m -> toChatMessage(m, null, false)?.also { zimMessages[it.id] = m } }
                    // The full-page check uses the raw count, before signals and unsupported types
                    // are filtered out. For example, 20 raw messages with messageSeq 81 to 100
                    // give anchor 81 even if only 18 become chats, while 7 raw messages give null.
                    callback(chats, if (raw.size < HISTORY_PAGE) null else raw.minByOrNull { it.messageSeq })
                }
            }
        })
    }

    fun clearUnread(peerId: String) {
        zim?.clearConversationUnreadMessageCount(peerId, ZIMConversationType.PEER, ClearUnreadCallback())
    }

    fun clearConversation(peerId: String, callback: ((Boolean) -> Unit)?) {
        val zim = zim
        // Without an instance, the callback, if one was given, receives false on the main looper.
        if (zim == null) {
            handler.post { callback?.invoke(false) }
            return
        }
        zim.deleteAllMessage(peerId, ZIMConversationType.PEER, ZIMMessageDeleteConfig(), ClearConversationCallback(callback, peerId))
    }

    fun clearConversationForBoth(peerId: String, callback: (Boolean) -> Unit) =
        clearConversation(peerId, ClearConversationForBothCallback(peerId, callback))

    // endregion

    // region 发送

    fun sendText(peerId: String, text: String, callback: SendCallback): Boolean =
        sendMessage(peerId, ZIMTextMessage(text), null, callback)

    fun sendImage(peerId: String, path: String, callback: SendCallback): Boolean =
        sendMessage(peerId, ZIMImageMessage(path), path, callback)

    private fun sendMessage(peerId: String, msg: ZIMMessage, sentImagePath: String?, cb: SendCallback): Boolean {
        val zim = zim
        // Returns false at once without an instance or a connection. true only means the send was
        // handed to the SDK; the outcome arrives later on cb through SendMessageCallback.
        if (zim == null || !isLoggedIn) return false
        val config = ZIMMessageSendConfig().apply { priority = ZIMMessagePriority.MEDIUM }
        zim.sendMessage(msg, peerId, ZIMConversationType.PEER, config, SendMessageCallback(sentImagePath, cb))
        return true
    }

    /**
     * Null when no progress has been recorded for that id.
     */
    fun getUploadProgress(messageId: String): Int? = uploadProgress[messageId]

    /** 读取、缩放并压缩为 JPEG 存入缓存目录；失败返回 null。阻塞调用。 */
    fun prepareImageForSend(uri: Uri, quality: Int = 80): String? = try {
        val bitmap = appContext.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        if (bitmap == null) null else {
            // Scale maps the longer side to 1280. For example, 4000×3000 gives 0.32 and a 1280×960
            // bitmap, while 800×600 gives 1.6 and keeps the original.
            val scale = MAX_IMAGE_SIDE.toFloat() / maxOf(bitmap.width, bitmap.height)
            val scaled = if (scale < 1f) {
                Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
            } else bitmap
            val dir = File(appContext.cacheDir, "dm_images").apply { mkdirs() }
            // A timestamp plus a random UUID keeps names distinct even for images prepared in the
            // same millisecond.
            val out = File(dir, "img_${System.currentTimeMillis()}_${UUID.randomUUID()}.jpg")
            FileOutputStream(out).use { scaled.compress(Bitmap.CompressFormat.JPEG, quality, it) }
            out.path
        }
    } catch (e: Exception) {
        // Any exception is logged and yields null; a stream that cannot be opened or decoded also
        // ends in null above.
        Log.w(TAG, "图片处理失败: ${e.message}")
        null
    }

    suspend fun ensureLocalImage(messageId: String): String? = loadLocalImageById(messageId)

    suspend fun ensureLocalImage(media: ZIMMediaMessage): String? = loadLocalImageByMessage(media)

    suspend fun downloadMediaFile(zim: ZIM, m: ZIMMediaMessage): String? {
        // An existing, non-empty local file is returned without calling the SDK.
        m.fileLocalPath?.takeIf { it.isNotEmpty() && File(it).exists() }?.let { return it }
        // Suspends until DownloadMediaCallback resumes the continuation. ORIGINAL_FILE requests
        // the full file rather than a thumbnail.
        return suspendCancellableCoroutine { cont ->
            zim.downloadMediaFile(m, ZIMMediaFileType.ORIGINAL_FILE, DownloadMediaCallback(cont))
        }
    }

    // endregion
}
