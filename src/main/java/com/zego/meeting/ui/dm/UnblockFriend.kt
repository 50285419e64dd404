package com.zego.meeting.ui.dm

/** 取消拉黑 [userId]。 */
internal suspend fun DmService.unblockFriend(userId: String): FriendOutcome =
    friendRepo.unblock(userId)
