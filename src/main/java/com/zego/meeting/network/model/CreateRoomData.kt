/*
 * Gson-mapped data returned when a room is created, with its integer flags exposed as booleans.
 */
package com.zego.meeting.network.model

import com.google.gson.annotations.SerializedName

/**
 * 创建房间的响应数据
 */
data class CreateRoomData(
    @SerializedName("room_id") val roomId: String,
    val topic: String?,
    @SerializedName("created_by") val createdBy: String,
    @SerializedName("turn_on_camera") val turnOnCamera: Int,
    @SerializedName("turn_on_mic") val turnOnMic: Int,
    @SerializedName("use_speaker") val useSpeaker: Int,
    @SerializedName("enable_chat") val enableChat: Int,
    @SerializedName("enable_screen_share") val enableScreenShare: Int,
    @SerializedName("zim_room_id") val zimRoomId: String
) {
    /**
     * For each of these flags, only the value 1 reads as true; 0 or any other number, such as 2,
     * gives false.
     */
    val isCameraOn: Boolean get() = turnOnCamera == 1
    val isMicOn: Boolean get() = turnOnMic == 1
    val isSpeakerOn: Boolean get() = useSpeaker == 1
    val isChatEnabled: Boolean get() = enableChat == 1
    val isScreenShareEnabled: Boolean get() = enableScreenShare == 1
}
