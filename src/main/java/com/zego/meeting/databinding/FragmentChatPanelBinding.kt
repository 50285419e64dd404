/*
 * Gives typed access to the chat panel's views. Either inflate overload builds the layout's view
 * tree and passes its root to bind, which finds each required child by id, checks its type through
 * a cast, and stores it in a new instance. bind can also be called directly on a view inflated
 * elsewhere. The root is cast to ConstraintLayout and kept as both rootView and chatRoot, so the
 * two fields refer to the same object.
 */
package com.zego.meeting.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zego.meeting.R
import androidx.viewbinding.ViewBindings

/**
 * 聊天面板的 View Binding。
 *
 * - [getRoot] / [chatRoot] 是同一个外层 ConstraintLayout。
 * - [btnClearChat] 是"清空"聊天的文字按钮。
 * - [btnPickImage] / [btnSend] / [btnClose] 是选图、发送和关闭面板的控制按钮。
 * - [rvMessages] 是聊天消息 RecyclerView。
 * - [etInput] 是聊天输入框。
 */
class FragmentChatPanelBinding private constructor(
    private val rootView: ConstraintLayout,
    @JvmField val btnClearChat: TextView,
    @JvmField val btnClose: ImageView,
    @JvmField val btnPickImage: ImageButton,
    @JvmField val btnSend: Button,
    @JvmField val chatRoot: ConstraintLayout,
    @JvmField val etInput: EditText,
    @JvmField val rvMessages: RecyclerView
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentChatPanelBinding {
            // Detached shorthand: no parent is supplied and nothing is attached, so the caller
            // decides where the returned root goes.
            return inflate(inflater, null, false)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentChatPanelBinding {
            // Inflation never attaches here, because LayoutInflater returns the parent instead of
            // the new view when attaching, and bind needs the layout's own root; the parent only
            // supplies layout params.
            val root = inflater.inflate(R.layout.fragment_chat_panel, parent, false)
            // Precondition: attachToParent set to true needs a non-null parent, or the !! throws a
            // NullPointerException before bind runs.
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        /** 任一必需子 View 缺失时抛出 NullPointerException，并附带其资源名。 */
        @JvmStatic
        fun bind(view: View): FragmentChatPanelBinding {
            // id is updated before every lookup, so when a break leaves the loop it holds the
            // first id in this order that had no match.
            var id = R.id.btn_clear_chat
            do {
                val btnClearChat = ViewBindings.findChildViewById(view, id) as TextView? ?: break
                id = R.id.btn_close
                val btnClose = ViewBindings.findChildViewById(view, id) as ImageView? ?: break
                id = R.id.btn_pick_image
                val btnPickImage = ViewBindings.findChildViewById(view, id) as ImageButton? ?: break
                id = R.id.btn_send
                val btnSend = ViewBindings.findChildViewById(view, id) as Button? ?: break
                // The root itself is chatRoot, so it is cast instead of searched for; a root of
                // any other type throws ClassCastException here even though four children were
                // already found.
                val root = view as ConstraintLayout
                id = R.id.et_input
                val etInput = ViewBindings.findChildViewById(view, id) as EditText? ?: break
                id = R.id.rv_messages
                val rvMessages = ViewBindings.findChildViewById(view, id) as RecyclerView? ?: break
                return FragmentChatPanelBinding(
                    rootView = root,
                    btnClearChat = btnClearChat,
                    btnClose = btnClose,
                    btnPickImage = btnPickImage,
                    btnSend = btnSend,
                    chatRoot = root,
                    etInput = etInput,
                    rvMessages = rvMessages
                )
            } while (false)
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
}
