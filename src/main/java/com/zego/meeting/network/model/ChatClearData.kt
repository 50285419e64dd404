package com.zego.meeting.network.model

import com.google.gson.annotations.SerializedName

/**
 * 清空聊天的响应数据
 */
data class ChatClearData(
    @SerializedName("room_id") val roomId: String,
    val cleared: Boolean,
    val notified: Int
)
