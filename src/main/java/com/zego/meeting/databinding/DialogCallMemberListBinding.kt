/*
 * Binds the call member-list dialog layout. It exposes four looked-up child views and also exposes
 * the root itself as memberlistLayout. Inflating always goes through bind. bind requires the root
 * to be a LinearLayout and each of the four child ids to be present before it builds the binding.
 */
package com.zego.meeting.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zego.meeting.R
import androidx.viewbinding.ViewBindings

class DialogCallMemberListBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val btnLockRoom: TextView,
    @JvmField val memberlistDown: ImageView,
    @JvmField val memberlistLayout: LinearLayout,
    @JvmField val memberlistTitle: TextView,
    @JvmField val rvMembers: RecyclerView,
) : ViewBinding {
    /**
     * Returns the same object as memberlistLayout, since bind passes the root for both.
     */
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): DialogCallMemberListBinding {
            return inflate(inflater, null, false)
        }

        @JvmStatic
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean,
        ): DialogCallMemberListBinding {
            // Inflated without attaching, so bind receives this layout's root; parent only shapes
            // its layout params.
            val root = inflater.inflate(R.layout.dialog_call_member_list, parent, false)
            if (attachToParent) {
                // Throws NullPointerException when asked to attach with no parent.
                parent!!.addView(root)
            }
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): DialogCallMemberListBinding {
            // Lookups use nullable casts, so an absent id gives null. The root cast that follows
            // is unconditional, so a root that is not a LinearLayout throws ClassCastException
            // before any missing-view check.
            val btnLockRoom = ViewBindings.findChildViewById(rootView, R.id.btn_lock_room) as TextView?
            val memberlistDown = ViewBindings.findChildViewById(rootView, R.id.memberlist_down) as ImageView?
            // The root view itself serves as the member list layout.
            val memberlistLayout = rootView as LinearLayout
            val memberlistTitle = ViewBindings.findChildViewById(rootView, R.id.memberlist_title) as TextView?
            val rvMembers = ViewBindings.findChildViewById(rootView, R.id.rv_members) as RecyclerView?
            val id: Int
            // Only the four looked-up children are checked. The root needs no check because it is
            // the view passed in.
            if (btnLockRoom == null) {
                id = R.id.btn_lock_room
            } else if (memberlistDown == null) {
                id = R.id.memberlist_down
            } else if (memberlistTitle == null) {
                id = R.id.memberlist_title
            } else if (rvMembers == null) {
                id = R.id.rv_members
            } else {
                // rootView is already smart-cast to LinearLayout by the earlier cast, so no second
                // cast is needed.
                return DialogCallMemberListBinding(rootView, btnLockRoom, memberlistDown,
                    memberlistLayout, memberlistTitle, rvMembers)
            }
            val missingId = rootView.getResources().getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
    }
}
