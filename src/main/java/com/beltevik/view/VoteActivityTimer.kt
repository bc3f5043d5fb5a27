/*
 * CountDownTimer that advances a circular progress bar on each tick and, on finish, hides the bar
 * and re-enables the vote icon at full opacity.
 */
package com.beltevik.view

import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import com.budiyev.android.circularprogressbar.CircularProgressBar

class VoteActivityTimer internal constructor(private val progressBar: CircularProgressBar, private val voteImageIcon: ImageView, private val progressTime: Long, private val onTickInterval: Long, millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

    var progressInt: Int = 0

    override fun onTick(millisUntilFinished: Long) {
        progressInt++
        val percentageDone = progressInt * 100 / 40.0f
        progressBar.setProgress(percentageDone)
    }

    override fun onFinish() {
        // Reset so the next run starts from zero.
        progressInt = 0
        progressBar.setProgress(1f)
        progressBar.visibility = View.GONE
        voteImageIcon.isEnabled = true
        voteImageIcon.alpha = (1.0f)

    }


}
