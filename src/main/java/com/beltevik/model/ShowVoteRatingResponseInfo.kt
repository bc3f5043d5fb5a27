/*
 * Holds host and guest vote ratings for a show, with host_rating and guest_rating mapped from JSON
 * by Gson.
 */
package com.beltevik.model

import com.google.gson.annotations.SerializedName

data class ShowVoteRatingResponseInfo (
    @SerializedName("host_rating")
    val hostRating: Number,
    @SerializedName("guest_rating")
    val guestRating: Number,
    var guestDownRating:Number=0,
    var hostDownRating:Number=0,
    var hostUpContRating:Int=0,
    var hostDownCountRating:Int=0

)
