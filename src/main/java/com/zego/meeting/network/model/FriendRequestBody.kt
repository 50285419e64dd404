/*
 * Outgoing friend request payload; to_id is required and the message defaults to null.
 */
package com.zego.meeting.network.model

import com.google.gson.annotations.SerializedName

data class FriendRequestBody(
    @SerializedName("to_id") val toId: String,
    val message: String? = null,
)
