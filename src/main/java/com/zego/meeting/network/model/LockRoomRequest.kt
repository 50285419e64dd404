package com.zego.meeting.network.model

/**
 * Request body whose single flag Gson writes under the JSON key locked.
 */
data class LockRoomRequest(
    val locked: Boolean,
)
