/*
 * Asks the server to end the given room and swallows any exception the call throws.
 */
package com.zego.meeting.ui

import com.zego.meeting.network.ApiClient

/** 结束远端房间，忽略异常。 */
internal suspend fun endRoomQuietly(callId: String) {
    try {
        ApiClient.withUnauthorizedSuppressed { ApiClient.apiService.endRoom(callId) }
    } catch (e: Exception) {
    }
}
