/*
 * Applies a chosen visibility to a view once its animation ends, so the change happens only after
 * the view finishes animating.
 */
package com.beltevik.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class VisibilityAnimatorListener(private val view: View, private val visibility: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        view.visibility = visibility
    }
}
