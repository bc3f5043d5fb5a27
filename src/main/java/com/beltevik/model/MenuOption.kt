/*
 * Pairs a menu option name with its integer id.
 */
package com.beltevik.model

data class MenuOption(
    val menuOptionName: String,
    val menuOptionId: Int
)
