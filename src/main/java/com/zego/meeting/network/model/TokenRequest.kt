/*
 * Request body carrying user_id, plus an optional token that defaults to null.
 */
package com.zego.meeting.network.model

import com.google.gson.annotations.SerializedName

data class TokenRequest(
    @field:SerializedName("user_id")
    val userId: String,
    @field:SerializedName("token")
    val token: String? = null,
)
