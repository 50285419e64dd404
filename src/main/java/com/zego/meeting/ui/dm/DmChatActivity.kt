/*
 * Shows a one-to-one conversation with a single peer and keeps an in-memory message list that is
 * merged from three sources: history pages, incoming messages, and send callbacks from DmService.
 * Each change is applied to that list, which stays ordered by timestamp, and a copy is submitted
 * to the adapter. The activity registers as a DmService listener only between onResume and
 * onPause, so it re-renders and reloads state on every resume. History is loaded first with a null
 * anchor, and older pages are then fetched through oldestAnchor as the user scrolls up. One busy
 * flag keeps block, unblock and clear requests to a single request at a time.
 */
package com.zego.meeting.ui.dm

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.content.DialogInterface
import android.view.View
import android.widget.Toast
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zego.meeting.R
import com.zego.meeting.databinding.ActivityDmChatBinding
import com.zego.meeting.databinding.DialogDmAliasBinding
import com.zego.meeting.ui.chat.BubbleStyle
import com.zego.meeting.ui.chat.ChatDialogClickListener
import com.zego.meeting.ui.chat.ChatMessage
import com.zego.meeting.ui.chat.ChatMessageAdapter
import com.zego.meeting.ui.chat.MessageType
import im.zego.zim.entity.ZIMMessage
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 1:1 chat with a single peer. Chat state lives in [DmService]; this activity
 * renders it and routes user actions back to the service.
 */
class DmChatActivity : InCallDmActivity(), DmService.Listener {

    companion object {
        private const val EXTRA_PEER_ID = "extra_peer_id"
        private const val EXTRA_PEER_NAME = "extra_peer_name"

        /** Start preloading older history this many items from the top. */
        private const val HISTORY_PRELOAD_THRESHOLD = 4

        @JvmStatic
        fun closeClick(activity: DmChatActivity, v: View) = activity.finish()

        @JvmStatic
        fun aliasClick(activity: DmChatActivity, v: View) = activity.showAliasDialog()

        @JvmStatic
        fun blockButtonClick(activity: DmChatActivity, v: View) = activity.showBlockConfirm(null)

        @JvmStatic
        fun showClearConfirmClick(activity: DmChatActivity, v: View) = activity.showClearConfirm()

        @JvmStatic
        fun sendTextClick(activity: DmChatActivity, v: View) = activity.sendText()

        @JvmStatic
        fun pickImageClick(activity: DmChatActivity, v: View) {
            // The picker only offers images. Its result reaches pickImageLauncher, which sends
            // only a non-null URI, so a cancelled pick does nothing.
            activity.pickImageLauncher.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly),
            )
        }

        @JvmStatic
        fun loginClick(v: View) = DmService.login()

        @JvmStatic
        fun bannerActionClick(blockedByMe: Boolean, activity: DmChatActivity, v: View) {
            if (blockedByMe) {
                activity.unblockFromBanner()
            } else {
                FriendRequestDialog.show(activity, activity.peerId)
            }
        }

        @JvmStatic
        fun runIfAlive(activity: DmChatActivity, andThen: (() -> Unit)?) {
            // The callback is skipped when the activity is finishing or destroyed, and also when
            // it is null.
            if (!activity.gone() && andThen != null) andThen()
        }

        @JvmStatic
        fun saveAliasClick(activity: DmChatActivity, dialogBinding: DialogDmAliasBinding, dialog: DialogInterface, which: Int) {
            // The alias is trimmed first, so an entry made only of spaces reaches setAlias as an
            // empty string. Text that is null is passed as null. renderTitle then reads the alias
            // again from DmService.
            DmService.setAlias(activity.peerId, dialogBinding.etAlias.text?.toString()?.trim())
            activity.renderTitle()
        }

        @JvmStatic
        fun aliasBlockClick(activity: DmChatActivity, aliasDialog: AlertDialog, v: View) = activity.showBlockConfirm(aliasDialog)

        @JvmStatic
        fun confirmBlockClick(activity: DmChatActivity, dialog: AlertDialog, aliasDialog: AlertDialog?, v: View) {
            // blockBusy is shared with unblockFromBanner and clearMessages, so while any of those
            // requests is pending another tap is ignored.
            if (activity.blockBusy) return
            activity.blockBusy = true
            // The busy flag is cleared before the gone check. On success both the confirm dialog
            // and the alias dialog that opened it (null when started from the toolbar) are
            // dismissed. On failure the confirm dialog stays open and a toast is shown.
            DmService.blockFriend(activity.peerId) { outcome ->
                activity.blockBusy = false
                if (activity.gone()) return@blockFriend
                if (outcome.success) {
                    dialog.dismiss()
                    aliasDialog?.dismiss()
                    Toast.makeText(activity.applicationContext, R.string.friend_blocked, Toast.LENGTH_SHORT).show()
                } else {
                    activity.toastFailure(outcome)
                }
            }
        }

        @JvmStatic
        fun confirmClearClick(activity: DmChatActivity, dialog: DialogInterface, which: Int) = activity.clearMessages()

        /**
         * peerName may be null here; onCreate turns any missing extra into an empty string.
         */
        fun newIntent(context: Context, peerId: String, peerName: String?): Intent =
            Intent(context, DmChatActivity::class.java).apply {
                putExtra(EXTRA_PEER_ID, peerId)
                putExtra(EXTRA_PEER_NAME, peerName)
            }
    }

    // region Host, extras, binding

    private lateinit var peerId: String
    private var peerName: String = ""
    private lateinit var binding: ActivityDmChatBinding

    /**
     * historyLoaded becomes true after the first history response, and incoming messages are held
     * back until then. loadingHistory stops history queries from overlapping.
     * needsRefreshAfterLoad records that a message arrived too early, so a further latest-page
     * query is needed.
     */
    private var historyLoaded = false
    private var loadingHistory = false
    private var needsRefreshAfterLoad = false

    /** Anchor for the next page of older history; null when there is nothing older. */
    private var oldestAnchor: ZIMMessage? = null

    /**
     * messageList is the source of truth and is kept sorted by timestamp. The adapter always
     * receives a fresh copy, so later edits to this list never change the list the adapter is
     * diffing.
     */
    private val messageList = ArrayList<ChatMessage>()
    /**
     * The providers look up upload progress and local image files in DmService by message id each
     * time a row binds.
     */
    private val adapter = ChatMessageAdapter(
        progressProvider = { DmService.getUploadProgress(it.id) },
        onRetryClick = { msg -> retryImage(msg) },
        localImageProvider = { msg -> DmService.ensureLocalImage(msg.id) },
        bubbleStyle = BubbleStyle.LIGHT,
    )

    /**
     * The launcher is registered while the activity is being constructed, as ActivityResult
     * registration must happen before the activity is started.
     */
    private val pickImageLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia(),
    ) { uri: Uri? ->
        if (uri != null) sendImageUri(uri)
    }

    /** Guard against repeated taps while a block, unblock or clear request is pending. */
    private var blockBusy = false

    /**
     * Asynchronous callbacks check this before touching views or the message list.
     */
    private fun gone(): Boolean = isFinishing || isDestroyed

    // endregion

    // region Lifecycle, listener wiring, title/state rendering

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing peer id becomes an empty string rather than failing.
        peerId = intent.getStringExtra(EXTRA_PEER_ID) ?: ""
        peerName = intent.getStringExtra(EXTRA_PEER_NAME) ?: ""
        binding = ActivityDmChatBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnBack.setOnClickListener(DmChatClickListener(this, 0))
        binding.titleArea.setOnClickListener(DmChatClickListener(this, 1))
        binding.btnBlock.setOnClickListener(DmChatClickListener(this, 2))
        binding.btnClear.setOnClickListener(DmChatClickListener(this, 3))
        binding.tvDmStatus.setOnClickListener(DmViewClickListener(0))
        renderTitle()
        renderState()

        // stackFromEnd keeps a short conversation anchored to the bottom of the screen, like a
        // chat.
        val layoutManager = LinearLayoutManager(this).apply { stackFromEnd = true }
        binding.rvMessages.layoutManager = layoutManager
        binding.rvMessages.adapter = adapter
        // Scrolling up near the top pulls the next page of older history.
        binding.rvMessages.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A negative dy means scrolling toward older items. With a threshold of 4, a first
                // visible position of 3 triggers a load. A null oldestAnchor means no older pages
                // remain, and loadingHistory absorbs the many scroll events that arrive while a
                // page is pending.
                if (dy < 0 && oldestAnchor != null &&
                    layoutManager.findFirstVisibleItemPosition() <= HISTORY_PRELOAD_THRESHOLD
                ) {
                    loadHistory(anchorMessage = oldestAnchor)
                }
            }
        })

        binding.btnSend.setOnClickListener(DmChatClickListener(this, 4))
        binding.btnPickImage.setOnClickListener(DmChatClickListener(this, 5))
        // The friend gate runs again on every edit because the send button is enabled only for
        // non-blank text.
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                renderFriendGate()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    override fun onResume() {
        super.onResume()
        // Events are only received while resumed, so anything missed while paused is caught up by
        // re-rendering the state and fetching friends again.
        DmService.addListener(this)
        renderState()
        DmService.fetchFriends()
        renderFriendGate()

        // Reloading the latest page on each resume is harmless to the list because merge replaces
        // entries with the same id.
        if (DmService.isLoggedIn) {
            DmService.clearUnread(peerId)
            loadHistory(anchorMessage = null)
        } else {
            // History is loaded from onDmConnectionChanged once connected.
            DmService.login()
        }
        // The name is looked up again on each resume.
        resolvePeerName()
    }

    override fun onPause() {
        // The listener is removed before super.onPause so no callbacks arrive while paused.
        DmService.removeListener(this)
        super.onPause()
    }

    /** The title shows the alias if one is set, otherwise the peer ID; the
     *  subtitle shows the ID under an alias, or a hint to set one. */
    private fun renderTitle() {
        val alias = DmService.aliasFor(peerId)
        binding.tvTitle.text = alias ?: DmId.display(peerId)
        val hasAlias = alias != null
        binding.tvPeerId.text =
            if (hasAlias) DmId.display(peerId) else getString(R.string.dm_alias_hint)
        // The secondary color is used under an alias and the hint color for the set-alias prompt.
        binding.tvPeerId.setTextColor(
            ContextCompat.getColor(
                this,
                if (hasAlias) R.color.home_text_secondary else R.color.home_text_hint,
            ),
        )
    }

    /** Banner copy and action depend on whether I blocked the peer: offer to
     *  unblock, otherwise offer a friend request. */
    private fun renderBanner() {
        val blockedByMe = DmService.isBlockedByMe(peerId)
        binding.tvBannerText.setText(
            if (blockedByMe) R.string.dm_blocked_banner else R.string.dm_not_friend_banner,
        )
        binding.btnApplyFriend.setText(
            if (blockedByMe) R.string.friend_unblock else R.string.friend_request_apply,
        )
        // A new listener is attached on each render so the click uses the current blocked state.
        binding.btnApplyFriend.setOnClickListener(DmChatToggleListener(this, blockedByMe))
    }

    /** Shows the DM connection status; hidden while connected. */
    private fun renderState() {
        // An exhaustive when over the states: only a connected state hides the status line.
        val stateText = when (DmService.state) {
            DmService.State.CONNECTED -> null
            DmService.State.LOGGING_IN -> getString(R.string.dm_connecting)
            DmService.State.DISCONNECTED -> getString(R.string.dm_disconnected)
        }
        binding.tvDmStatus.text = stateText
        binding.tvDmStatus.isVisible = stateText != null
    }

    /** Looks up the peer's user name and keeps it as the sender name for
     *  incoming messages. */
    private fun resolvePeerName() {
        // The resolved name only affects messages named after this point, because
        // onDmMessageReceived copies peerName into each new message; existing rows keep their
        // senderName.
        DmService.queryUserNames(listOf(peerId)) { names ->
            val resolvedName = names[peerId]
            if (!gone() && !resolvedName.isNullOrEmpty() && resolvedName != peerName) {
                peerName = resolvedName
            }
        }
    }

    // endregion

    // region Friend gate, connection, clear conversation

    override fun onDmConnectionChanged(connected: Boolean) {
        if (gone()) return
        renderState()
        // The first connection after a resume without login starts the initial history load, and
        // later reconnects do not load it again.
        if (connected && !historyLoaded) loadHistory(anchorMessage = null)
    }

    /** Enables or disables the composer depending on whether chatting with the peer is allowed. */
    private fun renderFriendGate() {
        // Sending needs both permission to chat and non-blank text. The picker and the input field
        // depend only on permission.
        val canChat = DmService.canChatWith(peerId)
        binding.friendGateBanner.isVisible = !canChat
        binding.etInput.isEnabled = canChat
        binding.btnPickImage.isEnabled = canChat
        binding.btnSend.isEnabled = canChat && !binding.etInput.text.isNullOrBlank()
        renderBanner()
        // Block controls only once a relationship exists.
        binding.btnBlock.isVisible = DmService.isFriend(peerId)
    }

    /** Clears the conversation on both sides. */
    private fun clearMessages() {
        // Ignore re-entrant taps during the round trip.
        if (blockBusy) return
        blockBusy = true
        // This callback only shows a toast. The list itself is emptied in onConversationCleared
        // when the service reports the clear.
        DmService.clearConversationForBoth(peerId) { success ->
            blockBusy = false
            if (gone()) return@clearConversationForBoth
            Toast.makeText(
                applicationContext,
                if (success) R.string.dm_cleared else R.string.toast_network_error,
                Toast.LENGTH_SHORT,
            ).show()
        }
    }

    // endregion

    // region Messages: history paging, merge, image pipeline, image send

    private fun merge(newMessages: List<ChatMessage>) {
        // This upserts by id and then sorts. For example, with a list A, B and new messages B' and
        // C, B is replaced by B', C is appended, and the result is sorted. Whether the list was
        // near the bottom is measured before the change, so auto-scroll follows only a user who
        // was already at the end.
        if (newMessages.isEmpty()) return
        val wasAtBottom = isNearBottom()
        for (msg in newMessages) {
            val idx = messageList.indexOfFirst { it.id == msg.id }
            if (idx >= 0) messageList[idx] = msg else messageList.add(msg)
        }
        messageList.sortBy { it.timestamp }
        if (wasAtBottom) refresh { scrollToBottom() } else refresh()
    }

    private fun loadHistory(anchorMessage: ZIMMessage?) {
        // While a query is pending, further calls are dropped rather than queued.
        if (loadingHistory) return
        loadingHistory = true

        DmService.queryHistory(peerId, anchorMessage) { older, nextAnchor ->
            loadingHistory = false
            if (gone()) return@queryHistory
            val firstHistoryLoad = !historyLoaded
            historyLoaded = true
            // Paging calls always move the anchor; a load of the latest page
            // only sets it on the first load or when none is set yet.
            if (anchorMessage != null || firstHistoryLoad || oldestAnchor == null) {
                oldestAnchor = nextAnchor
            }
            // An older page keeps the scroll position in place, while the latest page is merged
            // and may scroll to the bottom.
            if (anchorMessage != null) {
                prependOlder(older)
            } else {
                merge(older)
                // Messages that arrived before the first load were dropped in onDmMessageReceived,
                // so the latest page is queried once more to pick them up.
                if (needsRefreshAfterLoad) {
                    needsRefreshAfterLoad = false
                    loadHistory(anchorMessage = null)
                }
            }
        }
    }

    /** Inserts an older page while keeping the visible items where they are on screen. */
    private fun prependOlder(older: List<ChatMessage>) {
        // A page that adds nothing new sets the anchor to null, which stops further paging.
        val fresh = older.filter { msg -> messageList.none { it.id == msg.id } }
        val trulyAdded = fresh.size
        if (trulyAdded == 0) {
            oldestAnchor = null
            return
        }
        var offset = 0
        val layout = binding.rvMessages.layoutManager as LinearLayoutManager
        // The first visible position and its pixel offset from the top are saved before the
        // insert, so the same item can be restored afterwards.
        val position = layout.findFirstVisibleItemPosition()
        val firstView: View? = layout.findViewByPosition(position)
        if (firstView != null) {
            offset = firstView.top
        }

        messageList.addAll(fresh)
        messageList.sortBy { it.timestamp }
        refresh {
            // For example, if position 2 was at top -30 and 10 older messages were added, the list
            // scrolls to position 12 at offset -30. This relies on all the new items sorting ahead
            // of the existing ones.
            layout.scrollToPositionWithOffset(position + trulyAdded, offset)
        }
    }

    private fun refresh(andThen: (() -> Unit)? = null) {
        // The copy is diffed asynchronously, and andThen runs through the runnable once the submit
        // completes.
        adapter.submitList(ArrayList(messageList), DmAsyncTaskRunnable(0, this, andThen))
    }

    private fun isNearBottom(): Boolean {
        val lm = binding.rvMessages.layoutManager as LinearLayoutManager
        val last = lm.findLastVisibleItemPosition()
        // If nothing is laid out, this counts as the bottom. For example, with 10 messages the
        // last visible position must be at least 8. In merge and onSent this runs before the list
        // changes.
        return last == RecyclerView.NO_POSITION || last >= messageList.size - 2
    }

    fun scrollToBottom() {
        if (messageList.isNotEmpty()) {
            binding.rvMessages.scrollToPosition(messageList.size - 1)
        }
    }

    /**
     * Retries a failed image by re-sending its local file. The failed entry is
     * removed from the list before the resend attaches a new one.
     */
    private fun retryImage(msg: ChatMessage) {
        // Checks run in order: the friend gate first, then an existing local file and a login.
        // Each failed check shows a toast and returns.
        val localImagePath = msg.imagePath
        if (!DmService.canChatWith(peerId)) {
            Toast.makeText(this, R.string.dm_not_friend_banner, Toast.LENGTH_SHORT).show()
            return
        }
        if (localImagePath == null || localImagePath.isEmpty()
            || !File(localImagePath).exists() || !DmService.isLoggedIn
        ) {
            Toast.makeText(this, R.string.dm_not_connected, Toast.LENGTH_SHORT).show()
            return
        }

        // The failed entry is removed and the list refreshed before resending. The resend then
        // attaches its own new message through sendCallback.onAttached.
        messageList.removeAll { it.id == msg.id }
        refresh()

        DmService.sendImage(peerId, localImagePath, sendCallback)
    }

    private fun sendImageUri(uri: Uri) {
        if (!DmService.isLoggedIn) {
            Toast.makeText(this, R.string.dm_not_connected, Toast.LENGTH_SHORT).show()
            return
        }

        // The picker is disabled while the image is prepared, and re-enabled afterwards only if
        // the activity is still alive.
        binding.btnPickImage.isEnabled = false
        lifecycleScope.launch {
            val outputPath = withContext(Dispatchers.IO) {
                // Preparing the image runs on the IO dispatcher; a null result means it could not
                // be prepared.
                DmService.prepareImageForSend(uri)
            }
            if (!gone()) binding.btnPickImage.isEnabled = true

            if (outputPath == null) {
                Toast.makeText(this@DmChatActivity, R.string.chat_image_copy_failed, Toast.LENGTH_SHORT).show()
                return@launch
            }

            // A false result means the send never started, so nothing was attached to the list.
            val started = DmService.sendImage(peerId, outputPath, sendCallback)
            if (!started) {
                Toast.makeText(this@DmChatActivity, R.string.dm_not_connected, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Text and image sends share one callback. onAttached adds the pending message through merge,
     * and onSent upserts its final state.
     */
    private val sendCallback = object : DmService.SendCallback {
        override fun onAttached(message: ChatMessage) {
            if (gone()) return
            merge(listOf(message))
        }

        override fun onProgress(messageId: String, percent: Int) {
            if (gone()) return
            val pos = messageList.indexOfFirst { it.id == messageId }
            // Progress is not stored here. Rebinding the row makes the adapter read it again
            // through progressProvider.
            if (pos >= 0) adapter.notifyItemChanged(pos)
        }

        override fun onSent(message: ChatMessage, success: Boolean) {
            if (gone()) return
            val atBottom = isNearBottom()
            val idx = messageList.indexOfFirst { it.id == message.id }
            // A failed text message is removed from the list and a toast is shown. A failed image
            // is kept so its retry action can call retryImage.
            val rollbackFailedText = !success && message.type == MessageType.TEXT
            if (rollbackFailedText) {
                if (idx >= 0) messageList.removeAt(idx)
                refresh()
                Toast.makeText(this@DmChatActivity, R.string.dm_send_failed, Toast.LENGTH_SHORT).show()
                return
            }
            // Failed images stay in the list so they can be retried.
            if (idx >= 0) messageList[idx] = message else messageList.add(message)
            if (atBottom) refresh { scrollToBottom() } else refresh()
        }
    }

    // endregion

    // region Block/unblock, rename, clear confirmation

    private fun showAliasDialog() {
        val dialogBinding = DialogDmAliasBinding.inflate(layoutInflater)
        // The alias field is prefilled with the current alias, or left empty when none is set.
        dialogBinding.etAlias.setText(DmService.aliasFor(peerId) ?: "")
        val dialog = MaterialAlertDialogBuilder(this)
            .setTitle(R.string.dm_set_alias)
            .setView(dialogBinding.root)
            .setPositiveButton(R.string.btn_confirm, DmAliasDialogListener(this, dialogBinding, 0))
            .setNegativeButton(R.string.btn_cancel, null)
            .show()
        // The alias dialog is passed along so that a successful block from inside it can dismiss
        // it too.
        dialogBinding.btnBlock.setOnClickListener(DmConversationItemClickListener(1, this, dialog))
    }

    private fun showBlockConfirm(aliasDialog: AlertDialog?) {
        val dialog = MaterialAlertDialogBuilder(this)
            .setMessage(R.string.friend_block_confirm_chat)
            .setNegativeButton(R.string.btn_cancel, null)
            .setPositiveButton(R.string.friend_block, null)
            .create()
        // The dialog must be shown before getButton returns its button. Replacing the positive
        // button's click listener stops the dialog's own dismissal, which is why it stays open
        // until confirmBlockClick dismisses it.
        dialog.show()
        val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        positiveButton.setTextColor(ContextCompat.getColor(this, R.color.call_red))
        // The dialog stays open until the block request succeeds.
        positiveButton.setOnClickListener(DmStartChatClickListener(this, dialog, aliasDialog, 0))
    }

    private fun showClearConfirm() {
        // Clearing needs a live connection.
        if (!DmService.isLoggedIn) {
            Toast.makeText(this, R.string.dm_not_connected, Toast.LENGTH_SHORT).show()
            return
        }
        val dialog = MaterialAlertDialogBuilder(this)
            .setMessage(R.string.dm_clear_confirm)
            .setNegativeButton(R.string.btn_cancel, null)
            .setPositiveButton(R.string.dm_clear_action, ChatDialogClickListener(1, this))
            .show()
        // Destructive confirmations use the danger color for the commit action.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(this, R.color.call_red))
    }

    internal fun toastFailure(outcome: FriendOutcome) {
        // The outcome's own message is preferred, with a generic network error as the fallback.
        val text = outcome.message ?: getString(R.string.toast_network_error)
        Toast.makeText(applicationContext, text, Toast.LENGTH_SHORT).show()
    }

    private fun unblockFromBanner() {
        // This uses the same busy flag as block and clear. On success only a toast is shown here,
        // and the banner is expected to update through onFriendsChanged.
        if (blockBusy) return
        blockBusy = true
        DmService.unblockFriend(peerId) { outcome ->
            blockBusy = false
            if (gone()) return@unblockFriend
            if (outcome.success) {
                Toast.makeText(applicationContext, R.string.friend_unblocked, Toast.LENGTH_SHORT).show()
            } else {
                toastFailure(outcome)
            }
        }
    }

    override fun onConversationCleared(peerId: String) {
        // Clears for other peers are ignored. Resetting the anchor to null stops paging into the
        // cleared history.
        if (gone() || peerId != this.peerId) return
        messageList.clear()
        oldestAnchor = null
        refresh()
    }

    // endregion

    // region Incoming messages, text input

    override fun onFriendsChanged() {
        if (gone()) return
        // A change in friendship re-renders the composer, the banner and the block button.
        renderFriendGate()
    }

    override fun onDmMessageReceived(fromUserId: String, messages: List<ChatMessage>) {
        // Messages from other peers are ignored. Before the first history load, messages are not
        // kept; only the flag is set, and the history reload fetches them.
        if (fromUserId != peerId) return
        if (!historyLoaded) {
            needsRefreshAfterLoad = true
            return
        }
        val named = messages.map { m ->
            val name = peerName.ifEmpty { DmId.display(peerId) }
            m.copy(senderName = name)
        }
        merge(named)
        // Unread is cleared because the messages are now on screen.
        DmService.clearUnread(peerId)
    }

    /**
     * Room messages are not shown in this conversation.
     */
    override fun onRoomMessageReceived(messages: List<ZIMMessage>) = Unit

    private fun sendText() {
        // Surrounding whitespace is trimmed, and blank input sends nothing.
        val text = binding.etInput.text.toString().trim()
        if (text.isEmpty()) return

        // A false result means the send could not start, and the typed text is kept in the
        // composer.
        if (!DmService.sendText(peerId, text, sendCallback)) {
            Toast.makeText(this, R.string.dm_not_connected, Toast.LENGTH_SHORT).show()
        } else {
            // The composer only empties once the send has started.
            binding.etInput.setText("")
        }
    }

    // endregion

}
