/*
 * Runs the friend action, signals the peer only when it succeeds, then always passes the outcome
 * to callback.
 */
package com.zego.meeting.ui.dm

/**
 * 执行好友操作；成功后经信令通知对端，再把结果交给回调。
 */
internal suspend fun changeFriend(
    action: suspend () -> FriendOutcome,
    peerId: String,
    signalCmd: String,
    callback: (FriendOutcome) -> Unit,
) {
    val outcome = action()
    if (outcome.success) DmService.sendFriendSignal(peerId, signalCmd)
    callback(outcome)
}
