package com.zego.meeting.network.model

import y1.Json

/**
 * 验证 Token 请求
 */
data class VerifyRequest(
    @field:Json("user_name")
    val userName: String,

    @field:Json("user_id")
    val userId: String,
)
