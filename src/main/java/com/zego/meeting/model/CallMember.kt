package com.zego.meeting.model

/**
 * 通话中的成员模型
 */
data class CallMember(
    val streamID: String,
    val userID: String,
    val userName: String,
    val isLocal: Boolean,
    val isCameraOn: Boolean = false, // 摄像头状态，默认关闭
    val isMicOn: Boolean = true // 麦克风状态，默认打开
)
