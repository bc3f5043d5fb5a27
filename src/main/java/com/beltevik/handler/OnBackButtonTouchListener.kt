package com.beltevik.handler

/**
 * This interface provide handler when back button is clicked on any fragment.
 *
 */
interface OnBackButtonTouchListener {
    /**
     * Receives no view or fragment, so the handler must keep its own context.
     */
    fun onButtonClick()
}
