/*
 * Request body whose one field Gson writes as point_event.
 */
package com.beltevik.model

import com.google.gson.annotations.SerializedName

data class AddPointToUserRequestInfo(
    @SerializedName("point_event")
    val pointEvent:String
)
