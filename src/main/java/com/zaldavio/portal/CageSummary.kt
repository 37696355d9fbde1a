/*
 * Holds one cage's identity, state, online flag and location, where null numbers mean absent
 * values.
 */
package com.zaldavio.portal

data class CageSummary(
    val id: String,
    val code: String,
    val name: String,
    val state: String,
    val online: Boolean,
    val batteryPercent: Double?,
    val signalPercent: Double?,
    val latitude: Double?,
    val longitude: Double?,
    val accuracyMeters: Double?,
    val geofenceState: String,
    val locationSource: String = "NONE"
)
