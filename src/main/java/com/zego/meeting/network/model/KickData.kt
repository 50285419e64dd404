package com.zego.meeting.network.model

import com.google.gson.annotations.SerializedName

/**
 * Kick result naming the room and the user, with a flag saying whether the kick happened.
 */
data class KickData(
    @SerializedName("room_id") val roomId: String,
    @SerializedName("user_id") val userId: String,
    val kicked: Boolean,
)
