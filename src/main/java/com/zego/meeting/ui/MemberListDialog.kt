/*
 * Bottom-sheet dialog that shows call members through CallMemberAdapter and, for a host given an
 * onLock callback, a lock toggle button. Callers push state in through updateMembers and
 * updateLockState, which store the value and refresh only views that already exist, so calls made
 * before onCreate take effect once onCreate builds the views. The lock button reports the
 * requested new state to onLock but never changes roomLocked itself, so its text flips only after
 * the caller calls updateLockState.
 */
package com.zego.meeting.ui

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zego.meeting.R
import com.zego.meeting.model.CallMember

/**
 * 成员列表 BottomSheetDialog。
 * 房主可踢人，并可锁定/解锁房间。
 * 头部：成员标题 + 下箭头关闭。
 */
class MemberListDialog(
    context: Context,
    private val isHost: Boolean = false,
    private val onKick: ((userID: String) -> Unit)? = null,
    private val onLock: ((lock: Boolean) -> Unit)? = null,
    private val onMemberClick: ((CallMember) -> Unit)? = null
) : BottomSheetDialog(context) {

    private var members: List<CallMember> = emptyList()

    private lateinit var rvMembers: RecyclerView
    private var adapter: CallMemberAdapter? = null
    private var titleView: TextView? = null
    private var lockButton: TextView? = null

    private var roomLocked: Boolean = false

    /**
     * The feature must be requested before content is set or the window throws, so this runs in
     * init ahead of onCreate.
     */
    init { window?.requestFeature(Window.FEATURE_NO_TITLE) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_call_member_list)

        window?.let { win ->
            val attrs = win.attributes
            attrs.width = ViewGroup.LayoutParams.MATCH_PARENT
            attrs.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attrs.dimAmount = 0.5f
            attrs.gravity = Gravity.BOTTOM
            win.attributes = attrs
            // A transparent window background lets the layout's own background shape show through.
            win.setBackgroundDrawable(
                ContextCompat.getDrawable(context, android.R.color.transparent)
            )
        }

        setCanceledOnTouchOutside(true)

        // 高度占 85% 屏幕
        val screenHeight = context.resources.displayMetrics.heightPixels
        // Example: a screen 2000 px tall gives a peek height of 1700 px.
        val dialogHeight = (screenHeight * 0.85f).toInt()
        behavior.peekHeight = dialogHeight

        // 绑定列表
        rvMembers = findViewById<RecyclerView>(R.id.rv_members)!!
        adapter = CallMemberAdapter(isHost, onKick, onMemberClick)
        rvMembers.layoutManager = LinearLayoutManager(context)
        rvMembers.adapter = adapter

        // 头部：标题 + 下箭头关闭
        titleView = findViewById<TextView>(R.id.memberlist_title)!!
        findViewById<ImageView>(R.id.memberlist_down)?.setOnClickListener(MemberListDialogClickListener(this, 0))

        // 锁定按钮（仅房主可见）
        lockButton = findViewById(R.id.btn_lock_room)
        // Non-hosts, and hosts without onLock, leave the button as the layout declares it and get
        // no click listener.
        if (isHost && onLock != null) {
            lockButton?.visibility = View.VISIBLE
            lockButton?.setOnClickListener(MemberListDialogClickListener(this, 1))
            refreshLockButton()
        }

        refreshList()
    }

    private fun refreshList() {
        // The adapter is null before onCreate, and the refreshList call at the end of onCreate
        // shows any members stored before then.
        val adapter = adapter ?: return
        val sorted = mutableListOf<CallMember>()
        val local = members.firstOrNull { it.isLocal }
        val others = members.filter { !it.isLocal }.toMutableList()
        // The local member comes first, then the others in reverse of the received order: [A, Me,
        // B, C] becomes [Me, C, B, A] with the title 成员 (4).
        others.reverse()
        if (local != null) sorted.add(local)
        sorted.addAll(others)
        adapter.submitList(sorted)
        titleView?.text = "成员 (${sorted.size})"
    }

    private fun refreshLockButton() {
        lockButton?.setText(
            if (roomLocked) R.string.member_list_unlock_room else R.string.member_list_lock_room
        )
    }

    fun updateLockState(locked: Boolean) { roomLocked = locked; refreshLockButton() }
    fun updateMembers(newMembers: List<CallMember>) { members = newMembers; refreshList() }

    companion object {
        @JvmStatic
        fun onDismissClicked(dialog: MemberListDialog, v: View) = dialog.dismiss()

        @JvmStatic
        fun onLockClicked(dialog: MemberListDialog, v: View) {
            dialog.onLock?.invoke(!dialog.roomLocked)
        }
    }
}
