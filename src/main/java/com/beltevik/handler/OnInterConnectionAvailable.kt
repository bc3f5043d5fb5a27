package com.beltevik.handler

/**
 * This interface is used for check internet connection is avialbe or not.
 *
 */
interface OnInterConnectionAvailable {

    /**
     * Internet connection available status.
     *
     * @param isInternetAvailable boolean true means available otherwise false.
     */
    fun onInternetConnectionAvailable(isInternetAvailable : Boolean)
}
