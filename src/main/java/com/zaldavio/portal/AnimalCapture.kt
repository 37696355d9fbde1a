/*
 * Holds one capture record; timestamps and statuses are plain strings, and five fields may be
 * null.
 */
package com.zaldavio.portal

/**
 * As a data class, equality and hashing compare all eleven fields.
 */
data class AnimalCapture(
    val id: String,
    val capturedAt: String,
    val confidence: Double,
    val status: String,
    val speciesStatus: String,
    val imageDeletedAt: String?,
    val emailStatus: String,
    val emailError: String?,
    val modelVersion: String?,
    val tagNumber: String?,
    val notes: String?,
)
