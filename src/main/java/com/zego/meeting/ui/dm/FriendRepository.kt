package com.zego.meeting.ui.dm

import android.util.Log
import com.google.gson.Gson
import com.zego.meeting.network.FriendApi
import com.zego.meeting.network.model.FriendListData
import com.zego.meeting.network.model.FriendRequestBody
import com.zego.meeting.network.model.FriendResponse
import com.zego.meeting.network.toFriendErrorMessage
import com.zego.meeting.network.toUserMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.util.concurrent.CancellationException

/**
 * 私信好友状态:后端好友列表 + 本地缓存 + 来信闸门 + 好友操作。
 *
 * 好友名单 / 待处理来信 / 我主动拉黑(含时间)由 [FriendApi.getFriends] 单次拉取;
 * 各项操作成功后先改本地状态,再后台刷新。所有状态变化经 [onChange] 通知上层。
 */
class FriendRepository(
    private val apiProvider: () -> FriendApi,
    private val deviceIdProvider: () -> String,
    private val cache: FriendCache,
    private val scope: CoroutineScope,
    /** 任一对外状态变化后回调。 */
    private val onChange: () -> Unit,
) {

    // region 可观察状态

    /** 好友列表已成功拉取过。 */
    var friendsLoaded = false
        private set

    /** 我的好友 userId 集。 */
    var friends: Set<String> = emptySet()
        private set

    /** 待处理来信,按 createdAt 倒序。 */
    var pendingIn: List<FriendRequest> = emptyList()
        private set

    /** 我主动拉黑的 userId 集。 */
    var blockedOut: Set<String> = emptySet()
        private set

    /** 我主动拉黑的时间:取 blockedOut 条目的 createdAt;缺失按 0。 */
    var blockedAt: Map<String, Long> = emptyMap()
        private set

    // endregion

    // region 内部状态

    /** 已有可用的好友数据(缓存复原或拉取成功)。 */
    private var hasCache = false

    /** 好友列表从未加载成功且无缓存时置 true,闸门一律放行。 */
    private var failOpen = false

    /** 版本号:每次变更成功 +1,用于识别拉取期间发生过变更的过期结果。 */
    private var version = 0L

    /**
     * The shared fetch; while it is set, concurrent loadNow callers await this same Deferred
     * instead of issuing another getFriends call.
     */
    private var inFlight: Deferred<FriendListData?>? = null

    /**
     * Pending debounced refresh from onPeerSignal; a newer signal cancels it and replaces it.
     */
    private var signalJob: Job? = null

    /** 上次拉取成功后发来过信令的对端,闸门对其来信暂存。 */
    private val signalled = HashSet<String>()

    private val gson = Gson()

    // endregion

    init {
        // Runs before any fetch, so gate can use cached friends immediately; restore sets hasCache
        // but not friendsLoaded and does not notify.
        cache.load()?.let { json -> restore(json) }
    }

    // region 刷新

    /** 拉取好友列表;已有在途请求时复用其结果。失败返回 null。 */
    private suspend fun loadNow(): FriendListData? {
        inFlight?.let { return it.await() }
        // LAZY start means the request only begins when await is called below, after inFlight has
        // been assigned.
        val deferred = scope.async(start = CoroutineStart.LAZY) {
            requestFresh()
        }
        inFlight = deferred
        // Clears the slot only if it still holds this deferred, so a finished request can never
        // wipe out a newer one.
        deferred.invokeOnCompletion {
            if (inFlight == deferred) inFlight = null
        }
        return deferred.await()
    }

    private fun onLoadFailed() {
        // Only the first failure with no data at all switches to fail-open; once any list or cache
        // exists, failures leave the current state untouched.
        if (friendsLoaded || hasCache || failOpen) return
        failOpen = true
        Log.w(TAG, "好友列表加载失败且无本地缓存:暂存与后续来信一律放行")
        onChange()
    }

    /** 拉取期间若发生变更则重拉,重拉次数用尽后的结果无论新旧都落地。 */
    private suspend fun requestFresh(): FriendListData? {
        var attempts = 0
        while (true) {
            val startedVersion = version
            // A failed or unsuccessful response ends the loop and is reported through
            // onLoadFailed.
            val data = request() ?: break
            attempts++
            if (startedVersion == version || attempts > MAX_STALE_RETRIES) {
                apply(data)
                return data
            }
        }
        onLoadFailed()
        return null
    }

    /** 无回调的后台刷新。 */
    private fun refresh() {
        fetch()
    }

    /** 后台刷新;[callback] 收到是否拉取成功。 */
    fun fetch(callback: ((Boolean) -> Unit)? = null) {
        scope.launch {
            val data = loadNow()
            callback?.invoke(data != null)
        }
    }

    private suspend fun request(): FriendListData? {
        return try {
            val response = apiProvider().getFriends(deviceIdProvider())
            // A body marked unsuccessful is treated the same as a thrown error and yields null.
            response.data?.takeIf { response.isSuccess }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w(TAG, "好友列表加载失败: ${e.message}")
            null
        }
    }

    /** 解析并落状态、写缓存、通知变更。 */
    private fun apply(data: FriendListData) {
        val state = sanitize(data)
        friends = state.friendIds
        pendingIn = state.pending
        blockedOut = state.blockedIds
        blockedAt = state.blockedTimes
        // A successful fetch leaves fail-open mode and forgets the recorded signals, because the
        // new friend list supersedes them.
        friendsLoaded = true
        hasCache = true
        failOpen = false
        signalled.clear()
        // Caches the raw server data rather than the sanitized state, so restore runs sanitize
        // again on it.
        cache.save(gson.toJson(data))
        onChange()
    }

    /** 缓存复原:解析 JSON → 状态。JSON 损坏时保持空状态。 */
    private fun restore(json: String) {
        val data = try {
            gson.fromJson(json, FriendListData::class.java)
        } catch (e: Exception) {
            null
        } ?: return
        val state = sanitize(data)
        friends = state.friendIds
        pendingIn = state.pending
        blockedOut = state.blockedIds
        blockedAt = state.blockedTimes
        hasCache = true
    }

    data class CleanState(
        val friendIds: Set<String>,
        val pending: List<FriendRequest>,
        val blockedIds: Set<String>,
        val blockedTimes: Map<String, Long>,
    )

    /** 过滤无效 id、按 id 去重,待处理与拉黑按时间倒序。 */
    private fun sanitize(data: FriendListData): CleanState {
        /**
         * Ids that are null or fail DmId.isValid are dropped. Entries that remain are kept as they
         * are.
         */
        val friendIds = data.friends.orEmpty()
            .mapNotNull { it.userId?.takeIf(DmId::isValid) }
            .toSet()

        val pending = data.pendingIn.orEmpty()
            .mapNotNull { item ->
                item.fromId?.takeIf(DmId::isValid)?.let { fromId ->
                    FriendRequest(
                        fromId = fromId,
                        message = item.message.orEmpty(),
                        createdAt = item.createdAt ?: 0L,
                    )
                }
            }
            .distinctBy { it.fromId }
            .sortedByDescending { it.createdAt }

        val blockedRows = data.blockedOut.orEmpty()
            .mapNotNull { item -> item.userId?.takeIf(DmId::isValid)?.let { it to (item.createdAt ?: 0L) } }
            .distinctBy { it.first }
            .sortedByDescending { it.second }
        return CleanState(
            friendIds = friendIds,
            pending = pending,
            blockedIds = blockedRows.map { it.first }.toSet(),
            blockedTimes = blockedRows.toMap(),
        )
    }

    // endregion

    // region 闸门 + 信令

    /**
     * 来信闸门裁决:
     * - failOpen → [FriendGate.ACCEPT];
     * - 未加载且无缓存 → [FriendGate.HOLD];
     * - 好友 → [FriendGate.ACCEPT];
     * - 发来过信令 → [FriendGate.HOLD];
     * - 其余 → [FriendGate.DROP]。
     */
    fun gate(senderId: String): FriendGate = when {
        // The checks run in order. Fail-open overrides everything, and with no data at all every
        // sender is held rather than dropped. An unknown sender is dropped unless they signalled
        // since the last successful fetch.
        failOpen -> FriendGate.ACCEPT
        !friendsLoaded && !hasCache -> FriendGate.HOLD
        senderId in friends -> FriendGate.ACCEPT
        senderId in signalled -> FriendGate.HOLD
        else -> FriendGate.DROP
    }

    /** 记下发信令的对端,去抖后刷新好友列表。 */
    fun onPeerSignal(fromId: String) {
        // The sender is held from now on, until the next successful apply clears the set.
        signalled += fromId
        signalJob?.cancel()
        signalJob = scope.launch {
            // Repeated signals within one second restart the timer, so a burst causes a single
            // fetch.
            delay(SIGNAL_DEBOUNCE_MS)
            loadNow()
        }
    }

    fun isFriend(id: String): Boolean = id in friends

    fun isBlockedByMe(id: String): Boolean = id in blockedOut

    // endregion

    // region 变更:成功后更新本地状态并刷新;失败经 FriendOutcome 返回

    /** 发送好友请求。409 时先刷新,若已是好友则标记 alreadyFriend。 */
    suspend fun sendRequest(toId: String, message: String?): FriendOutcome {
        // Blank or whitespace-only messages are sent as null.
        val text = message?.trim()?.takeIf { it.isNotEmpty() }
        val body = FriendRequestBody(toId = toId, message = text)
        return try {
            request { apiProvider().sendFriendRequest(deviceIdProvider(), body) }
            refresh()
            FriendOutcome(true)
        } catch (e: FriendApiException) {
            if (e.code == HTTP_CONFLICT) {
                // Awaits a fresh list so that isFriend reflects the server. If this fetch fails,
                // the old list decides.
                loadNow()
                if (isFriend(toId)) {
                    return FriendOutcome(success = false, alreadyFriend = true, message = e.message)
                }
            }
            FriendOutcome(success = false, message = e.message)
        }
    }

    /** 接受好友请求:本地加好友、移除该请求并刷新。 */
    suspend fun accept(fromId: String): FriendOutcome =
        try {
            val data = request { apiProvider().acceptFriendRequest(deviceIdProvider(), fromId) }
            // Marks the change so a fetch that started before it is retried by requestFresh
            // instead of overwriting it.
            version += 1L
            // Prefers the id returned by the server and falls back to the requested id when the
            // response has none or it is invalid.
            val accepted = data?.userId?.takeIf(DmId::isValid) ?: fromId
            friends = friends + accepted
            pendingIn = pendingIn.filterNot { it.fromId == fromId }
            onChange()
            refresh()
            FriendOutcome(true)
        } catch (e: FriendApiException) {
            // Only HTTP failures carry a code and trigger a resync. Network errors and
            // unsuccessful bodies leave state as is.
            if (e.code != null) refresh()
            FriendOutcome(success = false, message = e.message)
        }

    /** 拒绝好友请求:移除该请求并刷新。 */
    suspend fun reject(fromId: String): FriendOutcome =
        try {
            request { apiProvider().rejectFriendRequest(deviceIdProvider(), fromId) }
            version += 1L
            pendingIn = pendingIn.filterNot { it.fromId == fromId }
            onChange()
            refresh()
            FriendOutcome(true)
        } catch (e: FriendApiException) {
            if (e.code != null) refresh()
            FriendOutcome(success = false, message = e.message)
        }

    /** 拉黑:移出好友与待处理、加入拉黑集并刷新。 */
    suspend fun block(userId: String): FriendOutcome =
        try {
            request { apiProvider().blockFriend(deviceIdProvider(), userId) }
            version += 1L
            friends = friends - userId
            pendingIn = pendingIn.filterNot { it.fromId == userId }
            // Only the id set changes here. blockedAt and the real ordering come from the
            // background refresh.
            blockedOut = blockedOut + userId
            onChange()
            refresh()
            FriendOutcome(true)
        } catch (e: FriendApiException) {
            if (e.code != null) refresh()
            FriendOutcome(success = false, message = e.message)
        }

    /** 解除拉黑并刷新。 */
    suspend fun unblock(userId: String): FriendOutcome =
        try {
            request { apiProvider().unblockFriend(deviceIdProvider(), userId) }
            version += 1L
            blockedOut = blockedOut - userId
            onChange()
            refresh()
            FriendOutcome(true)
        } catch (e: FriendApiException) {
            if (e.code != null) refresh()
            FriendOutcome(success = false, message = e.message)
        }

    /** 删除好友并刷新。 */
    suspend fun remove(friendId: String): FriendOutcome =
        try {
            request { apiProvider().removeFriend(deviceIdProvider(), friendId) }
            version += 1L
            friends = friends - friendId
            onChange()
            refresh()
            FriendOutcome(true)
        } catch (e: FriendApiException) {
            if (e.code != null) refresh()
            FriendOutcome(success = false, message = e.message)
        }

    // endregion

    /** 执行接口调用,失败统一转为 [FriendApiException]。 */
    private suspend fun <T> request(block: suspend () -> FriendResponse<T>): T? {
        return try {
            val response = block()
            // An unsuccessful body becomes an exception with no code, which callers treat like a
            // transport failure.
            if (response.isSuccess) response.data else throw FriendApiException(code = null, message = response.message)
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpException) {
            throw FriendApiException(code = e.code(), message = e.toFriendErrorMessage())
        } catch (e: FriendApiException) {
            // Rethrows as is so the generic Exception branch below does not wrap it again.
            throw e
        } catch (e: Exception) {
            throw FriendApiException(code = null, message = e.toUserMessage())
        }
    }

    companion object {
        private const val TAG = "FriendRepository"

        /** 信令触发刷新的去抖时长。 */
        private const val SIGNAL_DEBOUNCE_MS = 1_000L

        /**
         * Conflict status, which sendRequest handles by checking whether the user is already a
         * friend.
         */
        private const val HTTP_CONFLICT = 409

        /**
         * Number of extra fetches requestFresh allows after detecting a concurrent change.
         */
        private const val MAX_STALE_RETRIES = 1
    }
}
