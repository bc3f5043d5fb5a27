/*
 * Holds one show record read from JSON with Gson, where each @SerializedName maps a snake_case key
 * to a camelCase property and unannotated properties use their own names as keys. Most fields are
 * read-only and nullable; isFavorite, isShowLive, whereIsShowViewModel, viewType and viewTypeValue
 * are var so callers can change them after parsing. The secondary constructor builds items that
 * carry only a view type and its label.
 */
package com.beltevik.model

import com.google.gson.annotations.SerializedName

/**
 * When Kotlin code calls the primary constructor without them, viewType and viewTypeValue default
 * to 0 and "favorites", and the link and discussion strings default to "".
 */
data class ShowResponseInfo(
    @SerializedName("show_id")
    val showId: Number?,
    @SerializedName("state_code")
    val stateCode: Number?,
    @SerializedName("city_code")
    val cityCode: Number?,
    @SerializedName("state_name")
    val stateName: String?,
    @SerializedName("city_name")
    val cityName: String?,
    val LSt: Number?,
    val LC: Number?,
    val band: String?,
    @SerializedName("start_time")
    val startTime: String?,
    @SerializedName("end_time")
    val endTime: String?,
    val duration: String?,
    val su: Int,
    val mo: Int,
    val tu: Int,
    val we: Int,
    val th: Int,
    val fr: Int,
    val sa: Int,
    @SerializedName("show_title")
    val showTitle: String?,
    @SerializedName("program_code")
    val programCode: String?,
    val syndicated: Number?,
    @SerializedName("syndicated_code")
    val syndicatedCode: Number?,
    @SerializedName("tape_delayed")
    val tapeDelayed: Number?,
    @SerializedName("show_type")
    val showType: String?,
    @SerializedName("show_code")
    val showCode: Number?,
    val latitude: Number?,
    val longitude: Number?,
    @SerializedName("timezone_name")
    val timezoneName: String?,
    val email: String?,
    @SerializedName("show_link")
    val showLink: String?,
    val station: Number?,
    @SerializedName("is_favorite")
    var isFavorite: Int,
    @SerializedName("is_show_live")
    var isShowLive: Boolean,
    @SerializedName("station_id")
    val stationId: Int,
    var whereIsShowViewModel: String = "",
    val phone: String?,
    @SerializedName("syndicate_show_id")
    val syndicateShowId: Number? = 0,
    @SerializedName("listen_live_link")
    val listenLiveShowLink: String = "",
    @SerializedName("current_discussions")
    val currentDiscussions: String = "",
    var viewType: Int = 0,
    var viewTypeValue: String = "favorites",
    @SerializedName("podcast_address")
    val showPodCastLink: String? = "",
    @SerializedName("favorite_show_id")
    val favoriteShowId: Int? = 0,
    val blastCategories: List<ItemBlastCategoriesResponse>?
) {
    // Fills each data field by position with 0, "", false or null and passes viewType and
    // viewTypeValue through, so the result has showId 0, isFavorite 0, isShowLive false, and null
    // favoriteShowId and blastCategories. The arguments must stay in the primary constructor's
    // order, since adding a field there shifts every later position.
    constructor(viewType: Int, viewTypeValue: String) :
            this(
                0, 0, 0,
                "", "", 0, 0,
                "", "", "",
                "", 0, 0, 0, 0,
                0, 0, 0, "",
                "", 0, 0,
                0, "", 0, 0,
                0, "", "", "",
                0, 0, false, 0, "",
                "", 0,
                "", "", viewType, viewTypeValue, "",null, null
            )
}
