/*
 * Fetches cage data from the portal's JSON API over HTTP GET and maps the responses into
 * CageSummary and CageDetail values. Both public calls go through get, which sends the request,
 * rejects any non-200 status and parses the body. The nullable helpers turn absent or JSON-null
 * keys into Kotlin nulls. The only state is baseUrl, so calls can be made in any order.
 */
package com.zaldavio.portal

import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

/**
 * Returns null for a null receiver, an absent key or a JSON null; otherwise optDouble, which gives
 * NaN for non-numeric values.
 */
private fun JSONObject?.nullableDouble(key: String): Double? {
    if (this == null || isNull(key) || !has(key)) return null
    return optDouble(key)
}

private fun JSONObject?.nullableBoolean(key: String): Boolean? {
    if (this == null || isNull(key) || !has(key)) return null
    return optBoolean(key)
}

private fun JSONObject?.nullableString(key: String): String? {
    if (this == null || isNull(key)) return null
    return getString(key)
}

/**
 * Reads the portal's JSON API; any status but 200 throws an ApiException carrying it.
 */
class ApiClient(private val baseUrl: String) {

    fun cages(): List<CageSummary> {
        val cages = get("/api/cages").getJSONArray("cages")
        // Maps each array index in order, so the result keeps the server's cage order.
        return (0 until cages.length()).map { cages.getJSONObject(it).summary() }
    }

    fun cage(id: String): CageDetail {
        val body = get("/api/cages/$id")
        // The telemetry object becomes the receiver for the nullable helpers; if it is absent,
        // every reading is null and the source is "UNKNOWN".
        return with(body.optJSONObject("telemetry")) {
            CageDetail(
                body.getJSONObject("cage").summary(),
                body.getBoolean("canControl"),
                nullableDouble("temperatureC"),
                nullableDouble("supplyVoltageV"),
                nullableBoolean("motionDetected"),
                nullableBoolean("openLimit"),
                nullableBoolean("closedLimit"),
                nullableString("telemetrySource") ?: "UNKNOWN",
                nullableString("observedAt")
            )
        }
    }

    /**
     * Required keys use the get* methods and throw JSONException when missing; optional numbers
     * become null and locationSource falls back to "NONE".
     */
    private fun JSONObject.summary() = CageSummary(
        getString("id"),
        getString("code"),
        getString("name"),
        getString("state"),
        getBoolean("online"),
        nullableDouble("batteryPercent"),
        nullableDouble("signalPercent"),
        nullableDouble("latitude"),
        nullableDouble("longitude"),
        nullableDouble("accuracyMeters"),
        getString("geofenceState"),
        nullableString("locationSource") ?: "NONE"
    )

    /**
     * Reading responseCode sends the request, so a 404 throws ApiException("GET /api/cages/x
     * failed: HTTP 404", 404) before any body is read.
     */
    private fun get(path: String): JSONObject {
        val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
        val status = connection.responseCode
        if (status != HttpURLConnection.HTTP_OK) throw ApiException("GET $path failed: HTTP $status", status)
        return JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
    }
}
