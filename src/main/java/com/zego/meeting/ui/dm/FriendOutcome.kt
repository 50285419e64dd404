package com.zego.meeting.ui.dm

/** 好友操作结果。 */
data class FriendOutcome(
    val success: Boolean,
    val alreadyFriend: Boolean = false,
    /** 失败时的展示文案，null 表示走通用错误文案。 */
    val message: String? = null
)
