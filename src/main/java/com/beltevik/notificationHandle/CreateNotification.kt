/*
 * Builds and posts the app's local notifications: show blasts that open a show's detail screen,
 * reminders that open the main screen, and a group summary that lists saved reminders.
 * createLocalNotification sets the look and alerts. It then hands off to setIntentOnNotification,
 * which picks the tap target, adds a delete broadcast carrying the notification id and passes the
 * builder to notifyNotificationManager. On Android O and later, that method first registers the
 * channel built by setNotificationChannel. The type string serves as channel id, group key and the
 * switch between blast and reminder handling, while the summary reads the saved reminder list from
 * preferences.
 */
package com.beltevik.notificationHandle

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.support.v4.app.NotificationCompat
import android.support.v4.app.NotificationManagerCompat
import android.support.v4.content.ContextCompat
import android.text.TextUtils

import com.beltevik.R
import com.beltevik.util.BroadcastNotificationDelete
import com.beltevik.util.Constants
import com.beltevik.util.PreferencesUtil
import com.beltevik.view.MainActivity
import com.beltevik.view.ShowBlastDetailActivity

object CreateNotification {

    /**
     * notificationType is both the channel id and the group key, so blasts and reminders fall into
     * separate groups; notificationId defaults to the blast id, so a call without it replaces the
     * earlier blast, while reminders pass their own id.
     */
    fun createLocalNotification(context: android.content.Context, notificationType: String, message: String, notificationTitle: String, showCode: String, notificationWhen:Long, notificationId:Int = Constants.SHOW_BLAST_NOTIFICATION_ID) {
        val notificationUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val mBuilder = NotificationCompat.Builder(context, notificationType).setSmallIcon(R.drawable.ic_notification_app_icon)
                .setContentTitle(notificationTitle).setAutoCancel(true).setContentText(message)
                .setGroup(notificationType)
                .setPriority(Notification.PRIORITY_HIGH)
                .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
                .setWhen(notificationWhen)
                .setLights(ContextCompat.getColor(context, R.color.green), 1000, 1000)
                .setVibrate(longArrayOf(800, 800, 800))
                .setSound(notificationUri)
                .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_ALL)

        // The accent color is set only from Lollipop up; the small icon is the same in both
        // branches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBuilder.setSmallIcon(R.drawable.ic_notification_app_icon)
            mBuilder.color = ContextCompat.getColor(context, R.color.black)
        } else {
            mBuilder.setSmallIcon(R.drawable.ic_notification_app_icon)
        }


        // Posting happens inside this call, so it must stay after all builder settings.
        setIntentOnNotification(mBuilder, context, showCode, notificationType, notificationId)
    }

    /**
     * Posts one summary for the group named by channel under a fixed id, so each call replaces the
     * earlier summary; with a fixed request code and FLAG_UPDATE_CURRENT, each call also
     * overwrites the extras of the earlier delete and content intents.
     */
    fun createGroupNotificationForReminder(context: android.content.Context, channel: String) {

        val deleteIntent = android.content.Intent(context, BroadcastNotificationDelete::class.java)
        deleteIntent.putExtra("notificationId", Constants.SUMMARY_NOTIFICATION_GROUP_ID)
        val deletePendingIntent = PendingIntent.getBroadcast(context, 0, deleteIntent, PendingIntent.FLAG_UPDATE_CURRENT)

        val resultIntent = android.content.Intent(context, MainActivity::class.java)
        resultIntent.putExtra("isPoint", true)
        // Always true here, whereas single reminders read this flag from preferences.
        resultIntent.putExtra("favoriteAvailable", true)
        resultIntent.putExtra("notificationId", Constants.SUMMARY_NOTIFICATION_GROUP_ID)
        // NEW_TASK is needed to start an activity from a non-activity context; CLEAR_TASK makes
        // MainActivity the only activity in its task.
        resultIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        val pendingIntent = PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT)

        val ringtone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val builder = NotificationCompat.Builder(context, channel)
                .setContentTitle(channel)
                .setContentText(lastNotificationInPref(context))
                .setSmallIcon(R.drawable.ic_notification_app_icon)
                .setColor(ContextCompat.getColor(context, R.color.black))
                .setStyle(inboxStyleWithDynamicContent(context))
                .setGroup(channel)
                .setGroupSummary(true)
                .setDeleteIntent(deletePendingIntent)
                .setContentIntent(pendingIntent)
                .setPriority(Notification.PRIORITY_HIGH)
                .setSound(ringtone)
                .setVibrate(longArrayOf(800, 800, 800))
                .setDefaults(Notification.DEFAULT_ALL)
                .build()

        NotificationManagerCompat.from(context).notify(Constants.SUMMARY_NOTIFICATION_GROUP_ID, builder)
    }

    /**
     * Adds one "title: body" line per saved reminder. Adds no lines when no saved list exists.
     */
    private fun inboxStyleWithDynamicContent(context: Context): NotificationCompat.InboxStyle {
        val inboxStyle = NotificationCompat.InboxStyle()
        val notificationListPref = PreferencesUtil(context).getSavedReminderNotificationList()

        notificationListPref?.forEach {
            inboxStyle.addLine("${it.title}: ${it.body}")
        }

        inboxStyle.setSummaryText(context.getString(R.string.group_notification_summary_text))
        return inboxStyle
    }

    private fun lastNotificationInPref(context: Context): String {
        val notificationListPref = PreferencesUtil(context).getSavedReminderNotificationList()
        return if(!notificationListPref.isNullOrEmpty() && notificationListPref.size > 0) {
            // The messaging service appends new reminders, so the last element is the newest; with
            // three saved entries this reads index 2.
            val notificationInfo = notificationListPref[notificationListPref.size - 1]
            "${notificationInfo.title}: ${notificationInfo.body}"
        } else {
            context.getString(R.string.group_notification_group_content_text)
        }
    }


    private fun notifyNotificationManager(context: android.content.Context?, mBuilder: NotificationCompat.Builder?,
                                          notificationId: Int, channelId: NotificationChannel? = null) {

        val notificationManager = context?.getSystemService(android.content.Context.NOTIFICATION_SERVICE) as NotificationManager

        // Below O, setNotificationChannel returns null, so the else branch posts directly; on O
        // and later the channel must exist before notify, or the notification is not shown.
        if(channelId != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Creating a channel whose id already exists does not change its sound, vibration or
            // importance, so these settings only apply the first time an id is registered.
            notificationManager.createNotificationChannel(channelId)
            notificationManager.notify(notificationId, mBuilder?.build())
        }else {
            notificationManager.notify(notificationId, mBuilder?.build())
        }
    }


    private fun setNotificationChannel(context: android.content.Context?, channelName:String): NotificationChannel? {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val audioAttributes = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build()
            val notificationUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            // Only the exact name "Blast" gets "Show Blast"; every other name, such as "Reminder",
            // gets "Show Reminder".
            val description = if (TextUtils.equals(channelName, "Blast")) "Show Blast" else "Show Reminder"
            // The id matches the builder's channel id because both come from the same type string.
            val mChannel = NotificationChannel(channelName, channelName, NotificationManager.IMPORTANCE_HIGH)
            mChannel.description = description
            mChannel.enableLights(true)
            // A null context throws here.
            mChannel.lightColor = ContextCompat.getColor(context ?: throw NullPointerException(), R.color.green)
            mChannel.enableVibration(true)
            mChannel.vibrationPattern = longArrayOf(800, 800, 800)
            mChannel.setSound(notificationUri, audioAttributes)
            mChannel.setShowBadge(false)

            return mChannel
        }

        return null
    }


    private fun setIntentOnNotification(mBuilder:NotificationCompat.Builder?, context: android.content.Context, showCode: String, notificationType:String, notificationUniqueId:Int = Constants.SHOW_BLAST_NOTIFICATION_ID) {

        // Only the exact type "Blast" opens the detail screen with showCode; any other type,
        // including an empty one, opens MainActivity. Both branches attach a delete intent keyed
        // by the same id.
        val resultIntent = if (TextUtils.equals("Blast", notificationType)) {
            val intent = android.content.Intent(context, ShowBlastDetailActivity::class.java)
            intent.putExtra("showCode", showCode)
            setDeleteIntentOnNotification(mBuilder, context, notificationUniqueId)
            intent
        } else {
            val intent = android.content.Intent(context, MainActivity::class.java)
            intent.putExtra("isPoint", true)
            intent.putExtra("favoriteAvailable", PreferencesUtil(context).getIsUserHasFavoriteShow())
            setDeleteIntentOnNotification(mBuilder, context, notificationUniqueId)
            intent
        }
        resultIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Using the notification id as the request code gives each reminder its own PendingIntent
        // carrying its own extras, apart from the group summary's request code 0. Blasts all use
        // id 1000, so a newer blast replaces the older one together with its PendingIntent.
        val resultPendingIntent:PendingIntent? = TaskStackBuilder.create(context).run {
            // Adds the parent activities declared for the target, so Back leads to them rather
            // than out of the app.
            addNextIntentWithParentStack(resultIntent)
            getPendingIntent(notificationUniqueId,
                    PendingIntent.FLAG_UPDATE_CURRENT)
        }


        mBuilder?.setContentIntent(resultPendingIntent)
        // A channel is built afresh for each post from the type.
        notifyNotificationManager(context, mBuilder, notificationUniqueId, setNotificationChannel(context, notificationType))
    }

    /**
     * The request code equals the notification id, so each notification keeps its own delete
     * PendingIntent rather than sharing one whose extras FLAG_UPDATE_CURRENT would overwrite.
     */
    private fun setDeleteIntentOnNotification(mBuilder:NotificationCompat.Builder?, context: android.content.Context, notificationId:Int) {

        val deleteIntent = android.content.Intent(context, BroadcastNotificationDelete::class.java)
        deleteIntent.putExtra("notificationId", notificationId)
        val deletePendingIntent = PendingIntent.getBroadcast(context, notificationId, deleteIntent, PendingIntent.FLAG_UPDATE_CURRENT)

        mBuilder?.setDeleteIntent(deletePendingIntent)
    }
}
