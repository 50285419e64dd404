package com.zego.meeting.network.model

import com.google.gson.annotations.SerializedName

// ── Request body DTOs ─────────────────────────────────────────────────────────

data class KickRequest(
    @SerializedName("user_id") val userId: String,
)
