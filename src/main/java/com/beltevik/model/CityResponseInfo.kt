/*
 * Holds one city parsed by Gson, mapping snake_case JSON keys onto these properties.
 */
package com.beltevik.model

import com.google.gson.annotations.SerializedName

/**
 * Latitude and longitude use their own names as JSON keys and stay strings.
 */
data class CityResponseInfo(@SerializedName("state_code") var stateCode: String,
                            @SerializedName("city_code") var cityCode: String,
                            @SerializedName("city_name") var cityName: String,
                            @SerializedName("timezone_id") var timezoneId: String,
                            var latitude: String,
                            var longitude: String)
