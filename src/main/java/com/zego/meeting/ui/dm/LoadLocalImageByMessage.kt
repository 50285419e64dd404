/*
 * Downloads the given media message's file; returns null when DmService.zim is null.
 */
package com.zego.meeting.ui.dm

import im.zego.zim.entity.ZIMMediaMessage

suspend fun loadLocalImageByMessage(m: ZIMMediaMessage): String? {
  val zim = DmService.zim ?: return null
  return DmService.downloadMediaFile(zim, m)
}
