/*
 * Carries a station id, a token and a URL together; only station_id gets a different JSON key.
 */
package com.beltevik.model

import com.google.gson.annotations.SerializedName

data class AdvertisementResponseInfo(
    @SerializedName("station_id")
    val stationId: Int,
    val token: String,
    val url: String
)
