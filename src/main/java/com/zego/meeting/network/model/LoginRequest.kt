package com.zego.meeting.network.model

// ── Request body DTOs ─────────────────────────────────────────────────────────

data class LoginRequest(
    val username: String,
)
