package com.zego.meeting.ui.dm

/** 带后端错误码的好友接口异常。 */
class FriendApiException(val code: Int?, message: String?) : Exception(message)
