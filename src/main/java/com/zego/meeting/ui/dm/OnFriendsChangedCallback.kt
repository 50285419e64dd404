package com.zego.meeting.ui.dm

/**
 * 好友关系改变时的回调，交由 DmService.onFriendsChanged 处理。
 */
internal val OnFriendsChangedCallback: () -> Unit = { DmService.onFriendsChanged() }
