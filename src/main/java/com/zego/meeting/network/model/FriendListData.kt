/*
 * Friend list payload holding accepted friends, incoming pending requests and blocked users, each
 * null when its key is absent.
 */
package com.zego.meeting.network.model

import com.google.gson.annotations.SerializedName

data class FriendListData(
    val friends: List<FriendData>? = null,
    @SerializedName("pending_in") val pendingIn: List<PendingFriendRequestData>? = null,
    @SerializedName("blocked_out") val blockedOut: List<FriendData>? = null,
)
