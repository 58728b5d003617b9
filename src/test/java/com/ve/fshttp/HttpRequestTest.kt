/*
 * Robolectric tests of HttpRequest against an in-process HTTP server on a free loopback port. The
 * server answers the UTC time path with a fixed JSON body and the status held in status, which a
 * test can change before fetching. fetch runs the request through BaseHttp.launchHttpString. It
 * then pumps the main looper until the final callback runs or ten seconds pass.
 */
package com.ve.fshttp

import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import com.zaltevio.filecompress.network.BaseHttp
import com.zaltevio.filecompress.network.HttpApiService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class HttpRequestTest {

    private lateinit var server: HttpServer
    private var status = 200

    @Before
    fun startServer() {
        // Port 0 asks the system for a free port; baseUrl is then built from the port actually
        // bound.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/api/v4/getutctime") { exchange ->
            val body = """{"code":10000,"utctime":1700000000}""".toByteArray()
            exchange.sendResponseHeaders(status, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        HttpRequest.baseUrl = "http://127.0.0.1:${server.address.port}/"
    }

    @After
    fun stopServer() = server.stop(0)

    /** Runs getUtcTime the way WelcomeActivity does and waits for its callbacks. */
    private fun fetch(): Pair<Any?, Int?> {
        var result: Any? = null
        var failCode: Int? = null
        var done = false
        BaseHttp.launchHttpString({ HttpRequest.getService(HttpApiService::class.java).getUtcTime() },
            { result = it }, { code, _ -> failCode = code }, { done = true })
        val end = System.currentTimeMillis() + 10_000
        while (!done && System.currentTimeMillis() < end) {
            // Runs the callbacks posted to the main looper; without this, done would never become
            // true within the loop.
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        return result to failCode
    }

    @Test
    fun fetchesTheServerTime() {
        val (result, failCode) = fetch()
        assertNull(failCode)
        assertEquals(1700000000L, JsonParser.parseString(result.toString()).asJsonObject["utctime"].asLong)
    }

    @Test
    fun reportsTheHttpFailureCode() {
        status = 503
        val (result, failCode) = fetch()
        // A 503 reaches only the failure callback, which carries that code.
        assertNull(result)
        assertEquals(503, failCode)
    }
}
