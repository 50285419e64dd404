/*
 * Builds an ordered pool of server lines (the primary first, then backups whose host and port
 * differ from earlier entries) and tracks a current index into it. The index is written under the
 * object lock by stickyTo, advance and cycleToNext, and is read without that lock elsewhere.
 * Callers try the lines from rotationList in order and report the one that worked through
 * stickyTo.
 */
package com.zego.meeting.network

import android.util.Log
import com.zego.meeting.BuildConfig

/**
 * 多线路统一配置。
 *
 * 线路池 = 主线路 + 备用线路，按顺序轮换；接口调通某条线路后粘滞在该线路上。
 */
object LineConfig {
    private const val TAG = "LineConfig"

    data class LineEntry(val scheme: String, val host: String, val port: Int) {
        /** 裸 IPv4 地址，此时请求需自带 Host 头标明主线路域名。 */
        val isBareIp: Boolean
            get() = host.split('.').let {
                it.size == 4 && it.all { seg -> seg.toIntOrNull()?.let { v -> v in 0..255 } == true }
            }
    }

    /**
     * Only the first entry parsed from PRIMARY_LINE is kept; if no entry parses, first() throws
     * while the object initialises.
     */
    private val PRIMARY = parseBackupLines(BuildConfig.PRIMARY_LINE).first()

    private val lines: List<LineEntry> = run {
        val all = mutableListOf<LineEntry>()
        all += PRIMARY
        // 追加备用线路，跳过 host+port 重复的条目
        parseBackupLines(BuildConfig.TH_BACKUP_LINES)
            .forEach { b -> if (all.none { it.host == b.host && it.port == b.port }) all += b }
        all.toList()
    }

    private fun baseUrl(entry: LineEntry): String {
        val defaultPort = if (entry.scheme == "https" || entry.scheme == "") 443 else 80
        return if (entry.port == defaultPort) "${entry.scheme}://${entry.host}"
        else "${entry.scheme}://${entry.host}:${entry.port}"
    }

    private fun parseBackupLines(raw: String): List<LineEntry> =
        raw.split(',').mapNotNull { token ->
            var rest = token.trim()
            if (rest.isEmpty()) return@mapNotNull null
            var scheme = "http"
            val i = rest.indexOf("://")
            if (i >= 0) {
                scheme = rest.substring(0, i).lowercase()
                rest = rest.substring(i + 3)
            }
            // A token without "://" is read as http, and any scheme other than http or https drops
            // the token.
            if (scheme != "http" && scheme != "https") return@mapNotNull null
            var port = if (scheme == "https") 443 else 80
            val colon = rest.indexOf(':')
            if (colon > 0) {
                rest.substring(colon + 1).toIntOrNull()?.let {
                    port = it
                    rest = rest.substring(0, colon)
                }
            }
            if (rest.isEmpty()) return@mapNotNull null
            Log.i(TAG, "$scheme://$rest:$port")
            LineEntry(scheme, rest, port)
        }

    /** 线路池中当前线路的索引。 */
    @Volatile
    private var currentIndex = 0

    fun current(): LineEntry = lines[currentIndex.coerceAtMost(lines.size - 1)]

    /** `scheme://host[:port]`，无尾斜杠。 */
    fun currentHttpBase(): String = baseUrl(current())

    /** 当前线路的 WebSocket 基址。 */
    fun currentWsBase(): String = current().let { baseUrl(it.copy(scheme = if (it.scheme == "https") "wss" else "ws")) }

    /** 主线路的 `/api/` 基址。 */
    fun primaryApiBaseUrl(): String = baseUrl(PRIMARY) + "/api/"

    /** 主线路域名。 */
    fun primaryHost(): String = PRIMARY.host

    /** 从当前线路起，按顺序轮换线路池（一圈）。供 OkHttp 故障切换拦截器逐条重试。 */
    fun rotationList(): List<LineEntry> {
        val start = currentIndex.coerceAtMost(lines.size - 1)
        // Wraps around from the current index: with three lines and index 1, the order is 1, 2, 0.
        return List(lines.size) { i -> lines[(start + i) % lines.size] }
    }

    /** 某条线路成功后把当前线路钉到它（避免总是先试主再回落）。 */
    @Synchronized
    fun stickyTo(entry: LineEntry) {
        // Matches on host and port only, so an entry outside the pool leaves the index unchanged.
        val idx = lines.indexOfFirst { it.host == entry.host && it.port == entry.port }
        if (idx < 0 || idx == currentIndex) return
        Log.w(TAG, "${current().host} -> ${entry.host}")
        currentIndex = idx
    }

    @Synchronized
    fun advance() {
        if (lines.size <= 1) return
        currentIndex = (currentIndex + 1) % lines.size
        Log.w(TAG, current().host)
    }

    /** 手动切换：立即跳到池中下一条。返回切换后的条目。 */
    @Synchronized
    fun cycleToNext(): LineEntry {
        if (lines.size > 1) currentIndex = (currentIndex + 1) % lines.size
        Log.w(TAG, "手动切换线路 -> ${current().host}")
        return current()
    }
}
