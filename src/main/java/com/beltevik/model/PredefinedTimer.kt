/*
 * Holds three time values as strings, each empty by default.
 */
package com.beltevik.model

data class PredefinedTimer(
    val time1: String = "",
    val time2: String = "",
    val time3: String = ""
)
