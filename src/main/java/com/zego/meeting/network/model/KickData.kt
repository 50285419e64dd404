package com.zego.meeting.network.model

import y1.b_2

/**
 * All three fields are non-null with no defaults, unlike the friend models.
 */
data class KickData(
    @b_2("room_id") val roomId: String,
    @b_2("user_id") val userId: String,
    val kicked: Boolean,
)
