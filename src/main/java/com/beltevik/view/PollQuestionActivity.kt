/*
 * Shows a poll question fetched through PollQuestionsViewModel, lists its answer options, and
 * submits the chosen answer along with the user's coordinates and reverse-geocoded address.
 * onCreate binds the layout, observes the response LiveData, reads the request from intent extras
 * and starts a location request. handlePollResponse fills the screen and sets
 * isPollQuestionAvailable, whose callback restarts the periodic refresh while the status reads
 * open. Local "pollResponseScreen" socket broadcasts and connectivity-change broadcasts both lead
 * back to callShowPollQuestion; both receivers are registered in onResume and removed in onPause.
 * One shared pollAnswerRequestInfo collects ids, coordinates, address and the answer before it is
 * sent.
 */
package com.beltevik.view

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.databinding.DataBindingUtil
import android.databinding.Observable
import android.location.Address
import android.os.Bundle
import android.support.v4.content.LocalBroadcastManager
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.beltevik.R
import com.beltevik.base.CustomActionBarActivity
import com.beltevik.databinding.ActivityPollQesttionsBinding
import com.beltevik.handler.OnLocationHandler
import com.beltevik.handler.OnQuestionDialogClickHandler
import com.beltevik.model.PollAnswerRequestInfo
import com.beltevik.model.PollQuestionResponse
import com.beltevik.model.ShowPollRequestInfo
import com.beltevik.socketIO.SocketUtil
import com.beltevik.util.CommonUtil
import com.beltevik.util.Constants
import com.beltevik.util.logger.Logger
import com.beltevik.util.permissionHandler.LocationPermission
import com.beltevik.util.permissionHandler.PermissionCheck
import com.beltevik.view.adapter.PollQuestionsOptionsAdapter
import com.beltevik.viewmodel.PollQuestionsViewModel

import org.json.JSONObject

/**
 * Implements OnQuestionDialogClickHandler so the bound layout and the options adapter can report a
 * confirmed answer through onPollAnswerConfirmed.
 */
class PollQuestionActivity : CustomActionBarActivity(), OnQuestionDialogClickHandler {


    private var pollQuestionAnswerAdapter: PollQuestionsOptionsAdapter? = null
    private var locationPermission: LocationPermission? = null
    private var permissionCheck: PermissionCheck? = null
    var pollQuestionViewModel: PollQuestionsViewModel? = null
    private var pollQuestionBinding: ActivityPollQesttionsBinding? = null
    private var pollQuestionResponse: PollQuestionResponse? = null
    private var showPollQuestionRequestInfo: ShowPollRequestInfo? = null
    /**
     * A single request object reused for every answer; each field is overwritten in place by the
     * intent, location, address and answer steps rather than rebuilt per submission.
     */
    private val pollAnswerRequestInfo = PollAnswerRequestInfo()
    /**
     * Stays 0 until the first non-empty response arrives, so socket events are matched against 0
     * before then.
     */
    private var pollId = 0
    /**
     * Set when the location handler reports USER_GO_OTHER_SCREEN; onResume then clears it and asks
     * for location again.
     */
    private var isStartedFragment = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pollQuestionBinding = DataBindingUtil.setContentView(this, R.layout.activity_poll_qesttions)
        pollQuestionViewModel = ViewModelProviders.of(this).get(PollQuestionsViewModel::class.java)
        pollQuestionBinding?.pollQuestionViewModel = pollQuestionViewModel
        pollQuestionBinding?.clickHandler = this

        setToolBarTitle(getString(R.string.text_poll_questions))
        // The observer is attached before the intent is read, so it is already in place for any
        // response the view model posts.
        pollQuestionResponseObserver()

        val intent = intent
        initializeFromIntent(intent)

        // Uses the default isPollAnswerClicked = false, so the result only fills coordinates and
        // address and sends nothing.
        getLocationPermission()

        observerIsPollQuestionAvailable()
    }

    private fun observerIsPollQuestionAvailable() {
        pollQuestionViewModel?.isPollQuestionAvailable?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                // pollStatus holds the text_poll_open or text_poll_close resource string, so this
                // check passes only if that localized text trims and lowercases to "poll open".
                if (pollQuestionViewModel?.pollStatus?.get()?.trim()?.toLowerCase() == "poll open") {
                    startHandlerThread()
                }
            }
        })
    }

    /**
     * calling show poll question webAPI.
     */
    private fun callShowPollQuestion() {
        try {
            // Only these two type values trigger a request; any other value does nothing. A null
            // showType or isOneMinuteActive makes the !! throw, which the catch below absorbs, so
            // neither the request nor the socket event is sent.
            if (showPollQuestionRequestInfo?.pollQuestionType == "nationalPollQuestion") {

                val showType = showPollQuestionRequestInfo?.showType!!

                val isOneMinuteActive = showPollQuestionRequestInfo?.isOneMinuteActive!!

                // The national request keeps only the type, showType and isOneMinuteActive and
                // passes null for the other fields, while the socket update below still sends the
                // full original object.
                val requestInfo = ShowPollRequestInfo(null, "nationalPollQuestion", showType, null, isOneMinuteActive)

                pollQuestionViewModel?.callShowPollQuestionWebAPI(requestInfo)
                sendEventForPollUpdate(showPollQuestionRequestInfo!!)
            } else if (showPollQuestionRequestInfo?.pollQuestionType == "ShowPollQuestion") {
                pollQuestionViewModel?.callShowPollQuestionWebAPI(showPollQuestionRequestInfo)
                sendEventForPollUpdate(showPollQuestionRequestInfo!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Initializing data from intent extras
     * like latitude, longitude
     */
    private fun initializeFromIntent(intent: Intent) {
        try {
            showPollQuestionRequestInfo = intent.getParcelableExtra("pollQuestionModel")
            latitude = intent.getDoubleExtra("latitude", 0.0)
            longitude = intent.getDoubleExtra("longitude", 0.0)
            // If any step here throws, for example when the "fromActivity" extra is missing, the
            // catch skips the later lines, so stationId and showId are left unset.
            fromActivity = intent.getStringExtra("fromActivity")!!
            pollAnswerRequestInfo.stationId = showPollQuestionRequestInfo?.stationId!!
            pollAnswerRequestInfo.showId = showPollQuestionRequestInfo?.showId!!
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.logD(PollQuestionActivity::class.simpleName!!, object {}.javaClass.enclosingMethod?.name!!, e.message ?: "")
        }
    }

    /**
     * sending poll update to existing show user
     */
    private fun sendEventForPollUpdate(requestInfo: ShowPollRequestInfo) {
        // Emits "updateShowPoll" with a payload keyed by the show code so other clients of the
        // same show refresh.
        SocketUtil.sendEventToServer("updateShowPoll",
                SocketUtil.getEventDataAsJSON(requestInfo.showCode, requestInfo))
    }

    /**
     * getting user current location from get location callback.
     */
    private fun getLocationPermission(isPollAnswerClicked: Boolean = false) {
        // A new LocationPermission replaces the previous one on every call;
        // onRequestPermissionsResult later reads its permission object, so the latest request
        // receives the grant result.
        locationPermission = LocationPermission(this, null)
        locationPermission?.getUserLocationCallback(object : OnLocationHandler {
            override fun onLocationSuccess(latitude: Double, longitude: Double) {
                // Coordinates are stored before the address lookup, so they stay set even if
                // geocoding later returns nothing.
                pollAnswerRequestInfo.latitude = latitude
                pollAnswerRequestInfo.longitude = longitude
                userAddress(latitude, longitude, isPollAnswerClicked)
            }

            override fun onLocationFailed(errorCode: Int) {
                when (errorCode) {
                    // Each failure case shows a toast only; showToastAndFinishActivity does not
                    // close the activity.
                    Constants.LOCATION_PERMISSION_DENIED -> showToastAndFinishActivity(getString(R.string.toast_location_permission_required))
                    Constants.GPS_ENABLE_DENIED -> showToastAndFinishActivity(getString(R.string.toast_location_permission_required))
                    Constants.UNABLE_TO_GET_LOCATION -> showToastAndFinishActivity(getString(R.string.toast_unable_to_get_location))
                    Constants.LOCATION_ERROR -> showToastAndFinishActivity(getString(R.string.toast_location_error))
                    Constants.USER_GO_OTHER_SCREEN -> isStartedFragment = true
                }
            }

        }, getString(R.string.dialog_message_permission_in_poll), false)
    }

    /**
     * showing toast message.
     */
    private fun showToastAndFinishActivity(toastMessage: String) {
        // Shows the message only; nothing here finishes the activity.
        CommonUtil.showToastMessage(this@PollQuestionActivity, toastMessage)
    }

    /**
     * Method to get user address, state & country,
     * with the help of latitude & longitude.
     * @param latitude  user latitude
     * @param longitude user logitude
     */
    private fun userAddress(latitude: Double, longitude: Double, isPollAnswerClicked: Boolean) {
        val thread = Thread(Runnable {

            // Turned on for a pending answer before the address lookup, which runs on this worker
            // thread. The result is applied back on the UI thread below.
            if (isPollAnswerClicked && pollQuestionViewModel?.isProgressBarLoading?.get() == false) {
                pollQuestionViewModel?.isProgressBarLoading?.set(true)
            }
            // Reverse geocoding blocks, which is why this runs on the worker thread rather than
            // the UI thread.
            val userAddress: List<Address>? = CommonUtil.getUserAddressBasedOnLatLang(latitude, longitude)

            runOnUiThread(object : Runnable {
                override fun run() {

                    // When no answer is pending, the spinner was not turned on by this lookup.
                    if (isPollAnswerClicked) {
                        pollQuestionViewModel?.isProgressBarLoading?.set(false)
                    }

                    // When no address is found, only the toast shows and
                    // setAddressToPollAnswerRequestModel is skipped, so a pending answer is not
                    // sent.
                    if (userAddress == null) {
                        CommonUtil.showToastMessage(this@PollQuestionActivity, getString(R.string.toast_unable_to_get_address))
                    } else {
                        setAddressToPollAnswerRequestModel(userAddress, isPollAnswerClicked)
                    }
                }

            })
        })
        thread.start()
    }

    /**
     * Method to set user address
     * to poll answer request model
     * @param userAddress userAddress List
     * @param isPollAnswerClicked isPollAnswerClicked
     */
    private fun setAddressToPollAnswerRequestModel(userAddress: List<Address>?, isPollAnswerClicked: Boolean) {
        if (userAddress != null) {
            // Only the first geocoder match fills the address, city, state, country and pin code
            // fields.
            pollAnswerRequestInfo.address = userAddress[0].getAddressLine(0)
            pollAnswerRequestInfo.city = userAddress[0].locality
            pollAnswerRequestInfo.state = userAddress[0].adminArea
            pollAnswerRequestInfo.country = userAddress[0].countryName
            pollAnswerRequestInfo.pinCode = userAddress[0].postalCode
        }

        // An answer waiting on a fresh location is submitted only here, after the address fields
        // are filled.
        if (isPollAnswerClicked) {
            callPollAnswerWebApi()
        }
    }

    private fun pollQuestionResponseObserver() {
        pollQuestionViewModel?.showPollResponseLiveData?.observe(this, Observer {
            handlePollResponse(it)
        })
    }

    private fun handlePollResponse(response: PollQuestionResponse?) {
        try {
            // A missing response or question marks the poll unavailable and shows the empty-list
            // message instead of options.
            if (response == null || response.question == null) {
                pollQuestionViewModel?.isPollQuestionAvailable?.set(false)
                pollQuestionViewModel?.listEmptyMessagePollScreen?.set(getString(R.string.text_poll_question_is_not_available))
            } else {
                val showPollOpenStatus = response.isPollOpen
                // isPollOpen is nullable; a null value leaves the previous pollStatus text
                // unchanged.
                if (showPollOpenStatus == true) {
                    pollQuestionViewModel?.pollStatus?.set(getString(R.string.text_poll_open))
                } else if (showPollOpenStatus == false) {
                    pollQuestionViewModel?.pollStatus?.set(getString(R.string.text_poll_close))
                }
                pollQuestionViewModel?.isProgressBarLoading?.set(false)
                pollQuestionResponse = response
                pollQuestionBinding?.pollQuestionResponse = response
                pollId = response.pollId
                // Set after pollStatus, so the callback registered in
                // observerIsPollQuestionAvailable reads the new status when deciding whether to
                // restart the refresh.
                pollQuestionViewModel?.isPollQuestionAvailable?.set(true)
                setToolBarTitleWithFrequency(response.frequency)
                setPollAnswersAdapter(response)
            }

        } catch (e: Exception) {
            Logger.logD(PollQuestionActivity::class.java.simpleName, object {}.javaClass.enclosingMethod?.name!!, e.message ?: "")
        }
    }

    private fun setToolBarTitleWithFrequency(frequency: Number?) {
        // A null frequency clears the frequency text; for example, a frequency of 5 shows "5"
        // beside the title.
        if (frequency == null) {
            setToolBarTitle(getString(R.string.text_poll_questions), "")
        } else {
            setToolBarTitle(getString(R.string.text_poll_questions), frequency.toString())
        }
    }

    private fun setPollAnswersAdapter(question: PollQuestionResponse) {
        // The adapter and layout manager are attached once; later responses refresh the existing
        // list in place.
        if (pollQuestionAnswerAdapter == null) {

            pollQuestionAnswerAdapter = PollQuestionsOptionsAdapter(question, this@PollQuestionActivity)

            pollQuestionBinding!!.recyclerViewPollAnswers.layoutManager = LinearLayoutManager(pollQuestionBinding!!.recyclerViewPollAnswers.context)
            pollQuestionBinding!!.recyclerViewPollAnswers.adapter = pollQuestionAnswerAdapter

        } else {
            pollQuestionAnswerAdapter?.refreshList(question)
        }
    }

    /**
     * Method to set title & frequency on toolBar.
     *
     * @param title String value title of toolbar
     * @param frequency String frequency value of show
     */
    private fun setToolBarTitle(title: String, frequency: String = "") {
        // setCustomActionBar takes the frequency first and the title second.
        setCustomActionBar(frequency, title)
    }

    /**
     * Method to select user answer.
     *
     * @param view item selected
     * @param position answerId
     */
    override fun onPollAnswerConfirmed(view: View, position: Int) {
        // -1 means no option is selected, so nothing is recorded or sent.
        if (position == -1) {
            return
        }

        pollAnswerRequestInfo.answerId = position
        pollAnswerRequestInfo.pollId = pollId

        // A non-zero latitude means a fix was obtained earlier, so location is fetched again and
        // the answer is sent after the fresh address lookup. If the first fix failed, latitude
        // stays 0.0 and the answer is sent at once without location data.
        if (pollAnswerRequestInfo.latitude != 0.0) {
            getLocationPermission(true)
        } else {
            callPollAnswerWebApi()
        }
    }

    /**
     * calling call poll question webAPI
     */
    private fun callPollAnswerWebApi() {
        pollQuestionViewModel?.callPollAnswerWebAPI(pollAnswerRequestInfo)
    }

    override fun onResume() {

        // Retries the location request after the user returns from the screen the location helper
        // opened.
        if (isStartedFragment) {
            isStartedFragment = false
            getLocationPermission()
        }

        startHandlerThread()
        CommonUtil.connectSocketAndObserverEvent(this)
        registerInternetConnectionIntent()
        // Unregistering first keeps a single registration of the socket receiver across repeated
        // resumes.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(pollQuestionSocketResponse)
        LocalBroadcastManager.getInstance(this).registerReceiver(pollQuestionSocketResponse, IntentFilter("pollResponseScreen"))
        super.onResume()
    }

    override fun onPause() {
        // Stops the periodic show-detail refresh while the screen is not visible.
        pollQuestionViewModel?.removeHandlerCallback()
        unregisterInternetConnectionIntent()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(pollQuestionSocketResponse)

        super.onPause()
    }

    /**
     * starting handler thread.
     */
    private fun startHandlerThread() {
        // Pending callbacks are cleared before a new one is scheduled, so repeated calls never run
        // two refresh chains at once. A new one is scheduled only while a question is shown.
        pollQuestionViewModel?.removeHandlerCallback()
        if (pollQuestionViewModel?.isPollQuestionAvailable?.get() == true)
            pollQuestionViewModel?.oneMinuteShowDetailAPI()
    }

    /**
     * Registering Internet Connection Intent
     */
    private fun registerInternetConnectionIntent() {
        this@PollQuestionActivity.registerReceiver(internetConnectionChange, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
    }

    /**
     * unRegistering Internet Connection Intent
     */
    private fun unregisterInternetConnectionIntent() {
        unregisterReceiver(internetConnectionChange)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result of the location-settings screen: OK retries the location request, and cancel
        // only shows a toast.
        if (requestCode == Constants.LOCATION_SETTING_ON_ACTIVITY_CALLBACK) {
            when (resultCode) {
                RESULT_OK -> getLocationPermission()
                RESULT_CANCELED -> CommonUtil.showToastMessage(this, getString(R.string.toast_location_permission_required))
            }
        }
    }

    public override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {

        // Forwards the grant decision to the permission helper belonging to the most recent
        // LocationPermission.
        permissionCheck = locationPermission?.getPermissionObject()

        if (requestCode == Constants.LOCATION_PERMISSION_REQ_CODE) {
            // An interrupted permission request delivers no results
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                permissionCheck?.activityResult(false)
            } else {
                permissionCheck?.activityResult(true)
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private val pollQuestionSocketResponse = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val eventType = intent?.getStringExtra("eventResponseType")
            val eventResponse = intent?.getStringExtra("eventResponse")
            val jsonObject = JSONObject(eventResponse)
            when (eventType) {
                "PollAnswerResponse" -> {
                    Logger.loggerD(PollQuestionActivity::class.java.simpleName, eventResponse!!)
                    Logger.loggerD("TAG", pollId.toString())
                    // Refreshes only when the answered poll is the one on screen and a question is
                    // currently displayed.
                    if (jsonObject?.getInt("poll_id") == pollId) {
                        if (pollQuestionViewModel?.isPollQuestionAvailable?.get() == true) {
                            callShowPollQuestion()
                        }
                    }
                }
                "PollStatus" -> {
                    Logger.loggerD("TAG", pollId.toString())
                    val poll_id = jsonObject.getString("poll_id")
                    // Refreshes when the id matches, when the show poll is closed, or when the
                    // poll is open. For example, poll_id "7" with pollId 3, isShowPollOpen true
                    // and isPollOpen false causes no refresh.
                    if (poll_id.toInt() == pollId || !jsonObject.getBoolean("isShowPollOpen") || jsonObject.getBoolean("isPollOpen"))
                        callShowPollQuestion()
                }
            }
        }
    }

    /**
     * Once cleared, it is never set back to true, so only the first disconnect shows the toast and
     * the progress bar.
     */
    var firstTimeToastShow = true

    private val internetConnectionChange = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val networkAvailable = CommonUtil.isNetworkAvailable(context)
            if (networkAvailable) {
                // Each connected broadcast re-requests the poll, so the screen reloads after
                // connectivity returns.
                callShowPollQuestion()
            } else if (!networkAvailable && firstTimeToastShow) {
                firstTimeToastShow = false
                pollQuestionViewModel?.onlyShowProgressBar()
                CommonUtil.showToastMessage()
            }
        }
    }
}
