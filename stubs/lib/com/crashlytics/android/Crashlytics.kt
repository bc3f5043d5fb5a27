// Stand-in for an unserved crash-reporting library, written for this app from its callers: its log
// calls write to android.util.Log and nothing is sent anywhere.
package com.crashlytics.android

import android.util.Log
import com.crashlytics.android.core.CrashlyticsCore
import io.fabric.sdk.android.Kit

/**
 * The crash-report kit. Once started by Fabric.with, its log calls write to the log unless its core
 * is disabled; before that they do nothing.
 */
class Crashlytics private constructor(private val core: CrashlyticsCore) : Kit {

    /**
     * Builds a [Crashlytics] kit around a [CrashlyticsCore].
     */
    class Builder {
        private var core = CrashlyticsCore.Builder().build()

        /**
         * Sets the core the kit uses.
         */
        fun core(core: CrashlyticsCore): Builder {
            this.core = core
            return this
        }

        /**
         * Returns the kit.
         */
        fun build(): Crashlytics = Crashlytics(core)
    }

    companion object {
        private const val TAG = "Crashlytics"

        /** The kit started by Fabric.with, if any. */
        @Volatile
        internal var started: Crashlytics? = null

        private fun isLogging(): Boolean = started?.core?.disabled == false

        /**
         * Writes [message] under [tag] with the given priority.
         */
        fun log(priority: Int, tag: String, message: String) {
            if (isLogging()) Log.println(priority, tag, message)
        }

        /**
         * Writes [throwable] and its stack trace.
         */
        fun logException(throwable: Throwable) {
            if (isLogging()) Log.e(TAG, "Logged exception", throwable)
        }
    }
}
