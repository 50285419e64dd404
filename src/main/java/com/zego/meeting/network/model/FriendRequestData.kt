/*
 * Friend request record with sender, recipient, message and status as raw strings; created_at is
 * normalized to epoch milliseconds by EpochMillisAdapter, and every field defaults to null.
 */
package com.zego.meeting.network.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class FriendRequestData(
    @SerializedName("from_id") val fromId: String? = null,
    @SerializedName("to_id") val toId: String? = null,
    val message: String? = null,
    val status: String? = null,
    @SerializedName("created_at")
    @JsonAdapter(EpochMillisAdapter::class)
    val createdAt: Long? = null,
)
