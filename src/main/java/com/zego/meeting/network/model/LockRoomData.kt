/*
 * Holds a room's lock state as Gson reads it, with locked kept as a number.
 */
package com.zego.meeting.network.model

import com.google.gson.annotations.SerializedName

data class LockRoomData(
    @SerializedName("room_id") val roomId: String,
    val locked: Int,
)
