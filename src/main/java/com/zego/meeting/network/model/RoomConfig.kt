/*
 * Maps a room's camera, mic, speaker, chat and screen-share settings from snake_case integer JSON
 * flags, and exposes each flag as a computed Boolean.
 */
package com.zego.meeting.network.model

import com.google.gson.annotations.SerializedName

data class RoomConfig(

    @SerializedName("turn_on_camera")
    val turnOnCamera: Int,
    @SerializedName("turn_on_mic")
    val turnOnMic: Int,

    @SerializedName("use_speaker")
    val useSpeaker:Int,
    @SerializedName("enable_chat")
    val enableChat:Int,
    @SerializedName("enable_screen_share")
    val enableScreenShare: Int

    ){

    /**
     * Each getter counts only the exact value 1 as on, so 0, 2 or -1 all read as off.
     */
    val isMicOn: Boolean get() = turnOnMic == 1

    val isCameraOn: Boolean get() = turnOnCamera == 1

    val isSpeakerOn: Boolean get() = useSpeaker == 1

    val isScreenShareEnabled: Boolean get() = enableScreenShare == 1

    val isChatEnabled: Boolean get() = enableChat == 1
}
