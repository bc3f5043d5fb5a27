/*
 * Runs a chat-linked screen: it binds a layout to a LinkActivityViewModel and reacts to the view
 * model's LiveData events. onCreate wires the binding and view model, copies intent extras and the
 * stored user id into the view model, and then subscribes to the focus and open-in-browser events.
 * While the screen is resumed, a local "chatMessage" receiver forwards socket responses to the
 * view model and the chat room is joined. onPause leaves the room and unregisters that receiver. A
 * second receiver for "newBlastAvailable" is registered in onResume and removed in onStop, and it
 * switches the blast icon to its update drawable.
 */
package com.beltevik.view

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v4.content.LocalBroadcastManager
import android.text.TextUtils
import android.view.View
import com.beltevik.R
import com.beltevik.base.BaseActivity
import com.beltevik.databinding.ActivityLinkBinding
import com.beltevik.handler.OnInterConnectionAvailable
import com.beltevik.util.AppController
import com.beltevik.util.CommonUtil
import com.beltevik.util.PreferencesUtil
import com.beltevik.util.logger.Logger
import com.beltevik.viewmodel.LinkActivityViewModel

class LinkActivity : BaseActivity(), OnInterConnectionAvailable {
    /**
     * Assigned once in onCreate; most later uses check it for null before touching views.
     */
    private var linkActivityBinding: ActivityLinkBinding? = null
    private var linkActivityViewModel: LinkActivityViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        linkActivityBinding = DataBindingUtil.setContentView(this, R.layout.activity_link)
        // ViewModelProviders scopes the view model to this activity, so the same instance is
        // returned after a configuration change.
        linkActivityViewModel = ViewModelProviders.of(this).get(LinkActivityViewModel::class.java)
        if (linkActivityBinding != null) {
            // The view model is handed to the layout before getDataFromIntent fills it, so the
            // bindings and the intent data share one instance.
            linkActivityBinding!!.linkActivityViewModel = this!!.linkActivityViewModel!!
        }
        // This call has to follow the view model lookup, because each assignment inside it uses a
        // safe call and silently does nothing while the view model is null.
        getDataFromIntent()
        if (linkActivityViewModel != null) {
            // This runs after getDataFromIntent, so the view model already holds the user id,
            // screen name and request string when it starts.
            linkActivityViewModel!!.observeChatMessageTextCount()
        }
        setObserver()
    }

    private fun setObserver() {

        if (linkActivityViewModel != null) {
            val listLiveData = linkActivityViewModel!!.requestFocusInputFieldLiveData
            if (listLiveData != null) {
                // The observer is tied to this activity's lifecycle, and the emitted string is
                // ignored; any event just moves focus to the title field.
                listLiveData.observe(this, object : Observer<String> {
                    override fun onChanged(strEvent: String?) {
                        if (linkActivityBinding != null) {
                            linkActivityBinding!!.editLinkTitle?.requestFocus()
                        }
                    }
                })
            }
        }

        if (linkActivityViewModel != null) {
            val listLiveData = linkActivityViewModel!!.openLinkInBrowserLiveData
            if (listLiveData != null) {
                listLiveData.observe(this, object : Observer<String> {
                    override fun onChanged(linkUrl: String?) {
                        // The emitted string is used as the URL of an ACTION_VIEW intent, so
                        // whichever app handles that URI opens it.
                        val openUrl = Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl))
                        startActivity(openUrl)
                    }
                })
            }
        }

    }

    private fun blastClick() {

        val intentShowBlastDetail = Intent(this, ShowBlastDetailActivity::class.java)
        startActivity(intentShowBlastDetail)
    }

    private fun getDataFromIntent() {
        // getStringExtra returns null for any extra the caller did not supply, and the view model
        // receives that null as is.
        linkActivityViewModel?.userId = PreferencesUtil(CommonUtil.getApplicationContext()).getUserId()
        linkActivityViewModel?.userChatScreenName = intent.getStringExtra("chatScreenName")
        linkActivityViewModel?.requestString = intent.getStringExtra("requestString")
        linkActivityViewModel?.fromWhereLinkFragmentViewModelCalled = "linkBack"
        val title = getString(R.string.toolbar_tile_link, intent.getStringExtra("chatScreenTitle"))
        setToolBarTitle(title)
    }

    /**
     * Dispatches on the clicked view's id: the blast image opens ShowBlastDetailActivity, the home
     * image closes this screen, and any other id does nothing.
     */
    fun onLinkViewClick(view: View) {
        val id: Int = view.id
        when (id) {

            R.id.image_blast -> blastClick()
            R.id.image_home -> finish()

        }
    }

    private fun setToolBarTitle(title: String) {
        if (linkActivityBinding != null) {
            linkActivityBinding!!.titleToolbar?.setText(title)
        }
    }

    /**
     * The "networkFirstTime" flag suppresses the first callback. For example, with the stored
     * value "yes", the first call only stores "no", and a later call with true connects the socket
     * and starts the view model's background task.
     */
    override fun onInternetConnectionAvailable(isInternetAvailable: Boolean) {
        val isNetworkFirstTime = TextUtils.equals(PreferencesUtil(this@LinkActivity).getStringFromPreference("networkFirstTime"), "yes")
        if (!isNetworkFirstTime) {
            if (isInternetAvailable) {
                //Connect socket
                if (AppController.getApplicationContext().isMultipleConnection()) {
                    CommonUtil.connectChatSocketAndObserverEvent(this@LinkActivity)
                } else {
                    CommonUtil.connectSocketAndObserverEvent(this@LinkActivity)
                }
                if (linkActivityViewModel != null) {
                    linkActivityViewModel!!.doBackGroundTaskToConnectSocket()
                }
            }
        } else {
            if (isNetworkFirstTime) {
                PreferencesUtil(this@LinkActivity).saveStringInPreference("networkFirstTime", "no")
            }
        }
    }

    /**
     * Each "chatMessage" broadcast is handled here. A "socketConnectedResponse" type first
     * re-attaches the socket observers, and every event, including that one, is then passed to
     * parseSocketResponseChatData.
     */
    private val linkSocketResponseString = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val eventResponse = intent?.getStringExtra("eventResponse")
            val eventResponseType = intent?.getStringExtra("eventResponseType")
            if (eventResponseType != null) {
                eventResponseType?.let {
                    when (it) {
                        "socketConnectedResponse" -> {
                            if (AppController.getApplicationContext().isMultipleConnection()) {
                                CommonUtil.connectChatSocketAndObserverEvent(this@LinkActivity)
                            } else {
                                CommonUtil.connectSocketAndObserverEvent(this@LinkActivity)
                            }
                        }
                    }
                }
            }
            if (linkActivityViewModel != null) {
                linkActivityViewModel?.parseSocketResponseChatData(eventResponseType!!, eventResponse)
            }

        }
    }

    override fun onResume() {
        super.onResume()
        try {
            if (linkActivityBinding != null) {
                linkActivityBinding?.editLinkTitle?.clearFocus()
            }
            if (linkActivityBinding != null) {
                linkActivityBinding?.editLinkContent?.clearFocus()
            }
            // Unregistering first keeps repeated resumes from adding this receiver twice;
            // LocalBroadcastManager ignores the removal of a receiver that is not registered.
            LocalBroadcastManager.getInstance(this@LinkActivity).unregisterReceiver(linkSocketResponseString)
            LocalBroadcastManager.getInstance(this@LinkActivity).registerReceiver(linkSocketResponseString,
                    IntentFilter("chatMessage"));
            if (AppController.getApplicationContext().isMultipleConnection()) {
                CommonUtil.connectChatSocketAndObserverEvent(this@LinkActivity)
                // The room is joined only when the service matching the chosen connection mode
                // reports that it is running.
                if (AppController.getApplicationContext().getIsChatServiceIsRunning()) {
                    linkActivityViewModel?.joinChatRoom();
                }
            } else {
                CommonUtil.connectSocketAndObserverEvent(this@LinkActivity)
                if (AppController.getApplicationContext().getIsServiceIsRunning()) {
                    linkActivityViewModel?.joinChatRoom();
                }
            }
            Logger.loggerI("onResume", ",success")
            // The icon is read from preferences on every resume, because "newBlastAvailable"
            // broadcasts sent while the screen was stopped are not received.
            setBlastMenuIconBasedOnResponse()

            //check any unread blast available
            LocalBroadcastManager.getInstance(this@LinkActivity.applicationContext).registerReceiver(
                    newBlastAvailable, IntentFilter("newBlastAvailable")
            )
        } catch (e: Exception) {
            // An exception here is only printed, and the steps after the failing one are skipped
            // for this resume.
            e.printStackTrace()
        }

    }

    override fun onStop() {
        super.onStop()
        // This pairs with the registration at the end of onResume.
        LocalBroadcastManager.getInstance(AppController.getApplicationContext()).unregisterReceiver(newBlastAvailable)
    }

    override fun onPause() {
        super.onPause()
        // Mirrors onResume: the screen leaves the room and stops taking chat broadcasts while it
        // is not in the foreground.
        linkActivityViewModel?.leaveChatRoom()
        LocalBroadcastManager.getInstance(this@LinkActivity).unregisterReceiver(linkSocketResponseString);
    }

    /**
     * With true, the update icon is forced. With false, the stored flag decides; for example,
     * getIsShowBlastAvailable() returning false gives the plain ic_blast icon.
     */
    private fun setBlastMenuIconBasedOnResponse(isFromNotification: Boolean = false) {
        if (!isFromNotification) {
            val isShowBlastAvailable = PreferencesUtil(this@LinkActivity).getIsShowBlastAvailable()
            if (isShowBlastAvailable) {
                linkActivityBinding!!.imageBlast!!.setImageDrawable(
                        ContextCompat.getDrawable(this@LinkActivity,
                                R.drawable.ic_blast_update)
                )
            } else if (!isShowBlastAvailable) {
                linkActivityBinding!!.imageBlast!!.setImageDrawable(
                        ContextCompat.getDrawable(this@LinkActivity,
                                R.drawable.ic_blast)
                )
            }
        } else if (isFromNotification) {
            linkActivityBinding!!.imageBlast!!.setImageDrawable(
                    ContextCompat.getDrawable(this@LinkActivity,
                            R.drawable.ic_blast_update)
            )
        }
    }

    /**
     * Every "newBlastAvailable" broadcast shows the update icon without checking the stored
     * preference.
     */
    private val newBlastAvailable = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            setBlastMenuIconBasedOnResponse(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.logD(LinkActivity::class.java.simpleName, "onDestroy", "onDestroy() method in LinkActivity")
    }
}
