package com.zego.meeting.network.model

/**
 * 业务 API 响应通用壳：{code, message, data}。
 *
 * code == 0 为业务成功；其它视为业务错误由调用方取 message。
 */
data class ApiResponse<T>(
    val code: Int,
    val message: String,
    val data: T?
) {
    val isSuccess: Boolean get() = code == 0
}
