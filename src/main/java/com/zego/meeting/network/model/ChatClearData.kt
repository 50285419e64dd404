package com.zego.meeting.network.model

import y1.b_2

/**
 * 清空聊天的响应数据
 */
data class ChatClearData(
    @b_2("room_id") val roomId: String,
    val cleared: Boolean,
    val notified: Int
)
