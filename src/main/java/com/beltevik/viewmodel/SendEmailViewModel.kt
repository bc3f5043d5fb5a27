/*
 * Backs a send-email screen. A click first checks the network, then clears the last response and
 * validates the body. Only a non-empty body builds a SendEmailRequestInfo and passes it to
 * WebAPICaller, with this view model as the listener. The progress flag is raised before the
 * request and lowered in both callbacks. A successful response publishes the server message and
 * clears the body and subject.
 */
package com.beltevik.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableField
import com.beltevik.R
import com.beltevik.base.BaseViewModel
import com.beltevik.model.ResponseInfo
import com.beltevik.model.SendEmailRequestInfo
import com.beltevik.network.WebAPICaller
import com.beltevik.util.CommonUtil
import com.beltevik.util.ValidationUtils

class SendEmailViewModel : BaseViewModel(), WebAPICaller.OnWebAPIResponseListener {


    var liveProgressDialog = MutableLiveData<Boolean>()
    var showName = ObservableField<String>()
    var sendEmailTo = ObservableField<String>()
    var frequency = ObservableField<String>()
    var noticeMessage = ObservableField<String>()
    var showCode = ObservableField<String>()
    private var emailSubject = ObservableField<String>("")
    var emailBody = ObservableField<String>("")

    /**
     * Send email response LiveData object
     */
    var sendEmailResponseLiveData = MutableLiveData<String>()

    /**
     * Method after press on send email button
     */
    fun onSendEmailClick() {
        val isNetworkAvailable = CommonUtil.isNetworkAvailable(CommonUtil.applicationContext)

        if (isNetworkAvailable) {
            // Resets the previously published response message before each new attempt; only a
            // successful response sets it again.
            sendEmailResponseLiveData.value = ""
            validateSendEmailText()

        } else if (!isNetworkAvailable) {
            CommonUtil.showToastMessage()
        }
    }

    /**
     * Call send email web API
     */
    private fun callSendEmailWebAPi() {
        liveProgressDialog.value = true
        // Each get()!! throws if its field holds null, so the recipient and show code must be set
        // before the send is clicked; the subject and body start as empty strings.
        val sendEmailRequest =
            SendEmailRequestInfo(emailSubject.get()!!, sendEmailTo.get()!!, emailBody.get()!!, showCode.get()!!)
        WebAPICaller.callSendEmailAPI(this, sendEmailRequest)
    }

    /**
     * Method for validating send email text
     */

    private fun validateSendEmailText() {
        // When ValidationUtils reports the body empty, only a toast is shown and no request or
        // progress flag follows.
        val isEmptyEmailBody = ValidationUtils.isEmptyOrNull(emailBody.get()!!)
        if (isEmptyEmailBody) {
            CommonUtil.showToastMessage(
                CommonUtil.applicationContext,
                CommonUtil.applicationContext.getString(R.string.toast_email_body_empty)
            )
        }
        if (!isEmptyEmailBody) {
            callSendEmailWebAPi()
        }
    }

    /**
     * Response of service API request
     */
    override fun onResponseSuccess(response: Any, whichAPI: String) {
        // The cast throws ClassCastException if the caller passes anything other than a
        // ResponseInfo.
        val responseInfo = response as ResponseInfo<*>

        // A status other than "success" or "failure" shows nothing, but the progress flag is still
        // cleared below.
        if (responseInfo.status == "success") {
            sendEmailResponseLiveData.value = responseInfo.message
            setEmptyValueAfterEmailSend() // set it for remove email data when user send email successfully
        } else if (responseInfo.status == "failure") {
            CommonUtil.showToastMessage(
                CommonUtil.applicationContext,
                CommonUtil.applicationContext.getString(R.string.toast_message_email_send_failed)
            )
        }
        liveProgressDialog.value = false
    }

    /**
     * Response of failure Web API request
     */
    override fun onResponseFailure(response: Any, errorMessage: String) {
        // The failure payload is treated as an Int status code, and the progress flag is cleared
        // after the error is shown.
        CommonUtil.showServerError(response as Int)
        liveProgressDialog.value = false
    }


    /**
     * Clear email body and subject after sending email
     */
    private fun setEmptyValueAfterEmailSend() {
        emailBody.set("")
        emailSubject.set("")
    }

}
