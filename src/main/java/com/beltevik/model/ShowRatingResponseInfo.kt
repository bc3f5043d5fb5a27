/*
 * Holds a show's rating response as Gson decodes it from JSON, with @SerializedName mapping each
 * snake_case key onto a camelCase property.
 */
package com.beltevik.model

import com.google.gson.annotations.SerializedName

data class ShowRatingResponseInfo (
        @SerializedName("guest_rating") val guestRating: Double = 0.0,
        @SerializedName("host_down") val hostDown: Int = 0,
        @SerializedName("guest_up") val guestUp: Int = 0,
        @SerializedName("show_id") val showId: Int = 0,
        @SerializedName("station_id") val stationId: Int = 0,
        @SerializedName("host_rating") val hostRating: Double = 0.0,
        @SerializedName("guest_down") val guestDown: Int = 0,
        @SerializedName("host_up") val hostUp: Int = 0,
        val emojiRating: List<EmojiVoteResponseInfo>,
        @SerializedName("host_rating_down") val hostRatingDown: Double = 0.0,
        @SerializedName("guest_rating_down") val guestRatingDown: Double = 0.0,
        @SerializedName("user_type") val voteType: String = "",
        @SerializedName("host_up_count") val hostUpCount: Int = 0,
        @SerializedName("host_down_count") val hostDownCount: Int = 0

)
