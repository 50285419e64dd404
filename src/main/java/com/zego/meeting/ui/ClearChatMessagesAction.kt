/*
 * Callable object that clears the given CallActivity's chat messages when invoked.
 */
package com.zego.meeting.ui

/**
 * 清空聊天消息。
 */
internal class ClearChatMessagesAction(private val activity: CallActivity) : () -> Unit {
    override fun invoke() {
        activity.clearChatMessages()
    }
}
