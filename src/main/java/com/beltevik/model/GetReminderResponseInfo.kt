/*
 * Groups a predefined timer with the user's selected reminders in one response.
 */
package com.beltevik.model

data class GetReminderResponseInfo(
    val predefinedTimer: PredefinedTimer,
    val userSelectedReminders: UserSelectedReminders
)
