package com.zego.meeting.network.model

import y1.a_2
import y1.b_2

/**
 * createdAt accepts seconds, milliseconds or date strings, held as epoch milliseconds.
 */
data class FriendData(
    @b_2("user_id") val userId: String? = null,
    @b_2("created_at")
    @a_2(EpochMillisAdapter::class)
    val createdAt: Long? = null,
)
