package com.zego.meeting.ui.dm

import com.zego.meeting.network.ApiClient
import com.zego.meeting.network.FriendApi

/** 好友接口取自 ApiClient 的 apiService。 */
internal val FriendApiProvider: () -> FriendApi = { ApiClient.apiService }
