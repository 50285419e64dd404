/*
 * Each invocation builds a new FriendRepository over DmService's shared cache and scope.
 */
package com.zego.meeting.ui.dm

internal val FriendRepoProvider: () -> FriendRepository = {
    FriendRepository(
        FriendApiProvider, DeviceIdProvider, DmService.friendCache, DmService.scope,
        OnFriendsChangedCallback
    )
}
