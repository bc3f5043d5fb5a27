package com.beltevik.handler

/**
 * This interface provide call back if location object is found.
 *
 */

interface OnLocationHandler {

    /**
     * Call back when location is found based on Latitude and Longitude.
     *
     * @param latitude latitude value
     * @param longitude longitude value
     */
    fun onLocationSuccess(latitude: Double, longitude: Double)

    /**
     * Call back is fail to get location
     *
     * @param errorCode error code of the failure.
     */
    fun onLocationFailed(errorCode: Int)
}
