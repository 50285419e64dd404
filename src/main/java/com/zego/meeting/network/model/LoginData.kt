package com.zego.meeting.network.model

import com.google.gson.annotations.SerializedName

// ── Auth ──────────────────────────────────────────────────────────────────────

data class LoginData(
    val token: String,
    @SerializedName("expires_in") val expiresIn: Int,
    val host: HostInfo,
)
