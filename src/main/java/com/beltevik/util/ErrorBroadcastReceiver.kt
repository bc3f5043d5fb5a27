/*
 * Forwards an error broadcast to ErrorActivity only while an app-wide one-shot flag is set,
 * copying over the error message and the error code.
 */
package com.beltevik.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.beltevik.view.ErrorActivity
import java.io.Serializable

class ErrorBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (AppController.getApplicationContext().getIsErrorBroadcastOnce()) {
            AppController.getApplicationContext().setIsErrorBroadcastOnce(false)

            val errorBroadCastIntent = Intent(context, ErrorActivity::class.java)
            errorBroadCastIntent.putExtra("errorMessage", intent?.getStringExtra("errorMessage"))
            // The missing-code default is 0, and a null intent leaves both extras null; the cast
            // to Serializable? selects the Serializable overload of putExtra because the value is
            // nullable.
            errorBroadCastIntent.putExtra("errorCode", intent?.getIntExtra("errorCode", 0) as Serializable?)
            // This flag is required because the activity is started from a receiver's context
            // rather than from an activity.
            errorBroadCastIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            context?.startActivity(errorBroadCastIntent)
        }
    }
}
