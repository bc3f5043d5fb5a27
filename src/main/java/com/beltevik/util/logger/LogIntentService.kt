package com.beltevik.util.logger

import android.app.IntentService
import android.content.Intent
import java.io.IOException

/**
 * Started by LogTimer while the server has log tracing on: moves what the app has logged since the
 * last run from the logcat buffer into the log file (Logger.writeToLogFile).
 */
class LogIntentService : IntentService(LogIntentService::class.java.simpleName) {

    /**
     * Runs on the service's worker thread. An app reads only its own lines from logcat.
     */
    override fun onHandleIntent(intent: Intent?) {
        try {
            val logText = Runtime.getRuntime().exec(arrayOf("logcat", "-d")).inputStream
                .bufferedReader().use { it.readText() }
            if (logText.isNotEmpty()) {
                Logger.writeToLogFile(LogIntentService::class.java.simpleName, "onHandleIntent", logText)
            }
            // Cleared so the next run copies only newer lines.
            Runtime.getRuntime().exec(arrayOf("logcat", "-c")).waitFor()
        } catch (e: IOException) {
            Logger.loggerE(LogIntentService::class.java.simpleName, e.toString())
        }
    }
}
