package com.beltevik.view

import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.app.AppCompatActivity

import com.beltevik.R
import com.beltevik.databinding.ActivitySplashScreenBinding
import com.beltevik.util.PreferencesUtil
import com.beltevik.viewmodel.SplashViewModel

/**
 * Activity to display Splash Screen when we open application
 */
class SplashActivity : AppCompatActivity() {

    /**
     * splashDataBinding is data binding class of activity_splash_screen layout
     */
    private var splashDataBinding: ActivitySplashScreenBinding? = null

    /**
     * splashViewModel is for data binding of ActivitySplashScreenBinding in Splash View
     */
    private lateinit var splashViewModel: SplashViewModel

    /**
     * this method will be called on create of activity
     * @param savedInstanceState contains the data it most recently supplied in
     * Bundle.Note: Otherwise it is null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Order: user settings are requested first, then the time zone flag is reset, then the
        // view model's handler work starts.
        super.onCreate(savedInstanceState)
        this.supportActionBar?.hide()
        splashDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash_screen)
        splashViewModel = ViewModelProviders.of(this).get(SplashViewModel::class.java)
        splashDataBinding?.splashViewModel = splashViewModel
        callGetUserSettings()
        updateTimeZoneChangedFlagInPref()
        splashViewModel.workWithHandler(this)
    }

    /**
     * this method will be updating Time Zone is changed flag to false
     */
    private fun updateTimeZoneChangedFlagInPref() {
        // Comparing with true treats a null value as false. The flag is only written when it is
        // currently true.
        if (PreferencesUtil(this).getIsTimeZoneChanged() == true) {
            PreferencesUtil(this).saveIsTimeZoneChanged(false)
        }
    }

    /**
     * this method will be call get user settings
     */
    private fun callGetUserSettings() {
        splashViewModel.callGetUserSettings(this)
    }

    /**
     * this method will be called on call ONPause of Activity
     */
    override fun onPause() {
        // The view model is told the app is closing before finish, and this runs on every pause.
        // Because the splash finishes whenever it loses the foreground, Back can never return to
        // it.
        splashViewModel.setIsAppClosed()
        finish()
        super.onPause()
    }
}
