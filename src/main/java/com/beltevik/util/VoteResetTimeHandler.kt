/*
 * Runs three separate one-shot countdowns (host vote reset, guest vote reset and live-show status)
 * and reports each expiry through ResetVoteCallback. Each start method first cancels its own
 * timer, so restarting replaces a pending countdown instead of running two. The tick handlers do
 * nothing, and only onFinish matters. stopAllResetCountDown cancels just the two vote timers and
 * leaves the live-status timer to stopShowLiveStatusCountDown.
 */
package com.beltevik.util

import android.os.CountDownTimer

class VoteResetTimeHandler {

    /**
     * Each field holds the running timer, or null after it is cancelled.
     */
    private var resetVoteHost: CountDownTimer? = null
    private var resetVoteGuest: CountDownTimer? = null
    private var showLiveStatusCountDown: CountDownTimer? = null


    fun startHostCountDownTimer(voteResetCallback: ResetVoteCallback?) {
        stopHostCountDownTimer()
        // Duration and tick interval come from Constants, and the callback fires once after
        // RESET_TIME_HOST milliseconds.
        val progressTime: Long = Constants.RESET_TIME_HOST
        val onTickInterval: Long = Constants.ONE_TICK_INTERVAL_RESET
        resetVoteHost = object : CountDownTimer(progressTime, onTickInterval) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                // With a null callback the timer expires silently.
                voteResetCallback?.onResetHostVote()
            }
        }.start()
    }

    fun startGuestCountDownTimer(voteResetCallback: ResetVoteCallback?) {
        stopGuestCountDownTimer()
        val progressTime: Long = Constants.RESET_TIME_GUEST
        val onTickInterval: Long = Constants.ONE_TICK_INTERVAL_RESET
        resetVoteGuest = object : CountDownTimer(progressTime, onTickInterval) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                voteResetCallback?.onResetGuestVote()
            }
        }.start()
    }

    /**
     * time is the delay in milliseconds; for example, 5000 calls onShowLiveStatusChange once,
     * about five seconds later.
     */
    fun checkShowLiveCountDown(time: Long, checkLiveShowCallback: ResetVoteCallback?) {
        stopShowLiveStatusCountDownTimer()
        val onTickInterval: Long = 1000
        showLiveStatusCountDown = object : CountDownTimer(time, onTickInterval) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                checkLiveShowCallback?.onShowLiveStatusChange()
            }
        }.start()
    }

    /**
     * Cancelling stops onFinish from firing, and nulling the field lets a later start create a
     * fresh timer.
     */
    private fun stopHostCountDownTimer() {
        if (resetVoteHost != null) {
            resetVoteHost?.cancel()
            resetVoteHost = null
        }
    }

    private fun stopGuestCountDownTimer() {
        if (resetVoteGuest != null) {
            resetVoteGuest?.cancel()
            resetVoteGuest = null
        }
    }

    private fun stopShowLiveStatusCountDownTimer() {
        if (showLiveStatusCountDown != null) {
            showLiveStatusCountDown?.cancel()
            showLiveStatusCountDown = null
        }
    }

    fun stopAllResetCountDown() {
        stopHostCountDownTimer()
        stopGuestCountDownTimer()
    }

    fun stopShowLiveStatusCountDown() {
        stopShowLiveStatusCountDownTimer()
    }

    interface ResetVoteCallback {
        fun onResetHostVote()
        fun onResetGuestVote()
        fun onShowLiveStatusChange()
    }

}
