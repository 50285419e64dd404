/*
 * Gives the app one lazily built Retrofit service whose OkHttp client adds the current bearer
 * token to each request and watches for 401 replies. Interceptors run in the order they are added.
 * The token interceptor rewrites the request first, so watchUnauthorized sees the header it added,
 * and LineFailoverInterceptor sits innermost. init must run before the first request; until then
 * the defaults send no token and ignore 401s.
 */
package com.zego.meeting.network

import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 后端接口入口。主持人 token 随每个请求带上；带 token 的请求被 401 拒绝时（且 token 未变、
 * 不在 [withUnauthorizedSuppressed] 中）在主线程回调一次 onUnauthorized，调用方仍收到该错误。
 */
object ApiClient {
    @Volatile
    private var tokenProvider: () -> String? = { null }

    @Volatile
    private var onUnauthorized: () -> Unit = {}

    /**
     * A counter rather than a flag, so nested or overlapping suppressed blocks each undo only
     * their own increment. While the count is above zero, every 401 in the process goes
     * unreported.
     */
    private val suppressed = AtomicInteger()

    fun init(tokenProvider: () -> String?, onUnauthorized: () -> Unit) {
        this.tokenProvider = tokenProvider
        this.onUnauthorized = onUnauthorized
    }

    /** 块内的 401 不触发 onUnauthorized（例如会话失效后主持人离会时结束房间）。 */
    suspend fun <T> withUnauthorizedSuppressed(block: suspend () -> T): T {
        suppressed.incrementAndGet()
        try {
            return block()
        } finally {
            // Runs on success, exception and cancellation alike, so the count never stays raised
            // after a block ends.
            suppressed.decrementAndGet()
        }
    }

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val token = tokenProvider()
                val request = chain.request()
                // A null or empty token leaves the request untouched, so watchUnauthorized finds
                // no header and never reports that 401.
                chain.proceed(if (token.isNullOrEmpty()) request else request.newBuilder().header(AUTHORIZATION, "Bearer $token").build())
            }
            .addInterceptor(::watchUnauthorized)
            .addInterceptor(LineFailoverInterceptor())
            .build()
    }

    val apiService: ApiService by lazy {
        Retrofit.Builder()
            .baseUrl(LineConfig.primaryApiBaseUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }

    private fun watchUnauthorized(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val sent = chain.request().header(AUTHORIZATION)?.removePrefix("Bearer ")
        if (response.code == 401 && sent != null && sent == tokenProvider() && suppressed.get() == 0) {
            // 并发的多个 401 只回调一次：第一次回调登出后 token 已变
            Handler(Looper.getMainLooper()).post { if (sent == tokenProvider()) onUnauthorized() }
        }
        return response
    }

    private const val AUTHORIZATION = "Authorization"
}
