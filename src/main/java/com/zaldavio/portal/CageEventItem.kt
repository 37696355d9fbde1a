/*
 * Holds one cage event's type, severity, state and timestamp as plain strings.
 */
package com.zaldavio.portal

data class CageEventItem(
    val type: String,
    val severity: String,
    val state: String,
    val occurredAt: String
)
