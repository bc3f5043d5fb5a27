package com.beltevik.viewmodel

import android.app.Activity
import android.app.Dialog
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableField
import android.view.View
import com.beltevik.R
import com.beltevik.base.BaseViewModel
import com.beltevik.model.LoginRequestInfo
import com.beltevik.model.LoginResponseInfo
import com.beltevik.model.ResponseInfo
import com.beltevik.network.WebAPICaller
import com.beltevik.util.CommonUtil
import com.beltevik.util.ValidationUtils

class SignUpViewModel : BaseViewModel(), WebAPICaller.OnWebAPIResponseListener {

    /**
     * Start as empty strings so the non-null assertions in the validation checks hold until the
     * binding writes a value.
     */
    val emailAddress: ObservableField<String> = ObservableField("")
    val password: ObservableField<String> = ObservableField("")
    val confirmPassword: ObservableField<String> = ObservableField("")
    var liveApiRegisterCallResponse: MutableLiveData<ResponseInfo<LoginResponseInfo>> =
        MutableLiveData()
    private var progressDialog: Dialog? = null
    var liveValidateSignUpdErrorCode: MutableLiveData<Int> = MutableLiveData()


    /**
     * This method is used to detect the click of view
     */
    fun onButtonClick(view: View) {
        when (view.id) {
            R.id.button_sign_up -> signUpButtonClick(view)
            R.id.textSignIn -> goToSignInScreen(view)
        }
    }

    /**
     * This method is used to finish the Sign Up activity and go back to the sign in screen
     */
    private fun goToSignInScreen(view: View) {
        (view.context as Activity).finish()
    }

    /**
     * This method is used to check validations of EmailAddress, Password, ConfirmPassword and click on the button Sign Up
     */
    private fun signUpButtonClick(view: View) {
        // Checks run in order and stop at the first failure, posting its code: 0 empty email, 1
        // bad email pattern, 2 empty password, 3 bad password length, 4 confirmation mismatch.
        // With both email and password empty, only 0 is posted.
        if (ValidationUtils.isEmptyOrNull(emailAddress.get()!!)) {
            liveValidateSignUpdErrorCode.postValue(0)
            return
        } else if (!ValidationUtils.isEmailAddressValidPattern(emailAddress.get()!!)) {
            liveValidateSignUpdErrorCode.postValue(1)
            return
        } else if (ValidationUtils.isEmptyOrNull(password.get()!!)) {
            liveValidateSignUpdErrorCode.postValue(2)
            return
        } else if (!ValidationUtils.isPasswordValidLength(password.get()!!)) {
            liveValidateSignUpdErrorCode.postValue(3)
            return
        } else if (!ValidationUtils.isConfirmPasswordMatchWithPassword(
                password.get()!!,
                confirmPassword.get()!!
            )
        ) {
            liveValidateSignUpdErrorCode.postValue(4)
            return
        }
        // If network is available then call the register API with the trimmed email address and password
        if (CommonUtil.isNetworkAvailable(CommonUtil.applicationContext)) {
            showProgressDialog(view)
            val email = emailAddress.get()?.trim()!!
            val password = password.get()?.trim()!!
            callRegisterAPI(email, password)
            // If network is not available then show error toast
        } else
            CommonUtil.showToastMessage()
    }

    /**
     * To Show ProgressDialog
     */
    private fun showProgressDialog(view: View) {
        // The dialog is created and shown only when none exists yet.
        if (progressDialog == null) {
            progressDialog = CommonUtil.createProgressAlertDialog(
                view.context,
                false,
                CommonUtil.applicationContext.getString(R.string.text_progress_dialog_message)
            )
            progressDialog?.show()
        }
    }

    /**
     * To Dismiss ProgressDialog
     */
    private fun dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog?.dismiss()
            progressDialog = null
        }
    }


    /**
     * This Call the sign up API
     */
    private fun callRegisterAPI(emailId: String, password: String) {
        WebAPICaller.callRegisterAPI(
            this,
            LoginRequestInfo(emailId, password)
        )
    }

    /**
     * Observer when the response is coming
     */
    override fun onResponseSuccess(response: Any, whichAPI: String) {
        dismissProgressDialog()
        // Every success reply is cast to the register response, since the register API is the only
        // one this model calls.
        liveApiRegisterCallResponse.value = response as ResponseInfo<LoginResponseInfo>
    }

    override fun onResponseFailure(response: Any, errorMessage: String) {
        dismissProgressDialog()
        // Failures are wrapped as a response with statusCode 0 and status "server error", so
        // observers handle both outcomes through one LiveData. The message holds the raw failure
        // value as text.
        val errorResponse = ResponseInfo<LoginResponseInfo>("", 0, "", LoginResponseInfo(""))
        errorResponse.statusCode = 0
        errorResponse.message = response.toString()
        errorResponse.status = "server error"
        liveApiRegisterCallResponse.value = errorResponse
    }


}
