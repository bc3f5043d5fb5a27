/*
 * Bundles nullable credentials with device fields, which default to empty strings, and
 * buildVersion, which defaults to 1.
 */
package com.beltevik.model

data class LoginRequestInfo(
    val username: String?,
    val password: String?,
    val deviceId: String="",
    val deviceType: String="",
    val fcmToken: String="",
    val buildVersion: Int? = 1
)
