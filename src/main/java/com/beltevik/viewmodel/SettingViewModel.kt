/*
 * Drives a settings screen whose notification switch is kept in step with the server and local
 * preferences. callUserSettingAPI loads the server's setting into the switch observable and
 * preferences. A switch click sends the new state to the server while a progress dialog is shown.
 * The clicked state is held in isSwitchViewChecked until the callback, which saves it on success
 * or flips the switch back on failure. One listener serves both requests and tells them apart by
 * the whichAPI name, and both callbacks dismiss and release the dialog.
 */
package com.beltevik.viewmodel

import android.app.Dialog
import android.arch.lifecycle.ViewModel
import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.support.v7.widget.SwitchCompat
import android.view.View
import com.beltevik.R
import com.beltevik.model.GetUserSettingsResponseInfo
import com.beltevik.model.ResponseInfo
import com.beltevik.model.ShowBlastNotificationEnableRequestInfo
import com.beltevik.network.WebAPICaller
import com.beltevik.util.CommonUtil
import com.beltevik.util.PreferencesUtil

class
SettingViewModel : ViewModel(), WebAPICaller.OnWebAPIResponseListener {
    private var dialog: Dialog? = null
    var isShowPushNotificationSwitchOn = ObservableBoolean(false)
    var userEmailObs = ObservableField<String>("")
    var versionName = ObservableField<String>("")
    // State the switch had right after the user's click; the callbacks read it, so it is set
    // before each request.
    private var isSwitchViewChecked = false

    fun onShowPushNotificationSwitchClicked(view: View) {
        val switchCompatView = view as SwitchCompat
        val isNetworkAvailable = CommonUtil.isNetworkAvailable(CommonUtil.applicationContext)

        if (isNetworkAvailable) {
            isSwitchViewChecked = switchCompatView.isChecked
            // A dialog is created with the context of this click and released once it is
            // dismissed.
            showProgressDialog(switchCompatView.context)
            WebAPICaller.callShowNotificationSettingAPI(
                this,
                ShowBlastNotificationEnableRequestInfo(switchCompatView.isChecked)
            )
        } else if (!isNetworkAvailable) {
            // With no network, the click is undone at once: a switch just turned on is set back to
            // off, and the other way round.
            isSwitchViewChecked = switchCompatView.isChecked
            changeCheckBoxWhenResponseFailed()
            CommonUtil.showToastMessage()
        }
    }

    private fun showProgressDialog(context: Context) {
        // An existing dialog is reused rather than a second one being built if a click arrives
        // before the previous response.
        if (dialog == null) {
            dialog =
                CommonUtil.createProgressAlertDialog(context, false, context.getString(R.string.text_progress_dialog_message))
        }
        dialog?.show()
    }

    private fun dismissProgressDialog() {
        dialog?.dismiss()
        dialog = null
    }

    fun callUserSettingAPI() {
        val isNetworkAvailable = CommonUtil.isNetworkAvailable(CommonUtil.applicationContext)
        if (isNetworkAvailable) {
            // No progress dialog is shown for this request, so the dismiss in the success callback
            // does nothing when dialog is null.
            WebAPICaller.callGetUserSettingsAPI(this)
        } else if (!isNetworkAvailable) {
            CommonUtil.showToastMessage()
        }
    }

    override fun onResponseSuccess(response: Any, whichAPI: String) {
        // Dismissed before the API name is checked, so the dialog closes for every successful
        // response.
        dismissProgressDialog()
        when (whichAPI) {
            "showBlastNotificationSettings" -> {

                val responseInfo = response as ResponseInfo<*>
                when (responseInfo.status) {
                    "success" -> {
                        CommonUtil.showToastMessage(CommonUtil.applicationContext, responseInfo.message)
                        // The clicked state is written to preferences only when the server reports
                        // success.
                        saveNotificationSettingEnableOrDisable(isSwitchViewChecked)
                    }
                    "failure" -> changeCheckBoxWhenResponseFailed()
                }
            }
            "getUserSettings" -> {
                val responseInfo = response as ResponseInfo<*>
                // A null data payload leaves the switch and the stored preference unchanged.
                val userSettingResponse = responseInfo.data as GetUserSettingsResponseInfo?
                if (userSettingResponse != null) {
                    val isShowNotificationSettingEnableFromServer =
                        userSettingResponse.isShowBlastNotificationEnabled
                    isShowPushNotificationSwitchOn.set(isShowNotificationSettingEnableFromServer)
                    val preferencesUtil = PreferencesUtil(CommonUtil.applicationContext)
                    preferencesUtil.
                            saveIsShowNotificationSettingEnable(isShowNotificationSettingEnableFromServer)
                }
            }
        }
    }

    /**
     * Set the switch to the opposite of the state it had after the click
     */
    private fun changeCheckBoxWhenResponseFailed() {
        // Example: the user turns the switch on, so isSwitchViewChecked is true; the when below
        // sets the observable to false, undoing the click.
        isShowPushNotificationSwitchOn.set(isSwitchViewChecked)
        isShowPushNotificationSwitchOn.set(
            when (isSwitchViewChecked) {
                true -> {
                    false
                }
                false -> {
                    true
                }
            }
        )
    }

    private fun saveNotificationSettingEnableOrDisable(isEnable: Boolean) {
        PreferencesUtil(CommonUtil.applicationContext).
                saveIsShowNotificationSettingEnable(isEnable)
    }

    override fun onResponseFailure(response: Any, errorMessage: String) {
        dismissProgressDialog()
        changeCheckBoxWhenResponseFailed()
        // The cast to Int assumes the failure payload is a server status code; the switch has
        // already been reverted above.
        CommonUtil.showServerError(response as Int)
    }
}
