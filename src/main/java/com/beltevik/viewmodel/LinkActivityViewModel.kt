/*
 * Runs a screen that lists and posts links inside a show's chat room over a socket connection.
 * joinChatRoom resolves the user and room, then background tasks send a join event and request
 * every link of the show. Server replies come back through parseSocketResponseChatData, which
 * writes to the local database on a background thread and then reloads the list through
 * getLinkForLinkScreen, linkDateTimeSetup and filterDataFromDatabase into one LinkAdapter. Change
 * callbacks on the two observable input fields split the typed text into a kept part and a
 * flattened tail, and onSendButtonClick joins those parts before sending. requestString and
 * userChatScreenName should be set first, because showCode and every outgoing payload read them.
 */
package com.beltevik.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.databinding.Observable
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.util.Log
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.beltevik.R
import com.beltevik.base.BaseViewModel
import com.beltevik.handler.OnLinkRatingClickListener
import com.beltevik.model.LinkResponse
import com.beltevik.model.ResponseInfo
import com.beltevik.socketIO.SocketUtil
import com.beltevik.util.AppController
import com.beltevik.util.CommonUtil
import com.beltevik.util.DatabaseUtil
import com.beltevik.util.PreferencesUtil
import com.beltevik.util.logger.Logger
import com.beltevik.view.adapter.LinkAdapter
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import org.json.JSONObject

/**
 * Acts as the OnLinkRatingClickListener of the adapter it creates, so rating taps and link taps in
 * the list come back here and go out as socket events or LiveData values.
 */
class LinkActivityViewModel : BaseViewModel(), OnLinkRatingClickListener {

    /**
     * Raw JSON text for the show. showCode parses it again on every read, and
     * doBackGroundTaskToConnectJoinRoom uses it as the base object of the join payload.
     */
    var requestString: String? = null
    var fromWhereLinkFragmentViewModelCalled: String? = null
    /**
     * The list that is currently shown. A full reload replaces it, and a single-link reload
     * inserts the new row at index 0.
     */
    private var linkList: MutableList<LinkResponse>? = null
    /**
     * This field and isLinkAvailableObs are set only by showHideEmptyListView, which always gives
     * them opposite values.
     */
    var isLinkEmpty: ObservableBoolean = ObservableBoolean(false)
    var isLinkAvailableObs: ObservableBoolean = ObservableBoolean(true)
    var linkEmptyMessage: ObservableField<String> = ObservableField(CommonUtil.getResourceStringInViewModel(R.string.text_link_is_empty_now))
    /**
     * Read from preferences in joinChatRoom. Several paths unwrap it with !!, so it has to be set
     * before links are requested or loaded.
     */
    var userId: Long? = null
    /**
     * Room key in the local database, taken from DatabaseUtil.getChatRoomId.
     * storeJoinChatRoomDataInDatabase looks it up again when it holds -1.
     */
    var roomId: Long? = null

    /* show code read from the request JSON, 0 when it is missing or unreadable */
    val showCode: Long
        get() = try {
            JSONObject(requestString).getLong("showCode")
        } catch (e: Exception) {
            0L
        }

    /*variable for handling link inputField*/
    var userChatScreenName: String? = null
    var linkTitle: ObservableField<String> = ObservableField("")
    var linkContent: ObservableField<String> = ObservableField("")
    var linkTitleCharacterCount: ObservableField<String> = ObservableField("0")
    var linkCharacterCount: ObservableField<String> = ObservableField("0")
    /**
     * Set to an empty string after a successful send so that an observer can react to the cleared
     * input.
     */
    var requestFocusInputFieldLiveData = MutableLiveData<String>()
    var openLinkInBrowserLiveData = MutableLiveData<String>()
    private var linkAdapterField: LinkAdapter? = null
    /**
     * These four strings hold the split input that onSendButtonClick sends. They change only
     * inside the callbacks registered by observeChatMessageTextCount.
     */
    private var linkContentBeforeMultiNewLineString: String = ""
    private var linkContentAfterMultiNewLineString: String = ""
    private var linkTitleBeforeMultiNewLineString: String = ""
    private var linkTitleAfterMultiNewLineString: String = ""
    /**
     * Cut point in the content text. It holds the content length as of the last change with five
     * or fewer lines, and it stays fixed once the text has more lines.
     */
    private var positionOfFifthNewLine: Int = 0
    /**
     * Cut point in the title text, kept the same way with a two-line limit.
     */
    private var positionOfTitleNewLine: Int = 0

    /*---------------------------------------------[Adapter]-------------------------------------------------*/
    fun getLinkAdapter(): LinkAdapter {
        // The adapter is built only once, so every later setChatDBAdapterData call reaches the
        // same instance that the view bound to.
        if (linkAdapterField == null) {
            linkAdapterField = LinkAdapter(this)
        }
        return linkAdapterField!!
    }

    /*----------------------------------[Send link]----------------------------------------*/
    fun onSendButtonClick(view: View) {
        if (view.id == R.id.img_link_send) {
            // The split parts are sent instead of the raw fields, so lines past the limit reach
            // the server joined by spaces.
            val linkContent = linkContentBeforeMultiNewLineString + linkContentAfterMultiNewLineString
            val linkTitle = linkTitleBeforeMultiNewLineString + linkTitleAfterMultiNewLineString

            if (CommonUtil.isNetworkAvailable(CommonUtil.getApplicationContext())) {
                // Both the title and the content need non-blank text. If
                // observeChatMessageTextCount was never called, the split strings stay empty and
                // this is always false.
                val isLinkCanBeSubmit = linkContent.trim().isNotEmpty() && linkTitle.trim().isNotEmpty()
                when {
                    isLinkCanBeSubmit -> {
                        sendLinkToSocket(linkTitle, linkContent)
                        // Clearing the fields fires their change callbacks, which reset the cut
                        // points and split strings to empty.
                        this.linkTitle.set("")
                        this.linkContent.set("")
                        requestFocusInputFieldLiveData.value = ""
                        CommonUtil.hideKeyBoard(view.context)
                    }
                    else -> {
                        if (!isLinkCanBeSubmit) {
                            CommonUtil.showToastMessage(CommonUtil.getApplicationContext(), CommonUtil.getResourceStringInViewModel(R.string.toast_link_message_empty))
                        }
                    }
                }
                Logger.loggerI("link content", " " + linkContent)

            } else {
                CommonUtil.showToastMessage()
            }
        }
    }

    /*------------------------------[Setting up Progressbar]----------------------------------*/
    fun setUpProgressbar(isProgressBarVisibleInline: Boolean = true) {
        // With the default argument the progress bar is shown, and only false hides it.
        if (isProgressBarVisibleInline) {
            isProgressBarLoading().set(true)
        } else if (!isProgressBarVisibleInline) {
            isProgressBarLoading().set(false)
        }
    }

    /*----------------------------[Observe link Title characters]-------------------------------------*/
    fun observeChatMessageTextCount() {
        // Each call registers a new pair of callbacks, so this should run once per view model
        // before the user types.
        linkTitle.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val chatMessage: String = linkTitle.get() ?: ""

                when (chatMessage.isNotEmpty()) {
                    true -> {
                        // This applies the same cut rule as the content field, but with a
                        // two-line limit. For example, "ab\ncd" sets the cut point to 5. Typing
                        // "\nef" then makes the after part " ef", so the title sent is "ab\ncd
                        // ef".
                        when (getNumberOfLinesInChatMessage(chatMessage) > 2) {
                            true -> {
                                val linkTitleForLineLessThan5 = createChatMessageAfterMultiLine(chatMessage, positionOfTitleNewLine)
                                linkTitleAfterMultiNewLineString = linkTitleForLineLessThan5
                                linkTitleBeforeMultiNewLineString = chatMessage.substring(0, positionOfTitleNewLine.coerceAtMost(chatMessage.length))
                            }
                            else -> {
                                positionOfTitleNewLine = chatMessage.length
                                linkTitleAfterMultiNewLineString = ""
                                linkTitleBeforeMultiNewLineString = chatMessage
                            }
                        }
                    }
                    else -> {
                        positionOfTitleNewLine = 0
                        linkTitleAfterMultiNewLineString = ""
                        linkTitleBeforeMultiNewLineString = ""
                    }
                }
                // The counter shows the length of the raw field text, including any part past the
                // cut point.
                linkTitleCharacterCount.set(linkTitle.get()?.length.toString())
            }
        })

        /*----------------------------------[link Content charaters]---------------------------------*/
        linkContent.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val chatMessage: String = linkContent.get() ?: ""

                when (chatMessage.isNotEmpty()) {
                    true -> {
                        // The content keeps its first five lines as typed. While the text has at
                        // most five lines, this branch tracks its full length as the cut point and
                        // keeps the whole text as the "before" part. Once a sixth line appears,
                        // the cut point stays, the text before it (edits included) is the "before"
                        // part, and everything past the cut point is stored as the "after" part
                        // with its newlines turned into spaces. For
                        // example, "a\nb\nc\nd\ne" has 9 characters and 5 lines, so the cut point
                        // is 9. Typing "\nf" makes the after part " f", and the text sent is
                        // "a\nb\nc\nd\ne f".
                        when (getNumberOfLinesInChatMessage(chatMessage) > 5) {
                            true -> {
                                val linkContentForLineLessThan5 = createChatMessageAfterMultiLine(chatMessage, positionOfFifthNewLine)
                                linkContentAfterMultiNewLineString = linkContentForLineLessThan5
                                linkContentBeforeMultiNewLineString = chatMessage.substring(0, positionOfFifthNewLine.coerceAtMost(chatMessage.length))
                            }
                            else -> {
                                positionOfFifthNewLine = chatMessage.length
                                linkContentAfterMultiNewLineString = ""
                                linkContentBeforeMultiNewLineString = chatMessage
                            }
                        }
                    }
                    else -> {
                        positionOfFifthNewLine = 0
                        linkContentAfterMultiNewLineString = ""
                        linkContentBeforeMultiNewLineString = ""
                    }
                }

                linkCharacterCount.set(linkContent.get()?.length.toString())
            }
        })
    }

    /*-------------------------------[Get Number of line in chat message]-----------------------------------*/
    fun getNumberOfLinesInChatMessage(str: String?): Int = str?.lines()?.count() ?: 0

    /*-------------------------------[get chat message after multiple lines, with new lines replaced by spaces]-------------------------------*/
    fun createChatMessageAfterMultiLine(chatMessage: String, positionOfFifthNewLine: Int): String {
        Logger.loggerI("enter", " yes")
        // The cut point is capped at the message length so substring cannot throw.
        val messageAfterMultiLine = chatMessage.substring(positionOfFifthNewLine.coerceAtMost(chatMessage.length), chatMessage.length).replace("\n", " ")
        return messageAfterMultiLine
    }

    /*------------------------------[Sending link to socket server]-----------------------*/
    private fun sendLinkToSocket(linkTitle: String, linkContent: String) {
        // If building the JSON throws, the error is printed and no event is sent.
        try {
            val jsonObject = JSONObject()
            jsonObject.put("username", userChatScreenName)
            jsonObject.put("showCode", showCode)
            jsonObject.put("link", linkContent)
            jsonObject.put("title", linkTitle)

            SocketUtil.sendEventToServer("sendLink", jsonObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*--------------------------------------------------------[Request All Links From Socket]------------------------------------*/
    fun doBackGroundTaskToConnectSocket() {
        // Runs on a background thread. It uses chatSocketClient when multiple connections are on,
        // and socketClient otherwise. When the socket is not connected yet, it calls connect and
        // schedules itself again, so the request goes out only after a check sees the socket
        // connected. The value "allLink" asks the server for the full link history rather than
        // links after a date.
        doAsync {
            val socketClient = if (AppController.getApplicationContext().isMultipleConnection()) AppController.getApplicationContext().chatSocketClient else AppController.getApplicationContext().socketClient
            when {
                socketClient?.connected()!! -> {
                    val jsonObject = JSONObject()
                    jsonObject.put("showCode", showCode)
                    jsonObject.put("userId", userId!!)
                    jsonObject.put("lastDateOfLink", "allLink")

                    SocketUtil.sendEventToServer("getAllShowLinks", jsonObject)
                }
                else -> {
                    socketClient.connect()
                    doBackGroundTaskToConnectSocket()
                }
            }
        }
    }

    /**
     * The join payload copies every field of requestString and adds the auth token without its
     * Bearer prefix, the user id, the newest stored message timestamp for the room and the screen
     * name.
     */
    private fun doBackGroundTaskToConnectJoinRoom() {
        doAsync {
            val socketClient = if (AppController.getApplicationContext().isMultipleConnection()) AppController.getApplicationContext().chatSocketClient else AppController.getApplicationContext().socketClient
            when {
                socketClient?.connected()!! -> {
                    val lastMessageTimestamp = DatabaseUtil.getLastMessageTimestamp(roomId!!)
                    val jsonObject = JSONObject(requestString)
                    jsonObject.put("AuthToken", SocketUtil.getAuthTokenWithOutBearer())
                    jsonObject.put("userId", userId!!)
                    jsonObject.put("lastDateOfMessage", lastMessageTimestamp)
                    jsonObject.put("username", userChatScreenName)

                    SocketUtil.sendEventToServer("enterUserShowChatRoom", jsonObject)
                }
                else -> {
                    socketClient.connect()
                    doBackGroundTaskToConnectSocket()
                }
            }
        }
    }

    /*--------------------------------------[Parsing Socket Response]--------------------*/
    fun parseSocketResponseChatData(responseType: String, responseString: String?) {
        // Dispatches on the socket event name, and unknown names are ignored. Parse failures
        // outside the inner try blocks end here and show the raw response text as a toast.
        try {
            when (responseType) {
                "socketConnectedResponse" -> {
                    // A reconnect joins the room again without showing the progress bar.
                    joinChatRoom(false)
                    Logger.loggerD("onResume", "room joined")
                }

                "sendLinkResponse" -> {
                    val messagesResponse = Gson().fromJson<ResponseInfo<LinkResponse>>(responseString,
                            object : TypeToken<ResponseInfo<LinkResponse>>() {}.type)
                    when {
                        messagesResponse.statusCode != 200 -> {
                            CommonUtil.showToastMessage(CommonUtil.getApplicationContext(), messagesResponse.message)
                        }
                        else -> {
                            // The insert runs off the main thread. The reload then asks only for
                            // the single newest link, which filterDataFromDatabase puts at the top
                            // of the current list.
                            doAsync {
                                DatabaseUtil.insertSingleLink(messagesResponse.data, roomId!!)
                                uiThread {
                                    getLinkForLinkScreen(true)
                                }
                            }
                        }
                    }
                }

                "getAllShowLinksResponse" -> {
                    try {
                        val chatUserResponseInfo = Gson().fromJson<ResponseInfo<List<LinkResponse>>>(responseString,
                                object : TypeToken<ResponseInfo<List<LinkResponse>>>() {}.type)

                        when {
                            chatUserResponseInfo.statusCode != 200 -> {
                                // When the status is not 200, the saved chatScreenName preference
                                // is cleared so that a screen name has to be created again.
                                CommonUtil.showToastMessage(CommonUtil.getApplicationContext(), "Screen name is not valid. Create again.")
                                PreferencesUtil(CommonUtil.getApplicationContext()).saveStringInPreference("chatScreenName", "")
                            }
                            else -> storeJoinChatRoomDataInDatabase(serverLinkList = chatUserResponseInfo.data)
                        }
                    } catch (e: Exception) {
                        CommonUtil.showToastMessage(CommonUtil.getApplicationContext(), "Something went wrong, please try again.")
                        e.printStackTrace()
                    }
                }
                "linkRatingResponse" -> {
                    // A 400 status is checked on the raw JSON before the Gson parse, and the
                    // server's own message is shown.
                    if (JSONObject(responseString).getInt("statusCode") == 400) {
                        CommonUtil.showToastMessage(CommonUtil.getApplicationContext(), JSONObject(responseString).getString("message"))
                    } else {
                        val messagesResponse =
                                Gson().fromJson<ResponseInfo<LinkResponse>>(responseString,
                                        object : TypeToken<ResponseInfo<LinkResponse>>() {}.type)

                        when {
                            messagesResponse.statusCode != 200 -> {
                                CommonUtil.showToastMessage(CommonUtil.getApplicationContext(), "Screen name is not valid. Create again.")
                                PreferencesUtil(CommonUtil.getApplicationContext()).saveStringInPreference("chatScreenName", "")
                            }
                            else -> {
                                doAsync {
                                    DatabaseUtil.updateLinkRating(messagesResponse.data)
                                    uiThread {
                                        // A rating change reloads the whole list, because the
                                        // rated row can be anywhere in it.
                                        getLinkForLinkScreen(false)
                                    }
                                }
                            }
                        }
                    }
                }

                "deleteLinkResponse" -> {
                    try {
                        val messagesResponse =
                                Gson().fromJson<ResponseInfo<LinkResponse>>(responseString,
                                        object : TypeToken<ResponseInfo<LinkResponse>>() {}.type)

                        // After the delete, the whole list is reloaded from the database.
                        doAsync {
                            DatabaseUtil.deleteSingleLink(messagesResponse.data)
                            uiThread {
                                getLinkForLinkScreen()
                            }
                        }
                    } catch (e: Exception) {
                        Log.d("Link", e.message.toString())
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CommonUtil.showToastMessage(CommonUtil.getApplicationContext(), responseString.toString())
        }
    }

    /*----------------------------------------[Get Link List For Link Screen From Room DB]--------------------------------------------*/

    fun getLinkForLinkScreen(isSingleLink: Boolean = false) {
        // In single mode, filterDataFromDatabase reads links[0], so
        // DatabaseUtil.getSingleLinkForLInkScreen must return at least one row for this room and
        // user.
        when {
            isSingleLink -> linkDateTimeSetup(DatabaseUtil.getSingleLinkForLInkScreen(roomId!!, userId!!), isSingleLink)
            else -> linkDateTimeSetup(DatabaseUtil.getLinkListForLInkScreen(roomId!!, userId!!), isSingleLink)
        }
    }

    private fun linkDateTimeSetup(linkDataList: List<LinkResponse>, isSingleLink: Boolean) {
        doAsync {
            for (linkData in linkDataList) {
                // Turns the UTC timestamp stored in the server's ISO format into a local 12-hour
                // label in month/day hour:minute AM/PM form. The rows are changed in place before
                // they reach the list.
                linkData.created = CommonUtil.getChatTimeStamp(linkData.created, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "GMT", "MM/dd hh:mm a")
            }
            uiThread {
                filterDataFromDatabase(linkDataList, isSingleLink)
            }
        }
    }

    /*---------------------------------[Filter Data From DB And Showing In List]-------------------------------*/
    fun filterDataFromDatabase(links: List<LinkResponse>, isSingleLink: Boolean) {

        // Single mode keeps the rows already shown and puts the new row first. Full mode swaps in
        // a fresh copy of the loaded rows.
        when {
            isSingleLink -> {
                when (this.linkList) {
                    null -> this.linkList = mutableListOf()
                }
                this.linkList!!.add(0, links[0])
            }
            else -> {
                when (this.linkList) {
                    null -> this.linkList = mutableListOf()
                }
                this.linkList = links.toMutableList()
            }
        }

        // Every shown row is enriched: it gets the rank of its author in the current room, a
        // current-user flag, and hidden and star flags copied from the chat user entry with the
        // same userId. The name colour is then applied.
        val chatUserList = DatabaseUtil.getChatUserList()
        this.linkList?.let { chatAdapterList ->
            for (chatAdapterObject in chatAdapterList) {
                chatAdapterObject.userRank = DatabaseUtil.getCurrentRoomUserList(chatAdapterObject.userId)

                when (chatAdapterObject.userId) {
                    // Rows written by this user are marked as the current user. Rows whose author
                    // has no entry in the chat user list keep their existing flags.
                    userId -> chatAdapterObject.isCurrentUser = true
                    else -> {
                        chatUserList?.let {
                            for (chatUserObject in it) {
                                if (chatUserObject.userId == chatAdapterObject.userId) {
                                    chatAdapterObject.isCurrentUser = false
                                    chatAdapterObject.isHidden = chatUserObject.isHidden
                                    chatAdapterObject.isMyStar = chatUserObject.isMyStar
                                }
                            }
                        }
                    }
                }
                CommonUtil.linkNameColor(chatAdapterObject)
            }
        }

        // The adapter and view updates are posted to the main thread.
        doAsync {
            uiThread {
                showViewBasedOnDBListData(this@LinkActivityViewModel.linkList.isNullOrEmpty())
                // toMutableList gives the adapter a new list, so later changes to linkList do not
                // change the adapter's data directly.
                getLinkAdapter().setChatDBAdapterData(this@LinkActivityViewModel.linkList!!.toMutableList())
                setUpProgressbar(false)
            }
        }
    }

    /*-----------------------------------[Show view based on Room DB]-------------------------------------*/
    fun showViewBasedOnDBListData(isEmptyOrNull: Boolean = false) {
        when {
            isEmptyOrNull -> showHideEmptyListView(true)
            !isEmptyOrNull -> showHideEmptyListView(false)
        }
    }

    /*-------------------------------------[Show hide empty icon when no Database data]---------------*/
    private fun showHideEmptyListView(isListEmpty: Boolean, chatEmptyMessageInline: String = "") {
        // The message defaults to an empty string, so only the offline path in joinChatRoom shows
        // any text.
        isLinkEmpty.set(isListEmpty)
        isLinkAvailableObs.set(!isListEmpty)
        linkEmptyMessage.set(chatEmptyMessageInline)
    }

    /*-----------------------------[Store Link Messages in Database]---------------*/
    private fun storeJoinChatRoomDataInDatabase(serverLinkList: List<LinkResponse>) {
        doAsync {
            when {
                // A roomId of -1 is resolved again from showCode before the rows are stored.
                roomId?.toInt() == -1 -> roomId = DatabaseUtil.getChatRoomId(showCode)
            }
            // All stored links are deleted before the server list is inserted, so the table
            // matches the latest full response.
            DatabaseUtil.deleteAllChatLinks()
            DatabaseUtil.insertLinkMessages(serverLinkList, roomId!!, userId!!)
            uiThread {
                getLinkForLinkScreen()
            }
        }
    }

    /*-------------------------------------[Join Chat Room]-------------------*/
    fun joinChatRoom(isProgressBar: Boolean = true) {
        // When the network is unavailable, the empty view shows the offline message and a toast
        // appears. The two background socket tasks below are started in both cases.
        when {
            CommonUtil.isNetworkAvailable(CommonUtil.getApplicationContext()) -> {
                if (isProgressBar) {
                    setUpProgressbar()
                }
                userId = PreferencesUtil(CommonUtil.getApplicationContext()).getUserId()
                try {
                    // The room row is inserted first and then its id is read. A failure is
                    // printed, and roomId keeps its previous value.
                    DatabaseUtil.insertChatRoom(showCode)
                    roomId = DatabaseUtil.getChatRoomId(showCode)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                showHideEmptyListView(true, CommonUtil.getResourceStringInViewModel(R.string.user_message_internet_not_available))
                CommonUtil.showToastMessage()
            }
        }
        // Each task runs on its own background thread, so the join event and the link request are
        // not guaranteed to reach the server in this order.
        doBackGroundTaskToConnectJoinRoom()
        doBackGroundTaskToConnectSocket()
    }

    /*-----------------------------[handling onClick event of rating the link]---------------------*/
    override fun onClickRatingUpClick(view: View, linkResponse: LinkResponse) {
        // A thumbs-up is sent as linkRating 1, and a thumbs-down as 0.
        ratingClick(linkResponse, rating = 1)
    }

    override fun onClickRatingDownClick(view: View, linkResponse: LinkResponse) {
        ratingClick(linkResponse, rating = 0)
    }

    override fun openLinkInBrowser(linkContent: String) {
        // Posts the link text so that an observer can open it outside the view model.
        openLinkInBrowserLiveData.value = (linkContent)
    }

    /**
     * The rating is sent only when the network is available. The server's linkRatingResponse then
     * updates the stored row and reloads the list.
     */
    private fun ratingClick(linkResponse: LinkResponse, rating: Int) {
        when {
            CommonUtil.isNetworkAvailable(CommonUtil.getApplicationContext()) -> {
                try {
                    val jsonObject = JSONObject()
                    jsonObject.put("username", userChatScreenName)
                    jsonObject.put("showCode", showCode)
                    jsonObject.put("linkId", linkResponse.linkId)
                    jsonObject.put("linkRating", rating)

                    SocketUtil.sendEventToServer("linkRating", jsonObject)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                CommonUtil.showToastMessage()
            }
        }
    }

    /*------------------------------------[Leave Room]-----------------------------------------*/
    fun leaveChatRoom() {
        // The exit event is sent without checking the network or the socket connection.
        try {
            val jsonObject = JSONObject()
            jsonObject.put("showCode", showCode)
            jsonObject.put("userId", userId)

            SocketUtil.sendEventToServer("exitUserShowChatRoom", jsonObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
