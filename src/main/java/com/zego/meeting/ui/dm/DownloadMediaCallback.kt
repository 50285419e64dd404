/*
 * Bridges ZIM's media download callback into a suspended coroutine. When the download finishes, it
 * resumes the continuation with a local file path or null, posting the resume onto
 * DmService.handler.
 */
package com.zego.meeting.ui.dm

import android.util.Log
import im.zego.zim.callback.ZIMMediaDownloadedCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.entity.ZIMMediaMessage
import im.zego.zim.entity.ZIMMessage
import im.zego.zim.enums.ZIMErrorCode
import java.io.File
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class DownloadMediaCallback(
    private val cont: CancellableContinuation<String?>,
) : ZIMMediaDownloadedCallback {
    override fun onMediaDownloadingProgress(message: ZIMMessage?, currentFileSize: Long, totalFileSize: Long) {}

    override fun onMediaDownloaded(message: ZIMMessage?, errorInfo: ZIMError?) {
        // 只认本地确实存在的文件路径，否则返回 null。
        val path = (message as? ZIMMediaMessage)?.fileLocalPath
            ?.takeIf { it.isNotEmpty() && File(it).exists() }
        // A non-SUCCESS code with an existing file still resumes with that path; only the log
        // differs.
        if (errorInfo?.code != ZIMErrorCode.SUCCESS || path == null) {
            Log.w("DmService", "ZIM 图片下载失败: ${errorInfo?.code?.name}")
        }
        DmService.handler.post { if (cont.isActive) cont.resume(path) }
    }
}
