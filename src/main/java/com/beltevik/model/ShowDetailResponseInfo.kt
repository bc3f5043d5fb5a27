/*
 * Groups a show's rating, its details, a list of LastEmojiResponse entries under last_emoji_time,
 * and an optional advertisement with two mutable poll flags.
 */
package com.beltevik.model

import com.google.gson.annotations.SerializedName

data class ShowDetailResponseInfo(
    @SerializedName("show_rating")
    val showRating: ShowRatingResponseInfo,
    @SerializedName("show_details")
    val showDetails: ShowDetailResponse,
    @SerializedName("last_emoji_time")
    val latEmojiTime: ArrayList<LastEmojiResponse> ,
    val advertisement: AdvertisementResponse?,
    var isPollOpen: Boolean = false ,
    var isShowPollOpen: Boolean= true


)
