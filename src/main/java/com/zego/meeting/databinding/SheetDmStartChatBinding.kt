/*
 * Binds the sheet_dm_start_chat layout, whose start_chat child is itself wrapped by
 * ViewDmStartChatBinding. Callers reach the peer id field and the add friend button through
 * startChat.
 */
package com.zego.meeting.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.zego.meeting.R

class SheetDmStartChatBinding private constructor(
    private val rootView: LinearLayout,
    val startChat: ViewDmStartChatBinding
) {

    val root: LinearLayout
        get() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): SheetDmStartChatBinding {
            return inflate(inflater, null, false)
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SheetDmStartChatBinding {
            val view = inflater.inflate(R.layout.sheet_dm_start_chat, parent, false)
            if (attachToParent) {
                parent!!.addView(view)
            }
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): SheetDmStartChatBinding {
            val id = R.id.start_chat
            val startChat: View? = view.findViewById<View?>(id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
            // Delegates to ViewDmStartChatBinding.bind, so the start_chat view must be a
            // LinearLayout holding btn_add_friend and et_peer_id. Otherwise that bind throws and
            // this binding is never created.
            val startChatBinding = ViewDmStartChatBinding.bind(startChat!!)
            return SheetDmStartChatBinding(view as LinearLayout, startChatBinding)
        }
    }

}
