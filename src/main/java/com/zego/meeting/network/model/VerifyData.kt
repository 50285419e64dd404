package com.zego.meeting.network.model

import y1.Json

/**
 * 验证 Token 返回
 */
data class VerifyData(
    @field:Json("room_id")
    val roomId: String,

    val token: String,

    @field:Json("token_expire_at")
    val tokenExpireAt: Long,

    @field:Json("room_config")
    val roomConfig: RoomConfig,

    @field:Json("zego_app_id")
    val zegoAppId: String,

    @field:Json("zim_room_id")
    val zimRoomId: String,
)
