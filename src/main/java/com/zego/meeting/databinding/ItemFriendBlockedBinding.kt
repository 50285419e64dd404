/*
 * Binds one row of the blocked list: an unblock button plus avatar and name texts under a
 * LinearLayout root. Both inflate overloads end in bind, which resolves the three children in
 * order and reports the first missing one by its resource name.
 */
package com.zego.meeting.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.viewbinding.ViewBinding
import com.zego.meeting.R
import androidx.viewbinding.ViewBindings

/**
 * 黑名单单项 binding。
 *
 * - [btnUnblock] 移除黑名单按钮
 * - [tvAvatar] 头像
 * - [tvName] 名称
 */
class ItemFriendBlockedBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val btnUnblock: AppCompatButton,
    @JvmField val tvAvatar: TextView,
    @JvmField val tvName: TextView
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemFriendBlockedBinding {
            // No parent and no attaching; the row is returned detached.
            return inflate(inflater, null, false)
        }

        @JvmStatic
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
        ): ItemFriendBlockedBinding {
            val root = inflater.inflate(R.layout.item_friend_blocked, parent, false)
            // Manual attach after an unattached inflate; needs a non-null parent when
            // attachToParent is true.
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        /** 任一必需子 View 缺失时抛出 NullPointerException，并附带其资源名。 */
        @JvmStatic
        fun bind(view: View): ItemFriendBlockedBinding {
            // btn_unblock is looked up first, so a layout missing every child reports btn_unblock.
            var id = R.id.btn_unblock
            do {
                // The cast requires AppCompatButton or a subclass; any other view type with this
                // id throws ClassCastException.
                val btnUnblock = ViewBindings.findChildViewById(view, id) as AppCompatButton? ?: break
                id = R.id.tv_avatar
                val tvAvatar = ViewBindings.findChildViewById(view, id) as TextView? ?: break
                id = R.id.tv_name
                val tvName = ViewBindings.findChildViewById(view, id) as TextView? ?: break
                return ItemFriendBlockedBinding(
                    rootView = view as LinearLayout,
                    btnUnblock = btnUnblock,
                    tvAvatar = tvAvatar,
                    tvName = tvName
                )
            } while (false)
            // Execution falls through here only when a lookup returned null and hit break.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
}
