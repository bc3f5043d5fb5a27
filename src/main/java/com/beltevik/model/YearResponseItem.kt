/*
 * Pairs a rank with a point total, each defaulting to zero if omitted.
 */
package com.beltevik.model

data class YearResponseItem (
        val rank: Int = 0,
        val points: Int = 0
)
