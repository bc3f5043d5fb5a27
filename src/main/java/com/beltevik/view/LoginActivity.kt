/*
 * Runs the login screen. onCreate binds the layout to a LoginViewModel, fills in a remembered
 * email, and subscribes to four LiveData streams. Validation codes mark a field, a progress flag
 * shows or hides a dialog, and a login response either saves the token and starts the favorites
 * check or shows a message. The favorites answer opens MainActivity. The stored preference is a
 * JSON string that storeAuthTokenToPreference writes and setEmailToEditTextIfRememberIsCheck
 * reads.
 */
package com.beltevik.view

import android.app.Activity
import android.app.Dialog
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.util.Log
import com.beltevik.R
import com.beltevik.databinding.ActivityLoginBinding
import com.beltevik.model.LoginResponseInfo
import com.beltevik.model.ResponseInfo
import com.beltevik.util.AppController
import com.beltevik.util.CommonUtil
import com.beltevik.util.Constants
import com.beltevik.util.PreferencesUtil
import com.beltevik.util.logger.Logger
import com.beltevik.viewmodel.LoginViewModel
import org.json.JSONException
import org.json.JSONObject
import android.support.v7.app.AppCompatActivity

class LoginActivity : AppCompatActivity() {
    private var loginDataBinding: ActivityLoginBinding? = null
    /**
     * Created on the first show and then reused, so repeated progress events show one dialog
     * rather than stacking new ones.
     */
    private var dialog: Dialog? = null
    private lateinit var loginViewModel: LoginViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setBackgroundDrawableResource(R.drawable.background_img)
        supportActionBar?.hide()
        loginDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        loginViewModel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        loginDataBinding?.loginViewModel = loginViewModel;
        // Must run after loginViewModel is assigned, since it writes the remembered email into
        // that view model.
        setEmailToEditTextIfRememberIsCheck()
        observeValidationError()
        observeProgressDialog()
        observeLoginApiCallResponse()
        observeIsFavoriteAvailableResponse()
    }

    private fun observeIsFavoriteAvailableResponse() {
        loginViewModel.isFavoriteAvailableResponseLiveData.observe(this, Observer {
            // True and false both open the home page; the value only travels on as the
            // favoriteAvailable extra.
            if (it!! == true) {
                goToHomePage(true)
            } else if (it == false) {
                goToHomePage(false)
            }
        })
    }

    private fun setEmailToEditTextIfRememberIsCheck() {
        try {
            // An empty stored value means no login has been saved. A non-empty userEmailId means
            // remember-me was on at the last login, so the field, the checkbox and the view model
            // flag are restored together.
            if (PreferencesUtil(this).storedAuthToken != "") {
                val preJsonObject = JSONObject(PreferencesUtil(this).storedAuthToken)
                val item = preJsonObject.getString("userEmailId")
                if (item != "") {
                    loginViewModel.emailAddress.set(item)
                    loginDataBinding?.checkBoxRememberMe?.isChecked = true
                    loginViewModel.isUserEmailRemember = true
                }
            }
        } catch (e: JSONException) {
            Logger.logD(AppController::class.java.simpleName, object : Any() {}.javaClass.enclosingMethod?.name!!, e.message!!)
        }

    }

    private fun observeLoginApiCallResponse() {
        loginViewModel.liveApiCallResponse.observe(this, Observer { info ->
            if (info!!.status == "success") {
                storeAuthTokenToPreference(info, loginViewModel.isUserEmailRemember)
                callCheckFavoriteAvailable()
            } else if (info.status == "failure") {
                CommonUtil.showToastMessage(this, info.message)
            } else {
                CommonUtil.showServerError(info.message.toInt())
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the FCM token is requested each time the screen returns;
        // without Play services only a toast appears.
        if (CommonUtil.isPlayServiceAvailable(this)) {
            CommonUtil.getFCMToken()
        } else {
            CommonUtil.showToastMessage(this, getString(R.string.login_play_store_issue))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constants.PLAY_STORE_ERROR_REQUEST_CODE) when (resultCode) {
            Activity.RESULT_OK -> Log.d("Play store", " yes")
            else -> Log.d("Play store", " no")
        }
    }

    private fun callCheckFavoriteAvailable() {
        loginViewModel.callFavoriteAvailableAPI()
    }

    private fun observeProgressDialog() {
        loginViewModel.liveProgressDialog.observe(this, Observer { progress ->
            if (progress!! == true) {
                showProgressDialog()
            } else if (progress == false) {
                dismissProgressDialog()
            }
        })
    }

    private fun showProgressDialog() {
        if (dialog == null) {
            dialog = CommonUtil.createProgressAlertDialog(this, false, getString(R.string.text_progress_dialog_message))
        }
        dialog?.show()
    }

    private fun dismissProgressDialog() {
        dialog?.dismiss()
    }

    private fun observeValidationError() {
        loginViewModel.liveValidatedErrorCode.observe(this, Observer { integer ->
            when (integer) {
                0 -> {
                    CommonUtil.setErrorMessageOnEditText(loginDataBinding!!.editEmail, getString(R.string.error_message_email_empty))
                }
                1 -> {
                    CommonUtil.setErrorMessageOnEditText(loginDataBinding!!.editEmail, getString(R.string.error_message_email_pattern))
                }
                2 -> {
                    CommonUtil.setErrorMessageOnEditText(loginDataBinding!!.editPassword, getString(R.string.error_message_password))
                }
                3 -> {
                    CommonUtil.setErrorMessageOnEditText(loginDataBinding!!.editPassword, getString(R.string.error_message_password_length))
                }
            }
        })
    }

    private fun storeAuthTokenToPreference(responseInfo: ResponseInfo<LoginResponseInfo>, isUserEmailRemember: Boolean) {
        val jsonPref = JSONObject()
        // Writing the key first as empty means it always exists, so the later getString finds it
        // and reads empty as "do not prefill". With remember-me off, the result is
        // {"userEmailId":"","AuthToken":…,"userId":…}.
        jsonPref.put("userEmailId", "")
        if (isUserEmailRemember)
            jsonPref.put("userEmailId", loginViewModel.emailAddress.get())
        jsonPref.put("AuthToken", responseInfo.data.authToken)
        jsonPref.put("userId", responseInfo.data.userId)
        // Replaces the whole stored value, so logging in with remember-me unticked clears a
        // previously remembered email.
        PreferencesUtil(this).storedAuthToken = jsonPref.toString()
    }

    private fun goToHomePage(isFavoriteAvailable: Boolean) {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("isPoint", true)
        intent.putExtra("favoriteAvailable", isFavoriteAvailable)
        startActivity(intent)
        // finish takes login off the back stack, so pressing back on the home page does not return
        // here.
        finish()
    }
}
