/*
 * Carries lifetime, year and month values as plain strings.
 */
package com.beltevik.model

data class UserPointsResponseInfo(
    val lifetime: String,
    val year: String,
    val month: String
)
