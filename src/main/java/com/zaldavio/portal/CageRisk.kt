/*
 * Declares four risk levels, whose order sets each ordinal and how they compare.
 */
package com.zaldavio.portal

enum class CageRisk {
    NORMAL,
    WARNING,
    CRITICAL,
    OFFLINE
}
