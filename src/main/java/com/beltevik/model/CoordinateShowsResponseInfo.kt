/*
 * Carries nullable city and state lists plus city and state codes, which Gson reads from
 * snake_case JSON keys.
 */
package com.beltevik.model

import com.google.gson.annotations.SerializedName

data class CoordinateShowsResponseInfo(

    val cities: List<CityResponseInfo>?,
    @SerializedName("city_code")
    val cityCode: String = "0",
    @SerializedName("state_code")
    val stateCode: String = "0",
    val states: List<StateListResponseInfo>?
)
