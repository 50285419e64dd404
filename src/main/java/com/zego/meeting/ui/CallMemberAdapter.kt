/*
 * Renders call members as RecyclerView rows through a ListAdapter, where DIFF treats rows with the
 * same stream ID as the same item and rebinds them when the members are not equal. Each bind fills
 * the avatar initial, name, and mic and camera icons with on or off tints, and wires row and kick
 * clicks to the optional callbacks given at construction. The kick button shows only when the
 * adapter is built for a host and the member is not local, and handleKickClick passes the member's
 * user ID to onKick only when its canKick flag is true.
 */
package com.zego.meeting.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zego.meeting.R
import com.zego.meeting.model.CallMember

class CallMemberAdapter(
    private val isHost: Boolean = false,
    private val onKick: ((String) -> Unit)? = null,
    private val onMemberClick: ((CallMember) -> Unit)? = null
) : ListAdapter<CallMember, CallMemberAdapter.MemberVH>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberVH {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_call_member, parent, false)
        return MemberVH(v)
    }

    override fun onBindViewHolder(holder: MemberVH, position: Int) {
        val member = getItem(position)
        // The avatar is the first character of the user name, or "?" when the name is empty.
        holder.avatar.text = member.userName.firstOrNull()?.toString() ?: "?"
        holder.name.text = if (member.isLocal) "${member.userName} (我)" else member.userName

        holder.micState.setImageResource(
            if (member.isMicOn) R.drawable.ic_foreground_mic else R.drawable.ic_foreground_mic_off
        )
        // The tint follows the same flag as the icon, so the on and off tints must stay in step
        // with the drawable choice.
        holder.micState.imageTintList =
            android.content.res.ColorStateList.valueOf(if (member.isMicOn) STATE_ON_TINT else STATE_OFF_TINT)
        holder.cameraState.setImageResource(
            if (member.isCameraOn) R.drawable.ic_foreground_camera else R.drawable.ic_foreground_camera_off
        )
        holder.cameraState.imageTintList =
            android.content.res.ColorStateList.valueOf(if (member.isCameraOn) STATE_ON_TINT else STATE_OFF_TINT)

        holder.itemView.setOnClickListener { onMemberClick?.invoke(member) }

        // Example: a host viewing a remote member gets true, while the host's own row, or any row
        // when isHost is false, gets false.
        val canKick = isHost && !member.isLocal
        holder.btnKick.visibility = if (canKick) View.VISIBLE else View.GONE
        holder.btnKick.setOnClickListener(MemberChatClickListener(canKick, this, member, 0))
    }

    class MemberVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatar: TextView = itemView.findViewById(R.id.member_avatar)
        val name: TextView = itemView.findViewById(R.id.member_name)
        val micState: ImageView = itemView.findViewById(R.id.member_mic_state)
        val cameraState: ImageView = itemView.findViewById(R.id.member_camera_state)
        val btnKick: View = itemView.findViewById(R.id.member_kick)
    }

    companion object {
        @JvmStatic
        fun handleKickClick(canKick: Boolean, adapter: CallMemberAdapter, member: CallMember, v: View) {
            if (canKick) adapter.onKick?.invoke(member.userID)
        }

        private val STATE_ON_TINT = android.graphics.Color.parseColor("#A6ABB5")
        private val STATE_OFF_TINT = android.graphics.Color.parseColor("#F53F3F")
        private val DIFF = object : DiffUtil.ItemCallback<CallMember>() {
            override fun areItemsTheSame(old: CallMember, new: CallMember) = old.streamID == new.streamID
            override fun areContentsTheSame(old: CallMember, new: CallMember) = old == new
        }
    }
}
