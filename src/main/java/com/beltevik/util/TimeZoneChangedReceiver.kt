/*
 * Reacts only to time zone change broadcasts: it stores a flag through PreferencesUtil marking
 * that the zone changed, then shows a toast built from a string resource.
 */
package com.beltevik.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.beltevik.R

class TimeZoneChangedReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == Intent.ACTION_TIMEZONE_CHANGED) {
            PreferencesUtil(CommonUtil.applicationContext).saveIsTimeZoneChanged(true)
            CommonUtil.showToastMessage(context!!, CommonUtil.applicationContext.getString(R.string.toast_time_zone_changed_message))
        }
    }

}
