package com.beltevik.view

import android.app.Dialog
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.view.WindowManager

import com.beltevik.R
import com.beltevik.databinding.ActivityReminderBinding
import com.beltevik.handler.OnBackButtonTouchListener
import com.beltevik.util.CommonUtil
import com.beltevik.viewmodel.ReminderViewModel

class ReminderActivity : AppCompatActivity(), OnBackButtonTouchListener {
    /**
     * @param reminderActivityBinding is variable to bind layout and code binding.
     */
    private var reminderActivityBinding: ActivityReminderBinding? = null
    /**
     * @param reminderViewModel is variable of [ReminderViewModel].
     */
    private var reminderViewModel: ReminderViewModel? = null
    /**
     * @param dialog is instance of [Dialog] variable that use for showing progress dialog
     */
    private var dialog: Dialog? = null

    /**
     * First method of Activity Life Cycle
     *
     * @param savedInstanceState is instance of [Bundle]
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keyboard stays hidden when the screen opens, even if the layout has an edit text.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        reminderActivityBinding = DataBindingUtil.setContentView(this, R.layout.activity_reminder)
        reminderViewModel = ViewModelProviders.of(this).get(ReminderViewModel::class.java)
        observeProgressDialog()
        setDataOnLayout()
        setUpToolbar()
        // This must stay last. It can start a network call that toggles the progress LiveData, so
        // the observer and the binding have to be set up first.
        getFavoriteDataFromIntent(intent)
    }

    /**
     * This method is use to observe progress dialog on view model.
     * @see .showProgressDialog
     * @see .dismissProgressDialog
     */
    private fun observeProgressDialog() {
        reminderViewModel?.let {
            it.liveProgressDialog?.let {
                // The observed value must be non-null, because the !! on it throws otherwise.
                it.observe(this, Observer { showProgress ->
                    when (showProgress!!) {
                        true -> showProgressDialog()
                        false -> {
                            // Once the add-reminder call has run, the end of loading closes the
                            // screen. finish() does not return early, so the dialog is still
                            // dismissed below before the window goes away. isAddReminderApiCalled
                            // must be non-null here.
                            if (reminderViewModel?.isAddReminderApiCalled!!) {
                                finish()
                            }
                            dismissProgressDialog()
                        }
                    }
                })
            }
        }
    }

    /**
     * This method is used to get data of favorite show which put in the intent .
     * @param intent is instance of [Intent]
     * @see .callGetReminderOptionsViewModel
     */
    private fun getFavoriteDataFromIntent(intent: Intent?) {

        intent?.let {
            // Without favoriteShowId nothing is loaded and the screen keeps its default data.
            if (it.hasExtra("favoriteShowId")) {
                // A missing or non-int extra gives 0, and 0 is also copied into the request info
                // on the next line.
                reminderViewModel?.run { favoriteShowId = it.getIntExtra("favoriteShowId", 0) }
                reminderViewModel?.let { it.reminderRequestInfo?.favoriteShowId = it.favoriteShowId ?: 0 }
                reminderViewModel?.let { it.reminderRequestInfo?.timeZone = CommonUtil.getDeviceTimeZone(false) }
                // A missing showName is shown as an empty string rather than null.
                reminderViewModel?.showNameObsStr?.set(it.getStringExtra("showName") ?: "")
                callGetReminderOptionsViewModel("getReminderOfFavoriteShow")
            }
        }
    }

    /**
     * This method is used to call the view model [ReminderViewModel] of get the reminder option data.
     * @param methodName is [String] and referring to name of api which is called in view model class
     */
    private fun callGetReminderOptionsViewModel(methodName: String) {
        val isNetworkAvailable = CommonUtil.isNetworkAvailable(this)
        if (isNetworkAvailable) {
            // A methodName that matches neither branch makes no call.
            when (methodName) {
                "getReminderOfFavoriteShow" -> reminderViewModel?.callGetReminder()
                "addShowReminderOfUser" -> reminderViewModel?.callAddReminder()
            }
        } else {
            // With no network no call is made, so the progress dialog is never shown and the user
            // only sees the toast.
            if (!isNetworkAvailable) CommonUtil.showToastMessage()
        }
    }

    /**
     * This method is used to set data on layout.
     */
    private fun setDataOnLayout() {
        reminderActivityBinding?.let { it.reminderViewModel = reminderViewModel }
        reminderActivityBinding?.let { it.bgColorWithCorner = CommonUtil.setBackgroundColorWithRoundedCorner(0, ContextCompat.getColor(this@ReminderActivity, R.color.black), ContextCompat.getColor(this@ReminderActivity, R.color.white), 3, 18.0f) }
        reminderActivityBinding?.let { it.bgColorWithCornerOnEditText = CommonUtil.setBackgroundColorWithRoundedCorner(0, ContextCompat.getColor(this@ReminderActivity, R.color.black), ContextCompat.getColor(this@ReminderActivity, R.color.grey), 3, 18.0f) }
        reminderActivityBinding?.let { it.reminderActivity = this@ReminderActivity }
        reminderActivityBinding?.let { it.onBackButtonTouchListener = this@ReminderActivity }
    }

    /**
     * This method is used to show progress dialog
     */
    private fun showProgressDialog() {
        // The dialog is built once and reused on every later show, so repeated loads don't stack
        // new dialogs.
        if (dialog == null) {
            dialog = CommonUtil.createProgressAlertDialog(this@ReminderActivity, false, getString(R.string.text_progress_dialog_message))
        }
        dialog?.let { it.show() }
    }

    /**
     * This method is used to dismiss or cancel the progress dialog.
     */
    private fun dismissProgressDialog() {
        dialog?.let { it.dismiss() }
    }

    /**
     * This method is called to set up the toolbar title
     */
    private fun setUpToolbar() {
        reminderActivityBinding?.toolbarTitle = getString(R.string.title_reminder)
    }

    /**
     * This method is used for the handling the click of back button and call finish() method to return back to previous screen
     */
    override fun onButtonClick() {
        finish()
    }
}
