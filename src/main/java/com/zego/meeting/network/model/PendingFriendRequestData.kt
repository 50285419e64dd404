package com.zego.meeting.network.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

// ── Friends ───────────────────────────────────────────────────────────────────

data class PendingFriendRequestData(
    @SerializedName("from_id")    val fromId: String? = null,
    val message: String? = null,
    @JsonAdapter(EpochMillisAdapter::class)
    @SerializedName("created_at") val createdAt: Long? = null,
)
