package com.zego.meeting.network

/**
 * 请求 tag：带此标记的请求超时时，LineFailoverInterceptor 不轮询其它线路而直接抛出。
 */
object NoFailoverOnTimeout
