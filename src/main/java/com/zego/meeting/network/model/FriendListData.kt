package com.zego.meeting.network.model

import y1.b_2

/**
 * Each list may be null, which is distinct from an empty list.
 */
data class FriendListData(
    val friends: List<FriendData>? = null,
    @b_2("pending_in") val pendingIn: List<PendingFriendRequestData>? = null,
    @b_2("blocked_out") val blockedOut: List<FriendData>? = null,
)
