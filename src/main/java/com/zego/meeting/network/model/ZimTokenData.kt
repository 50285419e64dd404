package com.zego.meeting.network.model

import y1.Json

/**
 * IM Token 返回
 */
data class ZimTokenData(
    @field:Json("user_id")
    val userId: String,

    val token: String,

    @field:Json("expires_in")
    val expiresIn: Long,
)
