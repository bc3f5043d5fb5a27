/*
 * Receives Firebase Cloud Messaging pushes and turns their data payloads into local notifications
 * through CreateNotification. A "Blast" message posts the single blast notification, marks a new
 * blast in preferences and sends an in-app broadcast. Any other type is stored as a reminder with
 * a random id and post time. Every saved reminder is then posted again, and from two entries on a
 * group summary is posted as well. New registration tokens are saved to preferences.
 */
package com.beltevik.notificationHandle

import android.content.Intent
import android.support.v4.content.LocalBroadcastManager
import android.text.TextUtils

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.beltevik.model.NotificationResponseInfo
import com.beltevik.util.CommonUtil
import com.beltevik.util.PreferencesUtil
import com.beltevik.util.logger.Logger

import java.util.Random

import org.json.JSONObject

class MyFireBaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(notificationMessage: RemoteMessage) {

        Logger.loggerD("From:", notificationMessage?.from ?: "NA")

        if (notificationMessage?.data != null && notificationMessage.data!!.isNotEmpty()) {
            // Check if message contains a data payload.

            val data: Map<String, String> = notificationMessage.data
            val type = data["type"]
            val showCode = data["showCode"]
            val body = data["body"]
            val title = data["title"]

            // The whole payload map becomes JSON, so the Gson parse below fills
            // NotificationResponseInfo from the same keys.
            val dataObj = JSONObject(data)
            Logger.loggerD("notification data", dataObj.toString())

            if (TextUtils.equals(type, "Blast")) {// show blast notification

                CreateNotification.createLocalNotification(this.applicationContext, type ?: "", body ?: "",
                        title ?: "", showCode ?: "", System.currentTimeMillis())
                CommonUtil.saveNewBlastToPreference(this.applicationContext, true)
                setLocalBroadcastMessageToChangeShowBlastIcon()

            }else if(!TextUtils.equals(type, "Blast")) {

                // Ids range from 0 to 999. With saved ids 5 and 17, a draw of 17 is redrawn until,
                // say, 42 comes up; once 1000 entries are saved, the loop stops redrawing and an
                // id may repeat.
                var random = Random().nextInt(1000)

                val savedNotificationList = PreferencesUtil(this.applicationContext)
                        .getSavedReminderNotificationList()

                // Picks again while the id is already held by a saved reminder and a free id is left.
                while (savedNotificationList != null && savedNotificationList.size < 1000 &&
                        savedNotificationList.any { it.notificationId == random }) {
                    random = Random().nextInt(1000)
                }

                val notificationResponseInfo = Gson().fromJson(dataObj.toString(), NotificationResponseInfo::class.java)
                notificationResponseInfo.notificationId = random
                notificationResponseInfo.notificationWhen = System.currentTimeMillis()

                savedNotificationList?.add(notificationResponseInfo)

                // The list is written back with the new entry last before anything is posted, so
                // the summary below already includes it.
                PreferencesUtil(this.applicationContext).saveReminderNotification(Gson().toJson(savedNotificationList))

                // Re-posts each saved reminder under its own id and first post time, with its type
                // as channel; a null list throws here, which lets the size check below treat the
                // list as non-null.
                savedNotificationList?.forEach {
                    CreateNotification.createLocalNotification(this.applicationContext, it.type, it.body, it.title,
                            "", it.notificationWhen, it.notificationId)
                } ?: throw NullPointerException()

                if(savedNotificationList.size >= 2) {
                    CreateNotification.createGroupNotificationForReminder(this.applicationContext, "Reminder")
                }

                // Posts again under the same id random, replacing the copy the loop just posted
                // with one built from the raw payload fields and the current time.
                CreateNotification.createLocalNotification(this.applicationContext, type ?: "", body ?: "",
                        title ?: "", showCode ?: "", System.currentTimeMillis(), random)
            }

        }

        // Check if message contains a notification payload.
        notificationMessage?.notification?.let {
            Logger.loggerD("MsgNotificationBody:", it.body.toString())
        }


        super.onMessageReceived(notificationMessage)
    }

    /**
     * Reaches only receivers in this app's process that are registered with LocalBroadcastManager
     * for the "newBlastAvailable" action; the intent carries no extras.
     */
    private fun setLocalBroadcastMessageToChangeShowBlastIcon() {

        val intent = Intent("newBlastAvailable")
        LocalBroadcastManager.getInstance(this.applicationContext).sendBroadcast(intent)
    }


    override fun onNewToken(token: String) {
        Logger.loggerD("Refreshed token ", token ?: "NA")

        PreferencesUtil(this.applicationContext).saveFireBaseMessagingToken(token
                ?: throw NullPointerException())

    }
}
