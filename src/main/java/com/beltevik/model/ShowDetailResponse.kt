/*
 * Holds one show's details as Gson maps them to and from JSON. Each @SerializedName ties a
 * snake_case key to a property. Properties without it, such as adMessage, showPodCastLink and
 * expireTimeInSconds, match keys by their own names.
 */
package com.beltevik.model

import com.google.gson.annotations.SerializedName

/**
 * Only isFavorite (an Int, not a Boolean), isShowLive, expireTimeInSconds and showPhone are var,
 * so only these can change after the object is built. stations, latitude and longitude take any
 * JSON number or null.
 */
data class ShowDetailResponse(
    @SerializedName("show_id")
    val showId: Int = 0,
    @SerializedName("show_title")
    val showTitle: String = "",
    @SerializedName("stations_id")
    val stationId: Int =0,
    val stations: Number?,

    @SerializedName("show_email")
    val showEmail: String ="",
    @SerializedName("created_at")
    val createdAt: String = "",
    val latitude: Number?,
    val longitude: Number?,
    @SerializedName("start_time")
    val startTime: String,
    @SerializedName("end_time")
    val endTime: String,
    @SerializedName("timezone_name")
    val timeZone:String,
    @SerializedName("is_favorite")
    var isFavorite:Int,

    val adMessage: String,
    @SerializedName("is_show_live")
    var isShowLive:Boolean,

    @SerializedName("syndicated_show_id")
    val syndicatedShowId: Int =0,

    val showPodCastLink: String = "",

    var expireTimeInSconds : Long =0,
    @SerializedName("show_phone")
    var showPhone : String? = "",
    @SerializedName("listen_live_link")
    val listenLiveShowLink : String = "",

    @SerializedName("current_discussions")
    val currentDiscussions : String = ""
)
