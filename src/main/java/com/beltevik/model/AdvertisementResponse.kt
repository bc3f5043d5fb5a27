/*
 * Advertisement entry parsed from JSON, with snake_case keys mapped by SerializedName.
 */
package com.beltevik.model

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin adds a no-arg constructor and keys missing from the JSON
 * keep these values.
 */
data class AdvertisementResponse (
    val image: String = "",
    @SerializedName("show_id")
    val showId: Int = 0,
    @SerializedName("ads_id")
    val adsId: Int = 0,
    val link: String = "",
    val description: String = "",
    @SerializedName("created_at")
    val createdAt: String = "",
    val company: String = "",
    val title: String = ""
)
