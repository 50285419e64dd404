/*
 * Stores and restores friend data as a single JSON string; load may yield null.
 */
package com.zego.meeting.ui.dm

/** 好友数据的持久化缓存接口。 */
interface FriendCache {
    fun load(): String?
    fun save(json: String)
}
