/*
 * Wraps one string that Gson maps from the JSON key lastDateEmoji.
 */
package com.beltevik.model

import com.google.gson.annotations.SerializedName

data class LastEmojiResponse(
    @SerializedName("lastDateEmoji")
    val lastDateEmoji: String = ""
)
