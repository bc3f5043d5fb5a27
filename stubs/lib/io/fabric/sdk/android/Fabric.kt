// Stand-in for an unserved crash-reporting library, written for this app from its callers: starting
// the kits is written to the log and nothing is sent anywhere.
package io.fabric.sdk.android

import android.content.Context
import android.util.Log
import com.crashlytics.android.Crashlytics

/**
 * A reporting service the app starts through [Fabric.with].
 */
interface Kit

/**
 * Starts reporting kits for the app.
 */
object Fabric {

    /**
     * Starts [kits] for the app [context] (nullable, as the app passes its instance field): a
     * [Crashlytics] kit becomes the one its static log calls write through.
     */
    fun with(context: Context?, vararg kits: Kit) {
        for (kit in kits) {
            if (kit is Crashlytics) Crashlytics.started = kit
            Log.i("Fabric", "Started ${kit.javaClass.simpleName} for ${context?.packageName}")
        }
    }
}
