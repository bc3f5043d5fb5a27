/*
 * Gson request body for listing favorite shows, with snake_case JSON keys on three fields.
 */
package com.beltevik.model

import com.google.gson.annotations.SerializedName

data class FavoriteShowListRequestInfo(
        @SerializedName("show_type")
        var showType: String,
        @SerializedName("time_zone")
        var timeZone: String,
        var latitude: Double? = 0.0,
        var longitude: Double? = 0.0,
) {
    /**
     * A body property, so equals, copy and toString ignore it.
     */
    @SerializedName("page_number")
    var pageNumber:Int = 0
}
