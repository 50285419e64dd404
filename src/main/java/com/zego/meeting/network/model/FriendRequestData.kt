package com.zego.meeting.network.model

import y1.a_2
import y1.b_2

/**
 * All fields are nullable; createdAt goes through EpochMillisAdapter for epoch milliseconds.
 */
data class FriendRequestData(
    @b_2("from_id") val fromId: String? = null,
    @b_2("to_id") val toId: String? = null,
    val message: String? = null,
    val status: String? = null,
    @b_2("created_at")
    @a_2(EpochMillisAdapter::class)
    val createdAt: Long? = null,
)
