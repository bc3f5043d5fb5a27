/*
 * Bundles user data, messages, menu options, rankings, view settings and hidden keywords, each
 * nullable with a null default; only messages is mutable.
 */
package com.beltevik.model

data class ChatUserResponse(
    var userData: UserData? = null,
    var messages: MutableList<MessagesResponse>? = null,
    var menuOption: List<MenuOption>? = null,
    var allUsersRanking: List<UserRank>? = null,
    var allCurrentChatUsersRanking: List<UserRank>? = null,
    var userViewSettings: ViewOptionRequestInfo? = null,
    var hideKeywordsInChatroom: List<HideKeywordsInChatroom>? = null
)
