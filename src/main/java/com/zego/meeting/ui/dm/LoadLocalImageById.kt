/*
 * Looks up a cached message by id and downloads its media; an unknown id, a non-media message or a
 * missing ZIM yields null.
 */
package com.zego.meeting.ui.dm

import im.zego.zim.entity.ZIMMediaMessage

/** 按消息 ID 把图片下载到本地，返回本地路径；失败返回 null。 */
suspend fun loadLocalImageById(messageId: String): String? {
    val m = DmService.zimMessages[messageId] as? ZIMMediaMessage ?: return null
    val zim = DmService.zim ?: return null
    return DmService.downloadMediaFile(zim, m)
}
