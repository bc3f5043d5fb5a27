package com.beltevik.view

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.databinding.DataBindingUtil
import android.databinding.ObservableBoolean
import android.graphics.Color
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v4.content.LocalBroadcastManager
import android.view.View
import android.widget.ImageView

import com.budiyev.android.circularprogressbar.CircularProgressBar
import com.beltevik.R
import com.beltevik.base.BaseActivity
import com.beltevik.databinding.ActivityVoteBinding
import com.beltevik.handler.OnButtonClickCreatePopUpDialog
import com.beltevik.model.AddToFavoriteRequestInfo
import com.beltevik.model.EmojiVoteResponseInfo
import com.beltevik.model.ShowDetailsRequestInfo
import com.beltevik.model.ShowPollRequestInfo
import com.beltevik.model.ShowRatingRequestInfo
import com.beltevik.model.ShowResponseInfoParcelable
import com.beltevik.socketIO.SocketUtil
import com.beltevik.util.CommonUtil
import com.beltevik.util.Constants
import com.beltevik.util.PreferencesUtil
import com.beltevik.viewmodel.VoteViewModel

import org.jetbrains.anko.doAsync
import org.json.JSONObject

import java.util.Date

/**
 * Live screen of one show (extra "SHOW_RESPONSE_PARCELABLE"): host and guest votes, emoji rating,
 * the show's details and ad, its poll, its chat (a [ChatFragment] in chat_container) and its
 * three-dot menu. Ratings and details arrive on the show-rating socket as "voteRatingScreen"
 * broadcasts.
 */
class VoteActivity : BaseActivity() {

    private var voteBinding: ActivityVoteBinding? = null
    private var voteViewModel: VoteViewModel? = null
    private var showResponseInfo: ShowResponseInfoParcelable? = null
    private var showDetailsRequestInfo: ShowDetailsRequestInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        voteBinding = DataBindingUtil.setContentView(this, R.layout.activity_vote)
        voteViewModel = ViewModelProviders.of(this).get(VoteViewModel::class.java)
        voteBinding?.pollViewModel = voteViewModel
        voteBinding?.clickHandler = this
        voteBinding?.let {
            for (view in listOf(it.imageHome, it.imageBlast, it.imageThreeDotVote, it.textShowMoreInfo)) {
                view.setOnClickListener { clickedView -> onViewClick(clickedView) }
            }
        }
        getShowFromIntent()
        observeShowDetails()
        observeShowVoteRating()
        observeGeneralLiveData()
        voteViewModel?.showAdvertisementLiveData?.observe(this, Observer {
            voteViewModel?.advertisementUrl?.set(it?.url ?: "")
            voteViewModel?.isAdViewShow?.set(!it?.url.isNullOrEmpty())
        })
        // The view model outlives a recreated screen and keeps its emoji slots.
        if (savedInstanceState == null) {
            voteViewModel?.initEmojiAdapterData()
        }
        showDetailsRequestInfo?.let { voteViewModel?.callAdvertisementAPI(it) }
    }

    /**
     * Shows the parcelled show at once; its ids make the request of every details call and socket
     * event of this screen.
     */
    private fun getShowFromIntent() {
        showResponseInfo = intent.getParcelableExtra<ShowResponseInfoParcelable>("SHOW_RESPONSE_PARCELABLE")
        showResponseInfo?.let { show ->
            // Screens opened from here report the vote screen as their origin; it also hides the
            // popup's "Chat" row.
            show.whereIsShowViewModel = Constants.VIEW_MODEL_VOTE_ACTIVITY
            voteViewModel?.showName?.set(show.showTitle)
            voteViewModel?.showFrequency?.set(show.station)
            voteViewModel?.showLink?.set(show.showLink)
            voteViewModel?.showPodCastLinkObserver?.set(show.showPodCastLink ?: "")
            voteViewModel?.isShowLive?.set(show.isShowLive)
            voteViewModel?.isShowFavorite?.set(show.isFavorite)
            voteViewModel?.showNameColorBaseOnIsTapDelay?.set(Color.parseColor(
                if (show.tapeDelayed == 1) Constants.VOTE_SCREEN_SHOW_NAME_RED else Constants.VOTE_SCREEN_SHOW_NAME_WHITE))
            showDetailsRequestInfo = ShowDetailsRequestInfo(show.showId, show.stationId, false,
                show.syndicated == 1, show.syndicateShowId, show.latitude ?: 0.0, show.longitude ?: 0.0, show.showCode)
        }
    }

    /**
     * Live state, poll state and favourite state come with every details reply.
     */
    private fun observeShowDetails() {
        voteViewModel?.showDetailsLiveData?.observe(this, Observer { showDetailResponseInfo ->
            showDetailResponseInfo?.let {
                voteViewModel?.isShowLive?.set(it.showDetails.isShowLive)
                voteViewModel?.isPollOpenOrClose?.set(it.isPollOpen)
                setShowIsFavoriteOrNot(it.showDetails.isFavorite)
            }
        })
    }

    /**
     * 1 shows the filled heart, 0 the empty one.
     */
    private fun setShowIsFavoriteOrNot(isFavorite: Int) {
        voteViewModel?.isShowFavorite?.set(isFavorite)
    }

    /**
     * Shows the percentages and counts the same way the socket ratings are shown.
     */
    private fun observeShowVoteRating() {
        voteViewModel?.showVoteRatingLiveData?.observe(this, Observer { rating ->
            rating?.let {
                voteViewModel?.hostRating?.set("${it.hostRating}%")
                voteViewModel?.hostDownRating?.set("${it.hostDownRating}%")
                voteViewModel?.guestRating?.set("${it.guestRating}%")
                voteViewModel?.guestDownRating?.set("${it.guestDownRating}%")
                voteViewModel?.hostUpCountRating?.set(it.hostUpContRating)
                voteViewModel?.hostDownCountRating?.set(it.hostDownCountRating)
            }
        })
    }

    /**
     * "chatFragment": the user has a screen name, the chat replaces the vote view. "chatScreen":
     * a screen name has to be created first.
     */
    private fun observeGeneralLiveData() {
        voteViewModel?.generalLiveData?.observe(this, Observer { event ->
            if (event?.containsKey("chatFragment") == true) {
                openChatFragment()
            } else if (event?.containsKey("chatScreen") == true) {
                startActivityForResult(Intent(this, ScreenNameActivity::class.java), Constants.SCREEN_NAME_REQUEST_CODE)
            }
        })
    }

    /**
     * The chat request names the show's room by its show code.
     */
    private fun openChatFragment() {
        val show = showResponseInfo ?: return
        val requestString = JSONObject()
            .put(Constants.SOCKET_REQUEST_PARAM_SHOW_CODE, show.showCode)
            .put(Constants.SOCKET_REQUEST_PARAM_SHOW_ID, show.showId)
            .put(Constants.SOCKET_REQUEST_PARAM_STATION_ID, show.stationId)
            .toString()
        val chatScreenName = PreferencesUtil(this).getStringFromPreference(Constants.CHAT_SCREEN_NAME_PREF_KEY)
        voteViewModel?.isParentVoteViewVisibleObs?.set(false)
        voteViewModel?.isChatScreenObs?.set(true)
        supportFragmentManager.beginTransaction()
            .replace(R.id.chat_container, ChatFragment.newInstance(chatScreenName, requestString, "", show.showTitle ?: ""))
            .commit()
    }

    /**
     * Click handler of the layout: favourite, the four vote icons, the running host vote timer,
     * the poll button and the toolbar icons.
     */
    fun onViewClick(view: View) {
        val viewModel = voteViewModel ?: return
        val include = voteBinding?.voteInclude ?: return
        when (view.id) {
            R.id.text_add_to_favorite -> addOrRemoveFavorite(viewModel)
            R.id.image_host_upvote -> voteOnShow(Constants.HOST_CALL, Constants.UP_VOTE, include.imageHostUpvote,
                include.progressBarHostVoteUp, viewModel.isHostUpVoteProgressBarVisible, viewModel.isHostUpVoteClickable)
            R.id.image_host_down_vote -> voteOnShow(Constants.HOST_CALL, Constants.DOWN_VOTE, include.imageHostDownVote,
                include.progressBarHostVoteDown, viewModel.isHostDownVoteProgressBarVisible, viewModel.isHostDownVoteClickable)
            R.id.image_guest_up_vote -> voteOnShow(Constants.GUEST_CALL, Constants.UP_VOTE, include.imageGuestUpVote,
                include.progressBarGuestVoteUp, viewModel.isGuestUpVoteProgressBarVisible, viewModel.isGuestUpVoteClickable)
            R.id.image_guest_down_vote -> voteOnShow(Constants.GUEST_CALL, Constants.DOWN_VOTE, include.imageGuestDownVote,
                include.progressBarGuestVoteDown, viewModel.isGuestDownVoteProgressBarVisible, viewModel.isGuestDownVoteClickable)
            // The vote is still cooling down.
            R.id.progress_bar_host_vote_up -> CommonUtil.shakeViewOnClick(view)
            R.id.button_poll_question -> openPollQuestion()
            R.id.image_home -> finish()
            R.id.image_blast -> startActivity(Intent(this, ShowBlastDetailActivity::class.java))
            // While the chat is open, the toolbar's three-dot opens the chat's own menu.
            R.id.image_three_dot_vote -> (supportFragmentManager.findFragmentById(R.id.chat_container) as? OnButtonClickCreatePopUpDialog)
                ?.onCreatePopUpDialog(view) ?: showResponseInfo?.let { CommonUtil.createPopUpWindow(view, it) }
            R.id.text_show_more_info -> showResponseInfo?.let { CommonUtil.createPopUpWindow(view, it) }
        }
    }

    /**
     * Asks for the opposite of the shown favourite state; syndicated shows go by their syndicated id.
     */
    private fun addOrRemoveFavorite(viewModel: VoteViewModel) {
        val show = showResponseInfo ?: return
        val syndicateShowId = show.syndicateShowId ?: 0
        val isSyndicated = show.syndicated == 1 && syndicateShowId != 0
        val addToFavoriteRequestInfo = AddToFavoriteRequestInfo(if (isSyndicated) syndicateShowId else show.showId ?: 0,
            if (viewModel.isShowFavorite.get() == Constants.FAVORITE) Constants.NOT_FAVORITE else Constants.FAVORITE, show.stationId)
        addToFavoriteRequestInfo.syndicated = isSyndicated
        addToFavoriteRequestInfo.syndicatedShowId = syndicateShowId
        viewModel.onAddToFavoriteClicked(addToFavoriteRequestInfo)
    }

    /**
     * Sends the vote and locks the icon while its timer runs (host 20 s, guest 15 s); when the
     * timer ends the view model's flags are turned back to match the views.
     */
    private fun voteOnShow(userType: String, isRating: Int, voteIcon: ImageView, progressBar: CircularProgressBar,
                           isProgressBarVisible: ObservableBoolean, isVoteClickable: ObservableBoolean) {
        if (!CommonUtil.isNetworkAvailable(this)) {
            CommonUtil.showToastMessage()
            return
        }
        sendShowRating(userType, isRating)
        isVoteClickable.set(false)
        isProgressBarVisible.set(true)
        val isHost = userType == Constants.HOST_CALL
        val duration = if (isHost) Constants.DURATION_DISABLE_HOST else Constants.DURATION_DISABLE_GUEST
        val tickInterval = if (isHost) Constants.ONE_TICK_INTERVAL else Constants.ONE_TICK_INTERVAL_GUEST
        VoteActivityTimer(progressBar, voteIcon, duration, tickInterval, duration, tickInterval).start()
        voteIcon.postDelayed({
            if (isHost) {
                voteViewModel?.invertObservableHostValue(true)
                voteViewModel?.invertObservableHostValue(false)
            } else {
                voteViewModel?.invertObservableGuestValue(true)
                voteViewModel?.invertObservableGuestValue(false)
            }
        }, duration)
    }

    /**
     * Rates the show with an emoji; at most six per 30 s, as the restriction bar shows.
     */
    fun onEmojiClick(emojiVoteResponseInfo: EmojiVoteResponseInfo) {
        val viewModel = voteViewModel ?: return
        if (!CommonUtil.isNetworkAvailable(this)) {
            CommonUtil.showToastMessage()
        } else if (viewModel.concurrentQueue.size < EMOJI_LIMIT) {
            sendShowRating(Constants.EMOJI_CALL, Constants.UP_VOTE, emojiVoteResponseInfo.emojiTag.toInt())
            viewModel.emojiRestrictionQueueUpdate(true, Date().time)
        }
    }

    /**
     * Emits "updateShowRating"; the server answers every viewer with "responseOfShowRating".
     */
    private fun sendShowRating(userType: String, isRating: Int, emojiTag: Int = 0) {
        val show = showResponseInfo ?: return
        val showRatingRequestInfo = ShowRatingRequestInfo(userType, show.showId ?: 0, show.stationId, isRating,
            show.syndicated == 1, show.syndicateShowId ?: 0)
        showRatingRequestInfo.emojiTag = emojiTag
        showRatingRequestInfo.timeZone = CommonUtil.getDeviceTimeZone(false)
        SocketUtil.sendEventToServer(Constants.EVENT_TYPE_UPDATE_SHOW_RATING,
            SocketUtil.getEventDataAsJSON(show.showCode, showRatingRequestInfo))
    }

    /**
     * Opens the show's poll; the show's place goes along for the way back to the main screen.
     */
    private fun openPollQuestion() {
        val show = showResponseInfo ?: return
        val intent = Intent(this, PollQuestionActivity::class.java)
        intent.putExtra("pollQuestionModel",
            ShowPollRequestInfo(show.showId, "ShowPollQuestion", "", show.stationId, false, show.showCode))
        intent.putExtra("fromActivity", Constants.VIEW_MODEL_VOTE_ACTIVITY)
        intent.putExtra("latitude", show.latitude ?: 0.0)
        intent.putExtra("longitude", show.longitude ?: 0.0)
        startActivity(intent)
    }

    /**
     * Connects the sockets, joins the show's rating room, reloads the details and restarts the
     * timers unless the chat is open.
     */
    override fun onResume() {
        super.onResume()
        registerVoteRatingReceiver()
        LocalBroadcastManager.getInstance(this).registerReceiver(newBlastAvailable,
            IntentFilter(Constants.MAIN_SCREEN_SHOW_BLAST_AVAILABLE_INTENT_FILTER))
        setBlastIcon()
        // The chat socket answers "isChatterExist" and carries the chat of this show.
        CommonUtil.connectChatSocketAndObserverEvent(this)
        doAsync(task = VoteActivityAlertUserTask(this))
        showDetailsRequestInfo?.let { voteViewModel?.callShowDetailAPI(it) }
        if (voteViewModel?.isParentVoteViewVisibleObs?.get() == true) {
            startScreenTimers()
        }
    }

    /**
     * Leaves the show's rating room and stops the timers.
     */
    override fun onPause() {
        showDetailsRequestInfo?.let {
            SocketUtil.sendEventToServer(Constants.SOCKET_EVENT_EXIT_SHOW_DETAIL_SCREEN,
                SocketUtil.getEventDataAsJSON(it.showCode, it))
        }
        LocalBroadcastManager.getInstance(this).unregisterReceiver(voteRatingSocketResponse)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(newBlastAvailable)
        voteViewModel?.removeHandlerCallback()
        voteViewModel?.stopLiveStatusTimer()
        super.onPause()
    }

    /**
     * The once-a-minute "listener still here" update and the emoji slot expiry.
     */
    private fun startScreenTimers() {
        voteViewModel?.setUpHandlerForListenerActiveOnScreen()
        voteViewModel?.setUpHandlerForEmojiLimit()
    }

    /**
     * Called by [VoteActivityAlertUserTask] when the show-rating socket is connected, and again on
     * each reconnect: enters the show's rating room, asks for the chat screen name and listens for
     * the room's events.
     */
    fun joinVoteRoomAndRegisterBroadcast() {
        runOnUiThread {
            registerVoteRatingReceiver()
            showDetailsRequestInfo?.let {
                SocketUtil.sendEventToServer(Constants.SOCKET_EVENT_TYPE_ENTER_SHOW_DETAIL_SCREEN,
                    SocketUtil.getEventDataAsJSON(it.showCode, it))
            }
            voteViewModel?.checkChatterExistOrNot()
        }
    }

    /**
     * Unregisters first, so repeated calls keep a single registration.
     */
    private fun registerVoteRatingReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(voteRatingSocketResponse)
        LocalBroadcastManager.getInstance(this).registerReceiver(voteRatingSocketResponse,
            IntentFilter(Constants.VOTE_SCREEN_RATING_INTENT_FILTER))
    }

    /**
     * A socket (re)connect joins the room again; every other event goes to the view model.
     */
    private val voteRatingSocketResponse = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val eventResponseType = intent?.getStringExtra("eventResponseType")
            if (eventResponseType == "socketConnectedResponse") {
                joinVoteRoomAndRegisterBroadcast()
            } else {
                voteViewModel?.parseSocketResponse(eventResponseType, intent?.getStringExtra("eventResponse"))
            }
        }
    }

    /**
     * The blast sender stores the flag before it broadcasts, so the icon is read from it.
     */
    private val newBlastAvailable = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            setBlastIcon()
        }
    }

    /**
     * The badged icon while unread blasts are flagged.
     */
    private fun setBlastIcon() {
        val blastIcon = if (PreferencesUtil(this).getIsShowBlastAvailable()) R.drawable.ic_blast_update else R.drawable.ic_blast
        voteBinding?.imageBlast?.setImageDrawable(ContextCompat.getDrawable(this, blastIcon))
    }

    /**
     * A created screen name opens the chat.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constants.SCREEN_NAME_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            voteViewModel?.showChatScreen()
        }
    }

    /**
     * Back from the chat returns to the vote view.
     */
    override fun onBackPressed() {
        val chatFragment = supportFragmentManager.findFragmentById(R.id.chat_container)
        if (chatFragment != null) {
            supportFragmentManager.beginTransaction().remove(chatFragment).commit()
            voteViewModel?.isParentVoteViewVisibleObs?.set(true)
            voteViewModel?.isChatScreenObs?.set(false)
            startScreenTimers()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        private const val EMOJI_LIMIT = 6
    }
}
