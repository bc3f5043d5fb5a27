/*
 * Favorite-toggle request for a show at a station.
 */
package com.beltevik.model

import com.google.gson.annotations.SerializedName

data class AddToFavoriteRequestInfo(

    @SerializedName("show_id")
    var showId: Int,

    @SerializedName("is_favorite")
    var isFavorite: Int,

    @SerializedName("station_id")
    val stationId: Int
)
{
    /**
     * Declared in the class body, so it is left out of equals, hashCode, toString and copy.
     */
    var syndicated: Boolean = false
    @SerializedName("syndicated_show_id")
    var syndicatedShowId: Int = 0
}
