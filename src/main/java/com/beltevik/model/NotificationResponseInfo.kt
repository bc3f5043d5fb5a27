/*
 * Holds notification text; notificationId and notificationWhen start at zero and stay out of
 * equals.
 */
package com.beltevik.model

data class NotificationResponseInfo(
    val type: String,
    val showCode: String,
    val title: String,
    val body: String
) {
    var notificationId = 0
    var notificationWhen: Long = 0L
}
