/*
 * Chat screen that binds a ChatFragmentViewModel to a data-bound layout, sends menu choices to the
 * server as socket events, and passes socket broadcasts back to the view model. onCreate gets the
 * fragment-scoped view models, links the option and dialog view models into the chat view model,
 * starts observers and copies the arguments in. onResume connects the chat socket or the single
 * socket, chosen by isMultipleConnection, joins the room, registers the "chatMessage" receiver and
 * subscribes to a per-user starredBy event. onPause reverses the room join, the starredBy
 * subscription and the receiver registration.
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
import android.support.v4.app.Fragment
import android.support.v4.content.LocalBroadcastManager
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.github.nkzawa.emitter.Emitter
import com.github.nkzawa.socketio.client.Socket
import com.beltevik.R
import com.beltevik.databinding.FragmentChatBinding
import com.beltevik.handler.OnButtonClickCreatePopUpDialog
import com.beltevik.handler.OnInterConnectionAvailable
import com.beltevik.handler.OnScreenNameError
import com.beltevik.socketIO.SocketUtil
import com.beltevik.util.AppController
import com.beltevik.util.CommonUtil
import com.beltevik.util.PreferencesUtil
import com.beltevik.util.logger.Logger
import com.beltevik.viewmodel.ChatFragmentViewModel
import com.beltevik.viewmodel.ChatOptionPopUpViewModel
import com.beltevik.viewmodel.ViewOptionsDialogViewModel

import org.json.JSONObject

class ChatFragment : Fragment(), OnButtonClickCreatePopUpDialog, OnInterConnectionAvailable {
    private var isFragmentPaused:Boolean = false
    private var chatFragmentBinding: FragmentChatBinding? = null

    private var onScreenErrorHandle:OnScreenNameError? = null

     var chatFragmentViewModel: ChatFragmentViewModel?=null

    private var activityContext: Context? = null

    /**
     * The socket, listener and event name are kept together so onPause can call off with exactly
     * the instances that onResume registered.
     */
    private var starredBySocket: Socket? = null

    private var starredByListener: Emitter.Listener? = null

    private var starredByEvent: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProviders.of(this) scopes all three view models to this fragment, so the same
        // instances are returned across configuration changes.
        chatFragmentViewModel = ViewModelProviders.of(this).get(ChatFragmentViewModel::class.java)
        val viewOptionDialogViewModel = ViewModelProviders.of(this).get(ViewOptionsDialogViewModel::class.java)

        val chatOptionPopUpViewModel = ViewModelProviders.of(this).get(ChatOptionPopUpViewModel::class.java)
        // This linking must come before the two observe calls below, because they reach the option
        // view model through chatFragmentViewModel; observed earlier, the safe-call chain would be
        // null and nothing would be observed.
        chatFragmentViewModel?.chatOptionViewModel=chatOptionPopUpViewModel
        chatFragmentViewModel?.chatViewOptionDialogViewModel=viewOptionDialogViewModel

        observeChatOptionRowClick()
        observeClickEventOnThreeDot()

        //read chat screen name, request string, origin and title from the arguments
        val intentUri = this.arguments

        // Arguments are null when the fragment is built without newInstance; the view model fields
        // then keep their defaults.
        if (intentUri != null) {
            chatFragmentViewModel?.userChatScreenName = intentUri.getString("chatScreenName")


            chatFragmentViewModel?.requestString = intentUri.getString("requestString")

            chatFragmentViewModel?.fromWhereChatFragmentViewModelCalled = intentUri.getString("fromWhere")

            chatFragmentViewModel?.userChatScreenToolbarTitle = intentUri.getString("chatScreenTitle")


        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {


        chatFragmentBinding = DataBindingUtil.inflate<FragmentChatBinding>(inflater,
                R.layout.fragment_chat, container, false)

        chatFragmentBinding!!.chatFragmentViewModel = chatFragmentViewModel

//        hide or show userInputView according to fromWhereChatFragmentViewModelCalled
            setUserInputViewVisible()

        // Uses the dialog view model with !!, so it depends on the assignment made in onCreate.
        observeViewOptionDialogButton()
        return chatFragmentBinding!!.root
    }


    private fun observerSocketEventOfStarredBy() {
        var socket: Socket? = null

        socket = if (AppController.applicationContext.isMultipleConnection()) {
            AppController.applicationContext.chatSocketClient
        } else {
            AppController.applicationContext.socketClient
        }

        // The name is built from the stored preference, not from the fragment argument; a stored
        // name "abc" gives the event "starredBy_abc".
        chatFragmentViewModel?.starredByEventName = "starredBy_"+ PreferencesUtil(activityContext).getStringFromPreference("chatScreenName")
        Logger.loggerI("event Name: ",chatFragmentViewModel?.starredByEventName!!)
        if (socket != null) {
            try {
                // The first socket argument is cast to JSONObject and handed to the view model as
                // its string form.
                starredByListener = Emitter.Listener { args ->
                    val starredByObject = args[0] as JSONObject
                    Logger.loggerI("user starred by response: ", starredByObject.toString())
                    chatFragmentViewModel?.starredByDataUpdate(starredByObject.toString())
                }
                // Runs on every onResume; onPause removes this listener, so each resume leaves a
                // single subscription.
                socket.on(chatFragmentViewModel?.starredByEventName, starredByListener)
                starredBySocket = socket
                starredByEvent = chatFragmentViewModel?.starredByEventName
            } catch (e: Exception) {
                Log.d("chatException", e.message.toString())
            }

        }
    }


   //Chat menu view option menu click event
    private fun observeChatOptionRowClick(){
        chatFragmentViewModel?.chatOptionViewModel?.onOptionClickLiveData?.observe(this, Observer {

            try {
                chatFragmentViewModel?.popupChatOptionWindow?.dismiss()
                val jsonObject= JSONObject()
                jsonObject.put("menuOptionId",it?.menuOptionId)
                // Sends the inverse of the row's current status to toggle it; a null status
                // compares as not true and sends true.
                jsonObject.put("status",it?.status != true)
                jsonObject.put("username",it?.username)
                jsonObject.put("targetUsername",it?.targetUsername)
                jsonObject.put("showCode",it?.showCode)

                SocketUtil.sendEventToServer("menuOptionEvent",jsonObject)
            }catch (e:Exception){
                e.printStackTrace()
            }


        })
    }
    private fun observeClickEventOnThreeDot(){
        chatFragmentViewModel?.chatFragmentLiveData?.observe(this, Observer{
            // The view model publishes the chosen row position under this key as an Int.
            if (it != null && it.keys.contains("three dot pop up"))
                onClickThreeDotChatFragment(it["three dot pop up"] as Int)
        })
    }
//   Start here observe for no connection to connection change case

    override fun onInternetConnectionAvailable(isInternetAvailable: Boolean) {
        // While "networkFirstTime" is "yes", the first callback only flips it to "no" and does not
        // reconnect; later callbacks reconnect when the network is available.
        val firstTime = TextUtils.equals(PreferencesUtil(activityContext).getStringFromPreference("networkFirstTime"), "yes")
        if (!firstTime) {
            if (isInternetAvailable) {
                Logger.loggerD("ConnectionAvailable", "starting service ")
                if (AppController.applicationContext.isMultipleConnection()) {
                    CommonUtil.connectChatSocketAndObserverEvent(activityContext!!)
                } else {
                    CommonUtil.connectSocketAndObserverEvent(activityContext!!)
                }
                Logger.loggerD("doBackGroundTask", "Called from chat fragment ")
                chatFragmentViewModel?.doBackGroundTaskToConnectSocket()
            }
        } else {
            if (firstTime) {
                PreferencesUtil(activityContext).saveStringInPreference("networkFirstTime", "no")
            }
        }

    }

    //Three dot menu click event
    private fun onClickThreeDotChatFragment(position: Int) {
        // Positions follow the order of menuArray in onCreatePopUpDialog: 0 view options, 1 stars
        // and hidden, 2 flashback.
        when (position) {
            0 -> {
                val viewOptionsDialogViewModel =chatFragmentViewModel?.chatViewOptionDialogViewModel
                // The created dialog is stored on the dialog view model so it can be reached from
                // there later.
                viewOptionsDialogViewModel?.chatViewOptionDialog =  CommonUtil.createViewOptionDialog(activityContext!!,viewOptionsDialogViewModel!!)


            }
            1  -> {
                val intent = Intent(activityContext!!, StarAndHiddenActivity::class.java)
                startActivity(intent)
            }

            2 -> {
                val intent = Intent(activityContext!!, FlashbackActivity::class.java)
                // Flashback receives the same chat name and request string this screen was opened
                // with.
                intent.putExtra("chatScreenName", chatFragmentViewModel?.userChatScreenName)
                intent.putExtra("requestString", chatFragmentViewModel?.requestString)
                startActivity(intent)
            }

        }

        //dismiss popup of menu
        chatFragmentViewModel?.threeDotChatWindow?.dismiss()
    }


        private fun observeViewOptionDialogButton(){
        chatFragmentViewModel?.chatViewOptionDialogViewModel!!.viewOptionsLiveData.observe(this, Observer {
            // Any emission carrying this key refreshes the list; other keys are ignored.
            if (it != null && it.keys.contains("changedViewOptionSetting"))
                chatFragmentViewModel?.onViewOptionSettingChangeRefreshList()
        })
    }



    //hide or show userInputView according to fromWhereChatFragmentViewModelCalled
    private fun setUserInputViewVisible(){
        chatFragmentViewModel?.observeChatMessageTextCount()

        // Only "flashback" hides the input view; any other value, including the empty default from
        // newInstance or null, shows it.
        if (chatFragmentViewModel?.fromWhereChatFragmentViewModelCalled == "flashback" ){
            chatFragmentViewModel?.isUserInputViewVisible?.set(false)
        }
        else{
            chatFragmentViewModel?.isUserInputViewVisible?.set(true)
            }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept until onDetach; many calls below use it with !!, so they must run between onAttach
        // and onDetach.
        activityContext = context
    }

    override fun onResume() {
        super.onResume()
        Logger.loggerD("onResume","onResume")
         try {
        if (activityContext != null) {

            Logger.loggerD("onResume","starting service ")
            if (AppController.applicationContext.isMultipleConnection()){
               CommonUtil.connectChatSocketAndObserverEvent(activityContext!!)

                // The room is joined only when the matching service flag reports it running.
                if (AppController.applicationContext.isChatServiceIsRunning){
                    chatFragmentViewModel?.joinChatRoom()
                }
            }else{
                CommonUtil.connectSocketAndObserverEvent(activityContext!!)
                if (AppController.applicationContext.isServiceIsRunning) {
                    chatFragmentViewModel?.joinChatRoom()
                }
            }
            Logger.loggerI("onResume","Service started")
            // Unregistering first prevents a second registration of the same receiver if onResume
            // runs again; LocalBroadcastManager ignores removal of a receiver it does not hold.
            LocalBroadcastManager.getInstance(activityContext!!).unregisterReceiver(chatMessageSocketResponseString)
            LocalBroadcastManager.getInstance(activityContext!!).registerReceiver(
                    chatMessageSocketResponseString, IntentFilter("chatMessage"))

            observerSocketEventOfStarredBy()

            Logger.loggerI("onResume",",success")
        }else{
            Logger.loggerI("onResume",",failed")

        }
             }catch (e:Exception){
                 e.printStackTrace()
             }

    }

    override fun onPause() {
        super.onPause()
        // Undoes the joinChatRoom and the starredBy subscription made in onResume.
        chatFragmentViewModel?.leaveChatRoom()
        isFragmentPaused = true
        // Clearing the socket reference means a second onPause does not call off again.
        starredBySocket?.off(starredByEvent, starredByListener)
        starredBySocket = null
        LocalBroadcastManager.getInstance(activityContext!!).unregisterReceiver(chatMessageSocketResponseString)
    }

    override fun onDetach() {
        super.onDetach()
        // Unregisters again in case the fragment detaches without a matching onPause.
        LocalBroadcastManager.getInstance(activityContext!!).unregisterReceiver(chatMessageSocketResponseString)
        onScreenErrorHandle = null
        activityContext = null
    }

   /**
    * Receives local "chatMessage" broadcasts with the event type and payload as string extras.
    */
   private val chatMessageSocketResponseString = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val eventResponseType = intent?.getStringExtra("eventResponseType")
            val userResponse = intent?.getStringExtra("eventResponse")

            when(eventResponseType){
                "socketConnectedResponse" ->{
                    // A socketConnectedResponse reruns the connect-and-observe step for whichever
                    // socket mode is active.
                    if (AppController.applicationContext.isMultipleConnection()){
                        CommonUtil.connectChatSocketAndObserverEvent(activityContext!!)
                    }else{
                        CommonUtil.connectSocketAndObserverEvent(activityContext!!)
                    }
                }
            }
            // Every broadcast, including socketConnectedResponse, is also passed to the view model
            // for parsing.
            chatFragmentViewModel?.parseSocketResponseChatData(eventResponseType!!,userResponse)
        }
    }

    /**
     * The order of these entries fixes the positions handled in onClickThreeDotChatFragment.
     */
    override fun onCreatePopUpDialog(view: View) {
        val menuArray = ArrayList<String>()
        menuArray.add(getString(R.string.menu_chat_screen_view_options))
        menuArray.add(getString(R.string.menu_chat_screen_stars_and_hidden))
        menuArray.add(getString(R.string.menu_chat_screen_flashback))
        chatFragmentViewModel?.createMenuPopUpWindow(view, menuArray)
    }

    companion object {

        @JvmStatic
        fun newInstance(chatScreenName: String, requestString: String,fromWhere:String = "",chatScreenTitle:String = "") =
                ChatFragment().apply {
                    // The keys written here match those read in onCreate; fromWhere and
                    // chatScreenTitle default to empty strings.
                    arguments = Bundle().apply {
                        putString("chatScreenName", chatScreenName)
                        putString("requestString", requestString)
                        putString("fromWhere", fromWhere)
                        putString("chatScreenTitle", chatScreenTitle)
                    }
                }
    }

}
