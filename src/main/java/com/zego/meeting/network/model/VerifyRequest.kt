package com.zego.meeting.network.model

import com.google.gson.annotations.SerializedName

/**
 * 验证 Token 请求
 */
data class VerifyRequest(
    @field:SerializedName("user_name")
    val userName: String,

    @field:SerializedName("user_id")
    val userId: String,
)
