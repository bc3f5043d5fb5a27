/*
 * One poll answer option, read by Gson from snake_case JSON keys; only the percentage text and the
 * answered flag are mutable.
 */
package com.beltevik.model

import com.google.gson.annotations.SerializedName

data class PollAnswerItem(
    val answer: String = "",
    @SerializedName("answer_id")
    val answerId: Int = 0,
    @SerializedName("answer_percatage")
    var pollPercentage : String = "0%",
    @SerializedName("total_answer")
    val totalAnswer: Int,
    var isAnswered: Boolean
)
