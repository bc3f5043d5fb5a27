/*
 * Schedules one-shot delayed callbacks on a single Handler: after five seconds, after one minute,
 * or after the emoji-limit interval. Each calls the matching method of TimeIntervalCallback. None
 * of them repeats itself, and removeRunCallback cancels all pending ones at once.
 */
package com.beltevik.util

import android.os.Handler

class TimeIntervalHandler {
    /**
     * The no-argument Handler binds to the Looper of the thread that creates this object, so the
     * callbacks run on that thread.
     */
    val handler: Handler = Handler()

    fun setUpScreenRefreshHandler(timeIntervalCallback: TimeIntervalCallback) {
        handler.postDelayed({
            timeIntervalCallback.onFiveSecondTimeUpCallback()
        }, 5000L)
    }

    fun removeRunCallback() {
        // A null token removes every pending callback and message on this handler, including
        // anything posted through the public handler field.
        handler.removeCallbacksAndMessages(null)
    }

    fun setUpScreenActiveHandler(timeIntervalCallbackOneMinute: TimeIntervalCallback) {
        handler.postDelayed({
            timeIntervalCallbackOneMinute.onOneMinuteTimeUpCallback()
        }, 60000L)
    }

    fun setUpEmojiLimitHandler(timeIntervalCallbackTwoSeconds: TimeIntervalCallback) {
        handler.postDelayed({
            timeIntervalCallbackTwoSeconds.onTwoSecondTimeUpCallback()
        }, Constants.TWO_SECOND_TIME_INTERVAL_FOR_EMOJI_LIMIT)
    }

    interface TimeIntervalCallback {
        fun onFiveSecondTimeUpCallback()
        fun onOneMinuteTimeUpCallback()
        fun onTwoSecondTimeUpCallback()
    }
}
