package com.beltevik.view

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.DialogInterface
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.Toast

import com.beltevik.R
import com.beltevik.databinding.ActivitySignUpBinding
import com.beltevik.model.LoginResponseInfo
import com.beltevik.model.ResponseInfo
import com.beltevik.util.CommonUtil
import com.beltevik.util.OnDialogButtonClick
import com.beltevik.viewmodel.SignUpViewModel

/**
 * Activity class to display sign up form and it's validations
 */
class SignUpActivity : AppCompatActivity() {

    /**
     * signUpDataBinding is data binding class of activity_sign_up layout
     */
    private var signUpDataBinding: ActivitySignUpBinding? = null

    /**
     * signUpViewModel is for data binding of ActivitySignUpBinding in sign up view
     */
    private lateinit var signUpViewModel: SignUpViewModel

    /**
     * this method will be called on create of activity
     * @param savedInstanceState contains the data it most recently supplied in
     * Bundle.Note: Otherwise it is null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The background is set on the window, so it sits behind the whole data-bound layout.
        window.setBackgroundDrawableResource(R.drawable.background_img)
        supportActionBar?.hide()
        // The binding must exist before the observers below run, since they dereference it with
        // !!.
        signUpDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up)
        signUpViewModel = ViewModelProviders.of(this).get(SignUpViewModel::class.java)
        signUpDataBinding?.signUpViewModel = signUpViewModel
        observeRegistrationForm()
        observeRegistrationApiCallResponse()
    }

    /**
     * this method will be observing the rest api response and show alert dialog
     * for successful registration and error message for failure case
     */
    private fun observeRegistrationApiCallResponse() {
        // The response must not be null (!!). "success" shows a dialog that closes the screen, and
        // "failure" toasts the message. Any other status treats the message as a numeric server
        // error code, so a non-numeric message throws NumberFormatException.
        signUpViewModel.liveApiRegisterCallResponse.observe(this,
                Observer<ResponseInfo<LoginResponseInfo>> { responseInfo ->
                    if (responseInfo!!.status == "success") {
                        showAlertDialog(responseInfo.message)
                    } else if (responseInfo.status == "failure") {
                        Toast.makeText(this@SignUpActivity, responseInfo.message, Toast.LENGTH_SHORT).show()
                    } else {
                        CommonUtil.showServerError(Integer.parseInt(responseInfo.message))
                    }
                })
    }

    /**
     * this method will create Alert dialog for error and success message
     * @param message contains the data error or success
     */
    private fun showAlertDialog(message: String) {
        // The negative label is empty and its handler does nothing. The activity finishes only
        // through the positive button.
        CommonUtil.createAlertDialog(this, message, false, getString(R.string.dialog_ok_button),
                "", object : OnDialogButtonClick {
            override fun onNegativeButtonClick(dialog: DialogInterface) {
            }

            override fun onPositiveButtonClick(dialog: DialogInterface) {
                dialog.dismiss()
                // The dialog is dismissed before finishing, so it does not outlive the activity.
                this@SignUpActivity.finish()
            }
        })
    }

    /**
     * this method will be observing the live error message and set it on particular fields
     */
    private fun observeRegistrationForm() {
        // Codes map to fields: 0 and 1 to email, 2 and 3 to password, 4 to confirm password. Any
        // other value is ignored and leaves every field untouched.
        signUpViewModel.liveValidateSignUpdErrorCode
                .observe(this, Observer<Int> { integer ->
                    when (integer) {
                        0 -> {
                            CommonUtil.setErrorMessageOnEditText(signUpDataBinding!!.editRegisterEmail,
                                    getString(R.string.error_message_email_empty))
                        }
                        1 -> {
                            CommonUtil.setErrorMessageOnEditText(signUpDataBinding!!.editRegisterEmail,
                                    getString(R.string.error_message_email_pattern))
                        }
                        2 -> {
                            CommonUtil.setErrorMessageOnEditText(signUpDataBinding!!.editRegisterPassword,
                                    getString(R.string.error_message_password))
                        }
                        3 -> {
                            CommonUtil.setErrorMessageOnEditText(signUpDataBinding!!.editRegisterPassword,
                                    getString(R.string.error_message_password_length))
                        }
                        4 -> {
                            CommonUtil.setErrorMessageOnEditText(signUpDataBinding!!.editConfirmPassword,
                                    getString(R.string.error_message_confirm_password_not_same))
                        }
                    }
                })
    }
}
