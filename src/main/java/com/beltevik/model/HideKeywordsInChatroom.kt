/*
 * Pairs a keyword string with an integer id; neither has a default.
 */
package com.beltevik.model

data class HideKeywordsInChatroom(
    val keyword: String,
    val id: Int
)
