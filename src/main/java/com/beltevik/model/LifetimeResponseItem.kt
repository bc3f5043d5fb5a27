/*
 * Holds a rank and a points value; both default to zero.
 */
package com.beltevik.model

data class LifetimeResponseItem(
    val rank: Int = 0,
    val points: Int = 0,
)
