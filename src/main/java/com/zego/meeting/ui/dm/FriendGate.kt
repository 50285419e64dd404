/*
 * Lists three possible message verdicts, none of which carries extra data.
 */
package com.zego.meeting.ui.dm

/** 消息处置结果：接受、丢弃、暂扣。 */
enum class FriendGate {
    ACCEPT,
    DROP,
    HOLD
}
