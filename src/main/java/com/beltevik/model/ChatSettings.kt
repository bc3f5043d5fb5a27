/*
 * Holds chat view options, defaulting to twenty chatters with star and top chatters selected.
 */
package com.beltevik.model

data class ChatSettings(
    var chatterViewCount: Int = 20,
    var isStarChatterSelected: Boolean = true,
    var isTopChatterSelected: Boolean = true,
    var isHiddenChatterSelected: Boolean = false
)
