/*
 * Fetches poll questions and sends poll answers through WebAPICaller, pushing the returned
 * PollQuestionResponse into showPollResponseLiveData and driving the progress bar and error text
 * through observable fields. callShowPollQuestionWebAPI stores its request so the
 * TimeIntervalHandler callbacks can resend it. While isPollQuestionAvailable is true, each
 * five-second tick resends that request, and each one-minute tick resends it with its
 * isOneMinuteActive flag set. One lazily created handler serves both timers, and
 * removeHandlerCallback cancels its pending run.
 */
package com.beltevik.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import com.beltevik.R
import com.beltevik.base.BaseViewModel
import com.beltevik.model.PollAnswerRequestInfo
import com.beltevik.model.PollQuestionResponse
import com.beltevik.model.ResponseInfo
import com.beltevik.model.ShowPollRequestInfo
import com.beltevik.network.WebAPICaller
import com.beltevik.network.WebAPICaller.OnWebAPIResponseListener
import com.beltevik.util.CommonUtil.applicationContext
import com.beltevik.util.CommonUtil.isNetworkAvailable
import com.beltevik.util.CommonUtil.showServerError
import com.beltevik.util.CommonUtil.showToastMessage
import com.beltevik.util.TimeIntervalHandler
import com.beltevik.util.TimeIntervalHandler.TimeIntervalCallback

/**
 * Class is used as ViewModel for Presentation of MVVM for accessing
 * poll question information.
 */

class PollQuestionsViewModel : BaseViewModel(), OnWebAPIResponseListener,
        TimeIntervalCallback {

    // LiveData
    val showPollResponseLiveData = MutableLiveData<PollQuestionResponse>()
    var pollStatus: ObservableField<String> = ObservableField("")
    /**
     * Decides whether the spinner shows and whether timer ticks resend the request; nothing in
     * this class sets it.
     */
    val isPollQuestionAvailable = ObservableBoolean(false)
    var listEmptyMessagePollScreen: ObservableField<String> = ObservableField("")

    // Variables
    private var showPollQuestionRequestInfo: ShowPollRequestInfo? = null
    private var isFirstTimeShowToast: Boolean = true
    private var timeIntervalHandler: TimeIntervalHandler? = null
    /**
     * Set by the one-minute tick and copied into the stored request before a resend, then cleared
     * once the one-minute timer is armed again.
     */
    private var isOneMinuteActive: Boolean = false

    /**
     * When offline, the spinner is hidden and a toast shown, but the stored request is kept, so
     * later ticks retry it. When online, the request must be non-null because it is passed with
     * !!.
     */
    fun callShowPollQuestionWebAPI(showPollRequestInfo: ShowPollRequestInfo?) {
        this.showPollQuestionRequestInfo = showPollRequestInfo
        onlyShowProgressBar()
        val isInternetConnect = isNetworkAvailable(applicationContext)
        if (isInternetConnect) {
            // The spinner appears only while no poll is shown yet, so refreshes of a visible poll
            // stay silent.
            if (!isPollQuestionAvailable.get()) {
                isProgressBarLoading().set(true)
            }
            WebAPICaller.callShowPollAPI(this, showPollRequestInfo!!)
        } else if (!isInternetConnect && isFirstTimeShowToast) {
            isProgressBarLoading().set(false)
            showToastMessage()
        }
    }

    /**
     * Method for calling poll answer server api
     */
    fun callPollAnswerWebAPI(pollAnswerRequestInfo: PollAnswerRequestInfo) {
        val isInternetConnect = isNetworkAvailable(applicationContext)
        if (isInternetConnect) {
            WebAPICaller.callPollAnswerAPI(this, pollAnswerRequestInfo)
        } else if (!isInternetConnect) {
            showToastMessage()
        }
    }

    /**
     * Both calls yield a ResponseInfo wrapping a PollQuestionResponse, so submitting an answer
     * also refreshes the shown poll; other API names are ignored.
     */
    override fun onResponseSuccess(response: Any, whichAPI: String) {
        when (whichAPI) {
            "showPoll", "pollAnswer" -> {
                isProgressBarLoading().set(false)
                val quizResponse = response as ResponseInfo<PollQuestionResponse?>
                showPollResponseLiveData.value = quizResponse.data
            }
        }
    }

    /**
     * This method is for response failure
     */
    override fun onResponseFailure(response: Any, errorMessage: String) {
        // The failure payload is read as an Int status code for showServerError.
        showServerError(response as Int)
        isProgressBarLoading().set(false)
        listEmptyMessagePollScreen.set(applicationContext.getString(R.string.poll_screen_error_message))
    }

    /**
     * With a poll already visible, the spinner is hidden; otherwise it follows network
     * availability.
     */
    fun onlyShowProgressBar() {
        if (!isPollQuestionAvailable.get()) {
            progressBarWhenInternetConnectionAvailable()
        } else if (isPollQuestionAvailable.get()) {
            isProgressBarLoading().set(false)
        }
    }

    private fun progressBarWhenInternetConnectionAvailable() {
        val isInternetConnect = isNetworkAvailable(applicationContext)
        if (isInternetConnect) {
            isProgressBarLoading().set(true)
        } else if (!isInternetConnect) {
            isProgressBarLoading().set(false)
        }
    }

    /**
     * Handler for Showing Server API every 5 second interval
     */
    private fun startFiveSecondShowDetailsAPI() {
        if (timeIntervalHandler == null) {
            timeIntervalHandler = TimeIntervalHandler()
        }
        if (timeIntervalHandler != null) {
            timeIntervalHandler!!.setUpScreenRefreshHandler(this)
        }
    }

    override fun onTwoSecondTimeUpCallback() {
        TODO("not implemented. not in use")
    }

    fun oneMinuteShowDetailAPI() {
        if (timeIntervalHandler == null) {
            timeIntervalHandler = TimeIntervalHandler()
        }
        if (timeIntervalHandler != null) {
            timeIntervalHandler!!.setUpScreenActiveHandler(this)
        }
    }

    /**
     * Passes the current one-minute flag into the stored request and sends it again. The
     * five-second handler is re-armed on every tick, even when no poll is shown.
     */
    override fun onFiveSecondTimeUpCallback() {
        // When no poll is shown, a tick only re-arms the timer, so polling goes on until
        // removeHandlerCallback.
        if (isPollQuestionAvailable.get()) {
            if (showPollQuestionRequestInfo != null) {
                showPollQuestionRequestInfo!!.isOneMinuteActive = isOneMinuteActive
                callShowPollQuestionWebAPI(showPollQuestionRequestInfo)
            }
            if (isOneMinuteActive) {
                isOneMinuteActive = false
                oneMinuteShowDetailAPI()
            }
        }
        startFiveSecondShowDetailsAPI()
    }

    override fun onOneMinuteTimeUpCallback() {
        // The flag is set before the check, so when no poll is shown it stays true. The next
        // five-second tick that finds a poll then sends the one-minute request and re-arms the
        // minute timer.
        isOneMinuteActive = true
        if (isPollQuestionAvailable.get()) {
            if (showPollQuestionRequestInfo != null) {
                showPollQuestionRequestInfo!!.isOneMinuteActive = isOneMinuteActive
            }
            callShowPollQuestionWebAPI(showPollQuestionRequestInfo!!)
            // Always true here, so every one-minute send clears the flag and re-arms the
            // one-minute timer.
            if (isOneMinuteActive) {
                isOneMinuteActive = false
                oneMinuteShowDetailAPI()
            }
        }
    }

    /**
     * Does nothing if neither timer was ever started.
     */
    fun removeHandlerCallback() {
        if (timeIntervalHandler != null) {
            timeIntervalHandler!!.removeRunCallback()
        }
    }
}
