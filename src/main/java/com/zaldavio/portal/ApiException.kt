/*
 * An IOException whose optional statusCode holds the HTTP status that caused it.
 */
package com.zaldavio.portal

import java.io.IOException

class ApiException(message: String, val statusCode: Int? = null) : IOException(message)
