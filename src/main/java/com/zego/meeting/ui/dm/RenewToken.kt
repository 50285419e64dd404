/*
 * Requests a fresh ZIM token for this device and passes it to renewToken. A failed request, or a
 * response without a token, ends without renewal.
 */
package com.zego.meeting.ui.dm

import android.util.Log
import com.zego.meeting.network.ApiClient
import com.zego.meeting.network.model.ZimTokenRequest
import java.util.concurrent.CancellationException

/**
 * 重新向后端获取 ZIM 登录身份并续期 token，
 * 不重新 init/login（仅替换鉴权票据）。
 */
internal suspend fun DmService.fetchAndRenewToken() {
    val token = try {
        val resp = ApiClient.apiService.getZimToken(
            ZimTokenRequest(DmService.deviceId())
        )
        if (resp.isSuccess) resp.data?.token else null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.w("DmService", "续期时获取 ZIM 登录身份失败: ${e.message}")
        null
    }
    if (token == null) return
    DmService.zim?.renewToken(token, RenewTokenCallback())
}
