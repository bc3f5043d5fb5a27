package com.beltevik.handler

/**
 * This interface provide call back to check swipe left and right direction.
 *
 */
interface OnSwipeCallback {

    /**
     * Called when swipe left.
     */
    fun onSwipeLeft()

    /**
     * Called when swipe right.
     */
    fun onSwipeRight()

}
