/*
 * Wraps a text message row in the chat panel, holding the message body and sender name views under
 * a LinearLayout root. Inflation always goes through bind, which checks both children before
 * building the instance.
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
 * 聊天面板中"文本消息"列表项的 View Binding。
 *
 * - [getRoot] 对应消息 item 整行容器；
 * - [tvMessage] 消息正文；
 * - [tvSenderName] 发送者名称。
 */
class ItemChatMessageTextBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val tvMessage: TextView,
    @JvmField val tvSenderName: TextView
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemChatMessageTextBinding {
            // Delegates to the three-argument overload with no parent and no attaching.
            return inflate(inflater, null, false)
        }

        @JvmStatic
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
        ): ItemChatMessageTextBinding {
            // attach is false so that inflate returns the row's own root, which bind needs.
            val root = inflater.inflate(R.layout.item_chat_message_text, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        /** 任一必需子 View 缺失时抛出 NullPointerException，并附带其资源名。 */
        @JvmStatic
        fun bind(view: View): ItemChatMessageTextBinding {
            // Trace: with tv_message present and tv_sender_name missing, id becomes
            // R.id.tv_sender_name, the second lookup breaks, and the exception names that id.
            var id = R.id.tv_message
            do {
                val tvMessage = ViewBindings.findChildViewById(view, id) as TextView? ?: break
                id = R.id.tv_sender_name
                val tvSenderName = ViewBindings.findChildViewById(view, id) as TextView? ?: break
                return ItemChatMessageTextBinding(
                    rootView = view as LinearLayout,
                    tvMessage = tvMessage,
                    tvSenderName = tvSenderName
                )
            } while (false)
            // Only reachable after a break, since the loop body otherwise returns.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
}
