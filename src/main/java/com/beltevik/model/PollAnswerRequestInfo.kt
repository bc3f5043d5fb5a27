package com.beltevik.model

import com.google.gson.annotations.SerializedName

//info for posting answer requirement
data class PollAnswerRequestInfo(
    //params to post answer for poll
    @SerializedName("poll_id")
    var pollId: Int=0,
    @SerializedName("show_id")
    var showId: Int=0,
    @SerializedName("answer_id")
    var answerId: Int=0,

    @SerializedName("station_id")
    var stationId: Int?=0,
    var country : String ="",
    var state : String ="",
    var city : String ="",
    @SerializedName("pincode")
    var pinCode : String ="",
    var address : String ="",
    var latitude : Double=0.0,
    var longitude : Double=0.0
)
