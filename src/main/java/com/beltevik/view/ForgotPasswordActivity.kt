/*
 * Runs the password recovery screen: binds a ForgotPasswordViewModel to the layout and observes
 * two of its LiveData streams. Validation codes become error messages on the email field. A
 * recovery response with status "success" opens a dialog whose OK button closes the screen,
 * "failure" shows a toast, and any other status treats the message as a numeric server error code.
 */
package com.beltevik.view

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.DialogInterface
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.Toast

import com.beltevik.R
import com.beltevik.databinding.ActivityForgetPasswordBinding
import com.beltevik.model.RecoverPasswordResponseInfo
import com.beltevik.model.ResponseInfo
import com.beltevik.util.CommonUtil
import com.beltevik.util.OnDialogButtonClick
import com.beltevik.viewmodel.ForgotPasswordViewModel

class ForgotPasswordActivity : AppCompatActivity() {
    private var forgotPasswordDataBinding: ActivityForgetPasswordBinding? = null
    private lateinit var forgotViewModel: ForgotPasswordViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window background and hidden action bar are set before the content view is inflated.
        window.setBackgroundDrawableResource(R.drawable.background_img);
        supportActionBar?.hide()
        forgotPasswordDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_forget_password)
        forgotViewModel = ViewModelProviders.of(this).get(ForgotPasswordViewModel::class.java)
        forgotPasswordDataBinding?.forgotViewModel = forgotViewModel
        observeValidationError()
        observeForgotPasswordResponse()

    }

    private fun observeForgotPasswordResponse() {
        forgotViewModel.liveRecoverPasswordResponse
            .observe(this, Observer<ResponseInfo<RecoverPasswordResponseInfo>> {
                // A null response throws here because of the non-null assertion.
                if (it!!.status == "success") {
                    showAlertDialog(it.message)
                } else if (it.status == "failure") {
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                } else {
                    // For example, a status of "error" with message "500" calls
                    // showServerError(500); a message that is not a number throws
                    // NumberFormatException.
                    CommonUtil.showServerError(it.message.toInt())
                }
            })
    }

    private fun showAlertDialog(message: String) {
        val positiveButtonText = getString(R.string.dialog_ok_button)
        // The negative button text is empty, and its callback does nothing; only the positive
        // button dismisses and finishes.
        CommonUtil.createAlertDialog(this, message, false, positiveButtonText, "", object : OnDialogButtonClick {
            override fun onPositiveButtonClick(dialog: DialogInterface) {
                dialog.dismiss()
                finish()
            }

            override fun onNegativeButtonClick(dialog: DialogInterface) {
            }
        })
    }

    private fun observeValidationError() {
        // Code 0 means the email is empty and code 1 means it fails the pattern check; any other
        // code leaves the field unchanged.
        forgotViewModel.liveValidatedForgotErrorCode.observe(this, Observer<Int> { code ->
            if (code == 0) {
                CommonUtil.setErrorMessageOnEditText(forgotPasswordDataBinding!!.editEmailForgot, getString(R.string.error_message_email_empty))
            } else if (code == 1) {
                CommonUtil.setErrorMessageOnEditText(forgotPasswordDataBinding!!.editEmailForgot, getString(R.string.error_message_email_pattern))
            }
        })
    }

    override fun onBackPressed() {
        // this will finish current Activity and go to its previous page
        finish()
    }
}
