/*
 * Wraps a single non-null message string for a logout result.
 */
package com.beltevik.model

data class LogOutResponseInfo(
    val message: String
)
