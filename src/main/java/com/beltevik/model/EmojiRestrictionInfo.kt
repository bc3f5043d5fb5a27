/*
 * Pairs an integer color value with a mutable visibility flag that starts out visible.
 */
package com.beltevik.model

data class EmojiRestrictionInfo(
    var colorValue: Int,
    var isVisible: Boolean = true
)
