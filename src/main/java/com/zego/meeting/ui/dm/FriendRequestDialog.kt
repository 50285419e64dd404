/*
 * Builds an alert dialog that shows the target's display id and a prefilled reason, and on confirm
 * passes the edited text to DmService.sendFriendRequest. The outcome callback has three possible
 * reactions: a sent toast, opening the one-to-one chat when the peer is already a friend, or an
 * error toast. Toasts use the application context so they do not depend on the dialog's host.
 */
package com.zego.meeting.ui.dm

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.Toast
import com.zego.meeting.R
import com.zego.meeting.databinding.DialogFriendRequestBinding
import androidx.appcompat.app.AlertDialog

/** 好友申请对话框：向目标用户发送好友请求（带申请理由）。 */
object FriendRequestDialog {
    fun show(context: Context, peerId: String) {
        val dlgBinding = DialogFriendRequestBinding.inflate(LayoutInflater.from(context))
        dlgBinding.tvTargetId.text = DmId.display(peerId)
        // The reason is prefilled only when a current user id exists; otherwise the field stays
        // empty.
        DmService.userId?.let {
            dlgBinding.etMessage.setText(
                context.getString(R.string.friend_request_default_message, DmId.display(it))
            )
        }

        val builder = AlertDialog.Builder(context)
        builder.setTitle(R.string.friend_request_apply)
        builder.setView(dlgBinding.root)
        builder.setNegativeButton(R.string.btn_cancel, null)
        builder.setPositiveButton(R.string.friend_request_send) { _, _ ->
            val message = dlgBinding.etMessage.text?.toString()
            submit(context, peerId, message)
        }
        builder.show()
    }

    /** 提交好友请求，并按结果给出提示。 */
    private fun submit(context: Context, targetUserId: String, message: String?) {
        DmService.sendFriendRequest(targetUserId, message) { outcome ->
            val appCtx = context.applicationContext
            when {
                outcome.success -> {
                    Toast.makeText(appCtx, R.string.friend_request_sent, Toast.LENGTH_SHORT).show()
                }
                // This is checked after success, so success wins if both flags are set.
                outcome.alreadyFriend -> {
                    openChat(context, targetUserId)
                }
                else -> {
                    val msg = outcome.message
                        ?: appCtx.getString(R.string.toast_network_error)
                    Toast.makeText(appCtx, msg, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /** 打开与目标用户的单聊会话。 */
    private fun openChat(context: Context, targetUserId: String) {
        val isActivity = context is Activity
        // A finishing or destroyed activity cannot start the chat screen, so the call returns
        // without doing anything.
        if (isActivity && ((context as Activity).isFinishing || context.isDestroyed)) return
        val intent = DmChatActivity.newIntent(context, targetUserId, null)
        // A non-activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!isActivity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
