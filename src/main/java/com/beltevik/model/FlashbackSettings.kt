/*
 * Flashback chatter options defaulting to a count of 20, hidden chatter off and other kinds on.
 */
package com.beltevik.model

data class FlashbackSettings(
    var flashbackChatterCount: Int = 20,
    var isFlashbackStarChatterSelected: Boolean = true,
    var isFlashbackTopChatterSelected: Boolean = true,
    var isFlashbackHiddenChatterSelected: Boolean = false,
    var isFlashbackAllChatterSelected: Boolean = true
)
