/*
 * Holds the total command, completed command and event counts as plain integers.
 */
package com.zaldavio.portal

data class CageReport(
    val totalCommands: Int,
    val completedCommands: Int,
    val events: Int
)
