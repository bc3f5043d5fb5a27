/*
 * Lets the user pick a chat screen name in a dialog and hands the chosen name back to the
 * launching screen as an activity result. The view model's live data opens the dialog. Each edit
 * to the name is validated and, if it passes, sent to the server as an availability check. Replies
 * come back as local broadcasts to the receiver, which enables or disables the Done button, and
 * Done sends the create request. The receiver is registered only between onResume and onPause, and
 * the button helpers need the dialog to have been shown first.
 */
package com.beltevik.view

import android.app.Activity
import android.app.Dialog
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.databinding.DataBindingUtil
import android.databinding.Observable
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v4.content.LocalBroadcastManager
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.beltevik.R
import com.beltevik.databinding.ActivityScreenNameBinding
import com.beltevik.databinding.LayoutDialogScreenNameBinding
import com.beltevik.handler.OnBackButtonTouchListener
import com.beltevik.socketIO.SocketUtil
import com.beltevik.util.CommonUtil
import com.beltevik.util.OnDialogButtonClick
import com.beltevik.util.PreferencesUtil
import com.beltevik.viewmodel.ScreenNameViewModel

import org.json.JSONObject

/**
 * Also serves as the layout's back-button listener; onButtonClick cancels and finishes.
 */
class ScreenNameActivity : AppCompatActivity(), OnBackButtonTouchListener {

    /**
     * Set in setUpDataBinding during onCreate and shared by the activity layout, the dialog layout
     * and every callback here.
     */
    internal var screenNameViewModel: ScreenNameViewModel? = null
    /**
     * The button helpers read their buttons from this dialog, so they work only after
     * createAndShowAlertDialog has run.
     */
    private var alertDialog: AlertDialog? = null

    /**
     * Handles socket replies that arrive as local broadcasts with the "screenNameAvailable"
     * action.
     */
    private val chatScreenNameResponse = object : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {

            // Every reply must carry a JSON string with "message" and "statusCode". A missing key
            // makes getString or getInt throw JSONException out of onReceive.
            val socketData = intent?.getStringExtra("eventResponse")
            val decodedResponse = JSONObject(socketData)
            val message = decodedResponse.getString("message")
            val statusCode = decodedResponse.getInt("statusCode")

            // Reply types other than the two below are ignored.
            when (intent?.getStringExtra("eventResponseType")) {

                "responseScreenNameAvailable" -> {

                    // Any non-200 availability reply leaves Done disabled and grey, and only 200
                    // enables it.
                    if (statusCode != 200) {
                        disableOrEnableDialogButton()
                        screenNameViewModel?.setSocketMessage(message, false, false)
                    } else {
//                          Enable Dialog PositiveButton Text
                        screenNameViewModel?.setSocketMessage(message, false, true)
                        disableOrEnableDialogButton(true)
                    }
                }

                "responseScreenNameCreated" -> {

                    // 200 saves the name and returns it at once. 201 asks the user through
                    // MyOnDialogButtonClick. Any other code only shows the message.
                    when (statusCode) {
                        200 -> {
                            dismissAlertDialog()
                            val jsonObject = decodedResponse.getJSONObject("data")
                            saveScreenNameInPref(jsonObject.getString("username"))
                            sendUserToChatScreen(decodedResponse)
                            CommonUtil.showToastMessage(this@ScreenNameActivity, message)
                        }
                        201 -> {
                            dismissAlertDialog()

                            CommonUtil.createAlertDialog(this@ScreenNameActivity, message, false, getString(R.string.dialog_positive_button_go_to_chat), getString(R.string.alert_dialog_negative_button_cancel),
                                MyOnDialogButtonClick(decodedResponse))
                        }

                        else -> CommonUtil.showToastMessage(this@ScreenNameActivity, message)
                    }
                }
            }
        }
    }

    /**
     * Keeps the 201 reply so either button can read data.username. Both buttons save the name, but
     * only the positive one returns it with RESULT_OK; the negative one finishes with
     * RESULT_CANCELED.
     */
    private inner class MyOnDialogButtonClick : OnDialogButtonClick {

        private var responseJson: JSONObject

        internal constructor(decodedResponse: JSONObject) {
            responseJson = decodedResponse
        }

        override fun onPositiveButtonClick(dialog: DialogInterface) {
            val jsonObject = responseJson.getJSONObject("data")
            saveScreenNameInPref(jsonObject.getString("username"))
            sendUserToChatScreen(responseJson)
        }

        override fun onNegativeButtonClick(dialog: DialogInterface) {

            val jsonObject = responseJson.getJSONObject("data")
            saveScreenNameInPref(jsonObject.getString("username"))
            dialog.dismiss()
            returnDataInIntent()
        }
    }

    /**
     * Set up Data Binding Layout using an activity
     */
    private fun setUpDataBinding() {

        // The layout receives the view model, this activity and the back listener.
        var binding: ActivityScreenNameBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_screen_name)
        screenNameViewModel = ViewModelProviders.of(this).get(ScreenNameViewModel::class.java)
        binding.screenViewModel = screenNameViewModel
        binding.screenNameActivity = this@ScreenNameActivity
        binding.onBackButtonTouchListener = this
        screenNameViewModel?.setToolBarTitle(getString(R.string.toolbar_title_screen_name))

        observeLiveData()
        observeScreenNameEditText()
    }

    private fun observeLiveData() {

        // The keys of the emitted map pick the action. If both keys are present, "Dialog" wins,
        // and a null map does nothing.
        screenNameViewModel?.screenActivityLiveData?.observe(this, Observer { data ->

            val dataKeySet = data?.keys?.toTypedArray()

            if (dataKeySet != null && dataKeySet.contains("Dialog")) {
                createScreenNameDialog()
            } else if (dataKeySet != null && dataKeySet.contains("chatTutorial")) {
                CommonUtil.openShowLinkInBrowser("http://chatapp.example/tutorial")
            }
        })
    }

    /**
     * The method will create alert dialog
     */
    private fun createScreenNameDialog() {

        // The builder's Done listener is empty. The real handler is attached after show() in
        // customPositiveButtonClick, so clicking Done does not auto-dismiss the dialog while the
        // create request is pending.
        val builder = AlertDialog.Builder(this)
            .setCancelable(false)
            .setMessage(getString(R.string.create_screen_message))
            .setPositiveButton(getString(R.string.dialog_positive_text_done)) { dialogInterface, i ->

            }.setNegativeButton(getString(R.string.alert_dialog_negative_button_cancel)) { dialogInterface, _ ->

                dialogInterface.dismiss()
                // Clearing the name also fires the callback in observeScreenNameEditText, unless
                // the name was already empty.
                screenNameViewModel?.isParentViewVisibleObs?.set(true)
                screenNameViewModel?.screenName?.set("")
            }

        // The view must be set before create(). The button and message views exist only after
        // show(), so the three helpers below must come after it.
        setViewOnDialog(builder)
        createAndShowAlertDialog(builder)
        customPositiveButtonClick()
        customMessageOnCenter()
        changeDialogScreenNameButtonColor()
    }

    /**
     * The method is used to initialize view of dialog and set it on it
     */
    private fun setViewOnDialog(builder: AlertDialog.Builder) {

        val layoutInflater: LayoutInflater =
            getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Binding the dialog to the same view model means typing in it updates screenName and
        // drives observeScreenNameEditText.
        val dialogBind = LayoutDialogScreenNameBinding.inflate(layoutInflater)
        dialogBind.screenViewMode = screenNameViewModel
        builder.setView(dialogBind.root)
    }

    /**
     * This function will create alert dialog and show
     */
    private fun createAndShowAlertDialog(builder: AlertDialog.Builder) {
        alertDialog = builder.create()
        alertDialog?.show()
    }

    private fun customPositiveButtonClick() {

        val alertDialogPositiveButton = alertDialog?.getButton(Dialog.BUTTON_POSITIVE)
        alertDialogPositiveButton?.setOnClickListener {
            sendRequestToSocketEvent()
        }
    }

    private fun customMessageOnCenter() {
        val fireMessageTextView = alertDialog?.findViewById<View>(android.R.id.message) as TextView?
        fireMessageTextView?.gravity = Gravity.CENTER
    }

    private fun changeDialogScreenNameButtonColor() {

        val alertDialogPositiveButton = alertDialog?.getButton(Dialog.BUTTON_POSITIVE)
        val alertDialogNegativeButton = alertDialog?.getButton(Dialog.BUTTON_NEGATIVE)

        alertDialogPositiveButton?.setTextColor(ContextCompat.getColor(this, R.color.grey))
        // Done starts disabled until an availability reply with status 200 enables it.
        alertDialogPositiveButton?.isEnabled = false
        alertDialogNegativeButton?.setTextColor(ContextCompat.getColor(this, R.color.black))
    }

    private fun observeScreenNameEditText() {

        screenNameViewModel?.screenName?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            /**
             * This Callback method will call when ever user type in screen name edit text
             */
            override fun onPropertyChanged(observable: Observable?, i: Int) {

                // Runs on every change to screenName. The get()!! throws if the value is null, and
                // the !! below throws if the view model is null.
                val isProfanityPresentInScreenName =
                    screenNameViewModel?.validateUserInputScreenName(
                        screenNameViewModel?.screenName?.get()!!)
                // A true result sends checkChatUsername, whose answer comes back through
                // chatScreenNameResponse. A false result disables Done right away.
                if (isProfanityPresentInScreenName!!) {
                    try {
                        val requestJson = JSONObject()
                        requestJson.put("username", screenNameViewModel?.screenName?.get()!!)
                        SocketUtil.sendEventToServer("checkChatUsername", requestJson)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    disableOrEnableDialogButton()
                }
            }
        })
    }

    /**
     * With the default false, Done is disabled and grey; true enables it and turns it black.
     * Throws through getAlertDialogPositiveButton if no dialog was created.
     */
    internal fun disableOrEnableDialogButton(isEnable: Boolean = false) {

        getAlertDialogPositiveButton().isEnabled = isEnable

        if (!isEnable) {
            getAlertDialogPositiveButton().setTextColor(ContextCompat.getColor(this, R.color.grey))
        } else if (isEnable) {
            getAlertDialogPositiveButton().setTextColor(ContextCompat.getColor(this, R.color.black))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setUpDataBinding()
    }

    override fun onResume() {

        // The socket connection is set up before the receiver is registered for its replies.
        CommonUtil.connectSocketAndObserverEvent(this)

        // Unregistering first (a no-op if not registered) keeps repeated onResume calls from
        // registering the receiver twice.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(chatScreenNameResponse)

        LocalBroadcastManager.getInstance(this)
            .registerReceiver(chatScreenNameResponse, IntentFilter("screenNameAvailable"))

        super.onResume()
    }

    override fun onPause() {
        // Replies that arrive while paused are not handled.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(chatScreenNameResponse)
        super.onPause()
    }

    /**
     * Reuses the launching intent, adds the name under "chatScreenName" and finishes with
     * RESULT_OK.
     */
    internal fun sendUserToChatScreen(chatScreenNameResponseJson: JSONObject) {
        val jsonObject = chatScreenNameResponseJson.getJSONObject("data")
        val username = jsonObject.getString("username")

        val intent = intent
        intent.putExtra("chatScreenName", username)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Stored under the same "chatScreenName" key used for the result extra.
     */
    internal fun saveScreenNameInPref(screenName: String) {
        val prefObj = PreferencesUtil(this)
        prefObj.saveStringInPreference("chatScreenName", screenName)
    }

    private fun sendRequestToSocketEvent() {

        try {
            val jsonObject = JSONObject()
            // Sends the typed name together with the user id from preferences. The reply comes
            // back as "responseScreenNameCreated".
            jsonObject.put("username", screenNameViewModel?.screenName?.get())
            jsonObject.put("userId", PreferencesUtil(this).getUserId())
            SocketUtil.sendEventToServer("requestCreateUsername", jsonObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    internal fun dismissAlertDialog() {

        alertDialog?.dismiss()
    }

    /**
     * Returns the launching intent unchanged with RESULT_CANCELED.
     */
    internal fun returnDataInIntent() {
        val intent = intent
        setResult(Activity.RESULT_CANCELED, intent)
        finish()
    }

    /**
     * Throws NullPointerException when no dialog has been created.
     */
    private fun getAlertDialogPositiveButton(): Button {
        return alertDialog?.getButton(Dialog.BUTTON_POSITIVE)!!
    }

    override fun onButtonClick() {
        returnDataInIntent()
    }
}
