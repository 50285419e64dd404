package com.zego.meeting.network.model

import y1.Json

/**
 * IM Token 请求
 */
data class ZimTokenRequest(
    @field:Json("device_id")
    val deviceId: String,
)
