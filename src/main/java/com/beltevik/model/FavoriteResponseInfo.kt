/*
 * Links a show ID with a station ID read from the JSON keys show_id and station_id.
 */
package com.beltevik.model

import com.google.gson.annotations.SerializedName

data class FavoriteResponseInfo(

    @SerializedName("show_id")
    var showId: Int,

    @SerializedName("station_id")
    val stationId: Int

)
