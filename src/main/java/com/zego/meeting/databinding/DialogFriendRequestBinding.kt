/*
 * Binds the friend-request dialog layout to its message input and its target-id text view. Either
 * inflate overload leads to bind. bind returns a binding only when both ids resolve to views of
 * the expected types.
 */
package com.zego.meeting.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.zego.meeting.R
import androidx.viewbinding.ViewBindings

class DialogFriendRequestBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val etMessage: EditText,
    @JvmField val tvTargetId: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): DialogFriendRequestBinding {
            return inflate(inflater, null, false)
        }

        @JvmStatic
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean,
        ): DialogFriendRequestBinding {
            // The parent is used only for layout params here. Attaching, if requested, is a
            // separate addView call.
            val root = inflater.inflate(R.layout.dialog_friend_request, parent, false)
            if (attachToParent) {
                parent!!.addView(root)
            }
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): DialogFriendRequestBinding {
            // etMessage is typed as a plain EditText, so any EditText subclass under that id
            // passes the cast.
            val etMessage = ViewBindings.findChildViewById(rootView, R.id.et_message) as EditText?
            val tvTargetId = ViewBindings.findChildViewById(rootView, R.id.tv_target_id) as TextView?
            val id: Int
            // et_message is checked first, so it is the one reported when both views are missing.
            if (etMessage == null) {
                id = R.id.et_message
            } else if (tvTargetId == null) {
                id = R.id.tv_target_id
            } else {
                return DialogFriendRequestBinding(rootView as LinearLayout, etMessage,
                    tvTargetId)
            }
            // The message carries the full resource name of the missing id, not its number.
            val missingId = rootView.getResources().getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
    }
}
