/*
 * Holds month, year and lifetime items plus chat points and rank.
 */
package com.beltevik.model

data class UserPointWithRankResponseInfo(
    val month: MonthResponseItem,
    val year: YearResponseItem,
    val lifetime: LifetimeResponseItem,
    val chatPoints: Int = 0,
    val chatRank: Int = 0
)
