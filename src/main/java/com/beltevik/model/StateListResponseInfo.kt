/*
 * Pairs a state code with its name, read from the state_code and state_name JSON keys.
 */
package com.beltevik.model

import com.google.gson.annotations.SerializedName

data class StateListResponseInfo (

    @SerializedName("state_code")
    var stateCode: String,
    @SerializedName("state_name")
    var stateName: String


)
