/*
 * Dismisses notifications when it receives a broadcast carrying a notification id, and removes
 * them from the reminder list kept by CommonUtil. The summary group id cancels every notification
 * of the app and passes true to the list removal. Any other id cancels only that one notification.
 */
package com.beltevik.util

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.beltevik.util.logger.Logger

class BroadcastNotificationDelete : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {

        // Null when the intent is null, and 0 when the extra is missing.
        val notificationId = intent?.getIntExtra("notificationId", 0)

        // A null context makes this cast throw.
        val notificationManager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (notificationId == Constants.SUMMARY_NOTIFICATION_GROUP_ID){
            notificationManager.cancelAll()
            CommonUtil.removeNotificationReminderFromList(notificationId, true)
        }else{
            // A null id falls back to 0 both here and in the list removal.
            notificationManager.cancel(notificationId?:0)
            CommonUtil.removeNotificationReminderFromList(notificationId?:0)
        }
        Logger.loggerD("DelNotificationComing"," yes " + notificationId)
    }

}
