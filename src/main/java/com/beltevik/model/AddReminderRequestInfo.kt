/*
 * Mutable reminder choices for a favorite show; every field has a default, so an empty instance
 * can be filled in later.
 */
package com.beltevik.model

data class AddReminderRequestInfo
    (
    var timeEntered:Int=0,
    var isOnShowStarts:Boolean=false,
    var favoriteShowId:Int=0,
    var isTimeEnteredChecked:Boolean=false,
    var isTime3Checked:Boolean=false,
    var isTime1Checked:Boolean=false,
    var isTime2Checked:Boolean=false
)
