package com.zego.meeting.ui.dm

/** 收到的好友请求。 */
data class FriendRequest(
    val fromId: String,
    val message: String,
    val createdAt: Long
)
