/*
 * Handles the ZIM token-renewal result: on success it posts ServiceInitTaskRunnable(3) to
 * DmService's handler so that work runs on the handler's thread, and on failure it only logs the
 * error.
 */
package com.zego.meeting.ui.dm

import android.util.Log
import com.zego.meeting.ui.chat.ServiceInitTaskRunnable
import im.zego.zim.callback.ZIMTokenRenewedCallback
import im.zego.zim.entity.ZIMError
import im.zego.zim.enums.ZIMErrorCode

/** ZIM token 续期结果：成功经 handler 派发；失败时旧 token 到期后由断线重登兜底。 */
class RenewTokenCallback : ZIMTokenRenewedCallback {
    override fun onTokenRenewed(token: String?, errorInfo: ZIMError?) {
        // A null errorInfo does not equal SUCCESS, so it takes the failure branch and logs null
        // for the code and message.
        if (errorInfo?.code == ZIMErrorCode.SUCCESS) {
            DmService.handler.post(ServiceInitTaskRunnable(3))
        } else {
            Log.w("DmService", "ZIM token 续期失败: ${errorInfo?.code?.name} ${errorInfo?.message}")
        }
    }

    companion object {
        @JvmStatic
        fun handleTokenRenewed() {
            Log.i("DmService", "ZIM token 已续期")
        }
    }
}
