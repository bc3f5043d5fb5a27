/*
 * Records a user's chosen reminder options, with each check flag defaulting to false.
 */
package com.beltevik.model

data class UserSelectedReminders(
    val timeEntered: String = "",
    val isOnShowStarts: Boolean = false,
    val isTimeEnteredChecked: Boolean = false,
    val isTime3Checked: Boolean = false,
    val isTime1Checked: Boolean = false,
    val isTime2Checked: Boolean = false
)
