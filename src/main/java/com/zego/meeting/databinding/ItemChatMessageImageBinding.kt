/*
 * Provides typed references for an image message row in the chat panel: bind resolves the image
 * view, sender name and upload state text under a LinearLayout root, and both inflate overloads
 * end in bind. A missing child stops the lookup and is reported by its resource name.
 */
package com.zego.meeting.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.zego.meeting.R
import androidx.viewbinding.ViewBindings

/**
 * 聊天面板中"图片消息"列表项的 View Binding。
 *
 * - [getRoot] 整行容器；
 * - [ivImage] 图片预览；
 * - [tvSenderName] 发送者名称；
 * - [tvUploadState] 图片上传状态文字。
 */
class ItemChatMessageImageBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val ivImage: ImageView,
    @JvmField val tvSenderName: TextView,
    @JvmField val tvUploadState: TextView
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemChatMessageImageBinding {
            // Same as inflating with no parent and no attaching.
            return inflate(inflater, null, false)
        }

        @JvmStatic
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
        ): ItemChatMessageImageBinding {
            val root = inflater.inflate(R.layout.item_chat_message_image, parent, false)
            // Added by hand because the inflation above never attaches; a null parent with
            // attachToParent true throws here.
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        /** 任一必需子 View 缺失时抛出 NullPointerException，并附带其资源名。 */
        @JvmStatic
        fun bind(view: View): ItemChatMessageImageBinding {
            // id is reassigned before each lookup so that a break reports the exact child that
            // failed: if only tv_upload_state is absent, the message names it after the first two
            // lookups succeed.
            var id = R.id.iv_image
            do {
                val ivImage = ViewBindings.findChildViewById(view, id) as ImageView? ?: break
                id = R.id.tv_sender_name
                val tvSenderName = ViewBindings.findChildViewById(view, id) as TextView? ?: break
                id = R.id.tv_upload_state
                val tvUploadState = ViewBindings.findChildViewById(view, id) as TextView? ?: break
                // The root must be a LinearLayout, or the cast during construction throws
                // ClassCastException.
                return ItemChatMessageImageBinding(
                    rootView = view as LinearLayout,
                    ivImage = ivImage,
                    tvSenderName = tvSenderName,
                    tvUploadState = tvUploadState
                )
            } while (false)
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
}
