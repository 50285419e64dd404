/*
 * The peer is signalled only after the backend accepts the request; the callback receives the
 * repository outcome either way.
 */
package com.zego.meeting.ui.dm

/** 向 [toId] 发送好友请求；成功后发送好友请求信令，并回调结果。 */
internal suspend fun DmService.sendFriendRequestTo(
    toId: String,
    message: String?,
    callback: (FriendOutcome) -> Unit
) {
    val outcome = friendRepo.sendRequest(toId, message)
    if (outcome.success) {
        DmService.sendFriendSignal(toId, "friend_request")
    }
    callback(outcome)
}
