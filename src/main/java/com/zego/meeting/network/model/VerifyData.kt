package com.zego.meeting.network.model

import com.google.gson.annotations.SerializedName

/**
 * 验证 Token 返回
 */
data class VerifyData(
    @field:SerializedName("room_id")
    val roomId: String,

    val token: String,

    @field:SerializedName("token_expire_at")
    val tokenExpireAt: Long,

    @field:SerializedName("room_config")
    val roomConfig: RoomConfig,

    @field:SerializedName("zego_app_id")
    val zegoAppId: String,

    @field:SerializedName("zim_room_id")
    val zimRoomId: String,
)
