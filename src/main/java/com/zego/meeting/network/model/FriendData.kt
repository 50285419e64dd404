/*
 * A single friend entry whose created_at goes through EpochMillisAdapter, so it always arrives in
 * milliseconds.
 */
package com.zego.meeting.network.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class FriendData(
    @SerializedName("user_id") val userId: String? = null,
    @SerializedName("created_at")
    @JsonAdapter(EpochMillisAdapter::class)
    val createdAt: Long? = null,
)
