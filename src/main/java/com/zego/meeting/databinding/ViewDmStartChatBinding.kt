/*
 * Wraps the view_dm_start_chat layout, giving typed access to its add friend button and peer id
 * edit text under a LinearLayout root. It can be inflated on its own, or bound from an existing
 * view as SheetDmStartChatBinding does for its start_chat child.
 */
package com.zego.meeting.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import com.zego.meeting.R

class ViewDmStartChatBinding private constructor(
    private val rootView: LinearLayout,
    val btnAddFriend: AppCompatButton,
    val etPeerId: AppCompatEditText
) {

    val root: LinearLayout
        get() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ViewDmStartChatBinding {
            return inflate(inflater, null, false)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ViewDmStartChatBinding {
            val view = inflater.inflate(R.layout.view_dm_start_chat, parent, false)
            if (attachToParent) {
                // Only reached when attachToParent is true. A null parent then throws a
                // NullPointerException after inflation has already happened.
                parent!!.addView(view)
            }
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): ViewDmStartChatBinding {
            // btn_add_friend is looked up before et_peer_id, so if both are missing only
            // btn_add_friend is named in the error.
            var id = R.id.btn_add_friend
            val btnAddFriend: AppCompatButton? = view.findViewById<AppCompatButton?>(id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
            id = R.id.et_peer_id
            val etPeerId: AppCompatEditText? = view.findViewById<AppCompatEditText?>(id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
            return ViewDmStartChatBinding(view as LinearLayout, btnAddFriend!!, etPeerId!!)
        }
    }

}
