/*
 * Builds typed references for the direct-message conversation list screen, including a nested
 * layout that is wrapped in its own ViewDmStartChatBinding. The inflate overloads produce the view
 * tree and defer to bind, which resolves fourteen children in a fixed order, stops at the first
 * missing one, and only then casts the root to LinearLayout and builds the instance. Every field
 * is resolved once up front, so later code can read them without null checks, but renaming or
 * retyping any listed id in the layout makes bind fail at runtime.
 */
package com.zego.meeting.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zego.meeting.R
import androidx.viewbinding.ViewBindings

/**
 * 私聊会话列表的 View Binding。
 *
 * - [getRoot] 即 LinearLayout 根。
 * - [btnAdd] 添加按钮。
 * - [btnBackInCall] 通话中返回按钮。
 * - [tvMyId] / [btnCopyId] 显示并复制「我的ID」。
 * - [tvDmStatus] 私聊通道状态提示。
 * - [rowNewFriends] 「新的朋友」入口，[newFriendDot] 为其未读圆点。
 * - [tvSectionRecent] 「最近聊天」分区标题。
 * - [rvConversations] 会话列表。
 * - [emptyState] / [emptyScroll] 空状态容器，[emptyStartChat] 为 include 的发起聊天视图，
 *   [tvEmptyMyId] / [btnEmptyCopyId] 为空状态下的「我的ID」及复制按钮。
 */
class FragmentDmConversationListBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val btnAdd: ImageView,
    @JvmField val btnBackInCall: TextView,
    @JvmField val btnCopyId: TextView,
    @JvmField val btnEmptyCopyId: TextView,
    @JvmField val emptyScroll: NestedScrollView,
    @JvmField val emptyStartChat: ViewDmStartChatBinding,
    @JvmField val emptyState: LinearLayout,
    @JvmField val newFriendDot: View,
    @JvmField val rowNewFriends: LinearLayout,
    @JvmField val rvConversations: RecyclerView,
    @JvmField val tvDmStatus: TextView,
    @JvmField val tvEmptyMyId: TextView,
    @JvmField val tvMyId: TextView,
    @JvmField val tvSectionRecent: TextView
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentDmConversationListBinding {
            // Delegates with a null parent and attachToParent false, so the root comes back
            // unattached.
            return inflate(inflater, null, false)
        }

        @JvmStatic
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
        ): FragmentDmConversationListBinding {
            // The third argument is always false: attaching is done by hand on the next line so
            // that inflate returns the layout root rather than the parent.
            val root = inflater.inflate(R.layout.fragment_dm_conversation_list, parent, false)
            // With attachToParent true, a null parent makes the !! throw before bind runs.
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        /** 任一必需子 View 缺失时抛出 NullPointerException，并附带其资源名。 */
        @JvmStatic
        fun bind(view: View): FragmentDmConversationListBinding {
            // Lookups run in the order below and id tracks the current one; for example, if
            // btn_add and btn_back_in_call exist but btn_copy_id does not, the loop breaks with id
            // equal to R.id.btn_copy_id and that name appears in the exception.
            var id = R.id.btn_add
            // The while (false) body runs exactly once; the loop exists only so that break can
            // jump past the return to the failure code.
            do {
                val btnAdd = ViewBindings.findChildViewById(view, id) as ImageView? ?: break
                id = R.id.btn_back_in_call
                val btnBackInCall = ViewBindings.findChildViewById(view, id) as TextView? ?: break
                id = R.id.btn_copy_id
                val btnCopyId = ViewBindings.findChildViewById(view, id) as TextView? ?: break
                id = R.id.btn_empty_copy_id
                val btnEmptyCopyId = ViewBindings.findChildViewById(view, id) as TextView? ?: break
                id = R.id.empty_scroll
                val emptyScroll = ViewBindings.findChildViewById(view, id) as NestedScrollView? ?: break
                id = R.id.empty_start_chat
                // The included layout's root is looked up as a plain View and handed to
                // ViewDmStartChatBinding.bind; anything that call throws propagates out of this
                // method directly, since only a break reaches the error message below.
                val emptyStartChatView = ViewBindings.findChildViewById<View>(view, id) ?: break
                val emptyStartChat = ViewDmStartChatBinding.bind(emptyStartChatView)
                id = R.id.empty_state
                val emptyState = ViewBindings.findChildViewById(view, id) as LinearLayout? ?: break
                id = R.id.new_friend_dot
                // No cast here, so any View subclass is accepted for new_friend_dot.
                val newFriendDot = ViewBindings.findChildViewById<View>(view, id) ?: break
                id = R.id.row_new_friends
                val rowNewFriends = ViewBindings.findChildViewById(view, id) as LinearLayout? ?: break
                id = R.id.rv_conversations
                val rvConversations = ViewBindings.findChildViewById(view, id) as RecyclerView? ?: break
                id = R.id.tv_dm_status
                val tvDmStatus = ViewBindings.findChildViewById(view, id) as TextView? ?: break
                id = R.id.tv_empty_my_id
                val tvEmptyMyId = ViewBindings.findChildViewById(view, id) as TextView? ?: break
                id = R.id.tv_my_id
                val tvMyId = ViewBindings.findChildViewById(view, id) as TextView? ?: break
                id = R.id.tv_section_recent
                val tvSectionRecent = ViewBindings.findChildViewById(view, id) as TextView? ?: break
                // The root is cast only after all children are found; a root other than
                // LinearLayout raises ClassCastException instead of the missing-view error.
                return FragmentDmConversationListBinding(
                    rootView = view as LinearLayout,
                    btnAdd = btnAdd,
                    btnBackInCall = btnBackInCall,
                    btnCopyId = btnCopyId,
                    btnEmptyCopyId = btnEmptyCopyId,
                    emptyScroll = emptyScroll,
                    emptyStartChat = emptyStartChat,
                    emptyState = emptyState,
                    newFriendDot = newFriendDot,
                    rowNewFriends = rowNewFriends,
                    rvConversations = rvConversations,
                    tvDmStatus = tvDmStatus,
                    tvEmptyMyId = tvEmptyMyId,
                    tvMyId = tvMyId,
                    tvSectionRecent = tvSectionRecent
                )
            } while (false)
            // Reached only via break; getResourceName turns the stored id into its
            // package:type/entry form for the message.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
}
