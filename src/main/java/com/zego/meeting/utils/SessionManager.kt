/*
 * Holds the login session in memory; logout restores every field to its starting value.
 */
package com.zego.meeting.utils

object SessionManager {
    var token: String? = null
    var hostId: Long = -1L
    var username: String? = null

    /**
     * Only the token is checked; hostId and username are ignored.
     */
    fun isLoggedIn(): Boolean = !token.isNullOrEmpty()

    fun logout() {
        token = null
        hostId = -1L
        username = null
    }
}
