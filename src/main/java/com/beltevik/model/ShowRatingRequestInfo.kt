/*
 * Holds a show rating request, with Gson mapping most fields to snake_case JSON keys.
 */
package com.beltevik.model

import com.google.gson.annotations.SerializedName

data class ShowRatingRequestInfo (
    @SerializedName("user_type") val userType: String? ="",
    @SerializedName("show_id") val showId: Int = 0,
    @SerializedName("station_id") val stationId: Int =0,
    @SerializedName("is_rating")  val isRating: Int? = 0,
    val syndicated: Boolean =false,
    @SerializedName("syndicated_show_id") val syndicatedShowId: Int =0

) {

    /**
     * emojiTag and timeZone sit in the class body, so equals, hashCode and copy ignore them.
     */
    var emojiTag: Int =0

    var timeZone = ""

}
