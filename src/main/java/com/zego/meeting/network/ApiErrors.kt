/*
 * Turns network-layer failures into short Chinese messages for the UI. When the error body holds
 * the server's own text, that text is used instead.
 */
package com.zego.meeting.network

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.zego.meeting.network.model.ApiResponse
import com.zego.meeting.network.model.FriendErrorBody
import java.io.IOException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import retrofit2.HttpException

/** 面向用户的简短错误文案。 */
fun Throwable.toUserMessage(): String = when (this) {
    is HttpException ->
        if (code() == 401 && response()?.raw()?.request?.header("Authorization") != null) "登录已失效，请重新登录"
        else errorBodyMessage(this) ?: "服务器错误（${code()}）"
    is SocketTimeoutException -> "请求超时，请稍后重试"
    is UnknownHostException, is ConnectException, is NoRouteToHostException -> "网络连接失败，请检查网络"
    is SSLException -> "安全连接失败"
    is IOException -> if (message == "所有线路均不可用") "网络连接失败，请检查网络" else "网络异常，请稍后重试"
    is JsonParseException, is NullPointerException -> "服务器数据异常"
    else -> message?.takeIf { it.isNotBlank() } ?: "操作失败，请稍后重试"
}

/** 好友接口的错误：优先取错误体里的 message，否则按 HTTP 状态给出文案。 */
fun HttpException.toFriendErrorMessage(): String =
    runCatching { Gson().fromJson(response()?.errorBody()?.string(), FriendErrorBody::class.java)?.message }
        .getOrNull()?.takeIf { it.isNotBlank() }
        ?: when (code()) {
            // These per-status texts apply only when the friend error body had no non-blank
            // message. Any other status falls back to toUserMessage.
            409 -> "已发送过申请或已是好友"
            404 -> "用户不存在"
            403 -> "对方已将你拉黑"
            400 -> "参数错误"
            else -> toUserMessage()
        }

/**
 * Returns null when the body is missing, cannot be parsed as ApiResponse or has a blank message,
 * so the caller shows the status code instead.
 */
private fun errorBodyMessage(e: HttpException): String? =
    runCatching { Gson().fromJson(e.response()?.errorBody()?.string(), ApiResponse::class.java)?.message }
        .getOrNull()?.takeIf { it.isNotBlank() }
