/*
 * Reminder lookup request for one favorite show, by id and time zone.
 */
package com.beltevik.model

data class GetReminderShowRequestInfo(
    var favoriteShowId: Int = 0,
    var timeZone : String = ""
)
