/*
 * Shows the signed-in user's friends, incoming requests and blocked peers as one scrolling list,
 * read from the shared DmService state. render() is the single redraw path: it sorts the friends,
 * flattens the three collections through RowAdapter.submit, and updates the empty hint and the
 * connection banner. The activity registers as a DmService listener only between onResume and
 * onPause, and each friends or connection callback calls render() again. Two activity-owned
 * collections are read by the inner adapter's holders while binding: busy, which locks rows, and
 * peerNames, a name cache filled by loadPeerNames().
 */
package com.zego.meeting.ui.dm

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zego.meeting.R
import com.zego.meeting.databinding.ActivityFriendRequestsBinding
import com.zego.meeting.ui.chat.ChatMessage
import im.zego.zim.entity.ZIMMessage
import java.text.Collator
import java.util.Locale

/**
 * The friends area.  Sections stack top to bottom as one list — established friends, then incoming
 * requests (pending), then blocked.  A request can be accepted, rejected or blocked (blocking asks
 * for confirmation first); a blocked peer can be unblocked.  Tapping an established friend opens its
 * chat.  Every action locks its row until the service answers, so a double-tap can't fire twice.
 * A status banner appears while the ZIM connection is not connected.
 */
class FriendRequestsActivity : InCallDmActivity(), DmService.Listener {

    /**
     * Assigned in onCreate; render() and every callback that touches views run only after that,
     * because the service listener is added in onResume.
     */
    private lateinit var binding: ActivityFriendRequestsBinding
    /**
     * Created with the activity; its callbacks stay null until onCreate wires them to the actions
     * below.
     */
    private val adapter = RowAdapter()

    /** Peers with an in-flight request; their rows lock the action buttons until the service confirms. */
    private val busy = HashSet<String>()

    /** peerUserId -> display name, fetched via [DmService.queryUserNames]. */
    private val peerNames = HashMap<String, String>()

    /** One list row: a section [Header], an established [Friend], a [Pending] request, a [Blocked] peer, or the [Empty] hint. */
    sealed class Row {
        class Header(@StringRes val title: Int) : Row()
        class Friend(val userId: String) : Row()
        class Pending(val request: FriendRequest) : Row()
        class Blocked(val userId: String) : Row()
        // A singleton, so the when branches match it by equality rather than with an is check.
        object Empty : Row()
    }

    /**
     * Inner so that the holders can read the activity's busy set and friendName() directly while
     * binding.
     */
    inner class RowAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Never mutated in place; submit replaces the whole list and then refreshes every row.
         */
        private var rows: List<Row> = emptyList()

        /**
         * These stay null until onCreate sets them; the companion click helpers call them with
         * ?.invoke, so a tap before wiring does nothing.
         */
        var onAccept: ((FriendRequest) -> Unit)? = null
        var onReject: ((FriendRequest) -> Unit)? = null
        var onBlock: ((FriendRequest) -> Unit)? = null
        var onUnblock: ((String) -> Unit)? = null
        var onFriendClick: ((String) -> Unit)? = null

        /**
         * Must stay in step with onCreateViewHolder and onBindViewHolder; the casts there rely on
         * each row kind getting its own type constant.
         */
        override fun getItemViewType(position: Int): Int = when (rows[position]) {
            is Row.Header -> TYPE_HEADER
            is Row.Friend -> TYPE_FRIEND
            is Row.Pending -> TYPE_PENDING
            Row.Empty -> TYPE_EMPTY
            is Row.Blocked -> TYPE_BLOCKED
        }

        override fun getItemCount(): Int = rows.size

        /**
         * The else branch builds the blocked row for TYPE_BLOCKED and also for any unexpected type
         * value.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            when (viewType) {
                TYPE_HEADER -> HeaderHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_friend_blocked_header, parent, false))
                TYPE_FRIEND -> FriendHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_dm_conversation, parent, false))
                TYPE_PENDING -> PendingHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_friend_request, parent, false))
                TYPE_EMPTY -> StaticHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_friend_requests_empty, parent, false))
                else -> BlockedHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_friend_blocked, parent, false))
            }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Each cast is safe only because getItemViewType gave this position the matching
            // holder type.
            when (val row = rows[position]) {
                is Row.Header -> (holder as HeaderHolder).bind(row.title)
                is Row.Friend -> (holder as FriendHolder).bind(row.userId)
                is Row.Pending -> (holder as PendingHolder).bind(row.request)
                is Row.Blocked -> (holder as BlockedHolder).bind(row.userId)
                Row.Empty -> Unit // static hint, nothing to bind
            }
        }

        /**
         * Flatten [friends], [requests] and [blocked] into one list.  Sections appear only when
         * non-empty; the empty hint stands in for a missing requests section above a non-empty
         * blocked list, and a divider separates established friends from the pending requests
         * underneath them.
         */
        fun submit(friends: List<String>, requests: List<FriendRequest>, blocked: Collection<String>) {
            // Example: friends [a], no requests, blocked [x] gives Header(friends), Friend(a),
            // Empty, Header(blocked), Blocked(x). No friends, one request r, nothing blocked gives
            // just Pending(r), with no header at all.
            val list = ArrayList<Row>()
            if (friends.isNotEmpty()) {
                list.add(Row.Header(R.string.dm_section_friends))
                friends.forEach { list.add(Row.Friend(it)) }
            }
            if (requests.isNotEmpty()) {
                // A divider only when it separates friends from pending below them.
                if (friends.isNotEmpty()) list.add(Row.Header(R.string.dm_new_friends))
                requests.forEach { list.add(Row.Pending(it)) }
            }
            if (blocked.isNotEmpty()) {
                // The hint takes the place of the missing requests section, so the blocked section
                // never sits directly under the friends.
                if (requests.isEmpty()) list.add(Row.Empty)
                list.add(Row.Header(R.string.friend_blocked_list))
                blocked.forEach { list.add(Row.Blocked(it)) }
            }
            rows = list
            // A full refresh also re-reads busy for every visible row, which is how locked buttons
            // turn on and off again.
            notifyDataSetChanged()
        }

        inner class HeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val tvTitle: TextView = itemView.findViewById(R.id.tv_title)

            fun bind(@StringRes title: Int) = tvTitle.setText(title)
        }

        inner class FriendHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val tvName: TextView = itemView.findViewById(R.id.tv_name)
            private val tvAvatar: TextView = itemView.findViewById(R.id.tv_avatar)

            fun bind(userId: String) {
                // Goes through friendName, so an alias or a fetched name wins over the raw id.
                tvName.text = friendName(userId)
                tvAvatar.text = DmAvatar.letters(userId)
                tvAvatar.backgroundTintList =
                    ColorStateList.valueOf(DmAvatar.color(itemView.context, userId))
                // The listener is rebuilt on every bind, so a recycled view always carries the
                // userId of its current row.
                itemView.setOnClickListener(FriendRowClickListener(this@RowAdapter, userId, 1))
            }
        }

        inner class PendingHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val tvName: TextView = itemView.findViewById(R.id.tv_name)
            private val tvMessage: TextView = itemView.findViewById(R.id.tv_message)
            private val tvTime: TextView = itemView.findViewById(R.id.tv_time)
            private val tvAvatar: TextView = itemView.findViewById(R.id.tv_avatar)
            private val btnAccept: Button = itemView.findViewById(R.id.btn_accept)
            private val btnReject: Button = itemView.findViewById(R.id.btn_reject)
            private val btnBlock: TextView = itemView.findViewById(R.id.btn_block)

            fun bind(item: FriendRequest) {
                // Request rows show only the displayed id and never use an alias or the peerNames
                // cache.
                tvName.text = DmId.display(item.fromId)
                tvAvatar.text = DmAvatar.letters(item.fromId)
                tvAvatar.backgroundTintList =
                    ColorStateList.valueOf(DmAvatar.color(itemView.context, item.fromId))

                // Message line only when the sender attached one.
                tvMessage.text = item.message
                tvMessage.visibility = if (item.message.isEmpty()) View.GONE else View.VISIBLE
                // A createdAt of zero or less leaves the time blank rather than formatting it.
                tvTime.text = item.createdAt.takeIf { it > 0L }?.let {
                    DateUtils.formatDateTime(itemView.context, it,
                        DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_ABBREV_ALL)
                } ?: ""

                // Read at bind time; the actions add the peer to busy and then refresh the
                // adapter, so all three buttons go grey before the service answers.
                val enabled = item.fromId !in busy
                btnAccept.isEnabled = enabled
                btnReject.isEnabled = enabled
                btnBlock.isEnabled = enabled
                btnAccept.setOnClickListener(FriendRequestClickListener(this@RowAdapter, item, 2))
                btnReject.setOnClickListener(FriendRequestClickListener(this@RowAdapter, item, 1))
                btnBlock.setOnClickListener(FriendRequestClickListener(this@RowAdapter, item, 0))
            }
        }

        inner class BlockedHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val tvName: TextView = itemView.findViewById(R.id.tv_name)
            private val tvAvatar: TextView = itemView.findViewById(R.id.tv_avatar)
            private val btnUnblock: Button = itemView.findViewById(R.id.btn_unblock)

            fun bind(userId: String) {
                tvName.text = DmId.display(userId)
                tvAvatar.text = DmAvatar.letters(userId)
                tvAvatar.backgroundTintList =
                    ColorStateList.valueOf(DmAvatar.color(itemView.context, userId))
                // The same busy lock as for requests, keyed by the blocked peer's id.
                btnUnblock.isEnabled = userId !in busy
                btnUnblock.setOnClickListener(FriendRowClickListener(this@RowAdapter, userId, 0))
            }
        }

        /**
         * Used for the empty hint, which has nothing to bind.
         */
        inner class StaticHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFriendRequestsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Back simply finishes; no request in flight is cancelled.
        binding.btnBack.setOnClickListener { finish() }
        // Retry folded into the banner itself: tap it to log in again.
        binding.tvDmStatus.setOnClickListener(DmViewClickListener(2))

        // The list uses a vertical LinearLayoutManager over the one adapter created with the
        // activity.
        binding.rvRequests.layoutManager = LinearLayoutManager(this)
        binding.rvRequests.adapter = adapter
        // Request callbacks pass on only the sender id; accept, reject and block all work by id.
        adapter.onAccept = { accept(it.fromId) }
        adapter.onReject = { reject(it.fromId) }
        // Blocking asks for confirmation first.
        adapter.onBlock = { showBlockConfirm(it.fromId) }
        // The unblock callback already receives an id, so it passes straight through.
        adapter.onUnblock = { unblock(it) }
        // Tapping a friend opens the chat with them.
        adapter.onFriendClick = {
            startActivity(DmChatActivity.newIntent(this, it, peerNames[it]))
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered before render(), so a change that lands during the refresh below still
        // reaches this screen.
        DmService.addListener(this)
        render()
        // Refresh the friend data every time the screen comes back.
        DmService.fetchFriends()
        loadPeerNames()
    }

    override fun onPause() {
        // Removed before super.onPause, so a paused screen gets no more listener calls; work done
        // while away shows up at the next onResume render.
        DmService.removeListener(this)
        super.onPause()
    }

    /**
     * The name shown for a friend row — the alias first, else the fetched name, else the id, the
     * latter two passed through [DmId.display].
     */
    private fun friendName(peerUserId: String): String =
        DmService.aliasFor(peerUserId)
            ?: DmId.display(peerNames[peerUserId]?.takeIf { it.isNotEmpty() } ?: peerUserId)

    override fun onFriendsChanged() {
        // Names are fetched after rendering, so new friends first show by id and pick up their
        // names on the follow-up render.
        render()
        loadPeerNames()
    }

    /** Pull any peer names not yet known so the list can show them. */
    private fun loadPeerNames() {
        // Nothing is queried while logged out; onDmConnectionChanged tries again once connected.
        if (!DmService.isLoggedIn) return
        // Only ids not yet cached are asked for; names already known are never fetched again.
        val missing = DmService.friends.filter { it !in peerNames }
        if (missing.isEmpty()) return
        DmService.queryUserNames(missing) { names ->
            if (gone() || names.isEmpty()) return@queryUserNames
            peerNames.putAll(names)
            render() // rows now resolve against the refreshed peerNames cache
        }
    }

    override fun onDmConnectionChanged(connected: Boolean) {
        render()
        // (Re)connected: (re)get the peer names the list needs.
        if (connected) loadPeerNames()
    }

    // Messages are not shown on this screen.
    override fun onDmMessageReceived(fromUserId: String, messages: List<ChatMessage>) = Unit
    override fun onRoomMessageReceived(messages: List<ZIMMessage>) = Unit
    override fun onConversationCleared(peerId: String) = Unit

    private fun accept(fromId: String) {
        // add returns false when the peer is already in busy, which turns a second tap into a
        // no-op until the first call finishes.
        if (!busy.add(fromId)) return
        adapter.notifyDataSetChanged()
        // The callback clears the lock and renders before checking gone(); render() has its own
        // gone() check.
        DmService.acceptFriendRequest(fromId) { outcome ->
            busy.remove(fromId)
            render()
            if (gone()) return@acceptFriendRequest
            if (outcome.success) {
                android.widget.Toast.makeText(
                    applicationContext, R.string.friend_accepted,
                    android.widget.Toast.LENGTH_SHORT
                ).show()
            } else {
                toastFailure(outcome)
            }
        }
    }

    private fun reject(fromId: String) {
        if (!busy.add(fromId)) return
        adapter.notifyDataSetChanged()
        DmService.rejectFriendRequest(fromId) { outcome ->
            busy.remove(fromId)
            render()
            // A successful reject shows no toast; the row disappears through the re-render.
            if (!gone() && !outcome.success) toastFailure(outcome)
        }
    }

    private fun showBlockConfirm(fromId: String) {
        // Blocking starts only from the dialog's positive button; cancelling leaves the request
        // untouched.
        AlertDialog.Builder(this)
            .setMessage(R.string.friend_block_confirm_request)
            .setNegativeButton(R.string.btn_cancel, null)
            .setPositiveButton(R.string.friend_block, DmAliasDialogListener(this, fromId, 1))
            .show()
            // Paint the destructive action red.
            .getButton(AlertDialog.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(this, R.color.call_red))
    }

    private fun block(fromId: String) {
        // The same busy lock as accept and reject, so a confirmed block cannot overlap another
        // action on that peer.
        if (!busy.add(fromId)) return
        adapter.notifyDataSetChanged()
        DmService.blockFriend(fromId) { outcome ->
            busy.remove(fromId)
            render()
            if (gone()) return@blockFriend
            if (outcome.success) {
                android.widget.Toast.makeText(
                    applicationContext, R.string.friend_blocked,
                    android.widget.Toast.LENGTH_SHORT
                ).show()
            } else {
                toastFailure(outcome)
            }
        }
    }

    private fun unblock(userId: String) {
        // Unblocking uses the same lock, keyed by the blocked user's id.
        if (!busy.add(userId)) return
        adapter.notifyDataSetChanged()
        DmService.unblockFriend(userId) { outcome ->
            busy.remove(userId)
            render()
            if (gone()) return@unblockFriend
            if (outcome.success) {
                android.widget.Toast.makeText(
                    applicationContext, R.string.friend_unblocked,
                    android.widget.Toast.LENGTH_SHORT
                ).show()
            } else {
                toastFailure(outcome)
            }
        }
    }

    private fun render() {
        // The first step of every redraw; it stops callbacks that arrive after finishing from
        // touching views.
        if (gone()) return
        // Friends sort by their shown name.
        val nameCollator = Collator.getInstance(Locale.CHINA)
        // The comparator calls friendName twice per comparison, so any alias or fetched name
        // changes the order as well as the label.
        val list = DmService.friends.sortedWith { a, b -> nameCollator.compare(friendName(a), friendName(b)) }
        // Requests and blocked peers keep the order DmService gives them; only friends are sorted.
        adapter.submit(list, DmService.pendingIn, DmService.blockedOut)
        // This hint is separate from Row.Empty; it shows only when all three collections are
        // empty, which is exactly when submit built no rows.
        binding.tvEmpty.visibility =
            if (rowsEmpty()) View.VISIBLE else View.GONE

        // Exhaustive over State, so adding a state means adding a banner text here.
        val statusText = when (DmService.state) {
            DmService.State.CONNECTED -> null
            DmService.State.LOGGING_IN -> getString(R.string.dm_connecting)
            DmService.State.DISCONNECTED -> getString(R.string.dm_disconnected)
        }
        binding.tvDmStatus.text = statusText
        binding.tvDmStatus.visibility = if (statusText != null) View.VISIBLE else View.GONE
    }

    /** True when there is nothing to show at all — drives the empty hint. */
    private fun rowsEmpty(): Boolean {
        // Checks the service collections rather than the adapter rows, though both are empty in
        // the same case.
        return DmService.friends.isEmpty() && DmService.pendingIn.isEmpty() && DmService.blockedOut.isEmpty()
    }

    /** True once the activity is finishing or destroyed. */
    private fun gone(): Boolean = isFinishing || isDestroyed

    /** Shows the failure's message, or a generic network error when it has none. */
    private fun toastFailure(outcome: FriendOutcome) {
        // A null message falls back to the generic network error string.
        val text = outcome.message ?: getString(R.string.toast_network_error)
        android.widget.Toast.makeText(applicationContext, text,
            android.widget.Toast.LENGTH_SHORT).show()
    }

    companion object {
        /**
         * The view type constants must stay distinct; getItemViewType and onCreateViewHolder both
         * switch on them.
         */
        private const val TYPE_HEADER = 0
        private const val TYPE_FRIEND = 1
        private const val TYPE_PENDING = 2
        private const val TYPE_EMPTY = 3
        private const val TYPE_BLOCKED = 4

        /**
         * Needs no extras; the screen reads everything from DmService.
         */
        fun newIntent(context: Context) = Intent(context, FriendRequestsActivity::class.java)

        @JvmStatic
        fun onLoginClick(v: View) = DmService.login()

        @JvmStatic
        fun onBlockConfirmed(activity: FriendRequestsActivity, fromId: String, dialog: DialogInterface, which: Int) =
            activity.block(fromId)

        @JvmStatic
        fun onAcceptClick(adapter: RowAdapter, request: FriendRequest, v: View) {
            // Each of these helpers forwards to the matching adapter callback, and a null callback
            // makes the tap do nothing.
            adapter.onAccept?.invoke(request)
        }

        @JvmStatic
        fun onRejectClick(adapter: RowAdapter, request: FriendRequest, v: View) {
            adapter.onReject?.invoke(request)
        }

        @JvmStatic
        fun onBlockClick(adapter: RowAdapter, request: FriendRequest, v: View) {
            adapter.onBlock?.invoke(request)
        }

        @JvmStatic
        fun onUnblockClick(adapter: RowAdapter, userId: String, v: View) {
            // The unblock helper forwards only the id, matching onUnblock's signature.
            adapter.onUnblock?.invoke(userId)
        }

        @JvmStatic
        fun onFriendClick(adapter: RowAdapter, userId: String, v: View) {
            // Opens the chat through onFriendClick, which passes along any cached name for that
            // friend.
            adapter.onFriendClick?.invoke(userId)
        }
    }
}
