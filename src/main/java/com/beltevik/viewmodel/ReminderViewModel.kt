/*
 * Drives a reminder screen for one favorite show. Checkbox callbacks record the chosen options
 * both in an add-reminder request and in a per-option map, and the done button checks the manual
 * minutes entry before sending that request. callGetReminder loads the saved settings, and its
 * success response fills the observable fields the layout binds to and notes whether any reminder
 * was already set. When the user clears every option and presses done, that flag decides whether
 * the request is still sent as a removal and which toast appears on success. Calls are skipped
 * with a toast when offline, and liveProgressDialog is true from sending a request until its
 * response arrives.
 */
package com.beltevik.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View
import android.widget.CompoundButton

import com.beltevik.R
import com.beltevik.base.BaseViewModel
import com.beltevik.model.AddReminderRequestInfo
import com.beltevik.model.GetReminderResponseInfo
import com.beltevik.model.GetReminderShowRequestInfo
import com.beltevik.model.PredefinedTimer
import com.beltevik.model.ResponseInfo
import com.beltevik.model.UserSelectedReminders
import com.beltevik.network.WebAPICaller
import com.beltevik.util.CommonUtil
import com.beltevik.view.ReminderActivity

import java.util.HashMap

class ReminderViewModel : BaseViewModel(), WebAPICaller.OnWebAPIResponseListener {

    var reminderRequestInfo: GetReminderShowRequestInfo? = GetReminderShowRequestInfo()
    private var userSelectionReminderRequestInfo: AddReminderRequestInfo? = AddReminderRequestInfo()
    var userEnteredReminder: ObservableField<String> = ObservableField("")
    var showNameObsStr: ObservableField<String> = ObservableField("")
    var isUserEnterEditTextEnable = ObservableBoolean(false)

    var liveProgressDialog = MutableLiveData<Boolean>()
    private var isUserHasSetReminder = false
    var preDefinedTimeObs: ObservableField<PredefinedTimer> = ObservableField()
    var userSelectedObs: ObservableField<UserSelectedReminders> = ObservableField()
    var isViewContentVisible = ObservableBoolean(false)
    var isAddReminderApiCalled = false
    /**
     * Keys 0 to 4 stand for manual entry, timer 1, timer 2, timer 3 and on-time. Unchecking stores
     * false rather than removing the key, so an empty map and an all-false map mean the same
     * thing.
     */
    private val isUserSetReminder = HashMap<Int, Boolean>() // true = user has checked reminder

    var favoriteShowId: Int? = 0

    fun onReminderButtonClick(view: View) {

        when (view.id) {
            R.id.bt_reminder_cancel -> finishActivity(view)

            R.id.bt_reminder_done -> {
                // This checks containsValue(true) instead of isEmpty, because unchecked options
                // leave false entries behind. For example, checking and then unchecking timer 1
                // leaves {1=false}, which falls through to the removal branch.
                if (isUserSetReminder.containsValue(true)) {
                    // If user has selected something from the list then executed this block

                    isUserHasSetReminder = false // user selected reminder so don't think (User has removed reminder)
                    if ((userSelectionReminderRequestInfo?.isTimeEnteredChecked == true)) {
                        // An empty field or a value of zero is rejected with a toast and nothing
                        // is sent. For example, "15" becomes timeEntered 15, while "0" only shows
                        // the toast.
                        if (userEnteredReminder.get()?.isEmpty() == true || userEnteredReminder.get()?.toInt() == 0) {
                            return CommonUtil.showToastMessage(
                                CommonUtil.applicationContext,
                                CommonUtil.applicationContext.getString(R.string.toast_reminder_input_empty)
                            )
                        } else {
                            userSelectionReminderRequestInfo?.timeEntered = userEnteredReminder.get()?.toInt() ?: 0
                        }
                    } else {
                        // Clearing timeEntered here stops minutes typed earlier from being sent
                        // once the manual option is unchecked.
                        userSelectionReminderRequestInfo?.timeEntered = 0
                    }

                    callAddReminder()

                } else {
                    // Nothing is checked now. The request goes out only if the loaded settings had
                    // a reminder, so sending every option unchecked clears it; otherwise the user
                    // is asked to pick something.
                    if (isUserHasSetReminder) {
                        //user has remove all reminder setting so executed this code
                        isUserHasSetReminder = true
                        userSelectionReminderRequestInfo?.favoriteShowId = favoriteShowId!!
                        callAddReminder()

                    } else {

                        return CommonUtil.showToastMessage(
                            CommonUtil.applicationContext,
                            CommonUtil.applicationContext.getString(R.string.toast_reminder_no_value_select)
                        )
                    }
                }
            }
        }
    }

    fun onReminderCheckBoxClick(checkBox: CompoundButton, isChecked: Boolean) {

        // Every checkbox event copies the show id into the request, and a null id becomes 0.
        userSelectionReminderRequestInfo?.favoriteShowId = favoriteShowId ?: 0
        when (checkBox.id) {

            R.id.cb_manual_entry -> {
                userSelectionReminderRequestInfo?.isTimeEnteredChecked = isChecked
                isUserSetReminder[0] = isChecked
                // Only the manual-entry option toggles whether the minutes field can be edited.
                isUserEnterEditTextEnable.set(isChecked)
            }
            R.id.cb_timer1 -> {
                userSelectionReminderRequestInfo?.isTime1Checked = isChecked
                isUserSetReminder[1] = isChecked
            }
            R.id.cb_timer2 -> {
                userSelectionReminderRequestInfo?.isTime2Checked = isChecked
                isUserSetReminder[2] = isChecked
            }
            R.id.cb_timer3 -> {
                userSelectionReminderRequestInfo?.isTime3Checked = isChecked
                isUserSetReminder[3] = isChecked
            }
            R.id.cb_on_time -> {
                isUserSetReminder[4] = isChecked
                userSelectionReminderRequestInfo?.isOnShowStarts = isChecked
            }
        }
    }


    /** Finishing Reminder Activity  */
    private fun finishActivity(view: View) {
        (view.context as ReminderActivity).finish()
    }

    fun callGetReminder() {
        val isConnected = CommonUtil.isNetworkAvailable(CommonUtil.applicationContext)

        if (isConnected) {
            liveProgressDialog.value = true
            // This needs reminderRequestInfo to be non-null, since it is declared nullable but
            // dereferenced with !!.
            WebAPICaller.callGetReminderFavoriteShowAPI(this, reminderRequestInfo!!)
        } else if (!isConnected) {
            CommonUtil.showToastMessage()
        }
    }

    fun callAddReminder() {
        val isConnected = CommonUtil.isNetworkAvailable(CommonUtil.applicationContext)

        if (isConnected) {
            liveProgressDialog.value = true
            WebAPICaller.callAddReminderFavoriteShowAPI(this, userSelectionReminderRequestInfo!!)
        } else if (!isConnected) {
            CommonUtil.showToastMessage()
        }
    }

    //region OVERRIDE METHODS

    @Suppress("NAME_SHADOWING")
    override fun onResponseSuccess(response: Any, whichAPI: String) {
        // The listener is shared by both calls, so the API name string picks which response is
        // being handled.
        when (whichAPI) {

            "getReminderOfFavoriteShow" -> {
                // isAddReminderApiCalled becomes false after a load and true after an add, so
                // observers can tell which call finished last.
                isAddReminderApiCalled = false
                liveProgressDialog.value = false

                val response = response as ResponseInfo<*>
                val resData = response.data as GetReminderResponseInfo?

                if (resData == null) {
                    isViewContentVisible.set(false)
                } else {

                    isViewContentVisible.set(true)
                    resData.predefinedTimer
                    preDefinedTimeObs.set(resData.predefinedTimer)

                    resData.userSelectedReminders
                    // The saved minutes are restored into the field, and the field is enabled,
                    // only when manual entry was saved as checked.
                    if (resData.userSelectedReminders.isTimeEnteredChecked) {
                        userEnteredReminder.set(resData.userSelectedReminders.timeEntered)
                        isUserEnterEditTextEnable.set(true)
                    }
                    userSelectedObs.set(resData.userSelectedReminders)
                    // This must come after userSelectedObs is set, because the check reads that
                    // field.
                    setIsUserHasReminderSelected()

                }
            }
            "addShowReminderOfUser" -> {

                val response = response as ResponseInfo<*>
                isAddReminderApiCalled = true
                liveProgressDialog.value = false

                // At this point the flag is true only when done was pressed with nothing checked,
                // because the done branch with a selection sets it false. So success here means a
                // removal, and the local removal message replaces the server message.
                if (isUserHasSetReminder) {
                    CommonUtil.showToastMessage(
                        CommonUtil.applicationContext,
                        CommonUtil.applicationContext.getString(R.string.reminder_response_toast_remove_reminder_success_message)
                    )
                } else {
                    CommonUtil.showToastMessage(CommonUtil.applicationContext, response.message!!)
                }
            }
        }
    }

    private fun setIsUserHasReminderSelected() {

        userSelectedObs.get()
        // If any of the five saved flags is true, the result is a reminder already set. Nothing
        // here sets the flag back to false.
        if ((null != userSelectedObs.get() && true == userSelectedObs.get()!!.isTimeEnteredChecked)
            || (null != userSelectedObs.get() && true == userSelectedObs.get()!!.isTime1Checked)
            || (null != userSelectedObs.get() && true == userSelectedObs.get()!!.isTime2Checked)
            || (null != userSelectedObs.get() && true == userSelectedObs.get()!!.isTime3Checked)
            || (null != userSelectedObs.get() && true == userSelectedObs.get()!!.isOnShowStarts)
        ) {

            isUserHasSetReminder = true
        }
    }

    /**
     * A failure from either call hides the content view and shows the error text as a toast.
     */
    override fun onResponseFailure(response: Any, errorMessage: String) {
        liveProgressDialog.value = false
        CommonUtil.showToastMessage(CommonUtil.applicationContext, errorMessage)
        isViewContentVisible.set(false)
    }
    //endregion
}
