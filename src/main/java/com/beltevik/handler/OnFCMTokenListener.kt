package com.beltevik.handler

/**
 * This interface provide FCM token call back.
 *
 */
interface OnFCMTokenListener {

    /**
     * get FCM token from call back.
     *
     * @param fcmToken FCM generated token for particular user.
     */
    fun onFCMTokenListener(fcmToken : String)
}
