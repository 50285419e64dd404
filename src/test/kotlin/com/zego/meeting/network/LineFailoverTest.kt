package com.zego.meeting.network

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.InetAddress
import java.net.ServerSocket
import java.util.Collections
import kotlin.concurrent.thread
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Both lines of this build lead to port 18080 here: a loopback server there that drops whatever comes by the primary line. */
@RunWith(RobolectricTestRunner::class)
class LineFailoverTest {
    private val server = ServerSocket(18080, 50, InetAddress.getByName("127.0.0.1"))
    private val hosts = Collections.synchronizedList(mutableListOf<String>())
    private val acceptor: Thread

    init {
        while (LineConfig.current().host != LineConfig.primaryHost()) LineConfig.cycleToNext()
        acceptor = thread(isDaemon = true) {
            while (!server.isClosed) {
                // accept() throws once tearDown closes the socket. runCatching turns that into
                // null, and the loop ends.
                val socket = runCatching { server.accept() }.getOrNull() ?: break
                socket.use {
                    val lines = BufferedReader(InputStreamReader(it.getInputStream())).lineSequence().takeWhile { l -> l.isNotEmpty() }.toList()
                    val host = lines.first { l -> l.startsWith("Host:", ignoreCase = true) }.substringAfter(':').trim()
                    hosts += host
                    // A request that came by the primary line is closed without any reply, which
                    // the interceptor has to treat as a failed line.
                    if (host != "localhost:18080") {
                        it.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 2\r\nConnection: close\r\n\r\nok".toByteArray())
                    }
                }
            }
        }
    }

    @After
    fun tearDown() {
        server.close()
        acceptor.join() // the port is free only once accept() has returned
        while (LineConfig.current().host != LineConfig.primaryHost()) LineConfig.cycleToNext()
    }

    private val client = OkHttpClient.Builder().addInterceptor(LineFailoverInterceptor()).build()

    private fun get() = client.newCall(Request.Builder().url(LineConfig.primaryApiBaseUrl() + "room/info").build()).execute().use { it.body!!.string() }

    @Test
    fun failsOverToTheBareIpLineWithThePrimaryHostAndSticksToIt() {
        assertEquals("http://localhost:18080/api/", LineConfig.primaryApiBaseUrl())
        assertEquals("ws://localhost:18080", LineConfig.currentWsBase())

        assertEquals("ok", get())
        assertEquals("127.0.0.1", LineConfig.current().host)
        assertEquals("ws://127.0.0.1:18080", LineConfig.currentWsBase())
        // How many attempts were dropped depends on the client's retries, so the count is only
        // recorded here and later required not to grow.
        val dropped = hosts.count { it == "localhost:18080" }
        // The failover request carries Host: localhost without the port.
        assertEquals(listOf("localhost"), hosts.filter { it != "localhost:18080" })

        assertEquals("ok", get())
        assertEquals(dropped, hosts.count { it == "localhost:18080" })
        assertEquals(listOf("localhost", "localhost"), hosts.filter { it != "localhost:18080" })
    }
}
