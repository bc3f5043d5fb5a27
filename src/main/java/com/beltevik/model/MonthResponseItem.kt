/*
 * Pairs a rank with a point total, both defaulting to zero.
 */
package com.beltevik.model

data class MonthResponseItem(val rank: Int=0,
                             val points: Int=0)
