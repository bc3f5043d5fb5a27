/*
 * Sends the client's operating system type, which defaults to Android.
 */
package com.beltevik.model

data class UserSettingsRequestInfo(
    val osType: String = "Android"
)
