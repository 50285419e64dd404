/*
 * Sends each request along the line pool in rotation order, rewriting its scheme, host and port
 * for each line, and returns the first response obtained. An IOException moves on to the next
 * line, unless it is a timeout on a request tagged NoFailoverOnTimeout; after a full pass, the
 * last exception is thrown.
 */
package com.zego.meeting.network

import android.util.Log
import java.io.IOException
import java.net.SocketTimeoutException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 应用级多线路故障切换拦截器。
 *
 * 按 LineConfig.rotationList() 顺序逐条线路重试 IOException，成功后粘滞到该线路；
 * 整圈仍失败则抛出最后一个异常。带 NoFailoverOnTimeout 标记的请求超时时直接抛出。
 */
class LineFailoverInterceptor : Interceptor {

    private companion object {
        const val TAG = "LineFailover"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        var lastException: IOException? = null
        for (line in LineConfig.rotationList()) {
            try {
                val response = chain.proceed(rewrite(original, line))
                // Any response, even one with an HTTP error status, counts as success and pins the
                // pool to this line.
                LineConfig.stickyTo(line)
                return response
            } catch (e: IOException) {
                // 带 NoFailoverOnTimeout 标记的请求超时不轮询其它线路，其它异常照常轮询。
                if (e is SocketTimeoutException && original.tag(NoFailoverOnTimeout::class.java) != null) throw e
                Log.w(TAG, "${line.host}:${line.port}${e.javaClass.simpleName}: ${e.message}")
                lastException = e
                continue
            }
        }
        throw lastException ?: IOException("所有线路均不可用")
    }

    private fun rewrite(req: Request, line: LineConfig.LineEntry): Request {
        val newUrl = req.url.newBuilder()
            .scheme(line.scheme)
            .host(line.host)
            .port(line.port)
            .build()
        val builder = req.newBuilder().url(newUrl)
        // Bare IP lines carry the primary domain as the Host header; the path and query stay as in
        // the original URL.
        if (line.isBareIp) builder.header("Host", LineConfig.primaryHost())
        return builder.build()
    }
}
