/*
 * Holds typed references for one row of the meeting member list. The inflate overloads create the
 * row and pass it to bind, which finds the avatar, name, microphone and camera state icons and the
 * kick text by id, in alphabetical id order. It then wraps them together with the ConstraintLayout
 * root.
 */
package com.zego.meeting.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.zego.meeting.R
import androidx.viewbinding.ViewBindings

/**
 * 会议成员列表项的 View Binding。
 *
 * - [getRoot] 整行容器；
 * - [memberAvatar] 头像；
 * - [memberName] 成员显示名称；
 * - [memberMicState] / [memberCameraState] 麦克风/摄像头状态图标；
 * - [memberKick] 「踢出」文本按钮。
 */
class ItemCallMemberBinding private constructor(
    private val rootView: ConstraintLayout,
    @JvmField val memberAvatar: TextView,
    @JvmField val memberCameraState: ImageView,
    @JvmField val memberKick: TextView,
    @JvmField val memberMicState: ImageView,
    @JvmField val memberName: TextView
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ItemCallMemberBinding {
            return inflate(inflater, null, false)
        }

        @JvmStatic
        fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            attachToParent: Boolean
        ): ItemCallMemberBinding {
            // Passing parent with attach set to false lets the row take layout params from the
            // parent while still returning the row's own root for bind.
            val root = inflater.inflate(R.layout.item_call_member, parent, false)
            // attachToParent true requires a non-null parent; the !! throws otherwise.
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        /** 任一必需子 View 缺失时抛出 NullPointerException，并附带其资源名。 */
        @JvmStatic
        fun bind(view: View): ItemCallMemberBinding {
            // The lookup order decides which id the error names: with both member_kick and
            // member_name missing, the loop stops at member_kick and only that one is reported.
            var id = R.id.member_avatar
            do {
                // A view with this id but another type fails the cast with ClassCastException,
                // which bypasses the missing-view message.
                val memberAvatar = ViewBindings.findChildViewById(view, id) as TextView? ?: break
                id = R.id.member_camera_state
                val memberCameraState = ViewBindings.findChildViewById(view, id) as ImageView? ?: break
                id = R.id.member_kick
                val memberKick = ViewBindings.findChildViewById(view, id) as TextView? ?: break
                id = R.id.member_mic_state
                val memberMicState = ViewBindings.findChildViewById(view, id) as ImageView? ?: break
                id = R.id.member_name
                val memberName = ViewBindings.findChildViewById(view, id) as TextView? ?: break
                // The root cast happens last, after all five children have resolved.
                return ItemCallMemberBinding(
                    rootView = view as ConstraintLayout,
                    memberAvatar = memberAvatar,
                    memberCameraState = memberCameraState,
                    memberKick = memberKick,
                    memberMicState = memberMicState,
                    memberName = memberName
                )
            } while (false)
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
}
