package com.zego.meeting.ui.dm

/** 拉黑。 */
suspend fun blockFriendAction(userId: String): FriendOutcome =
    DmService.friendRepo.block(userId)
