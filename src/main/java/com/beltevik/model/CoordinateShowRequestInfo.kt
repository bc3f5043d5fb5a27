/*
 * Holds coordinates and a city name for a request serialized by Gson.
 */
package com.beltevik.model

import com.google.gson.annotations.SerializedName

/**
 * Leaving out cityName makes it an empty string.
 */
data class CoordinateShowRequestInfo(val latitude: Double,
                                     val longitude: Double,
                                     @SerializedName("city_name") val cityName: String = "")
