package com.zego.meeting.network.model

import y1.b_2

/**
 * toId must be non-null; message defaults to null when not given.
 */
data class FriendRequestBody(
    @b_2("to_id") val toId: String,
    val message: String? = null,
)
