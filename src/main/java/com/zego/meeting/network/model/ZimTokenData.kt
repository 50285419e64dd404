package com.zego.meeting.network.model

import com.google.gson.annotations.SerializedName

/**
 * IM Token 返回
 */
data class ZimTokenData(
    @field:SerializedName("user_id")
    val userId: String,

    val token: String,

    @field:SerializedName("expires_in")
    val expiresIn: Long,
)
