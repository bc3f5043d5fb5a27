/*
 * Runs the starred and hidden users screen. It binds a StarHiddenViewModel that has a
 * ChatOptionPopUpViewModel attached, and feeds it from two channels. At creation it listens on a
 * per-user "starredBy_" socket event and asks the view model for the hidden/star list. While the
 * screen is resumed, replies also arrive as local broadcasts on the "starAndHidden" action.
 * Options picked in the popup become a "menuOptionEvent" sent to the server. The socket, event
 * name and listener are kept in fields so that onDestroy removes the same listener it added.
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

import com.beltevik.R
import com.beltevik.base.BaseActivity
import com.beltevik.databinding.ActivityStarAndHiddenBinding
import com.beltevik.handler.OnBackButtonTouchListener
import com.beltevik.model.ChatRating
import com.beltevik.socketIO.SocketUtil
import com.beltevik.util.AppController
import com.beltevik.util.PreferencesUtil
import com.beltevik.util.logger.Logger
import com.beltevik.viewmodel.ChatOptionPopUpViewModel
import com.beltevik.viewmodel.StarHiddenViewModel
import com.github.nkzawa.emitter.Emitter
import com.github.nkzawa.socketio.client.Socket

import org.json.JSONObject

class StarAndHiddenActivity : BaseActivity(), OnBackButtonTouchListener {

    private var starAndHiddenViewModel: StarHiddenViewModel? = null
    private var starAndHiddenBinding: ActivityStarAndHiddenBinding?=null
    /**
     * These three fields hold the values used at registration, so that off() in onDestroy matches
     * them even if the view model's event name changes later.
     */
    private var starredBySocket: Socket? = null
    private var starredByEvent: String? = null
    private var starredByListener: Emitter.Listener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        starAndHiddenBinding = DataBindingUtil.setContentView(this, R.layout.activity_star_and_hidden)
        // Both view models come from this activity's scope, so each lookup returns one instance
        // for the activity.
        starAndHiddenViewModel = ViewModelProviders.of(this)[StarHiddenViewModel::class.java]
        val chatOptionPopUpViewModel = ViewModelProviders.of(this)[ChatOptionPopUpViewModel::class.java]
        // Linking the popup view model here lets observeChatOptionRowClick reach its click
        // LiveData through starAndHiddenViewModel.
        starAndHiddenViewModel?.chatOptionViewModel = chatOptionPopUpViewModel
        starAndHiddenBinding?.starHiddenVieModel = starAndHiddenViewModel
        starAndHiddenBinding?.activity = this
        starAndHiddenBinding?.onBackButtonTouchListener = this
        // The popup observer and the socket listener are attached before the list request goes
        // out.
        observeChatOptionRowClick()
        observerSocketEventOfStarredBy()
        callSocketEventToGetHiddenAndStarUser()
    }

    private fun callSocketEventToGetHiddenAndStarUser() {
        starAndHiddenViewModel?.hiddenAndStarUserList()
    }

    private fun observerSocketEventOfStarredBy() {
        // The chat socket carries it with multiple connections, as on the chat and flashback screens.
        val socketClient = if (AppController.applicationContext.isMultipleConnection()) AppController.applicationContext.chatSocketClient else AppController.applicationContext.socketClient
        // The event name is "starredBy_" followed by the stored chatScreenName; a stored name of
        // "abc" gives "starredBy_abc".
        starAndHiddenViewModel?.starredByEventName = "starredBy_" + PreferencesUtil(this).getStringFromPreference("chatScreenName")
        // The !! relies on the view model and the name set just above.
        Logger.loggerI("event Name: ",starAndHiddenViewModel?.starredByEventName!!)
        starredByListener = Emitter.Listener {
            // The first event argument must be a JSONObject; any other payload type makes this
            // cast throw ClassCastException inside the listener.
            val song = it[0] as JSONObject
            Logger.loggerI("user starred by response: ", song.toString())
            // The view model receives the payload as JSON text, not as the object.
            starAndHiddenViewModel?.starredByDataUpdate(song.toString())
        }
        socketClient?.on(starAndHiddenViewModel?.starredByEventName, starredByListener)
        starredBySocket = socketClient
        starredByEvent = starAndHiddenViewModel?.starredByEventName
    }

    override fun onDestroy() {
        // The listener added in onCreate goes with the screen.
        starredBySocket?.off(starredByEvent, starredByListener)
        super.onDestroy()
    }

    private fun observeChatOptionRowClick() {
        starAndHiddenViewModel?.chatOptionViewModel?.onOptionClickLiveData?.observe(this, Observer<ChatRating> { value ->
         try {
            // The popup is closed before the event is built, whatever the outcome of the send.
            starAndHiddenViewModel?.popupChatOptionWindow?.dismiss()
            // Sends the selected option with its status toggled
            val userObject = JSONObject()
            userObject.put("menuOptionId", value?.menuOptionId)
            // A true status is sent as false and false as true; a null status or a null value
            // sends true.
            userObject.put("status", value?.status?.not() ?: true)
            userObject.put("username", value?.username)
            userObject.put("targetUsername", value?.targetUsername)
            userObject.put("showCode", value?.showCode)
            SocketUtil.sendEventToServer("menuOptionEvent", userObject)
         }catch (e:Exception){e.printStackTrace()}
        })
    }
    override fun onResume() {
        super.onResume()
        // Removing the receiver first keeps it registered only once, however many times onResume
        // runs.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(starHiddenResponseString)
        LocalBroadcastManager.getInstance(this).registerReceiver(starHiddenResponseString, IntentFilter("starAndHidden"))
    }
    override fun onPause() {
        super.onPause()
        // Broadcasts sent while the screen is paused are not delivered to this receiver.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(starHiddenResponseString)
    }

    private val starHiddenResponseString = object:BroadcastReceiver(){
        override fun onReceive(context: Context?, intent: Intent?) {
            // responseString may be null and is passed on as is, but a missing "eventResponseType"
            // extra makes the !! below throw.
            val responseString = intent?.getStringExtra("eventResponse")
            val responseType = intent?.getStringExtra("eventResponseType")
            starAndHiddenViewModel?.parseSocketResponseChatData(responseType!!,responseString)
        }
    }

    /**
     * The back button only finishes the activity; onDestroy then removes the socket listener.
     */
    override fun onButtonClick() {
        finish()
    }

}
