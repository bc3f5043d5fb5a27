package com.beltevik.util.logger

import android.content.Context
import android.content.Intent
import java.util.Timer
import java.util.TimerTask

class LogTimer {


    companion object {

        private var logTimer = Timer()

        /***
         * take context, 1st param is delay time in millis and 2nd param is period in millis
         * call this method where you want to start timer
         * @param context: context of app
         * @param delay : time in millis
         * @param period : execution period in millis
         */
        fun startTimer(context: Context, delay: Long, period: Long) {
            // a start replaces the schedule that is running
            stopLogTimer()
            logTimer.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    Logger.logD(
                        LogTimer::class.simpleName!!,
                        object {}.javaClass.enclosingMethod!!.name,
                        "LogTimer scheduled where delay time is: $delay and period is: $period"
                    )

                    // call Background Service
                    context.startService(Intent(context, LogIntentService::class.java))
                }
            }, delay, period)
        }

        /***
         * call this method where you want to cancel/stop the timer
         */
        fun stopLogTimer() {
            Logger.logD(
                LogTimer::class.simpleName!!,
                object {}.javaClass.enclosingMethod!!.name,
                "stopping LogTimer"
            )
            logTimer.cancel()
            // a cancelled Timer cannot be scheduled again, so keep a fresh one for the next start
            logTimer = Timer()
            Logger.logD(
                LogTimer::class.simpleName!!,
                object {}.javaClass.enclosingMethod!!.name,
                "LogTimer stopped"
            )
        }
    }
}
