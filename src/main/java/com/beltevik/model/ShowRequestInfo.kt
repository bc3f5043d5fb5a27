/*
 * Carries a show request's location and paging values, which Gson writes under snake_case keys;
 * only stateCode is fixed after construction.
 */
package com.beltevik.model

import com.google.gson.annotations.SerializedName

class ShowRequestInfo(stateCode: String, cityCode: String) {

    @SerializedName("state_code")
    val stateCode: String = stateCode

    @SerializedName("show_type")
    var showType: String? = null

    @SerializedName("city_code")
    var cityCode: String = cityCode

    /**
     * timeZone starts as an empty string, but showType starts null.
     */
    @SerializedName("time_zone")
    var timeZone: String? = ""

    @SerializedName("page_number")
    var pageNumber: Int = 0
}
