/*
 * Holds a user's rank, id and username, plus nullable lists of stars, ratings, hidden users, menu
 * options, messages, rankings and hidden keywords.
 */
package com.beltevik.model

import com.google.gson.annotations.SerializedName

/**
 * allCurrentChatUsersRanking is the only parameter without a default, so every constructor call
 * must pass it, even as null.
 */
data class UserData(
    val rank: Int = 0,
    val userId: Long = 0L,
    @SerializedName("username") val userName: String = "",
    var myStars: MutableList<Long> ?= null,
    var starredBy: MutableList<Long> ?= null,
    var ratings: MutableList<ChatRating> ?= null,
    var hiddenUsers: MutableList<Long> ?= null,
    var menuOptions: List<MenuOption> ?= null,
    var messages: List<MessagesResponse>? = null,
    var allUsersRanking: List<UserRank> ?= null,
    var allCurrentChatUsersRanking: List<UserRank>?,
    var hideKeywordsInChatroom: List<HideKeywordsInChatroom> ?= null
)
