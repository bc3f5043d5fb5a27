package com.beltevik.view

import android.app.Activity
import android.app.Dialog
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.content.LocalBroadcastManager
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem

import com.github.nkzawa.socketio.client.IO
import com.google.gson.Gson
import com.beltevik.R
import com.beltevik.databinding.ActivityMainBinding
import com.beltevik.handler.GetBottomActiveFragmentListener
import com.beltevik.handler.OnFCMTokenListener
import com.beltevik.handler.OnOldAppDeleteCallback
import com.beltevik.model.ShowResponseInfo
import com.beltevik.util.AppController
import com.beltevik.util.CommonUtil
import com.beltevik.util.Constants
import com.beltevik.util.OnDialogButtonClick
import com.beltevik.util.PreferencesUtil
import com.beltevik.viewmodel.MainViewModel
import com.beltevik.viewmodel.SearchDialogViewModel

import org.json.JSONObject

/**
 * Home screen after login: the five bottom tabs (through [MainViewModel]) and, in the options
 * menu, the screens that are reached from here: show blasts, search, blast subscription,
 * settings, issue report, return to the last show and log out.
 */
class MainActivity : AppCompatActivity(), OnOldAppDeleteCallback, GetBottomActiveFragmentListener,
    OnFCMTokenListener {

    private var mainBinding: ActivityMainBinding? = null
    private var mainViewModel: MainViewModel? = null
    private var searchDialogViewModel: SearchDialogViewModel? = null
    private var searchAlertDialog: AlertDialog? = null
    private var progressDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        mainViewModel = ViewModelProviders.of(this).get(MainViewModel::class.java)
        mainBinding?.mainViewModel = mainViewModel
        searchDialogViewModel = ViewModelProviders.of(this).get(SearchDialogViewModel::class.java)
        createSocketClients()
        observeSelectedFragmentLiveString()
        observeSearchDialog()
        mainViewModel?.setClickListenerOnBottomNavigation(mainBinding!!.navigation, supportFragmentManager)
        if (intent.hasExtra("latitude")) {
            mainViewModel?.setLatLang(intent.getDoubleExtra("latitude", 0.0), intent.getDoubleExtra("longitude", 0.0))
        }
        // The reminder group summary opens this screen: its reminders have been seen.
        if (intent.getIntExtra("notificationId", 0) == Constants.SUMMARY_NOTIFICATION_GROUP_ID) {
            CommonUtil.removeNotificationReminderFromList(Constants.SUMMARY_NOTIFICATION_GROUP_ID, true)
        }
        // A restored activity keeps its tab, fragment, point and token from the first start.
        if (savedInstanceState == null) {
            mainBinding?.navigation?.selectedItemId = if (intent.getBooleanExtra("favoriteAvailable", false))
                R.id.navigation_favourite else R.id.navigation_local_talk_station
            if (intent.getBooleanExtra("isPoint", false)) {
                mainViewModel?.callUserPointUpdate()
            }
            CommonUtil.getFCMToken(this)
            showAppUpdateDialog()
        }
    }

    /**
     * Creates the socket clients once per process, authenticated through the connect query.
     */
    private fun createSocketClients() {
        if (AppController.applicationContext.getSocketClient() == null) {
            val options = IO.Options()
            options.query = "userId=" + PreferencesUtil(this).getUserId() +
                    "&AuthToken=" + PreferencesUtil(this).getAuthTokenFromPref().removePrefix("Bearer ") +
                    "&deviceId=" + CommonUtil.getUniqueDeviceId()
            AppController.applicationContext.createSocketClientInstnces(options)
        }
    }

    /**
     * One channel carries the tab title, the logout progress signal and the logout result.
     */
    private fun observeSelectedFragmentLiveString() {
        mainViewModel?.selectedFragmentLiveString?.observe(this, Observer { value ->
            when (value) {
                "progress dialog" -> {
                    if (progressDialog == null) {
                        progressDialog = CommonUtil.createProgressAlertDialog(this, false,
                            getString(R.string.text_progress_dialog_message))
                    }
                    progressDialog?.show()
                }
                "success" -> {
                    progressDialog?.dismiss()
                    CommonUtil.clearSharePreferenceValues(this)
                    val intent = Intent(this, LoginActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    finish()
                }
                "failure", "105" -> progressDialog?.dismiss()
                else -> title = value
            }
        })
    }

    /**
     * The search dialog's Done opens the search screen with the chosen search type; Cancel only
     * closes the dialog.
     */
    private fun observeSearchDialog() {
        searchDialogViewModel?.searchRequestLiveData?.observe(this, Observer { searchRequestInfo ->
            searchAlertDialog?.dismiss()
            if (searchRequestInfo != null) {
                val intent = Intent(this, DiscussionSearchActivity::class.java)
                intent.putExtra("SEARCH_PARCELABLE", searchRequestInfo)
                intent.putExtra("WHERE_IT_IS_USED", mainViewModel?.getActiveFragmentViewModel())
                startActivity(intent)
            }
        })
    }

    /**
     * The main socket connects first: the sockets share one connection, and the root namespace
     * joins only when it opens. The blast socket delivers new blasts while this screen is open;
     * the menu is refreshed for the blast badge and the last show.
     */
    override fun onResume() {
        super.onResume()
        CommonUtil.connectSocketAndObserverEvent(this)
        CommonUtil.connectBlastSocketAndObserverEvent(this)
        LocalBroadcastManager.getInstance(this).registerReceiver(newBlastAvailable,
            IntentFilter(Constants.MAIN_SCREEN_SHOW_BLAST_AVAILABLE_INTENT_FILTER))
        invalidateOptionsMenu()
    }

    override fun onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(newBlastAvailable)
        super.onPause()
    }

    /**
     * The blast sender has already stored the flag; the menu re-reads it.
     */
    private val newBlastAvailable = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            invalidateOptionsMenu()
        }
    }

    /**
     * Item ids are the title string ids. Show blasts stays on the bar, the others go to the
     * three-dot overflow.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(Menu.NONE, R.string.title_show_blast_detail, Menu.NONE, R.string.title_show_blast_detail)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        for (title in intArrayOf(R.string.menu_main_search, R.string.menu_main_return_to_show,
                R.string.menu_main_blast_subscribe, R.string.setting_toolbar_title,
                R.string.issue_report_action_bar_title, R.string.text_logout)) {
            menu.add(Menu.NONE, title, Menu.NONE, title)
        }
        return true
    }

    /**
     * Blast icon with or without the new-blast badge; return to show only once a show was opened.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val preferencesUtil = PreferencesUtil(this)
        menu.findItem(R.string.title_show_blast_detail)?.setIcon(
            if (preferencesUtil.getIsShowBlastAvailable()) R.drawable.ic_blast_update else R.drawable.ic_blast)
        menu.findItem(R.string.menu_main_return_to_show)?.isVisible =
            !TextUtils.isEmpty(preferencesUtil.getSelectedShowForReturnToShow())
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.string.title_show_blast_detail -> startActivity(Intent(this, ShowBlastDetailActivity::class.java))
            R.string.menu_main_search -> {
                searchDialogViewModel?.initSearchRequest()
                searchAlertDialog = CommonUtil.createSearchDialog(this, searchDialogViewModel!!)
            }
            R.string.menu_main_return_to_show -> {
                val show = Gson().fromJson(PreferencesUtil(this).getSelectedShowForReturnToShow(),
                    ShowResponseInfo::class.java)
                CommonUtil.sendUserToVoteScreen(this, show, show.whereIsShowViewModel)
            }
            R.string.menu_main_blast_subscribe -> startActivity(Intent(this, ShowBlastSubscribeActivity::class.java))
            R.string.setting_toolbar_title -> startActivity(Intent(this, SettingActivity::class.java))
            // Empty show name and frequency put the e-mail screen in report mode.
            R.string.issue_report_action_bar_title -> CommonUtil.sendUserToSendEmailActivity(this, "",
                Constants.ISSUE_REPORTING_EMAIL, "", 0.0, 0.0, Constants.MAIN_ACTIVITY_THREE_DOT_CLICK)
            R.string.text_logout -> mainViewModel?.callUserLogOut()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Shown once per process, when the server sent an uninstall message and the old app is still
     * installed.
     */
    override fun onOldAppDeleteCallback() {
        val appController = AppController.applicationContext
        val oldAppDeleteMessage = PreferencesUtil(this).getOldAppDeleteMessage()
        if (appController.isOldAppDeleteDialogAppeared && oldAppDeleteMessage.isNotEmpty() && isOldAppInstalled()) {
            appController.isOldAppDeleteDialogAppeared = false
            createDialog(oldAppDeleteMessage) {
                startActivity(Intent(Intent.ACTION_DELETE, Uri.parse("package:" + Constants.OLD_APP_PACKAGE_NAME)))
            }
        }
    }

    /**
     * Whether the package of the old app is on the device.
     */
    private fun isOldAppInstalled(): Boolean {
        return try {
            packageManager.getPackageInfo(Constants.OLD_APP_PACKAGE_NAME, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Offers the store listing when the stored user settings require a newer version than this one.
     */
    private fun showAppUpdateDialog() {
        val appUpdate = PreferencesUtil(this).getStringFromPreference(Constants.APP_UPDATE_PREF_KEY)
        if (appUpdate.isEmpty()) return
        val appUpdateInfo = JSONObject(appUpdate)
        @Suppress("DEPRECATION")
        val versionCode = packageManager.getPackageInfo(packageName, 0).versionCode
        if (appUpdateInfo.optBoolean(Constants.JSON_KEY_IS_UPDATE_REQUIRED) &&
            appUpdateInfo.optInt(Constants.JSON_KEY_APP_VERSION) > versionCode) {
            createDialog(appUpdateInfo.optString(Constants.JSON_KEY_APP_UPDATE_MESSAGE)) {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Constants.PLAY_STORE_APP_URL)))
                } catch (e: ActivityNotFoundException) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Constants.PLAY_STORE_WEB_URL)))
                }
            }
        }
    }

    /**
     * OK runs [onPositive], Cancel only closes the dialog.
     */
    private fun createDialog(message: String, onPositive: () -> Unit) {
        CommonUtil.createAlertDialog(this, message, false, getString(R.string.dialog_ok_button),
            getString(R.string.alert_dialog_negative_button_cancel), object : OnDialogButtonClick {
                override fun onPositiveButtonClick(dialog: DialogInterface) = onPositive()
                override fun onNegativeButtonClick(dialog: DialogInterface) = dialog.dismiss()
            })
    }

    /**
     * The fragment in the container; it is the tab's fragment once its transaction has run.
     */
    override fun getBottomActiveFragment(): Fragment? {
        return supportFragmentManager.findFragmentById(R.id.content)
    }

    /**
     * Sends the device's current push token to the server.
     */
    override fun onFCMTokenListener(fcmToken: String) {
        mainViewModel?.callFCMTokenUpdate(fcmToken)
    }

    /**
     * The location settings prompt (request 1001) reports here; the tab asks for the location again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constants.LOCATION_SETTING_ON_ACTIVITY_CALLBACK) {
            if (resultCode == Activity.RESULT_CANCELED) {
                CommonUtil.showToastMessage(this, getString(R.string.toast_location_permission_required))
            }
            when (val fragment = getBottomActiveFragment()) {
                is StationsMenuFragment -> fragment.getLocationPermissionAndUserLocation()
                is FavoriteMenuFragment -> fragment.getLocationPermissionAndUserLocation()
                is SyndicatedMenuFragment -> fragment.getLocationPermissionAndUserLocation()
            }
        }
    }
}
