/*
 * Carries a show's id, station, syndication and location fields, with Gson serialized names
 * mapping most of them to snake_case JSON keys.
 */
package com.beltevik.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ShowDetailsRequestInfo(
    @SerializedName("show_id") val showId: Int? = 0,
    @SerializedName("station_id") val stationId: Int? = 0,
    var isOneMinuteActive: Boolean? = false,
    val syndicated: Boolean? = false,
    @SerializedName("syndicated_show_id") val syndicatedShowId: Int? = 0,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    @Expose(serialize = false)
    @SerializedName("show_code")
    var showCode: Long = 0
) {
    /**
     * Declared outside the constructor, so timeZone is left out of equals, hashCode, copy and
     * toString.
     */
    @SerializedName("time_zone")
    var timeZone = ""
}
