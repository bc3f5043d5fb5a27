package com.beltevik.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.support.v7.app.AppCompatActivity

import com.beltevik.handler.OnInterConnectionAvailable
import com.beltevik.util.CommonUtil
import com.beltevik.util.Constants
import com.beltevik.util.PreferencesUtil

/**
 * Base of the chat screens. While the screen is in front it listens for connectivity changes and
 * hands each one to the activity and to its fragments that implement [OnInterConnectionAvailable].
 */
open class BaseActivity : AppCompatActivity() {

    /**
     * Registering marks "networkFirstTime" as "yes": the connectivity broadcast is sticky, so the
     * first callback only repeats the state the screen already connected with in onResume.
     */
    override fun onResume() {
        super.onResume()
        PreferencesUtil(this).saveStringInPreference(
            Constants.FIRST_TIME_NETWORK_AVAILABLE_CALLED_PREF_KEY,
            Constants.FIRST_TIME_NETWORK_AVAILABLE_CALLED_VALUE_YES
        )
        registerReceiver(internetConnectionChange, IntentFilter(Constants.INTERNET_LISTENER_ACTION))
    }

    override fun onPause() {
        unregisterReceiver(internetConnectionChange)
        super.onPause()
    }

    /**
     * Passes the current network state to every listener among this activity and its fragments.
     */
    private val internetConnectionChange = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val isInternetAvailable = CommonUtil.isNetworkAvailable(context)
            (this@BaseActivity as? OnInterConnectionAvailable)?.onInternetConnectionAvailable(isInternetAvailable)
            for (fragment in supportFragmentManager.fragments) {
                (fragment as? OnInterConnectionAvailable)?.onInternetConnectionAvailable(isInternetAvailable)
            }
        }
    }
}
