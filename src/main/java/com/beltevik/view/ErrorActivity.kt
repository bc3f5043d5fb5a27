/*
 * Shows a non-cancelable alert built from the error passed in the starting intent, then closes
 * itself. When the error code matches SERVER_ERROR_401 the dialog offers logout and cancel
 * buttons; the logout button clears the stored preferences and opens LoginActivity in a fresh
 * task. Any other code gets a single OK button. Both buttons set the app-wide error-broadcast-once
 * flag before finishing.
 */
package com.beltevik.view

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils

import com.beltevik.R
import com.beltevik.util.AppController
import com.beltevik.util.CommonUtil
import com.beltevik.util.Constants
import com.beltevik.util.OnDialogButtonClick

class ErrorActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar()
        // A dialog appears only when the intent carries the "errorMessage" extra.
        getValueFromIntent(intent)
    }
    
    private fun getValueFromIntent(intent : Intent?) {
        intent?.let {
            if (it.hasExtra("errorMessage")) {
                val errorMessage = it.getStringExtra("errorMessage")
                // A missing errorCode reads as 0, so without a code the OK-only dialog is shown.
                val isUnauthorized = it.getIntExtra("errorCode", 0) == Constants.SERVER_ERROR_401
                if (isUnauthorized) {
                    val strTitle = getString(R.string.text_logout)
                    val strCancel = getString(R.string.alert_dialog_negative_button_cancel)
                    // The positive button text chosen here is what the click handler later
                    // compares against the logout string to decide whether to log out.
                    createDialogWithMessage(errorMessage, strTitle, strCancel)
                } else {
                    val strTitle = getString(R.string.dialog_ok_button)
                    createDialogWithMessage(errorMessage, strTitle)
                }
            } 
        }
    }
    
    /**
     * The OK-only case omits the negative text, so the default is passed to the dialog helper.
     */
    private fun createDialogWithMessage(
            message: String?, positiveButtonText: String, negativeButtonText: String = ""
    ) {
        // A null message is replaced by a fixed fallback text so the dialog always has a body.
        CommonUtil.createAlertDialog(this,
                message ?: "Server error occur. try after a while.", false, positiveButtonText,
                negativeButtonText, object : OnDialogButtonClick {
            override fun onPositiveButtonClick(dialog: DialogInterface) {
                // The logout path is recognised only by matching the button text with the logout
                // string; an OK dialog skips straight to the shared cleanup below.
                if (TextUtils.equals(positiveButtonText, getString(R.string.text_logout))) {
                    CommonUtil.clearSharePreferenceValues(this@ErrorActivity)
                    val intent = Intent(this@ErrorActivity, LoginActivity::class.java)
                    // CLEAR_TASK with NEW_TASK starts login in a task with all earlier activities
                    // cleared.
                    intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP
                            or Intent.FLAG_ACTIVITY_NEW_TASK
                            or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                }
                // This runs for every positive click, after any logout navigation, so the flag is
                // set and this activity finishes in both cases.
                changeGlobalIsBroadcastOnceValue()
            }
            override fun onNegativeButtonClick(dialog: DialogInterface) {
                dialog.cancel()
                changeGlobalIsBroadcastOnceValue()
            }
        })
    }
    
    /**
     * The flag is set before finish() so it is already stored by the time this activity is gone.
     */
    private fun changeGlobalIsBroadcastOnceValue() {
        AppController.getApplicationContext().setIsErrorBroadcastOnce(true)
        finish()
    }
    
    private fun setToolbar() {
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }
}
