/*
 * Lists the portal's cages on screen. A background thread fetches them through ApiClient and posts
 * one line per cage, or the IOException's message, to the UI thread.
 */
package com.zaldavio.portal

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import java.io.IOException

/**
 * The start: one line per cage, or the failure's message.
 */
class MainActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val text = TextView(this)
        setContentView(text)
        // A portalUrl intent extra overrides the built-in address; the tests use it to reach a
        // local server.
        val client = ApiClient(intent.getStringExtra("portalUrl") ?: BuildConfig.PORTAL_URL)
        Thread {
            val shown = try {
                client.cages().joinToString("\n") { "${it.code} ${it.name} ${it.state}" }
            } catch (e: IOException) {
                e.message
            }
            // Only the UI thread may touch the TextView.
            runOnUiThread { text.text = shown }
        }.start()
    }
}
