/*
 * Holds typed references to the seven child views of the item_friend_request layout plus its
 * LinearLayout root, so a row's name, avatar, message, time and accept, reject and block controls
 * are found once. Both inflate overloads funnel into bind, which does every lookup, and bind can
 * also wrap a view inflated elsewhere.
 */
package com.zego.meeting.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.zego.meeting.R

class ItemFriendRequestBinding private constructor(
    private val rootView: LinearLayout,
    val btnAccept: AppCompatButton,
    val btnBlock: TextView,
    val btnReject: AppCompatButton,
    val tvAvatar: TextView,
    val tvMessage: TextView,
    val tvName: TextView,
    val tvTime: TextView
) {

    val root: LinearLayout
        get() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemFriendRequestBinding {
            return inflate(inflater, null, false)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemFriendRequestBinding {
            // Inflates with attachToRoot false even when attaching, so the parent only supplies
            // layout params. The view is added by hand below, which throws a NullPointerException
            // if attachToParent is true and parent is null.
            val view = inflater.inflate(R.layout.item_friend_request, parent, false)
            if (attachToParent) {
                parent!!.addView(view)
            }
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): ItemFriendRequestBinding {
            // One id variable is reused for each lookup so the error message names the exact id
            // that was missing. Lookups run in this order, so the first absent view is the one
            // reported.
            var id = R.id.btn_accept
            val btnAccept: AppCompatButton? = view.findViewById<AppCompatButton?>(id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
            id = R.id.btn_block
            val btnBlock: TextView? = view.findViewById<TextView?>(id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
            id = R.id.btn_reject
            val btnReject: AppCompatButton? = view.findViewById<AppCompatButton?>(id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
            id = R.id.tv_avatar
            val tvAvatar: TextView? = view.findViewById<TextView?>(id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
            id = R.id.tv_message
            val tvMessage: TextView? = view.findViewById<TextView?>(id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
            id = R.id.tv_name
            val tvName: TextView? = view.findViewById<TextView?>(id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
            id = R.id.tv_time
            val tvTime: TextView? = view.findViewById<TextView?>(id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
            // The root is cast to LinearLayout, so a layout whose root has another type fails here
            // with a ClassCastException, even after every child lookup has succeeded.
            return ItemFriendRequestBinding(
                view as LinearLayout,
                btnAccept!!,
                btnBlock!!,
                btnReject!!,
                tvAvatar!!,
                tvMessage!!,
                tvName!!,
                tvTime!!
            )
        }
    }

}
