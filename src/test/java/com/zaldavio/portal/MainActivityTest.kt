/*
 * Runs MainActivity under Robolectric against a local HTTP server that returns canned responses
 * for each path. One test checks the text shown on success and on an HTTP failure. The other
 * checks that ApiClient keeps absent or null readings null in the cage detail.
 */
package com.zaldavio.portal

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Runs the app against a local stand-in for the portal server.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Port 0 lets the system pick a free port, which the url then reads back.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply { start() }
    private val url = "http://127.0.0.1:${server.address.port}"
    private val cage = """{"id":"c1","code":"C1","name":"North","state":"OPEN","online":true,
        "signalPercent":80,"geofenceState":"IN"}"""

    @After
    fun stop() = server.stop(0)

    private fun serve(path: String, status: Int, body: String) = server.createContext(path) {
        // A length of 0 makes the server send the body chunked, so its size needn't be known
        // beforehand.
        it.sendResponseHeaders(status, 0)
        it.responseBody.use { out -> out.write(body.toByteArray()) }
    }

    private fun shownBy(base: String): String {
        val intent = Intent().putExtra("portalUrl", base)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        assertEquals("Portal", activity.title)
        val text = shadowOf(activity).contentView as TextView
        // Waits at most about five seconds, sleeping only while the text is empty and idling the
        // main looper so the posted update runs.
        repeat(100) {
            if (text.text.isEmpty()) Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return text.text.toString()
    }

    @Test
    fun startShowsCagesOrFailure() {
        serve("/up/api/cages", 200, """{"cages":[$cage,${cage.replace("North", "South")}]}""")
        // With the /up base, the client still requests /api/cages beneath it.
        assertEquals("C1 North OPEN\nC1 South OPEN", shownBy("$url/up"))
        serve("/api/cages", 503, "")
        assertEquals("GET /api/cages failed: HTTP 503", shownBy(url))
    }

    @Test
    fun cageKeepsMissingReadingsNull() {
        serve("/api/cages/c1", 200, """{"cage":$cage,"canControl":true,
            "telemetry":{"temperatureC":21.5,"motionDetected":null,"observedAt":"t"}}""")
        // Readings missing from the JSON, and motionDetected sent as null, are expected as null.
        val summary = CageSummary("c1", "C1", "North", "OPEN", true, null, 80.0, null, null, null, "IN")
        val detail = CageDetail(summary, true, 21.5, null, null, null, null, observedAt = "t")
        assertEquals(detail, ApiClient(url).cage("c1"))
    }
}
