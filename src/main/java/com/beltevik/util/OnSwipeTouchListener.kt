/*
 * Turns touch events on a view into horizontal swipe callbacks. onTouch passes each event to a
 * GestureDetector. Its listener claims onDown so that the later fling is reported. onFling then
 * compares horizontal and vertical travel against two thresholds and calls onSwipeRight or
 * onSwipeLeft, which forward to the constructor's context.
 */
package com.beltevik.util

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.beltevik.handler.OnSwipeCallback
import com.beltevik.view.FlashbackActivity
import kotlin.math.abs

class OnSwipeTouchListener(ctx: Context) : View.OnTouchListener {

    private val gestureDetector: GestureDetector
    /**
     * The constructor context must be a FlashbackActivity, otherwise this cast throws
     * ClassCastException when the listener is created.
     */
    private var onSwipeCallback: OnSwipeCallback? = ctx as FlashbackActivity

    init {
        gestureDetector = GestureDetector(ctx, GestureListener())
    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

        /**
         * Returning true tells GestureDetector to keep tracking the gesture; returning false here
         * would mean onFling is never delivered.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float): Boolean {
            if (e1 == null && e2 == null) {
                return false
            }
            var result = false
            try {
                // A missing start or end event throws here and is treated as no swipe
                val diffY: Float = if (e2 != null) e2.y - e1!!.y else 0f

                // diffX is end minus start, so it is positive when the finger moved right.
                val diffX: Float = if (e1 != null) e2!!.x - e1.x else 0f

                // Horizontal travel must exceed vertical travel, and both distance and speed must
                // strictly exceed 100. For example, diffX 150, diffY 40 and velocityX 500 is a
                // right swipe, while diffX -80 fails the distance check and returns false.
                if (abs(diffX) > abs(diffY)) {
                    if (abs(diffX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            onSwipeRight()
                        } else {
                            onSwipeLeft()
                        }
                        result = true
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }

            return result
        }
    }

    /**
     * The view consumes the event whenever the detector does; a null event is not consumed.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent?): Boolean {
        return if (event != null) gestureDetector.onTouchEvent(event) else false
    }

    // Swipe properties, you can change it to make the swipe
    // longer or shorter and speed

    companion object {
        /**
         * Distance is in pixels and velocity in pixels per second, as GestureDetector reports
         * them.
         */
        private const val SWIPE_THRESHOLD = 100
        private const val SWIPE_VELOCITY_THRESHOLD = 100
    }

    fun onSwipeRight() {
        onSwipeCallback?.onSwipeRight()
    }

    fun onSwipeLeft() {
        onSwipeCallback?.onSwipeLeft()
    }
}
