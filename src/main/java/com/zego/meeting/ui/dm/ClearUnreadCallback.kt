/*
 * Callback for clearing a conversation's unread count that ignores the outcome: neither success
 * nor errors are logged or reported anywhere.
 */
package com.zego.meeting.ui.dm

import im.zego.zim.callback.ZIMConversationUnreadMessageCountClearedCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.enums.ZIMConversationType

class ClearUnreadCallback : ZIMConversationUnreadMessageCountClearedCallback {
    override fun onConversationUnreadMessageCountCleared(
        conversationID: String?,
        conversationType: ZIMConversationType?,
        errorInfo: ZIMError?,
    ) {
    }
}
