/*
 * Maps one conversation row in the direct-message list to typed views: avatar, name, last-message
 * preview, time and unread badge, all TextViews under a LinearLayout root. The inflate overloads
 * build the row and call bind, which finds the five children in alphabetical id order and fails
 * fast on the first one missing.
 */
package com.zego.meeting.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.zego.meeting.R
import androidx.viewbinding.ViewBindings

/**
 * 私聊会话列表项的 View Binding。
 *
 * - [getRoot] 是整行容器；
 * - [tvAvatar] 头像；
 * - [tvName] 名称；
 * - [tvLast] 最后一条消息预览；
 * - [tvTime] 时间文本；
 * - [tvUnread] 未读角标。
 */
class ItemDmConversationBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val tvAvatar: TextView,
    @JvmField val tvLast: TextView,
    @JvmField val tvName: TextView,
    @JvmField val tvTime: TextView,
    @JvmField val tvUnread: TextView
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemDmConversationBinding {
            return inflate(inflater, null, false)
        }

        @JvmStatic
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
        ): ItemDmConversationBinding {
            // The parent is passed only for layout params; attaching is left to the next line.
            val root = inflater.inflate(R.layout.item_dm_conversation, parent, false)
            // A null parent together with attachToParent true throws NullPointerException.
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        /** 任一必需子 View 缺失时抛出 NullPointerException，并附带其资源名。 */
        @JvmStatic
        fun bind(view: View): ItemDmConversationBinding {
            // Every child here is a TextView; a view with a matching id but another class throws
            // ClassCastException from its cast instead of taking the break.
            var id = R.id.tv_avatar
            do {
                val tvAvatar = ViewBindings.findChildViewById(view, id) as TextView? ?: break
                id = R.id.tv_last
                val tvLast = ViewBindings.findChildViewById(view, id) as TextView? ?: break
                id = R.id.tv_name
                val tvName = ViewBindings.findChildViewById(view, id) as TextView? ?: break
                id = R.id.tv_time
                val tvTime = ViewBindings.findChildViewById(view, id) as TextView? ?: break
                id = R.id.tv_unread
                val tvUnread = ViewBindings.findChildViewById(view, id) as TextView? ?: break
                // The LinearLayout cast of the root runs only once all five lookups have
                // succeeded.
                return ItemDmConversationBinding(
                    rootView = view as LinearLayout,
                    tvAvatar = tvAvatar,
                    tvLast = tvLast,
                    tvName = tvName,
                    tvTime = tvTime,
                    tvUnread = tvUnread
                )
            } while (false)
            // The stored id is the one that failed, for example R.id.tv_time when tv_avatar,
            // tv_last and tv_name were found but tv_time was not.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
}
