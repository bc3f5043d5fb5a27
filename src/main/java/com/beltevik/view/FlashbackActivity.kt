/*
 * Shows a chat screen in "flashback" mode, driven by a ChatFragmentViewModel that this activity
 * fills with the user id, intent extras and two child view models. Swipe gestures page through
 * content, and choices from the chat option popup are sent to the server as "menuOptionEvent"
 * JSON. Each onResume registers a local "chatMessage" broadcast receiver, connects the socket,
 * joins the chat room and subscribes to a per-screen-name starredBy socket event. onPause undoes
 * these steps, so they always run as a pair around the visible period.
 */
package com.beltevik.view

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.content.LocalBroadcastManager

import com.github.nkzawa.emitter.Emitter
import com.github.nkzawa.socketio.client.Socket
import com.beltevik.R
import com.beltevik.base.BaseActivity
import com.beltevik.databinding.ActivityFlashbackBinding
import com.beltevik.handler.OnBackButtonTouchListener
import com.beltevik.handler.OnSwipeCallback
import com.beltevik.model.ChatRating
import com.beltevik.socketIO.SocketUtil
import com.beltevik.util.AppController
import com.beltevik.util.CommonUtil
import com.beltevik.util.OnSwipeTouchListener
import com.beltevik.util.PreferencesUtil
import com.beltevik.util.logger.Logger
import com.beltevik.viewmodel.ChatFragmentViewModel
import com.beltevik.viewmodel.ChatOptionPopUpViewModel
import com.beltevik.viewmodel.ViewOptionsDialogViewModel

import org.jetbrains.anko.doAsync
import org.json.JSONObject

class FlashbackActivity : BaseActivity(), OnSwipeCallback, OnBackButtonTouchListener {
    private var flashbackActivityBinding: ActivityFlashbackBinding? = null
    private var flashbackActivityViewModel: ChatFragmentViewModel? = null
    private var onSwipeTouchListener: OnSwipeTouchListener? = null
    /**
     * These three fields keep the exact socket, event name and listener registered in
     * observerSocketEventOfStarredBy, so onPause can remove that same listener.
     */
    private var starredBySocket: Socket? = null
    private var starredByEvent: String? = null
    private var starredByListener: Emitter.Listener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        flashbackActivityBinding = DataBindingUtil.setContentView(this, R.layout.activity_flashback)
        flashbackActivityViewModel = ViewModelProviders.of(this).get(ChatFragmentViewModel::class.java)
        onSwipeTouchListener = OnSwipeTouchListener(this)
        flashbackActivityBinding?.flashbackActivityViewModel = flashbackActivityViewModel!!
        flashbackActivityBinding?.onSwipeListener = onSwipeTouchListener
        flashbackActivityBinding?.activity = this
        flashbackActivityBinding?.onBackButtonTouchListener = this

        val chatViewOptionDialogViewModel = ViewModelProviders.of(this).get(ViewOptionsDialogViewModel::class.java)
        val chatOptionViewModel = ViewModelProviders.of(this).get(ChatOptionPopUpViewModel::class.java)
        // The child view models must be attached before observeChatOptionRowClick runs, because it
        // reaches chatOptionViewModel through safe calls and would silently observe nothing if it
        // were still null.
        flashbackActivityViewModel?.chatOptionViewModel = chatOptionViewModel
        flashbackActivityViewModel?.chatViewOptionDialogViewModel = chatViewOptionDialogViewModel
        observeChatOptionRowClick()
        getDataFromIntent()
    }

    private fun getDataFromIntent() {
        // getStringExtra returns null when the extra is missing, so these properties may be null.
        flashbackActivityViewModel?.userId = PreferencesUtil(CommonUtil.getApplicationContext()).getUserId()
        flashbackActivityViewModel?.userChatScreenName = intent.getStringExtra(
            "chatScreenName"
        )
        flashbackActivityViewModel?.requestString = intent.getStringExtra(
            "requestString"
        )
        flashbackActivityViewModel?.fromWhereChatFragmentViewModelCalled = "flashback"
    }

    private fun observeChatOptionRowClick() {
        flashbackActivityViewModel?.chatOptionViewModel?.onOptionClickLiveData?.observe(this, Observer<ChatRating> {
            try {
                flashbackActivityViewModel?.popupChatOptionWindow?.dismiss()
                val jsonObject = JSONObject()
                jsonObject.put("menuOptionId", it?.menuOptionId)
                // The status is inverted before sending, to toggle the option; a null rating or
                // null status counts as false, so true is sent.
                jsonObject.put("status", !(it?.status ?: false))
                jsonObject.put("username", it?.username)
                jsonObject.put("targetUsername", it?.targetUsername)
                jsonObject.put("showCode", it?.showCode)
                SocketUtil.sendEventToServer("menuOptionEvent", jsonObject)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }

    private fun observerSocketEventOfStarredBy() {
        // The chat socket is chosen when multiple connections are enabled, otherwise the shared
        // socket; doBackGroundTaskToConnectSocket makes the same choice.
        val mSocket = if (AppController.getApplicationContext().isMultipleConnection()) {
            AppController.getApplicationContext().getChatSocketClient()
        } else {
            AppController.getApplicationContext().getSocketClient()
        }

        // The event name is per user, e.g. a stored screen name "abc" gives "starredBy_abc".
        flashbackActivityViewModel?.starredByEventName = "starredBy_${PreferencesUtil(this).getStringFromPreference(
            "chatScreenName")}"
        Logger.loggerI("event Name: ", flashbackActivityViewModel?.starredByEventName!!)

        starredByListener = Emitter.Listener {
            // The first event argument is cast to JSONObject, and its text is handed to the view
            // model for parsing.
            val jsonObject = it[0] as JSONObject
            Logger.loggerI("user starred by response: ", jsonObject.toString())
            flashbackActivityViewModel?.starredByDataUpdate(jsonObject.toString())
        }
        mSocket?.on(flashbackActivityViewModel?.starredByEventName, starredByListener)
        starredBySocket = mSocket
        starredByEvent = flashbackActivityViewModel?.starredByEventName
    }

    override fun onResume() {
        super.onResume()
        try {
            // Unregistering before registering keeps the receiver from being registered twice if
            // onResume runs again.
            LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(chatMessageSocketResponseString)
            LocalBroadcastManager.getInstance(this)
                .registerReceiver(chatMessageSocketResponseString, IntentFilter("chatMessage"))
            if (AppController.getApplicationContext().isMultipleConnection()) {
                CommonUtil.connectChatSocketAndObserverEvent(this)
            } else {
                CommonUtil.connectSocketAndObserverEvent(this)
            }

            doBackGroundTaskToConnectSocket()
            flashbackActivityViewModel?.joinChatRoom()

            // Each resume subscribes again; onPause removes the subscription, so listeners do not
            // pile up.
            observerSocketEventOfStarredBy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        flashbackActivityViewModel?.leaveChatRoom()
        // The listener is removed from the saved socket, and the reference is cleared so a
        // repeated onPause does nothing here.
        starredBySocket?.off(starredByEvent, starredByListener)
        starredBySocket = null
        LocalBroadcastManager.getInstance(this).unregisterReceiver(chatMessageSocketResponseString)
    }

    /**
     * The connect check runs on a background thread through doAsync, so onResume goes on to
     * joinChatRoom without waiting for the connection.
     */
    private fun doBackGroundTaskToConnectSocket() {
        Logger.loggerD("called", "network callback")
        doAsync {
            val mSocket = if (AppController.getApplicationContext().isMultipleConnection()) {
                AppController.getApplicationContext().getChatSocketClient()
            } else {
                AppController.getApplicationContext().getSocketClient()
            }
            // A null socket throws here because of the non-null assertion.
            if (mSocket?.connected()!!) {
                Logger.loggerD("Socket connect", "socket already connected ")
            } else {
                mSocket.connect()
                Logger.loggerD("Socket connect", "socket connected now")
            }
        }
    }

    /**
     * The receiver forwards the "eventResponseType" and "eventResponse" extras to the view model;
     * a missing type throws because of the non-null assertion.
     */
    private val chatMessageSocketResponseString = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val eventResponse = intent?.getStringExtra("eventResponse")
            val eventResponseType = intent?.getStringExtra("eventResponseType")
            flashbackActivityViewModel?.parseSocketResponseChatData(eventResponseType!!, eventResponse)
        }
    }

    /**
     * A right swipe passes true and a left swipe passes false to setCurrentPageCount.
     */
    override fun onSwipeRight() {
        flashbackActivityViewModel?.setCurrentPageCount(true)
        Logger.loggerI("right", " yes")
    }

    override fun onSwipeLeft() {
        flashbackActivityViewModel?.setCurrentPageCount(false)
        Logger.loggerI("left", " yes")
    }

    /**
     * The back button touch closes the activity.
     */
    override fun onButtonClick() {
        finish()
    }
}
