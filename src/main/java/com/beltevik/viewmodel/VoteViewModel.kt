/*
 * Backs the vote screen. It fetches show details, ratings and ads over REST, takes live updates
 * from the socket, and turns both into observable fields and LiveData for the view. Show details
 * and ratings arrive through onResponseSuccess or parseSocketResponse and end in
 * showDetailsLiveData, showVoteRatingLiveData and the percentage strings, and the last rating is
 * kept in ratingResponse for the reset callbacks. The class registers itself with two lazily built
 * timer helpers, and its callbacks refresh show details, send a socket update, expire emoji slots,
 * mark the show no longer live and clear one side's rating. callShowDetailAPI must run first so
 * the refresh callbacks have a stored request to resend, and initEmojiAdapterData must run before
 * any emoji queue update because those updates index its six slots.
 */
package com.beltevik.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.View

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.beltevik.R
import com.beltevik.base.BaseViewModel
import com.beltevik.model.AddToFavoriteRequestInfo
import com.beltevik.model.AdvertisementResponseInfo
import com.beltevik.model.EmojiRestrictionInfo
import com.beltevik.model.EmojiVoteResponseInfo
import com.beltevik.model.ResponseInfo
import com.beltevik.model.ShowDetailResponseInfo
import com.beltevik.model.ShowDetailsRequestInfo
import com.beltevik.model.ShowRatingResponseInfo
import com.beltevik.model.ShowVoteRatingResponseInfo
import com.beltevik.network.WebAPICaller
import com.beltevik.socketIO.SocketUtil
import com.beltevik.util.AppController
import com.beltevik.util.CommonUtil
import com.beltevik.util.Constants
import com.beltevik.util.PreferencesUtil
import com.beltevik.util.TimeIntervalHandler
import com.beltevik.util.VoteResetTimeHandler
import com.beltevik.util.logger.Logger
import com.beltevik.util.permissionHandler.PermissionCheck
import com.beltevik.view.VoteActivity
import com.beltevik.view.adapter.EmojiVoteAdapter
import com.beltevik.view.adapter.EmojiVoteRestrictionAdapter

import java.util.Date
import java.util.HashMap
import java.util.concurrent.ConcurrentLinkedQueue

import org.json.JSONObject

/**
 * Acts as its own listener for REST replies and for both timer helpers, so every callback below
 * works on this one instance's shared state.
 */
class VoteViewModel : BaseViewModel(), WebAPICaller.OnWebAPIResponseListener,
    TimeIntervalHandler.TimeIntervalCallback, VoteResetTimeHandler.ResetVoteCallback   {

    /**
     * Set by the one-minute callback and copied into the stored request before the next send. It
     * is cleared again once the screen-active handler is re-armed.
     */
    private var isOneMinuteActive: Boolean = false // init one minute active false
    private var timeIntervalHandler: TimeIntervalHandler? = null
    private var voteResetTimeHandler: VoteResetTimeHandler? = null
    private var emojiVoteAdapter: EmojiVoteAdapter? = null
    private var emojiCountRestrictionAdapter: EmojiVoteRestrictionAdapter? = null
    /**
     * The last request given to callShowDetailAPI. The timer callbacks resend it, and its showCode
     * filters socket poll updates. While it is null, those paths do nothing.
     */
    var showDetailRequestInfo: ShowDetailsRequestInfo? = null
    /**
     * The last rating seen from a REST show-details reply, a socket show-details update or a
     * socket rating. onResetHostVote reads its up and down counts.
     */
    private var ratingResponse: ShowRatingResponseInfo? = null
    var permissionCheck: PermissionCheck? = null

    /**
     * Gates every timer callback: while it is false they send nothing, though the emoji timer is
     * still re-armed.
     */
    var isShowLive: ObservableBoolean = ObservableBoolean(true)
    var isChatScreenObs: ObservableBoolean = ObservableBoolean(false)
    /**
     * Holds 0 or 1. Each successful favorite reply flips it, and any other value is left as it is.
     */
    var isShowFavorite: ObservableInt = ObservableInt(0)
    var isAdViewShow: ObservableBoolean = ObservableBoolean(false)
    var isPollOpenOrClose: ObservableBoolean = ObservableBoolean(false)
    /**
     * The first show-details reply fills this only while it is still empty, so a message set
     * earlier (such as the offline text from callAdvertisementAPI) is not replaced.
     */
    var advertisementMessage = ObservableField<String>("")
    var advertisementUrl = ObservableField<String>("")
    var showNameColorBaseOnIsTapDelay = ObservableInt(Color.parseColor("#FFFFFF"))
    private var isFirstTimeCall = true

    // emoji limitation
    private val emojiRestrictionList: MutableList<EmojiRestrictionInfo> = mutableListOf()
    /**
     * Send times, in epoch milliseconds, of emojis still inside the limit window. Its size decides
     * how many of the six restriction slots are hidden, and the two-second tick removes the
     * expired ones.
     */
    var concurrentQueue = ConcurrentLinkedQueue<Long>()

    // VoteScreen Observable Values
    var isParentVoteViewVisibleObs: ObservableBoolean = ObservableBoolean(true)
    /**
     * Per-button progress and clickable flags. invertObservableHostValue and
     * invertObservableGuestValue clear them one at a time.
     */
    var isHostUpVoteProgressBarVisible: ObservableBoolean = ObservableBoolean(false)
    var isHostDownVoteProgressBarVisible: ObservableBoolean = ObservableBoolean(false)
    var isGuestUpVoteProgressBarVisible: ObservableBoolean = ObservableBoolean(false)
    var isGuestDownVoteProgressBarVisible: ObservableBoolean = ObservableBoolean(false)

    var isHostUpVoteClickable: ObservableBoolean = ObservableBoolean(true)
    var isHostDownVoteClickable: ObservableBoolean = ObservableBoolean(true)
    var isGuestUpVoteClickable: ObservableBoolean = ObservableBoolean(true)
    var isGuestDownVoteClickable: ObservableBoolean = ObservableBoolean(true)

    // Show Detail Response Fields
    var showFrequency: ObservableField<String> = ObservableField("")
    var showName: ObservableField<String> = ObservableField("")
    var showLink: ObservableField<String> = ObservableField("")
    var showPodCastLinkObserver: ObservableField<String> = ObservableField("")

    /**
     * Displayed percentages, formatted as Double.toString plus "%", so 42.5 becomes "42.5%". The
     * reset callbacks parse them back by stripping that suffix.
     */
    var hostRating: ObservableField<String> = ObservableField("")
    var guestRating: ObservableField<String> = ObservableField("")
    var hostDownRating: ObservableField<String> = ObservableField("")
    var guestDownRating: ObservableField<String> = ObservableField("")

    var showVoteRatingLiveData: MutableLiveData<ShowVoteRatingResponseInfo> = MutableLiveData()
    var showDetailsLiveData: MutableLiveData<ShowDetailResponseInfo> = MutableLiveData()
    var showAdvertisementLiveData: MutableLiveData<AdvertisementResponseInfo> = MutableLiveData()
    /**
     * Navigation events keyed by name with a null value: "chatFragment" or "chatScreen".
     */
    var generalLiveData: MutableLiveData<HashMap<String, Any?>> = MutableLiveData()

    /**
     * Host up and down vote counts. They are reset to 0 when a socket rating arrives without data.
     */
    var hostUpCountRating = ObservableInt(0)
    var hostDownCountRating = ObservableInt(0)

    /**
     * Keeps the offline toast in callShowDetailAPI to a single showing, because the refresh timers
     * call that method again and again.
     */
    private var isFirstTimeShowToast = true

    /**
     * Sends the favorite request only when online. The reply comes back in onResponseSuccess under
     * "favorite", which flips isShowFavorite.
     */
    fun onAddToFavoriteClicked(addToFavoriteRequestInfo: AddToFavoriteRequestInfo) {
        if (CommonUtil.isNetworkAvailable(AppController.applicationContext)) {
            WebAPICaller.callFavouriteAPI(this, addToFavoriteRequestInfo)
        } else {
            CommonUtil.showToastMessage()
        }
    }


    /**
     * Created on first use and reused afterwards, so rating updates always reach the adapter the
     * view was given.
     */
    fun getEmojiAdapter(): EmojiVoteAdapter {
        if (emojiVoteAdapter == null) {
            emojiVoteAdapter = EmojiVoteAdapter()
        }
        return emojiVoteAdapter!!
    }

    /**
     * Asks the socket server whether the saved user has a chat name. The reply returns through
     * parseSocketResponse as "isChatterExistResponse" and is stored by saveScreenNameInPref.
     */
    fun checkChatterExistOrNot() {
        val innerJSON = JSONObject().put(
            "userId",
            PreferencesUtil(CommonUtil.getApplicationContext()).getUserId()
        )
        SocketUtil.sendEventToServer("isChatterExist", innerJSON)
    }

    /**
     * Any statusCode other than 200 stores an empty name, which sends showChatScreen down the
     * "chatScreen" branch. A 200 reply stores data.username.
     */
    private fun saveScreenNameInPref(responseJson: JSONObject) {
        if (responseJson.getInt("statusCode") != 200) {
            PreferencesUtil(CommonUtil.getApplicationContext()).saveStringInPreference(
                "chatScreenName", ""
            )
        } else {
            val responseJsonData = responseJson.getJSONObject("data")
            val screenName = responseJsonData.getString("username")
            PreferencesUtil(CommonUtil.getApplicationContext()).saveStringInPreference(
                "chatScreenName", screenName
            )
        }
    }

    /**
     * A stored name means the user can chat now, so the interval timers are stopped and the chat
     * fragment is requested. An empty or missing name instead asks for the screen that sets a
     * name.
     */
    fun showChatScreen() {
        val userNameToShow = PreferencesUtil(CommonUtil.getApplicationContext())
            .getStringFromPreference("chatScreenName")
        if (!TextUtils.isEmpty(userNameToShow)) {
            stopOneMinuteActiveTimerCallback()
            generalLiveData.value = hashMapOf("chatFragment" to null)
        } else if (TextUtils.isEmpty(userNameToShow)) {
            generalLiveData.value = hashMapOf("chatScreen" to null)
        }
    }

    /**
     * Created on first use and reused, so every slot change reaches the same adapter.
     */
    fun getEmojiCountRestrictionAdapter(): EmojiVoteRestrictionAdapter {
        if (emojiCountRestrictionAdapter == null) {
            emojiCountRestrictionAdapter = EmojiVoteRestrictionAdapter()
        }
        return emojiCountRestrictionAdapter!!
    }

    private fun setEmojiVoteRestrictionAdapterData(emojiRestrictionInfoList: List<EmojiRestrictionInfo>) {
        getEmojiCountRestrictionAdapter().setAdapterData(emojiRestrictionInfoList)
    }

    private fun setEmojiAdapterData(emojiList: List<EmojiVoteResponseInfo>) {
        getEmojiAdapter().setEmojiAdapterData(emojiList)
    }

    /**
     * Builds six slots at indexes 0 to 5, which updateRestrictListData addresses by index. It must
     * therefore run before any queue update or timer tick.
     */
    fun initEmojiAdapterData() {
        emojiRestrictionList.add(EmojiRestrictionInfo(11))
        emojiRestrictionList.add(EmojiRestrictionInfo(11))
        emojiRestrictionList.add(EmojiRestrictionInfo(22))
        emojiRestrictionList.add(EmojiRestrictionInfo(22))
        emojiRestrictionList.add(EmojiRestrictionInfo(33))
        emojiRestrictionList.add(EmojiRestrictionInfo(33))
        setEmojiVoteRestrictionAdapterData(emojiRestrictionInfoList = emojiRestrictionList)
    }

    /**
     * Stamps the device time zone on the request and keeps the request for the timer callbacks,
     * which call this method again on each refresh. When offline, only the first failed attempt
     * shows a toast.
     */
    fun callShowDetailAPI(showDetailsRequestInfo: ShowDetailsRequestInfo) {
        showDetailsRequestInfo.timeZone = CommonUtil.getDeviceTimeZone(timeZoneWithDash = false)
        showDetailRequestInfo = showDetailsRequestInfo
        if (CommonUtil.isNetworkAvailable(context = AppController.applicationContext)) {
            WebAPICaller.callShowDetailAPI(
                onWebAPIResponseListener = this,
                showDetailsRequestInfo = showDetailsRequestInfo
            )
        } else {
            if (isFirstTimeShowToast) {
                isFirstTimeShowToast = false
                CommonUtil.showToastMessage()
            }
        }
    }

    /**
     * Unlike callShowDetailAPI, this does not keep the request. When offline, it hides the ad view
     * and puts the no-internet text into advertisementMessage, which also stops a later
     * show-details reply from replacing that text.
     */
    fun callAdvertisementAPI(showDetailsRequestInfo: ShowDetailsRequestInfo) {
        showDetailsRequestInfo.timeZone = CommonUtil.getDeviceTimeZone(timeZoneWithDash = false)
        if (CommonUtil.isNetworkAvailable(context = AppController.applicationContext)) {
            WebAPICaller.callShowAdvertisementAPI(
                onWebAPIResponseListener = this,
                showDetailsRequestInfo = showDetailsRequestInfo
            )
        } else {
            isAdViewShow.set(false)
            advertisementMessage.set(CommonUtil.getApplicationContext().getString(R.string.user_message_internet_not_available))
            CommonUtil.showToastMessage()
        }
    }

    /**
     * Link taps and the chat icon both need the network, and ids other than the three handled are
     * ignored. The chat icon does not use showUrl.
     */
    fun onShowClick(view: View, showUrl: String) {
        if (CommonUtil.isNetworkAvailable(context = AppController.applicationContext)) {
            when (view.id) {
                R.id.image_chat -> showChatScreen()
                R.id.text_show_name, R.id.text_show_pod_cast -> CommonUtil.openShowLinkInBrowser(
                    url = showUrl
                )
            }
        } else {
            CommonUtil.showToastMessage()
        }
    }

    /**
     * Dispatches on the API tag and ignores unknown tags. Each cast relies on the REST caller
     * passing the ResponseInfo type that matches its tag.
     */
    override fun onResponseSuccess(response: Any, whichAPI: String) {
        when (whichAPI) {
            "showDetails" -> {
                val data: ResponseInfo<ShowDetailResponseInfo> =
                    response as ResponseInfo<ShowDetailResponseInfo>
                val showDetails = data.data?.showDetails
                val showRating = data.data?.showRating
                // A reply without showDetails leaves the details LiveData unchanged but still goes
                // on to the rating part below.
                if (data.data == null || showDetails == null) {
                    Logger.logD(
                        VoteViewModel::class.java.simpleName,
                        object {}.javaClass.enclosingMethod!!.name,
                        message = "vote screen -> show detail response showDetail property is null"
                    )
                } else {
                    if (advertisementMessage.get() == "") {
                        advertisementMessage.set(showDetails.adMessage)
                    }
                    // expireTimeInSconds is in seconds. For example, 90 becomes 90000 ms for the
                    // live-status countdown.
                    setUpHandlerForShowLiveStatus(showDetails.expireTimeInSconds * 1000)
                    val latEmojiTime = data.data?.latEmojiTime
                    // Only a screen that counts no emoji yet takes the server's; a reload on resume
                    // would count the ones already counted again.
                    if (latEmojiTime != null && latEmojiTime.size > 0 && concurrentQueue.isEmpty()) {
                        for (i in latEmojiTime) {
                            val eventTimestamp =
                                CommonUtil.getChatTimeStamp(
                                    serverDateAndTime = i.lastDateEmoji,
                                    pattern = "yyyy-MM-dd HH:mm:ss",
                                    timeZone = "UTC",
                                    returnFormat = "yyyy-MM-dd HH:mm:ss"
                                )
                            val currentTime = Date().time
                            val eventTime =
                                CommonUtil.covertDateTimeToMilis(eventTimestamp)
                            // Only emojis sent within the last 30000 ms count. Each one is queued
                            // and hides its slot until the tick expires it.
                            if (currentTime - eventTime < Constants.EMOJI_COUNT_LIMIT_TIMER_DURATION) {
                                emojiRestrictionQueueUpdate(true, eventTime)
                            }
                        }
                    }
                    showDetailsLiveData.value = data.data
                }
                // Without a rating, both sides show 0.0 and no reset timer starts.
                if (showRating == null) {
                    showVoteRatingLiveData.value =
                        ShowVoteRatingResponseInfo(
                            hostRating = 0.0,
                            guestRating = 0.0
                        )
                } else {
                    // Kept for the reset timers started below, which read its counts.
                    ratingResponse = showRating
                    // A refresh sent with the one-minute flag set, or with no stored request (null
                    // == false is false), skips the rating display. The reset timers below still
                    // start.
                    if (showDetailRequestInfo?.isOneMinuteActive == false) {
                        calculateGuestAndHostRatingPercentage(showRatingResponse = showRating)
                    }
                    // A side gets a reset timer only if its up or down rating is nonzero.
                    if (showRating.guestRating != 0.0 || showRating.guestRatingDown != 0.0) {
                        setUpHandlerForResetGuestVote()
                    }
                    if (showRating.hostRating != 0.0 || showRating.hostRatingDown != 0.0) {
                        setUpHandlerForHostResetVote()
                    }
                }
            }
            "showRatings" -> {
                val showVoteRatingResponseInfo: ResponseInfo<ShowRatingResponseInfo> =
                    response as ResponseInfo<ShowRatingResponseInfo>
                // A failure status shows the server's message. Otherwise the ratings go to the
                // LiveData exactly as received.
                if (showVoteRatingResponseInfo.status == "failure") {
                    CommonUtil.showToastMessage(
                        CommonUtil.getApplicationContext(),
                        showVoteRatingResponseInfo.message
                    )
                } else {
                    calculateGuestAndHostRatingPercentage(showRatingResponse = showVoteRatingResponseInfo.data)
                }
            }
            "favorite" -> {
                val addToFavouriteResponseInfo: ResponseInfo<*> = response as ResponseInfo<*>
                // Only a success reply flips the flag and shows the matching toast. Any other
                // status changes nothing.
                if (addToFavouriteResponseInfo.status == "success") {
                    when (isShowFavorite.get()) {
                        0 -> {
                            isShowFavorite.set(1)
                            CommonUtil.showToastMessage(
                                CommonUtil.getApplicationContext(),
                                CommonUtil.getApplicationContext()
                                    .getString(R.string.toast_user_message_add_to_favorite)
                            )
                        }
                        1 -> {
                            isShowFavorite.set(0)
                            CommonUtil.showToastMessage(
                                CommonUtil.getApplicationContext(),
                                CommonUtil.getApplicationContext()
                                    .getString(R.string.toast_user_message_remove_favorite)
                            )
                        }
                    }
                }
            }
            "getAdvertisements" -> {
                val advertisementResponseInfo: ResponseInfo<AdvertisementResponseInfo> =
                    response as ResponseInfo<AdvertisementResponseInfo>
                // Passed on unchanged, even when data is null.
                showAdvertisementLiveData.value = advertisementResponseInfo.data
            }
        }
    }

    override fun onResponseFailure(response: Any, errorMessage: String) {
        // response is read as an Int status code for the error message.
        CommonUtil.showServerError(response as Int)
        if (isFirstTimeCall) {
            isFirstTimeCall = false
        }
    }

    /**
     * Adding queues the time and hides slot 6 minus the new size, so slots hide from the end. The
     * first emoji hides slot 5, the sixth hides slot 0, and a seventh gives -1, which
     * updateRestrictListData ignores. Removing drops at most one entry older than the limit window
     * and shows slot 5 minus the remaining size. For example, with three queued, slots 5, 4 and 3
     * are hidden, and expiring one leaves two, which shows slot 3 again. initBarEmojiLimitSize
     * must match the slot count built in initEmojiAdapterData.
     */
    fun emojiRestrictionQueueUpdate(isAddOrRemove: Boolean = true, timestamp: Long, initBarEmojiLimitSize: Int = 6) {
        var item: Long
        if (isAddOrRemove) {
            concurrentQueue.add(timestamp)
            val sizeOfQueue = concurrentQueue.size
            Logger.loggerD("concurrentQueue", "${concurrentQueue.size}")
            updateRestrictListData(initBarEmojiLimitSize - sizeOfQueue, isShowOrHide = false)
        } else if (!isAddOrRemove) {
            // ConcurrentLinkedQueue iterators are weakly consistent, so removing from the queue
            // inside this loop does not throw. The break limits each tick to one expiry.
            val iterator: MutableIterator<Long> = concurrentQueue.iterator()
            while (iterator.hasNext()) {
                item = iterator.next()
                val currentTime = Date().time
                if (currentTime - item > Constants.EMOJI_COUNT_LIMIT_TIMER_DURATION) {
                    concurrentQueue.remove(item)
                    val sizeOfQueue = concurrentQueue.size
                    Logger.loggerD("concurrentQueue", "${concurrentQueue.size}")
                    updateRestrictListData(initBarEmojiLimitSize - 1 - sizeOfQueue)
                    break
                }
            }
        }
    }

    /**
     * Unlike the tick path, this walks the whole queue. Each expired entry is removed and slot 5
     * minus the new size is shown, and each live entry re-hides slot 6 minus the current size. For
     * example, with queue [old, recent] and old expired, removing old leaves one entry, which
     * shows slot 4, and recent then hides slot 5.
     */
    fun emojiUpdate() {
        var item: Long
        for (i in concurrentQueue) {
            item = i
            val currentTime = Date().time
            if (currentTime - item > Constants.EMOJI_COUNT_LIMIT_TIMER_DURATION) {
                concurrentQueue.remove(item)
                val slotIndex = 5 - concurrentQueue.size
                updateRestrictListData(slotIndex)
            } else {
                Logger.loggerD("concurrentQueue", "${concurrentQueue.size}")
                updateRestrictListData(6 - concurrentQueue.size, isShowOrHide = false)
            }
        }
    }

    /**
     * Negative indexes, which come from a queue longer than six, are skipped. The default true
     * shows the slot and false hides it, and the whole list is handed to the adapter again after
     * each change.
     */
    private fun updateRestrictListData(slotIndex: Int, isShowOrHide: Boolean = true) {
        if (slotIndex >= 0) {
            emojiRestrictionList[slotIndex].isVisible = isShowOrHide
            setEmojiVoteRestrictionAdapterData(emojiRestrictionInfoList = emojiRestrictionList)
        }
    }

    /**
     * Starts the host countdown on the shared VoteResetTimeHandler, with this view model as the
     * callback.
     */
    private fun setUpHandlerForHostResetVote() {
        getSingleInstanceResetVoteCountDown()?.startHostCountDownTimer(voteResetCallback = this)
    }

    /**
     * Starts the guest countdown on the same handler instance used for the host side and the live
     * status.
     */
    private fun setUpHandlerForResetGuestVote() {
        getSingleInstanceResetVoteCountDown()?.startGuestCountDownTimer(voteResetCallback = this)
    }

    /**
     * Expects milliseconds. The caller converts the server's seconds before calling this.
     */
    private fun setUpHandlerForShowLiveStatus(timeInMillisecond: Long) {
        getSingleInstanceResetVoteCountDown()?.checkShowLiveCountDown(
            checkLiveShowCallback = this,
            time = timeInMillisecond
        )
    }

    /**
     * Arms the screen-active timer with this view model as the callback. The five-second and
     * one-minute callbacks call this again to re-arm it.
     */
    fun setUpHandlerForListenerActiveOnScreen() {
        getSingleInstanceTimeIntervalHandler()?.setUpScreenActiveHandler(timeIntervalCallbackOneMinute = this)
    }

    /**
     * onTwoSecondTimeUpCallback calls this on every tick to re-arm the emoji limit timer.
     */
    fun setUpHandlerForEmojiLimit() {
        getSingleInstanceTimeIntervalHandler()?.setUpEmojiLimitHandler(timeIntervalCallbackTwoSeconds = this)
    }

    /**
     * Creates the helper on first use and reuses it afterwards, so starting and stopping always
     * reach the same instance. The nullable return is never null here.
     */
    private fun getSingleInstanceTimeIntervalHandler(): TimeIntervalHandler? {
        if (timeIntervalHandler == null) {
            timeIntervalHandler = TimeIntervalHandler()
        }
        return timeIntervalHandler
    }

    /**
     * Like the interval helper, this is created once so that stop calls reach the timers that were
     * started.
     */
    private fun getSingleInstanceResetVoteCountDown(): VoteResetTimeHandler? {
        if (voteResetTimeHandler == null) {
            voteResetTimeHandler = VoteResetTimeHandler()
        }
        return voteResetTimeHandler
    }

    /**
     * Strips one trailing "%", so "42.5%" gives "42.5". A null input stays null.
     */
    private fun getValueWithOutPercentage(votePercentage: String?): String? {
        return votePercentage?.removeSuffix(suffix = "%")
    }

    /**
     * Marks the stored show as no longer live and reassigns the same object so observers run
     * again. The isShowLive field itself is not changed here.
     */
    override fun onShowLiveStatusChange() {
        val r: ShowDetailResponseInfo? = showDetailsLiveData.value
        if (r != null) {
            r.showDetails?.isShowLive = false
        }
        showDetailsLiveData.value = r
    }

    // Refreshes the show details through the API while the show is live
    override fun onFiveSecondTimeUpCallback() {
        // Copying the flag into the stored request makes callShowDetailAPI send it, and
        // onResponseSuccess then skips the rating display for that reply. The flag is true here
        // only when a one-minute callback fired while the show was not live. In that case it is
        // cleared and the screen-active handler is re-armed.
        if (isShowLive.get()) {
            showDetailRequestInfo?.isOneMinuteActive = isOneMinuteActive
            showDetailRequestInfo?.let { callShowDetailAPI(it) }
            if (isOneMinuteActive) {
                isOneMinuteActive = false
                setUpHandlerForListenerActiveOnScreen()
            }
        }
    }

    // Marks the listener as active and sends the show details request over the socket
    override fun onOneMinuteTimeUpCallback() {
        // Setting the flag first means the socket payload carries it as true, and a null showCode
        // is sent as 0. When the show is live, the flag is cleared right after the send. When it
        // is not live, the flag stays set for the next five-second refresh.
        isOneMinuteActive = true
        if (isShowLive.get()) {
            showDetailRequestInfo?.isOneMinuteActive = isOneMinuteActive
            if (showDetailRequestInfo != null) {
                val eventData = SocketUtil.getEventDataAsJSON(
                    showCode = showDetailRequestInfo?.showCode ?: 0L,
                    eventData = showDetailRequestInfo!!
                )
                SocketUtil.sendEventToServer("updateShowDetails", eventData)
            }
            if (isOneMinuteActive) {
                isOneMinuteActive = false
                setUpHandlerForListenerActiveOnScreen()
            }
        }
    }

    /**
     * Expires at most one emoji per tick, and only while the show is live. The timer is re-armed
     * either way.
     */
    override fun onTwoSecondTimeUpCallback() {
        if (isShowLive.get()) {
            emojiRestrictionQueueUpdate(false, Date().time)
        }
        setUpHandlerForEmojiLimit()
    }

    // Clears the host rating, keeping the current guest rating
    override fun onResetHostVote() {
        // The host side goes to zero. The guest values are re-read from the displayed strings, so
        // the guest side is unchanged. The counts come from the last rating received, by REST or
        // socket, and are 0 when that rating came without data.
        val hostDownRating = 0.0
        val upRating = getValueWithOutPercentage(guestRating.get())?.toDouble() ?: 0.0
        val downRating = getValueWithOutPercentage(guestDownRating.get())?.toDouble() ?: 0.0
        val upDownRating = 0.0
        // updateHostRatingNew writes only the host strings and counts. The host therefore shows
        // "0.0%" up and down, while the counts keep the last received values.
        updateHostRatingNew(
            showCurrentVoteRatingResponseInfo =
            ShowVoteRatingResponseInfo(hostRating = hostDownRating,
                guestRating = upRating,
                hostDownRating = upDownRating,
                guestDownRating = downRating,
                hostUpContRating = ratingResponse?.hostUpCount ?: 0,
                hostDownCountRating = ratingResponse?.hostDownCount ?: 0
                )
        )
    }

    // Clears the guest rating, keeping the current host rating
    override fun onResetGuestVote() {
        // updateGuestRatingNew reads only the guest fields, so the host values parsed here do not
        // reach the display. The guest strings become "0.0%".
        val upRating = getValueWithOutPercentage(hostRating.get())?.toDouble() ?: 0.0
        val downRating = getValueWithOutPercentage(hostDownRating.get())?.toDouble() ?: 0.0
        updateGuestRatingNew(
            showCurrentVoteRatingResponseInfo = ShowVoteRatingResponseInfo(
                hostRating = upRating,
                guestRating = 0.0,
                guestDownRating = 0.0,
                hostDownRating = downRating
            )
        )
    }

    /**
     * Stops the interval timers and every reset countdown. The live-status countdown has its own
     * stop call in stopLiveStatusTimer.
     */
    fun removeHandlerCallback() {
        getSingleInstanceTimeIntervalHandler()?.removeRunCallback()
        getSingleInstanceResetVoteCountDown()?.stopAllResetCountDown()
    }

    fun stopLiveStatusTimer() {
        getSingleInstanceResetVoteCountDown()?.stopShowLiveStatusCountDown()
    }

    /**
     * Makes the same call as the first half of removeHandlerCallback. showChatScreen calls it
     * before requesting the chat fragment.
     */
    fun stopOneMinuteActiveTimerCallback() {
        getSingleInstanceTimeIntervalHandler()?.removeRunCallback()
    }

    /**
     * Copies the rating fields to the LiveData exactly as received, without computing anything. An
     * empty emoji list leaves the emoji adapter showing its previous data.
     */
    private fun calculateGuestAndHostRatingPercentage(showRatingResponse: ShowRatingResponseInfo) {
        showVoteRatingLiveData.value =
            ShowVoteRatingResponseInfo(
                hostRating = showRatingResponse.hostRating,
                guestRating = showRatingResponse.guestRating,
                guestDownRating = showRatingResponse.guestRatingDown,
                hostDownRating = showRatingResponse.hostRatingDown,
                hostUpContRating = showRatingResponse.hostUpCount,
                hostDownCountRating = showRatingResponse.hostDownCount
            )
        if (showRatingResponse.emojiRating.isNotEmpty()) {
            setEmojiAdapterData(showRatingResponse.emojiRating)
        }
    }

    /**
     * Routes socket events by type, where the string is the raw JSON payload. Unknown types are
     * ignored.
     */
    fun parseSocketResponse(responseType: String?, ratingResponseString: String?) {
        when(responseType) {
            "responseOfShowRating" -> { parseRatingResponse(ratingResponseString) }
            "responseOfShowDetails" -> { parseShowDetailResponse(ratingResponseString) }
            "isChatterExistResponse" -> {
                saveScreenNameInPref(JSONObject(ratingResponseString))
            }
            "showPollStatus" -> {
                val jsonObject = JSONObject(ratingResponseString)

                Logger.loggerI("ShowCode", "${showDetailRequestInfo?.showCode}")
                // Poll updates for another show, or ones that arrive before a request is stored,
                // are dropped. The same details object is reassigned so observers see the new
                // flags.
                if (jsonObject.getString("show_code").toLong() == showDetailRequestInfo?.showCode){
                    val postLiveResPonse = showDetailsLiveData.value
                    postLiveResPonse?.isPollOpen = jsonObject.getBoolean("isPollOpen")
                    postLiveResPonse?.isShowPollOpen = jsonObject.getBoolean("isShowPollOpen")
                    showDetailsLiveData.value = postLiveResPonse
                }
            }
        }
    }

    /**
     * Unlike parseRatingResponse, parse errors here are not caught.
     */
    private fun parseShowDetailResponse(ratingResponseString: String?) {
        val gson = Gson()
        val ratingResponseType = object : TypeToken<ResponseInfo<ShowDetailResponseInfo>>() {}.type
        val showDetailResponse: ResponseInfo<ShowDetailResponseInfo> =
            gson.fromJson(ratingResponseString, ratingResponseType)
        Log.d("show update : ", showDetailResponse.toString())
        val showDetails = showDetailResponse.data?.showDetails
        if (showDetailResponse.data == null || showDetails == null) {
            Logger.loggerD(
                VoteViewModel::class.java.simpleName,
                "${object {}.javaClass.enclosingMethod!!.name} " +
                        "vote screen -> show detail response showDetail property is null"
            )
        } else {
            showDetailsLiveData.value = showDetailResponse.data
            // A response with showDetails but without showRating keeps the ratings shown.
            ratingResponse = showDetailResponse.data?.showRating ?: return
            showVoteRatingLiveData.value =
                ShowVoteRatingResponseInfo(
                    hostRating = ratingResponse!!.hostRating,
                    guestRating = ratingResponse!!.guestRating,
                    guestDownRating = ratingResponse!!.guestRatingDown,
                    hostDownRating = ratingResponse!!.hostRatingDown,
                    hostUpContRating = ratingResponse!!.hostUpCount,
                    hostDownCountRating = ratingResponse!!.hostDownCount
                )
        }
    }

    /**
     * Any parse failure, including a null payload reaching !!, is caught and logged, and the
     * ratings are left unchanged.
     */
    private fun parseRatingResponse(ratingResponseString: String?) {
        try {
            val gson = Gson()
            val ratingResponseType =
                object : TypeToken<ResponseInfo<ShowRatingResponseInfo>>() {}.type
            val ratingResponse: ResponseInfo<ShowRatingResponseInfo> =
                gson.fromJson(ratingResponseString!!, ratingResponseType)
            if (ratingResponse.status == "failure") {
                CommonUtil.showToastMessage(
                    CommonUtil.getApplicationContext(),
                    ratingResponse.message
                )
            } else {
                ratingOnView(ratingResponse.data)
            }
        } catch (e: Exception) {
            Log.d("parseRatingResponse", e.message.toString())
        }
    }

    private fun ratingOnView(ratingResponse: ShowRatingResponseInfo?) {
        // Stores the rating for the reset callbacks, even when it is null.
        this@VoteViewModel.ratingResponse = ratingResponse
        try {
            if (ratingResponse == null) {
                // A null rating shows "0%" on the host and guest up strings with zero counts, and
                // leaves the down strings as they were.
                setHostRating("0%")
                setGuestRating("0%")
            } else {
                // Rating parameters
                val currentHostRatingResponse = ShowVoteRatingResponseInfo(
                    hostRating = ratingResponse.hostRating,
                    guestRating = ratingResponse.guestRating,
                    guestDownRating = ratingResponse.guestRatingDown,
                    hostDownRating = ratingResponse.hostRatingDown,
                    hostUpContRating = ratingResponse.hostUpCount,
                    hostDownCountRating = ratingResponse.hostDownCount
                )
                updateHostRatingNew(showCurrentVoteRatingResponseInfo = currentHostRatingResponse)
                updateGuestRatingNew(showCurrentVoteRatingResponseInfo = currentHostRatingResponse)
                // Start the reset timer for the side that was voted on
                resetGuestHostBasedOnVoteType(voteType = ratingResponse.voteType)
                if (ratingResponse.emojiRating.isNotEmpty()) {
                    setEmojiAdapterData(ratingResponse.emojiRating)
                }
            }
        } catch (exception: Exception) {
            Logger.logD(
                VoteActivity::class.simpleName!!,
                object {}.javaClass.enclosingMethod!!.name,
                exception.message ?: exception.toString()
            )
            exception.printStackTrace()
        }
    }

    /**
     * Counts default to 0, so callers that pass only a string also clear both counts.
     */
    private fun setHostRating(currentHostRating: String, ratingUp: Int = 0, ratingDown: Int = 0) {
        hostRating.set(currentHostRating)
        hostUpCountRating.set(ratingUp)
        hostDownCountRating.set(ratingDown)
    }

    private fun setGuestRating(currentGuestRating: String) {
        guestRating.set(currentGuestRating)
    }

    /**
     * Uses Double.toString formatting, so 37.0 becomes "37.0%". Only host fields are written.
     */
    private fun updateHostRatingNew(showCurrentVoteRatingResponseInfo: ShowVoteRatingResponseInfo) {
        setHostRating(
            currentHostRating = showCurrentVoteRatingResponseInfo.hostRating.toString() + "%",
            ratingUp = showCurrentVoteRatingResponseInfo.hostUpContRating,
            ratingDown = showCurrentVoteRatingResponseInfo.hostDownCountRating
        )
        hostDownRating.set(showCurrentVoteRatingResponseInfo.hostDownRating.toString() + "%")
    }

    /**
     * Writes only the two guest strings, with the same formatting as the host version.
     */
    private fun updateGuestRatingNew(showCurrentVoteRatingResponseInfo: ShowVoteRatingResponseInfo) {
        setGuestRating(currentGuestRating = showCurrentVoteRatingResponseInfo.guestRating.toString() + "%")
        guestDownRating.set(showCurrentVoteRatingResponseInfo.guestDownRating.toString() + "%")
    }

    /**
     * Vote types other than "host" and "guest" start no timer.
     */
    private fun resetGuestHostBasedOnVoteType(voteType: String) {
        when (voteType) {
            "host" -> {
                setUpHandlerForHostResetVote()
                Logger.loggerD("reset", "reset host")
            }

            "guest" -> {
                Logger.loggerD("reset", "reset guest: ")
                setUpHandlerForResetGuestVote()
            }
        }
    }

    /**
     * True re-enables the first disabled button, checking up before down. False hides the first
     * visible progress bar. Each call makes one change, so with both buttons disabled, two calls
     * with true enable up and then down.
     */
    fun invertObservableHostValue(isFromDisabled: Boolean) {
        if (isFromDisabled) {
            when {
                !isHostUpVoteClickable.get() -> isHostUpVoteClickable.set(true)
                !isHostDownVoteClickable.get() -> isHostDownVoteClickable.set(true)
            }
        } else if (!isFromDisabled) {
            when {
                isHostUpVoteProgressBarVisible.get() -> isHostUpVoteProgressBarVisible.set(false)
                isHostDownVoteProgressBarVisible.get() -> isHostDownVoteProgressBarVisible.set(false)
            }
        }
    }

    /**
     * Works like the host version, except that the progress-bar check tests down before up.
     */
    fun invertObservableGuestValue(isFromDisable: Boolean) {
        if (isFromDisable) {
            when {
                !isGuestUpVoteClickable.get() -> isGuestUpVoteClickable.set(true)
                !isGuestDownVoteClickable.get() -> isGuestDownVoteClickable.set(true)
            }
        } else if (!isFromDisable) {
            when {
                isGuestDownVoteProgressBarVisible.get() -> isGuestDownVoteProgressBarVisible.set(
                    false
                )
                isGuestUpVoteProgressBarVisible.get() -> isGuestUpVoteProgressBarVisible.set(false)
            }
        }
    }
}
