package com.zego.meeting.network.model

import y1.Json

/**
 * Holds both the relative lifetime expires_in and the absolute expiry expire_at.
 */
data class TokenData(
    @field:Json("room_id")
    val roomId: String,

    val token: String,

    @field:Json("expires_in")
    val expiresIn: Long,

    @field:Json("expire_at")
    val expireAt: Long,
)
