/*
 * Wraps a Boolean result callback: on success it first sends msg_clear to the peer, then forwards
 * the result.
 */
package com.zego.meeting.ui.dm

/** "for both sides" 入口：清空成功后给对端投递一条 msg_clear 信令。 */
internal class ClearConversationForBothCallback(
    private val peerId: String,
    private val callback: (Boolean) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(ok: Boolean) {
        if (ok) DmService.sendFriendSignal(peerId, "msg_clear")
        callback(ok)
    }
}
