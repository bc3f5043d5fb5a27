/*
 * Describes a poll question with its answer options in poll, which may be null, plus whether the
 * poll is open and the show it belongs to, all read by Gson.
 */
package com.beltevik.model

import com.google.gson.annotations.SerializedName

data class PollQuestionResponse(
    val poll: List<PollAnswerItem>?,
    @SerializedName("poll_id")
    val pollId: Int=0,
    val question: String = "",
    @SerializedName("show_id")
    val showId: Int?=0,
    @SerializedName("user_id")
    val userId: Int?,
    @SerializedName("is_poll_open")
    val isPollOpen: Boolean,
    @SerializedName("show_email")
    val showEmail: String?="",
    @SerializedName("show_title")
    val showTitle: String?="",
    val frequency: Number ?=0
)
