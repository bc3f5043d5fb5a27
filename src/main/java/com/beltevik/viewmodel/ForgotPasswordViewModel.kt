package com.beltevik.viewmodel

import android.app.Activity
import android.app.Dialog
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableField
import android.view.View

import com.beltevik.R
import com.beltevik.base.BaseViewModel
import com.beltevik.model.LoginRequestInfo
import com.beltevik.model.RecoverPasswordResponseInfo
import com.beltevik.model.ResponseInfo
import com.beltevik.network.WebAPICaller
import com.beltevik.util.CommonUtil
import com.beltevik.util.ValidationUtils

/**
 * [ForgotPasswordViewModel] manages the UI logic of the forgot password screen
 */

class ForgotPasswordViewModel : BaseViewModel(),WebAPICaller.OnWebAPIResponseListener {

    /**
     * Kept between the request and its callback; a second submit replaces the reference, so only
     * the latest dialog gets dismissed.
     */
    private var progressDialog: Dialog? = null
    val emailAddress :ObservableField<String> = ObservableField("")

    /**
     * [liveValidatedForgotErrorCode] its used for posting the validation error code to the view
     */
    var liveValidatedForgotErrorCode= MutableLiveData<Int>()

    /**
     * [liveRecoverPasswordResponse] its used for posting the response of the recover password call to the view
     */
    var liveRecoverPasswordResponse= MutableLiveData<ResponseInfo<RecoverPasswordResponseInfo>>()

    /**
     * [onButtonClick] its used for managing button clicks of the screen
     */
    fun onButtonClick(view: View){
        when(view.id){
            R.id.button_forgot_password-> submitButtonClick(view)
            R.id.text_back_login-> (view.context as Activity).finish()
        }
    }

    /**
     * [submitButtonClick] validates the email address (empty or invalid pattern)
     * and starts the recover password call
     */
    private fun submitButtonClick(view:View) {

        // Throws if emailAddress was set to null; it starts as an empty string.
        if(ValidationUtils.isEmptyOrNull(emailAddress.get()!!)){
            // Error code 0 means empty and 1 means invalid pattern. postValue delivers later on
            // the main thread.
            liveValidatedForgotErrorCode.postValue(0)
            return
        }
        else if(!ValidationUtils.isEmailAddressValidPattern(emailAddress.get()!!)){
            liveValidatedForgotErrorCode.postValue(1)
            return
        }
        else{
            val context = view.context
            // When offline, no dialog is shown and no request is made.
            if(CommonUtil.isNetworkAvailable(context)){
                val progressDialogMessage = view.context.getString(R.string.text_progress_dialog_message)
                progressDialog =  CommonUtil.createProgressAlertDialog(context, false, progressDialogMessage)
                progressDialog?.show()

                recoverPasswordApiCall()
            }else{
                val  user_message_internet_not_available = view.context.getString(R.string.user_message_internet_not_available)
                CommonUtil.showToastMessage(context,user_message_internet_not_available)
            }
        }
    }

    /**
     * [recoverPasswordApiCall] its for calling the recover password web service
     * from [WebAPICaller] with the trimmed email address
     */
    private fun  recoverPasswordApiCall(){
        // The trim applies only to the request; validation above checked the untrimmed text.
        val loginReqestInfo = LoginRequestInfo(emailAddress.get()?.trim()!!,null)
        WebAPICaller.callRecoverPasswordAPI(this@ForgotPasswordViewModel,loginReqestInfo)
    }

    /**
     * [onResponseSuccess] its called when the recover password call
     * is successful; it dismisses the progress dialog and posts the response
     * in [liveRecoverPasswordResponse] live data
     */
    override fun onResponseSuccess(response: Any, whichAPI: String) {
        progressDialog?.dismiss()
        // The cast is unchecked, so a mismatched payload only fails when an observer reads its
        // data.
        @Suppress("UNCHECKED_CAST")
        val recoverPasswordResponseInfo = response as ResponseInfo<RecoverPasswordResponseInfo>
        // Setting value requires this callback to arrive on the main thread.
        liveRecoverPasswordResponse.value=  recoverPasswordResponseInfo
    }
    /**
     * [onResponseFailure] its called when the recover password call
     * fails; it shows the server error, dismisses the progress dialog
     * and posts an error response
     */
    override fun onResponseFailure(response: Any, errorMessage: String) {
        // The failure payload must be an Int; any other type throws before the dialog is
        // dismissed.
        CommonUtil.showServerError(response as Int)
        progressDialog?.dismiss()
        // Observers get a placeholder with statusCode 0 and status "server error", and the code as
        // text in message, e.g. 500 gives "500".
        val recoverPasswordResponseInfo = ResponseInfo("",0,"",RecoverPasswordResponseInfo(""))
        recoverPasswordResponseInfo.statusCode=0
        recoverPasswordResponseInfo.message=response.toString()
        recoverPasswordResponseInfo.status="server error"
        liveRecoverPasswordResponse.value=recoverPasswordResponseInfo
    }

}
