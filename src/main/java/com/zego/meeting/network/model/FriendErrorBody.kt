/*
 * Error payload holder; code is typed Any, so numeric and string codes both deserialize.
 */
package com.zego.meeting.network.model

data class FriendErrorBody(
    val ok: Boolean?,
    val code: Any?,
    val message: String?,
)
