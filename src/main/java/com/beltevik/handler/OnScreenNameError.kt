package com.beltevik.handler

/**
 * This interface provide callback on screen name error.
 *
 */
interface OnScreenNameError {

    /**
     * This callback is specified during join chat room.
     * If error occur with screen name then this callback is invoked.
     */
    fun onScreenNameErrorWhenJoinChatRoom()
}
