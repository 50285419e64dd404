/*
 * Carries a room's id and numeric status, plus its closing time when present.
 */
package com.zego.meeting.network.model

import com.google.gson.annotations.SerializedName

data class StatusData(
    @SerializedName("room_id") val roomId: String,
    val status: Int,
    @SerializedName("closed_at") val closedAt: Long?,
)
