/*
 * Sorts a runtime permission into one of four cases and reports it through PermissionAskListener.
 * Below Android M, and whenever the permission is held, it reports granted. When a rationale
 * should be shown it reports previously denied. Otherwise a first-time flag in PreferencesUtil
 * decides: the first call clears the flag and asks, and later calls report disabled.
 */
package com.beltevik.util.permissionHandler

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.support.v4.app.ActivityCompat

import com.beltevik.util.PreferencesUtil

object Permission {

    private val shouldAskPermission: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    interface PermissionAskListener {
        /*
         * Callback to ask permission
         * */
        fun onPermissionAsk()

        /*
         * Callback on permission denied
         * */
        fun onPermissionPreviouslyDenied()

        /*
         * Callback on permission "Never show again" checked and denied
         * */
        fun onPermissionDisabled()

        /*
         * Callback on permission granted
         * */
        fun onPermissionGranted()
    }

    fun shouldAskPermission(context: Context, permission: String): Boolean {
        return shouldAskPermission && ActivityCompat.checkSelfPermission(
            context,
            permission
        ) != PackageManager.PERMISSION_GRANTED
    }

    @TargetApi(Build.VERSION_CODES.M)
    fun checkPermission(
        context: Context, permission: String,
        listener: PermissionAskListener
    ) {
        if (shouldAskPermission(context, permission)) {
            // context is cast to Activity here, so a missing permission requires an Activity.
            if ((context as Activity).shouldShowRequestPermissionRationale(permission)) {
                listener.onPermissionPreviouslyDenied()
            } else {
                // The flag is cleared before asking, so a later call that gets no rationale is
                // reported as disabled.
                if (PreferencesUtil(context).isFirstTimeAskPermission(permission)) {
                    PreferencesUtil(context).setFirstTimeAskPermission(permission, false)
                    listener.onPermissionAsk()
                } else {
                    listener.onPermissionDisabled()
                }
            }
        } else {
            listener.onPermissionGranted()
        }
    }
}
