/*
 * Holds a token response that Gson fills from JSON, mapping snake_case keys onto camelCase fields.
 */
package com.zego.meeting.network.model

import com.google.gson.annotations.SerializedName

data class TokenData(
    @field:SerializedName("room_id")
    val roomId: String,

    val token: String,

    @field:SerializedName("expires_in")
    val expiresIn: Long,

    @field:SerializedName("expire_at")
    val expireAt: Long,
)
