package com.zego.meeting.network.model

/**
 * 创建房间请求体，只携带会议主题。
 */
data class CreateRoomRequest(
    val topic: String? = null
)
