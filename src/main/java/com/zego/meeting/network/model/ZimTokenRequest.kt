package com.zego.meeting.network.model

import com.google.gson.annotations.SerializedName

/**
 * IM Token 请求
 */
data class ZimTokenRequest(
    @field:SerializedName("device_id")
    val deviceId: String,
)
