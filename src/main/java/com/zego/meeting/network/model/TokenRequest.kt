package com.zego.meeting.network.model

import y1.Json

/**
 * Token defaults to null, so a request can carry only the user id.
 */
data class TokenRequest(
    @field:Json("user_id")
    val userId: String,
    @field:Json("token")
    val token: String? = null,
)
