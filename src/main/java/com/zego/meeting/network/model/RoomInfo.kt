/*
 * Describes one room as Gson reads it: its id, optional topic, host name, numeric status, lock
 * flag, and nullable start and close times. It carries the same five integer media flags that
 * RoomConfig holds, each with a Boolean getter.
 */
package com.zego.meeting.network.model

import com.google.gson.annotations.SerializedName

// ── Rooms ─────────────────────────────────────────────────────────────────────

data class RoomInfo(
    @SerializedName("room_id") val roomId: String,
    val topic: String?,
    @SerializedName("host_name") val hostName: String,
    val status: Int,
    val locked: Boolean = false,

    @SerializedName("turn_on_camera")
    val turnOnCamera: Int,

    @SerializedName("turn_on_mic")
    val turnOnMic: Int,

    @SerializedName("use_speaker")
    val useSpeaker: Int,

    @SerializedName("enable_chat")
    val enableChat: Int,

    @SerializedName("enable_screen_share")
    val enableScreenShare: Int,

    @SerializedName("started_at") val startedAt: Long?,
    @SerializedName("closed_at") val closedAt: Long?,
    @SerializedName("zego_app_id") val zegoAppId: String,

){

    /**
     * These getters repeat RoomConfig's rule, so only the value 1 gives true.
     */
    val isMicOn: Boolean get() = turnOnMic == 1

    val isCameraOn: Boolean get() = turnOnCamera == 1

    val isSpeakerOn: Boolean get() = useSpeaker == 1

    val isScreenShareEnabled: Boolean get() = enableScreenShare == 1

    val isChatEnabled: Boolean get() = enableChat == 1
}
