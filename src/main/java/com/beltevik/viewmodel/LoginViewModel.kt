/*
 * Runs the login screen. It checks the typed email and password, posts a numeric code for the
 * first check that fails, and otherwise sends a login request through WebAPICaller, whose results
 * come back to this class by callback. Before sending, it reads the stored FCM token. If the token
 * is empty and Logger.isShowToast is on, it asks CommonUtil for a new token and onFCMTokenListener
 * sends the request instead. Progress, login results and the favorite flag are published through
 * MutableLiveData fields for the screen to observe. Both response callbacks branch on the API
 * name, "login" or "getUserSettings".
 */
package com.beltevik.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.content.Intent
import android.databinding.ObservableField
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton

import com.crashlytics.android.Crashlytics
import com.google.gson.Gson
import com.beltevik.R
import com.beltevik.base.BaseViewModel
import com.beltevik.handler.OnFCMTokenListener
import com.beltevik.model.GetUserSettingsResponseInfo
import com.beltevik.model.LoginRequestInfo
import com.beltevik.model.LoginResponseInfo
import com.beltevik.model.ResponseInfo
import com.beltevik.network.WebAPICaller
import com.beltevik.util.CommonUtil
import com.beltevik.util.PreferencesUtil
import com.beltevik.util.ValidationUtils
import com.beltevik.util.logger.Logger
import com.beltevik.view.ForgotPasswordActivity
import com.beltevik.view.SignUpActivity

class LoginViewModel : BaseViewModel(), WebAPICaller.OnWebAPIResponseListener, OnFCMTokenListener {

    /**
     * Continues a login that callLoginAPI put off. It builds the same request from emailId (saved
     * by loginButtonClick) and the current password field, and sends it even if the new token is
     * still empty.
     */
    override fun onFCMTokenListener(fcmToken: String) {
        if (TextUtils.isEmpty(fcmToken)) {
            if (Logger.isShowToast) {
                CommonUtil.showToastMessage(CommonUtil.getApplicationContext(), "FCM token is again empty")
            }
        }
        val loginRequestInfo = LoginRequestInfo(emailId, password.get(), CommonUtil.getUniqueDeviceId(), "Android", fcmToken, 1)
        WebAPICaller.callLoginAPI(this, loginRequestInfo)
    }

    /**
     * Written only by rememberMeCheckBox, so it always mirrors the checkbox's last checked state.
     */
    var isUserEmailRemember: Boolean = false
    var liveProgressDialog: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Receives both real login responses and the placeholder response built in onResponseFailure,
     * so observers handle both in one place.
     */
    var liveApiCallResponse: MutableLiveData<ResponseInfo<LoginResponseInfo>> = MutableLiveData()
    /**
     * Trimmed email saved on each login click and reused later by onFCMTokenListener and by
     * onResponseSuccess for Logger.setUserId.
     */
    private var emailId: String? = null
    /**
     * Codes posted by loginButtonClick: 0 means empty email, 1 a bad email pattern, 2 an empty
     * password and 3 a password of invalid length.
     */
    var liveValidatedErrorCode: MutableLiveData<Int> = MutableLiveData()
    var isFavoriteAvailableResponseLiveData: MutableLiveData<Boolean> = MutableLiveData()


    /**
     * Both fields start as empty strings.
     */
    val emailAddress = ObservableField("")
    val password= ObservableField("")

    var rememberMeCheckBox = CompoundButton.OnCheckedChangeListener { compoundButton, b ->
        isUserEmailRemember = b
    }

    /**
     * Routes clicks by view id. Ids not listed here are ignored.
     */
    fun onButtonClick(view: View) {
        when (view.id) {
            R.id.button_login -> loginButtonClick(view)
            R.id.textRegister -> registerButtonClick(view)
            R.id.button_forgot_password -> forgotPasswordButtonClick(view)
            R.id.textTutorial -> {
                CommonUtil.openShowLinkInBrowser("http://app.example/tutorial")
            }
        }
    }

    private fun registerButtonClick(view: View) {
        view.context.startActivity(Intent(view.context, SignUpActivity::class.java))
    }

    private fun forgotPasswordButtonClick(view: View) {
        view.context.startActivity(Intent(view.context, ForgotPasswordActivity::class.java))
    }

    /**
    Actions in case of login
     */
    private fun loginButtonClick(view: View) {
        emailId = emailAddress.get().toString().trim()
        // The checks run in order and stop at the first failure, so only one code is posted per
        // click. For example, an empty email with an empty password posts 0, not 2.
        if (emailId?.let { ValidationUtils.isEmptyOrNull(it) }!!) {
            liveValidatedErrorCode.postValue(0)
            return
        } else if (!emailId?.let { ValidationUtils.isEmailAddressValidPattern(it) }!!) {
            liveValidatedErrorCode.postValue(1)
            return
        } else if (ValidationUtils.isEmptyOrNull(password.get()!!)) {
            liveValidatedErrorCode.postValue(2)
            return
        } else if (!ValidationUtils.isPasswordValidLength(password.get()!!)) {
            liveValidatedErrorCode.postValue(3)
            return
        } else {
            // When offline, only a toast is shown. The progress state is not touched.
            val isNetworkAvailable=CommonUtil.isNetworkAvailable(view.context)
            if (isNetworkAvailable) {
                callLoginAPI(emailId!!, password.get()!!)
            } else if (!isNetworkAvailable) {
                CommonUtil.showToastMessage(view.context, view.context.getString(R.string.user_message_internet_not_available))
            }
        }
    }


    /**
     * Call get User Settings API
     */
    fun callFavoriteAvailableAPI() {
        // Progress is set before the network check and cleared right away when offline, so
        // observers see true and then false.
        liveProgressDialog.value = true
        val isNetworkAvailable = CommonUtil.isNetworkAvailable(CommonUtil.getApplicationContext())
        if (isNetworkAvailable) {
            WebAPICaller.callGetUserSettingsAPI(this)
        } else if (!isNetworkAvailable) {
            liveProgressDialog.value = false
            CommonUtil.showToastMessage()
        }
    }

    /**
    Call login API for user login

    @param emailId: Email id of user to login
    @param password: password of user to login
     */
    private fun callLoginAPI(emailId: String, password: String) {
        // Progress is switched on here and switched off in onResponseSuccess or onResponseFailure.
        liveProgressDialog.value = true
        val preferencesUtil = PreferencesUtil(CommonUtil.getApplicationContext())
        val fcmToken = preferencesUtil.getFireBaseMessagingToken()
        val loginRequestInfo = LoginRequestInfo(emailId, password, CommonUtil.getUniqueDeviceId(), "Android", fcmToken, 1)
        // A request is put off only when the token is empty and toasts are enabled. In that case
        // this object is passed as the listener, and login continues in onFCMTokenListener. If the
        // token is empty but toasts are off, the request goes out with the empty token.
        if (TextUtils.isEmpty(fcmToken) && Logger.isShowToast) {
            CommonUtil.showToastMessage(CommonUtil.getApplicationContext(), "FCM token is empty")
            // The password is left out of the logged request
            Crashlytics.log(1, "Fetal Exception", Gson().toJson(LoginRequestInfo(emailId, "", CommonUtil.getUniqueDeviceId(), "Android", fcmToken, 1)))
            CommonUtil.getFCMToken(this)
        } else {
            WebAPICaller.callLoginAPI(this, loginRequestInfo)
        }

    }


    /**
    Error response from service

    @param response: Error response got from server
    @param errorMessage: which API the response belongs to
     */
    override fun onResponseFailure(response: Any, errorMessage: String) {
        // Progress is hidden before any failure is handled.
        liveProgressDialog.value = false
        when (errorMessage) {
            "login" -> {
                // Builds a placeholder failed response: statusCode 0, the failure object's text as
                // the message, and status "server error".
                val loginResponseInfo: ResponseInfo<LoginResponseInfo> = ResponseInfo("", 0, "", LoginResponseInfo(""))
                loginResponseInfo.statusCode = 0
                loginResponseInfo.message = response.toString()
                loginResponseInfo.status = "server error"
                liveApiCallResponse.value = loginResponseInfo
            }
            "getUserSettings" -> {
                // The failure payload for settings is cast to Int and passed to showServerError.
                CommonUtil.showServerError(response as Int)
            }

        }
    }


    /**
    Success response from service

    @param response: success response got from server
    @param whichAPI: which API the response belongs to
     */
    override fun onResponseSuccess(response: Any, whichAPI: String) {
        liveProgressDialog.value = false
        when (whichAPI) {
            "login" -> {
                // The generic type is erased at runtime, so this cast only checks that the object
                // is a ResponseInfo.
                val loginResponseInfo = response as ResponseInfo<LoginResponseInfo>
                liveApiCallResponse.value = loginResponseInfo
                Logger.setUserId(emailId!!)
            }
            "getUserSettings" -> {
                val userSettingsInfo = response as ResponseInfo<GetUserSettingsResponseInfo>
                // When data is missing, the LiveData is not updated and nothing is saved to
                // preferences.
                if (userSettingsInfo.data != null) {
                    isFavoriteAvailableResponseLiveData.value = userSettingsInfo.data.isFavoriteShowAvailable
                    CommonUtil.saveUserSettingsOnPreference(userSettingsInfo.data!!)
                }
            }
        }
    }
}
