package com.zego.meeting.ui.dm

/** 接受好友请求。 */
suspend fun acceptFriendRequestAction(fromId: String): FriendOutcome =
    DmService.friendRepo.accept(fromId)
