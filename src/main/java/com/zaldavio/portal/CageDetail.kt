/*
 * Holds one cage's summary plus its telemetry readings, where null means the reading was absent.
 */
package com.zaldavio.portal

data class CageDetail(
    val cage: CageSummary,
    val canControl: Boolean,
    val temperatureC: Double?,
    val supplyVoltageV: Double?,
    val motionDetected: Boolean?,
    val openLimit: Boolean?,
    val closedLimit: Boolean?,
    val telemetrySource: String = "UNKNOWN",
    val observedAt: String? = null
)
