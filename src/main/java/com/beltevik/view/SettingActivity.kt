package com.beltevik.view

import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import com.beltevik.R
import com.beltevik.databinding.ActivitySettingBinding
import com.beltevik.handler.OnBackButtonTouchListener
import com.beltevik.util.PreferencesUtil
import com.beltevik.viewmodel.SettingViewModel

/**
 * Activity in which one can see the user settings and enable/disable push notifications
 */
class SettingActivity : AppCompatActivity(), OnBackButtonTouchListener {

    private var settingViewModel: SettingViewModel? = null
    private var activitySettingBinding: ActivitySettingBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activitySettingBinding = DataBindingUtil.setContentView(this, R.layout.activity_setting)
        settingViewModel = ViewModelProviders.of(this).get(SettingViewModel::class.java)
        activitySettingBinding?.settingViewModel = settingViewModel
        callSettingEnableAPIViewModel()
        setShowNotificationEnable()
        setUpToolbar(getString(R.string.setting_toolbar_title))
        setUserEmailIdOnObservable()
        // versionName is set during construction, so it already holds "1.8" here even though it is
        // declared below onCreate.
        settingViewModel?.versionName?.set(getString(R.string.version_name, versionName))
    }

    private var versionName: String = "1.8"

    private fun setUserEmailIdOnObservable() {
        val userEmailId = PreferencesUtil(this).getUserEmailId()
        val isEmailIdEmpty = TextUtils.isEmpty(userEmailId)
        // A null or empty id shows a blank line instead of the formatted label with no address.
        if (!isEmailIdEmpty) {
            settingViewModel?.userEmailObs?.set(getString(R.string.setting_email_id, userEmailId))
        } else {
            settingViewModel?.userEmailObs?.set("")
        }
    }

    // Fetch the user settings through the view model
    private fun callSettingEnableAPIViewModel() {
        settingViewModel?.callUserSettingAPI()
    }

    // Read the show notification switch status from preferences
    // and update it on settingViewModel
    private fun setShowNotificationEnable() {
        val isShowSettingEnable = PreferencesUtil(this).getIsShowNotificationSettingEnable()
        // The stored preference gives the switch its initial state.
        settingViewModel?.isShowPushNotificationSwitchOn?.set(isShowSettingEnable)
    }

    // Setup/Initialize basic things of action bar
    private fun setUpToolbar(settingScreenTitle: String) {
        // The layout takes the activity and this listener so its navigation icon reaches
        // onButtonClick.
        activitySettingBinding?.activity = this@SettingActivity
        activitySettingBinding?.onBackButtonTouchListener = this@SettingActivity
        activitySettingBinding?.toolbarTitle = settingScreenTitle
    }

    // Call back for onClick event of navigation icon in setting activity
    // Exit from the current screen
    override fun onButtonClick() {
        finish()
    }
}
