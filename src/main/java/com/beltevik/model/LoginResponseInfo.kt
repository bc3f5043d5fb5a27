package com.beltevik.model

/**
 * The data class representing the login response info.
 *
 * @constructor Create new login response info
 * @property authToken The token associated with login response
 */
data class LoginResponseInfo(
    var authToken: String,
    var userId: Long = 0L
)
