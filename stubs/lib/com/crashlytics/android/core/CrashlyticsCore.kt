// Stand-in for an unserved crash-reporting library, written for this app from its callers: only the
// switch that turns the kit's logging off.
package com.crashlytics.android.core

/**
 * Settings of the crash-report kit: [disabled] turns its logging off.
 */
class CrashlyticsCore private constructor(val disabled: Boolean) {

    /**
     * Builds a [CrashlyticsCore]; it is enabled unless [disabled] says otherwise.
     */
    class Builder {
        private var disabled = false

        /**
         * Sets whether the kit is turned off.
         */
        fun disabled(disabled: Boolean): Builder {
            this.disabled = disabled
            return this
        }

        /**
         * Returns the settings.
         */
        fun build(): CrashlyticsCore = CrashlyticsCore(disabled)
    }
}
