package com.zego.meeting.network.model

import y1.b_2

/**
 * 创建房间的响应数据
 */
data class CreateRoomData(
    @b_2("room_id") val roomId: String,
    val topic: String?,
    @b_2("created_by") val createdBy: String,
    @b_2("turn_on_camera") val turnOnCamera: Int,
    @b_2("turn_on_mic") val turnOnMic: Int,
    @b_2("use_speaker") val useSpeaker: Int,
    @b_2("enable_chat") val enableChat: Int,
    @b_2("enable_screen_share") val enableScreenShare: Int,
    @b_2("zim_room_id") val zimRoomId: String
) {
    val isCameraOn: Boolean get() = turnOnCamera == 1
    val isMicOn: Boolean get() = turnOnMic == 1
    val isSpeakerOn: Boolean get() = useSpeaker == 1
    val isChatEnabled: Boolean get() = enableChat == 1
    val isScreenShareEnabled: Boolean get() = enableScreenShare == 1
}
