/*
 * Runs a screen that sends an email through SendEmailViewModel, set up from Intent extras.
 * onCreate binds the layout, gets the view model, adds the body touch handler and registers both
 * LiveData observers before reading the intent. The response observer either hides the keyboard or
 * shows a confirmation whose OK button closes the screen. The progress observer shows or dismisses
 * one lazily created dialog, which onDestroy also dismisses. isScreenForReportIssue is written
 * only by changeNoticeMessage and read by the response observer.
 */
package com.beltevik.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.DialogInterface
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import com.beltevik.R
import com.beltevik.base.CustomActionBarActivity
import com.beltevik.databinding.ActivitySendEmailBinding
import com.beltevik.util.CommonUtil
import com.beltevik.util.OnDialogButtonClick
import com.beltevik.util.logger.Logger
import com.beltevik.viewmodel.SendEmailViewModel

class SendEmailActivity : CustomActionBarActivity() {

    private var sendEmailViewModel: SendEmailViewModel? = null

    private var sendEmailBinding: ActivitySendEmailBinding? = null

    private var dialog: Dialog? = null

    /**
     * Becomes true only when the showName and frequency extras are both empty strings, and then
     * picks the fixed issue-report confirmation over the message-based one.
     */
    private var isScreenForReportIssue: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sendEmailBinding = DataBindingUtil.setContentView(this, R.layout.activity_send_email)

        sendEmailViewModel = ViewModelProviders.of(this)[SendEmailViewModel::class.java]
        sendEmailViewModel?.isProgressBarLoading?.set(false)
        sendEmailBinding?.sendEmailViewModel = sendEmailViewModel

        setEditTextBodyScrollViewListener()
        sendEmailResponseObserver()
        observeProgressDialog()

        initializeFromIntent(intent)
    }


    // Lets the body text scroll on its own while it is being touched
    @SuppressLint("ClickableViewAccessibility")
    private fun setEditTextBodyScrollViewListener() {
        sendEmailBinding?.editBody?.setOnTouchListener(View.OnTouchListener { view, event ->
            when (view.id) {
                R.id.edit_body -> {
                    // Every touch on the body stops the parent from intercepting, and only
                    // ACTION_UP releases it, so the parent cannot take over the gesture until the
                    // finger lifts.
                    view.parent.requestDisallowInterceptTouchEvent(true)
                    when (event.action and MotionEvent.ACTION_MASK) {
                        MotionEvent.ACTION_UP -> view.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
            // Returning false leaves the event unconsumed, so the EditText still handles it
            // normally.
            return@OnTouchListener false
        })
    }

    private fun sendEmailResponseObserver() {
        sendEmailViewModel?.sendEmailResponseLiveData?.observe(this, Observer<String> {
            // An empty response only hides the keyboard and keeps the screen open. Any other
            // response shows a confirmation: fixed text in report mode, otherwise the response
            // string itself.
            if (it != null && it.isEmpty()) {
                CommonUtil.hideKeyBoard(this@SendEmailActivity)
            } else if (isScreenForReportIssue) {
                createReportIssueEmailConfirmationMessage()
            } else {
                createEmailConfirmationDialog(it!!)
            }
        })
    }

    private fun createReportIssueEmailConfirmationMessage() {
        val dialogMessage: String = getString(R.string.dialog_confirmation_issue_report_message)
        val postiveBtn = getString(R.string.dialog_ok_button)
        // The negative button text is empty, and its callback does nothing.
        CommonUtil.createAlertDialog(this, dialogMessage, false, postiveBtn, "", object : OnDialogButtonClick {
            override fun onPositiveButtonClick(dialog: DialogInterface) {
                dialog.dismiss()
                finish()
            }

            override fun onNegativeButtonClick(dialog: DialogInterface) {
            }
        })
    }

    private fun createEmailConfirmationDialog(message: String) {
        val positiveBtn = getString(R.string.dialog_ok_button)
        // Besides the message, this passes the current showName and several flags through to
        // CommonUtil.createAlertDialog.
        CommonUtil.createAlertDialog(this, message, false, positiveBtn, "", object : OnDialogButtonClick {
            override fun onPositiveButtonClick(dialog: DialogInterface) {
                dialog.dismiss()
                finish()
            }

            override fun onNegativeButtonClick(dialog: DialogInterface) {
            }
        }, false, "", true, sendEmailViewModel?.showName?.get()!!, true)

    }

    private fun observeProgressDialog() {
        sendEmailViewModel?.liveProgressDialog?.observe(this, Observer<Boolean> {
            if (it!!) {
                showProgressDialog()
            } else {
                dismissProgressDialog()
            }
        })
    }

    private fun showProgressDialog() {
        // The dialog is built on first use, and later calls show the same instance again.
        if (dialog == null) {
            val progressMessage = getString(R.string.text_progress_dialog_message)
            dialog = CommonUtil.createProgressAlertDialog(this, false, progressMessage)
        }
        dialog?.show()
    }

    private fun dismissProgressDialog() {
        dialog?.dismiss()
    }

    override fun onDestroy() {
        // Dismissing before super.onDestroy keeps a visible progress dialog from staying attached
        // to the closing activity.
        dismissProgressDialog()
        super.onDestroy()
    }

    private fun initializeFromIntent(intent: Intent?) {
        // If any step throws, the later assignments are skipped and only a debug log is written.
        // Values set before the failure stay set.
        try {
            sendEmailViewModel?.showName?.set(intent?.getStringExtra("showName"))
            sendEmailViewModel?.sendEmailTo?.set(intent?.getStringExtra("sendEmailTo"))
            sendEmailViewModel?.frequency?.set(intent?.getStringExtra("frequency"))
            // This must run after showName and frequency are set, because it reads both.
            changeNoticeMessage()
            // A missing coordinate extra gives 0.0.
            longitude = intent?.getDoubleExtra("longitude", 0.0)!!
            latitude = intent.getDoubleExtra("latitude", 0.0)
            sendEmailViewModel?.showCode?.set(intent.getStringExtra("showCode"))
            fromActivity = intent.getStringExtra("fromActivity")!!
        } catch (e: Exception) {
            // The log tag is the class name, and the second argument is this method's name, read
            // through an anonymous object's enclosingMethod.
            Logger.logD(SendEmailActivity::class.java.simpleName, object : Any() {}.javaClass.enclosingMethod?.name!!, e.localizedMessage)
        }
    }

    private fun changeNoticeMessage() {
        val showName = sendEmailViewModel?.showName
        val frequency = sendEmailViewModel?.frequency
        // Only exact empty strings count here, so a null extra takes the normal branch. For
        // example, showName "" and frequency "" give the issue-report title and notice.
        if (showName?.get() == "" && frequency?.get() == "") {
            isScreenForReportIssue = true
            setToolBarTitle(getString(R.string.issue_report_action_bar_title), frequency.get()!!)
            sendEmailViewModel?.noticeMessage?.set(getString(R.string.report_screen_message))
        } else {
            setToolBarTitle(getString(R.string.action_bar_title_as_app_name), frequency!!.get()!!)
            sendEmailViewModel?.noticeMessage?.set(getString(R.string.text_email_notice_to_user))
        }
    }

    /**
     * setCustomActionBar takes frequency first, so the arguments are passed in the opposite order
     * to this method's parameters.
     */
    private fun setToolBarTitle(title: String, frequency: String = "") {
        setCustomActionBar(frequency, title)
    }

}
