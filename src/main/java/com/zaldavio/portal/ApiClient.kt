package com.zaldavio.portal

import org.json.JSONObject

/**
 * Returns null for a missing key or JSON null, so optDouble's NaN fallback never surfaces.
 */
private fun JSONObject?.nullableDouble(key: String): Double? {
    if (this == null || isNull(key) || !has(key)) return null
    return optDouble(key)
}

private fun JSONObject?.nullableBoolean(key: String): Boolean? {
    if (this == null || isNull(key) || !has(key)) return null
    return optBoolean(key)
}
