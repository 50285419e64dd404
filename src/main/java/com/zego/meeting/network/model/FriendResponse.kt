/*
 * Generic response envelope; isSuccess accepts either code 0 or ok true as success.
 */
package com.zego.meeting.network.model

data class FriendResponse<T>(
    val ok: Boolean? = null,
    val message: String? = null,
    val data: T? = null,
    val code: Int? = null,
) {
    val isSuccess: Boolean
        get() = (code == 0) || (ok == true)
}
