/*
 * Shows the direct-message inbox: the user's own ID, a connection status line, a new-friend dot
 * and the recent conversations, or an empty-state form to start a chat when there are none.
 * activate() registers the fragment as a DmService listener and then logs in or queries
 * conversations. refresh() loads the list, toggles the empty state and fetches display names only
 * for peers not yet in peerNames. Both the bottom sheet and the empty-state form share
 * bindStartChat, which feeds addFriend. Every asynchronous callback checks gone() before touching
 * the view binding, because the view can be destroyed while a query is still running.
 */
package com.zego.meeting.ui.dm

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import android.content.res.ColorStateList

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zego.meeting.R
import com.zego.meeting.databinding.FragmentDmConversationListBinding
import com.zego.meeting.databinding.SheetDmStartChatBinding
import com.zego.meeting.databinding.ViewDmStartChatBinding
import com.zego.meeting.ui.chat.ChatMessage
import com.zego.meeting.utils.KeyboardAvoid

import im.zego.zim.entity.ZIMMessage

/**
 * DM inbox.
 *
 * Shows the recent conversations and the user's own ID. When there are no
 * recent chats an empty state with an inline "Start a chat" form is shown;
 * otherwise "Start a chat" opens as a bottom sheet from the + button.
 */
class DmConversationListFragment : Fragment(), DmService.Listener {

    private var _binding: FragmentDmConversationListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView; asynchronous code checks _binding
     * through gone() instead of using this getter.
     */
    private val binding get() = _binding!!
    private var startChatSheet: BottomSheetDialog? = null
    /**
     * Created with the fragment, not the view, so it outlives a view recreation; the list is
     * refilled by the next refresh().
     */
    private val adapter = ConversationAdapter()

    /** Display names cached once per peer (not on every bind). peerId -> nickname. */
    private val peerNames = HashMap<String, String>()

    /** True when this inbox is shown over an active call (hosts the back-to-call
     *  button). Read in onViewCreated. */
    var inCall: Boolean
        get() = arguments?.getBoolean(ARG_IN_CALL) ?: false
        set(value) {
            // Creates the Bundle when none exists, so the flag survives with the fragment's
            // arguments; set it before the view is created, since onViewCreated reads it only
            // once.
            arguments = (arguments ?: Bundle()).apply { putBoolean(ARG_IN_CALL, value) }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentDmConversationListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each click listener gets the fragment and a numeric selector; the companion's @JvmStatic
        // handlers below take the fragment and the clicked view as parameters.
        binding.btnCopyId.setOnClickListener(DmConversationClickListener(this, 0))
        binding.btnEmptyCopyId.setOnClickListener(DmConversationClickListener(this, 1))

        // "+" opens the "Start a chat" sheet.
        binding.btnAdd.setOnClickListener(DmConversationClickListener(this, 2))

        // When shown over a call, offer a back-to-call button.
        binding.btnBackInCall.visibility = if (inCall) View.VISIBLE else View.GONE
        binding.btnBackInCall.setOnClickListener(DmConversationClickListener(this, 3))

        // Tapping a non-connected status line retries the login.
        binding.tvDmStatus.setOnClickListener(DmViewClickListener(1))
        binding.rowNewFriends.setOnClickListener(DmConversationClickListener(this, 4))

        // Empty-state "Start a chat" form. Sized with the keyboard by
        // lifting the whole scroll area above IME (see push below).
        binding.emptyStartChat.bindStartChat { /* already on empty screen */ }

        // When the keyboard opens, push the whole scroll area up so the
        // ScrollView shrinks and the focused field can scroll into view above the IME.
        keyboardAvoid = KeyboardAvoid(binding.emptyScroll) { inset, _ ->
            binding.emptyScroll.setPadding(
                binding.emptyScroll.paddingLeft,
                binding.emptyScroll.paddingTop,
                binding.emptyScroll.paddingRight,
                inset,
            )
            // Only the peer ID field is checked, so scrolling happens only when the keyboard opens
            // while that field has focus.
            val focused = binding.emptyStartChat.etPeerId
            if (inset > 0 && focused.hasFocus()) {
                // Once layout settles (after we apply IME padding), scroll the
                // focused field into view.
                binding.emptyScroll.addOnLayoutChangeListener(
                    object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View, left: Int, top: Int, right: Int, bottom: Int,
                            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
                        ) {
                            // Removing the listener first makes it fire once per inset change, so
                            // listeners don't pile up each time the keyboard reopens.
                            v.removeOnLayoutChangeListener(this)
                            // The rectangle covers the whole field in its own coordinates; false
                            // lets the scroll happen without animation.
                            focused.requestRectangleOnScreen(
                                Rect(0, 0, focused.width, focused.height), false,
                            )
                        }
                    },
                )
            }
        }.also { it.attach() }

        binding.rvConversations.layoutManager = LinearLayoutManager(requireContext())
        binding.rvConversations.adapter = adapter
        // Passes the cached nickname or the conversation's peer name, not the backend alias that
        // displayName() prefers.
        adapter.onItemClick = { c ->
            startActivity(
                DmChatActivity.newIntent(
                    requireContext(),
                    c.peerId,
                    rawPeerName(c),
                ),
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Hidden fragments stay resumed in a show/hide setup, so activation is left to
        // onHiddenChanged when the fragment becomes visible.
        if (!isHidden) activate()
    }

    override fun onPause() {
        // Paired with addListener in activate(), so no DmService callbacks arrive while the
        // fragment is paused.
        DmService.removeListener(this)
        super.onPause()
    }

    private fun copyMyId() {
        val id = DmService.userId
        // Both null and empty IDs are skipped, so nothing is copied and no toast is shown before
        // login.
        if (id.isNullOrEmpty()) return
        val cm = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cm.setPrimaryClip(ClipData.newPlainText("dm_id", id))
        Toast.makeText(requireContext(), R.string.dm_id_copied, Toast.LENGTH_SHORT).show()
    }

    /** Show the "Start a chat" sheet with the keyboard pre-opened. */
    private fun showStartChatSheet() {
        // Stops a second tap on + from stacking another sheet over one that is already open.
        if (startChatSheet?.isShowing == true) return
        val ctx = requireContext()
        val sheetBinding = SheetDmStartChatBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(ctx)
        dialog.setContentView(sheetBinding.root)
        dialog.setCanceledOnTouchOutside(true)
        // The sheet asks for the keyboard to be visible and its window to be resized;
        // KeyboardAvoid below also pads the content by the inset.
        dialog.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE,
        )

        // onDone dismisses the dialog, so a successful add closes the sheet before the chat or
        // request dialog opens.
        sheetBinding.startChat.bindStartChat { dialog.dismiss() }

        // Lift the sheet's content above the keyboard by padding its bottom.
        val basePadBottom = sheetBinding.root.paddingBottom
        // The padding is the original bottom padding plus the current inset, so repeated callbacks
        // replace it rather than add to it; an inset of 0 restores the original.
        val avoid = KeyboardAvoid(sheetBinding.root) { inset, _ ->
            sheetBinding.root.setPadding(
                sheetBinding.root.paddingLeft,
                sheetBinding.root.paddingTop,
                sheetBinding.root.paddingRight,
                basePadBottom + inset,
            )
        }
        avoid.attach()
        // Detaching on dismiss stops further inset callbacks into a layout that is no longer
        // shown.
        dialog.setOnDismissListener { avoid.detach() }

        // Kept so the early return above can spot an open sheet and onDestroyView can dismiss it.
        startChatSheet = dialog

        // Request focus (and show keyboard) once shown.
        sheetBinding.startChat.etPeerId.requestFocus()
        dialog.show()
        // Posted so the work runs after show() has been processed and the sheet's window exists.
        sheetBinding.startChat.etPeerId.post(DmAsyncTaskRunnable(1, ctx, sheetBinding))
    }

    /** Bind an "Add a friend" field into its host layout: the ID input formatter
     *  plus the Add button / IME-done wiring. Shared by the add sheet
     *  and the empty-state start chat. */
    private fun ViewDmStartChatBinding.bindStartChat(onDone: () -> Unit) {
        attachIdFormatter(etPeerId)
        // The Add button and the IME Done action both end in addFriend with the same onDone.
        btnAddFriend.setOnClickListener(DmStartChatClickListener(this@DmConversationListFragment, this, onDone, 1))
        etPeerId.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Returning true consumes Done, so the editor does not run its default action as
                // well.
                addFriend(etPeerId, onDone); true
            } else false
        }
    }

    /** If the input resolves to a friend, open the chat with them (no request
     *  dialog); otherwise open the send-request dialog for that ID. The user's
     *  own ID is rejected. */
    private fun addFriend(input: EditText, onDone: () -> Unit) {
        val ctx = requireContext()
        // A null text or an input that DmId.normalize cannot accept both end here as null and get
        // the invalid-ID toast.
        val peerId = input.text?.toString()?.let { DmId.normalize(it) }
        if (peerId == null) {
            Toast.makeText(ctx, R.string.dm_invalid_peer_id, Toast.LENGTH_SHORT).show()
            return
        }
        if (peerId == DmService.userId) {
            Toast.makeText(ctx, R.string.friend_add_self, Toast.LENGTH_SHORT).show()
            return
        }
        // Adding by ID needs a live session.
        if (!DmService.isLoggedIn) {
            Toast.makeText(ctx, R.string.dm_not_connected, Toast.LENGTH_SHORT).show()
            return
        }
        // The checks run in this order: format, self, connection; input is cleared only once all
        // three pass, so a failed attempt keeps what the user typed.
        input.text.clear()
        onDone()
        if (DmService.isFriend(peerId)) {
            // A peer with no cached nickname passes null as the name.
            startActivity(DmChatActivity.newIntent(ctx, peerId, peerNames[peerId]))
        } else {
            FriendRequestDialog.show(ctx, peerId)
        }
    }

    /**
     * Runs on every resume or unhide, so status, the new-friend dot and the friend list are
     * re-read each time the inbox becomes visible.
     */
    private fun activate() {
        DmService.addListener(this)
        renderState()
        renderNewFriends()
        DmService.fetchFriends()
        // Only log in when not yet logged in; otherwise just read fresh data.
        if (DmService.isLoggedIn) refresh() else DmService.login()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Activates only when already resumed; otherwise onResume does it, so a fragment is
        // activated only when it is both visible and resumed.
        if (hidden) DmService.removeListener(this) else if (isResumed) activate()
    }

    override fun onDmConnectionChanged(connected: Boolean) {
        renderState()
        // A drop in connection leaves the last list on screen; only a reconnect queries again.
        if (connected) refresh()
    }

    private fun renderState() {
        // Both ID labels are refreshed together, so the list header and empty-state card always
        // show the same value.
        binding.tvMyId.text = DmId.display(DmService.userId)
        // Mirror onto the empty-state card so the user can read (and copy)
        // their ID before any conversation exists.
        binding.tvEmptyMyId.text = DmId.display(DmService.userId)
        // The when covers every State value with no else branch, so adding a state makes this stop
        // compiling until it gets a message.
        val msg = when (DmService.state) {
            DmService.State.CONNECTED -> null
            DmService.State.LOGGING_IN -> getString(R.string.dm_connecting)
            DmService.State.DISCONNECTED -> getString(R.string.dm_disconnected)
        }
        binding.tvDmStatus.text = msg
        // CONNECTED gives a null message, which hides the status line instead of showing an empty
        // one.
        binding.tvDmStatus.visibility = if (msg == null) View.GONE else View.VISIBLE
    }

    private fun renderNewFriends() {
        binding.newFriendDot.visibility =
            if (DmService.pendingIn.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * True when the view is destroyed or the activity is finishing or destroyed; callbacks that
     * return late must check this before using binding.
     */
    private fun gone(): Boolean {
        val activity = activity
        return _binding == null || activity?.isFinishing == true ||
            activity?.isDestroyed == true
    }

    private fun refresh() {
        DmService.queryConversations { list ->
            if (gone()) return@queryConversations
            // The submit happens even when the list is empty, so the adapter shows zero rows and
            // no stale conversations remain.
            adapter.submit(list)
            val empty = list.isEmpty()
            // Empty: first-time guide, no section label.
            // With chats: populated view + "Recent chats" header.
            binding.emptyScroll.visibility = if (empty) View.VISIBLE else View.GONE
            binding.tvSectionRecent.visibility = if (empty) View.GONE else View.VISIBLE

            // Fetch display names only for peers we haven't cached yet.
            val peerIds = list.map { it.peerId }
            // A peer missing from the returned names stays uncached and is asked for again on the
            // next refresh.
            val uncached = peerIds.filter { it !in peerNames }
            if (uncached.isNotEmpty()) {
                DmService.queryUserNames(uncached) { names ->
                    if (gone()) return@queryUserNames
                    peerNames.putAll(names)
                    // Rebinds every row so displayName() picks up the nicknames just cached.
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /** Cached nickname if known and non-empty, else the conversation's peer name. */
    private fun rawPeerName(c: DmService.DmConversation): String {
        // An empty cached nickname counts as missing, so the conversation's own peer name is used
        // instead.
        return peerNames[c.peerId]?.takeIf { it.isNotEmpty() } ?: c.peerName
    }

    private fun displayName(c: DmService.DmConversation): String {
        val alias = rawPeerName(c)
        val backend = DmService.aliasFor(c.peerId)
        // A backend alias wins outright. Otherwise the raw name is formatted, and the peer ID is
        // used if that name is empty: with no alias, an empty cached nickname and an empty
        // peerName, the row shows DmId.display(peerId).
        return backend ?: DmId.display(alias.ifEmpty { c.peerId })
    }

    // ---- DmService.Listener ----

    override fun onDmMessageReceived(fromUserId: String, messages: List<ChatMessage>) =
        refresh()

    override fun onConversationCleared(peerId: String) = Unit

    override fun onRoomMessageReceived(messages: List<ZIMMessage>) = Unit
    override fun onFriendsChanged() {
        // Friend changes can arrive after the view is gone, so binding is not touched then.
        if (gone()) return
        renderNewFriends()
        refresh()
    }

    override fun onDestroyView() {
        // Dismissing the sheet here keeps it from outliving the view that created it.
        startChatSheet?.dismiss()
        startChatSheet = null
        keyboardAvoid?.detach()
        keyboardAvoid = null
        DmService.removeListener(this)
        // Cleared last, after every listener and callback source is detached, so gone() reports
        // true for any late reply.
        _binding = null
        super.onDestroyView()
    }

    private var keyboardAvoid: KeyboardAvoid? = null

    inner class ConversationAdapter :
        RecyclerView.Adapter<ConversationAdapter.Holder>() {

        private var items: List<DmService.DmConversation> = emptyList()
        var onItemClick: ((DmService.DmConversation) -> Unit)? = null

        fun submit(list: List<DmService.DmConversation>) {
            // Replaces the whole list and redraws every row, without computing item-level changes.
            items = list
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_dm_conversation, parent, false)
            return Holder(v)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val c = items[position]
            holder.bind(c)
            // A new listener carrying this row's conversation is set on each bind, so a recycled
            // view always opens the conversation it now shows.
            holder.itemView.setOnClickListener(DmConversationItemClickListener(0, this, c))
        }

        override fun getItemCount() = items.size

        inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val tvName: TextView = itemView.findViewById(R.id.tv_name)
            private val tvLast: TextView = itemView.findViewById(R.id.tv_last)
            private val tvTime: TextView = itemView.findViewById(R.id.tv_time)
            private val tvUnread: TextView = itemView.findViewById(R.id.tv_unread)
            private val tvAvatar: TextView = itemView.findViewById(R.id.tv_avatar)

            fun bind(c: DmService.DmConversation) {
                tvName.text = displayName(c)
                tvAvatar.text = DmAvatar.letters(c.peerId)
                tvAvatar.backgroundTintList = ColorStateList.valueOf(DmAvatar.color(itemView.context, c.peerId))
                tvLast.text = c.lastMessage
                // A timestamp of 0 or below shows no time instead of a date near the epoch.
                tvTime.text = if (c.timestamp > 0) {
                    DateUtils.formatDateTime(
                        itemView.context, c.timestamp,
                        DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_ALL,
                    )
                } else ""
                val unread = c.unreadCount
                tvUnread.visibility = if (unread > 0) View.VISIBLE else View.GONE
                // The count is capped in the label: 150 shows "99+", 5 shows "5", and 0 sets "0"
                // on a badge that the line above hides.
                tvUnread.text = if (unread > 99) "99+" else unread.toString()
            }
        }
    }

    companion object {
        /**
         * Key for the in-call flag inside the fragment's arguments Bundle.
         */
        private const val ARG_IN_CALL = "in_call"

        @JvmStatic
        fun onCopyIdClicked(fragment: DmConversationListFragment, v: View) = fragment.copyMyId()

        @JvmStatic
        fun onEmptyCopyIdClicked(fragment: DmConversationListFragment, v: View) = fragment.copyMyId()

        @JvmStatic
        fun onStartChatClicked(fragment: DmConversationListFragment, v: View) = fragment.showStartChatSheet()

        @JvmStatic
        fun onCloseClicked(fragment: DmConversationListFragment, v: View) {
            fragment.activity?.finish()
        }

        @JvmStatic
        fun onNewFriendsClicked(fragment: DmConversationListFragment, v: View) {
            fragment.startActivity(FriendRequestsActivity.newIntent(fragment.requireContext()))
        }

        @JvmStatic
        fun onLoginClicked(v: View) = DmService.login()

        @JvmStatic
        fun focusStartChatInput(ctx: Context, sheetBinding: SheetDmStartChatBinding) {
            val imm =
                ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
            // SHOW_IMPLICIT asks for the keyboard without forcing it, so the system can still
            // decline.
            imm.showSoftInput(
                sheetBinding.startChat.etPeerId,
                android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT,
            )
        }

        @JvmStatic
        fun onAddFriendClicked(fragment: DmConversationListFragment, startChat: ViewDmStartChatBinding, onDone: () -> Unit, v: View) =
            fragment.addFriend(startChat.etPeerId, onDone)

        @JvmStatic
        fun dispatchItemClick(adapter: ConversationAdapter, c: DmService.DmConversation, v: View) {
            // Nothing happens if no click handler has been set on the adapter.
            adapter.onItemClick?.invoke(c)
        }
    }

    private fun attachIdFormatter(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {
            // Cursor target saved before each edit and applied after the text is reformatted.
            private var cursor = 0
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // Counts the non-whitespace characters before the edit point plus the number being
                // inserted: typing one character at index 5 of "ab cd" gives 4 + 1 = 5.
                cursor =
                    s.subSequence(0, start).count { !it.isWhitespace() } + after
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val formatted = DmId.formatInput(s.toString())
                // replace() below fires this watcher again; the equality check ends that second
                // pass, so formatting doesn't loop forever.
                if (s.toString() == formatted) return
                s.replace(0, s.length, formatted)
                // Clamped to the formatted length, so a cursor past the new end, after a deletion
                // for example, doesn't make setSelection throw.
                editText.setSelection(cursor.coerceAtMost(formatted.length))
            }
        })
    }
}
