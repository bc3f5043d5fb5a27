package com.beltevik.handler

import android.support.v4.app.Fragment

/**
 * This interface allow to get bottom sheet active fragment object.
 *
 */
interface GetBottomActiveFragmentListener {
    /**
     * Get current active fragment.
     */
    fun getBottomActiveFragment(): Fragment?
}
