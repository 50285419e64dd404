/*
 * Wraps the item_friend_blocked_header layout so callers reach its title TextView without
 * repeating the lookup. Both inflate overloads end in bind, and bind can also wrap a view that was
 * inflated elsewhere.
 */
package com.zego.meeting.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.zego.meeting.R

class ItemFriendBlockedHeaderBinding private constructor(
    private val rootView: LinearLayout,
    val tvTitle: TextView
) {

    val root: LinearLayout
        get() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemFriendBlockedHeaderBinding {
            // Passes a null parent and no attach, so the inflated view gets no layout params from
            // a parent.
            return inflate(inflater, null, false)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemFriendBlockedHeaderBinding {
            val view = inflater.inflate(R.layout.item_friend_blocked_header, parent, false)
            if (attachToParent) {
                parent!!.addView(view)
            }
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): ItemFriendBlockedHeaderBinding {
            // A missing tv_title throws a NullPointerException that names the id, and a root that
            // is not a LinearLayout throws a ClassCastException.
            val id = R.id.tv_title
            val tvTitle: TextView? = view.findViewById<TextView?>(id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
            return ItemFriendBlockedHeaderBinding(view as LinearLayout, tvTitle!!)
        }
    }

}
