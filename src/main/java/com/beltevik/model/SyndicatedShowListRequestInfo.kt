/*
 * Carries the criteria, paging and location for a syndicated show list request, with Gson using
 * the snake_case keys from SerializedName.
 */
package com.beltevik.model

import com.google.gson.annotations.SerializedName

data class SyndicatedShowListRequestInfo(
    @SerializedName("syndicated_shows_criteria") val syndicatedShowCriteria : String,
    @SerializedName("top_most") val topMost : Int,
    val start: String,
    val end: String,
    @SerializedName("time_zone") var timeZone : String
) {
    /**
     * These body properties stay out of equals, hashCode, copy and toString, so set them after
     * construction.
     */
    @SerializedName("page_number") var pageNumber = 0
    var latitude = ""
    var longitude = ""
}
