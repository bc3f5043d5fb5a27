/*
 * Backs a chat screen and its flashback mode. It joins a show's chat room over a socket, stores
 * what the server sends, reads messages back from the database, filters them by the user's saved
 * view options, and passes them to ChatAdapter. Socket events enter through
 * parseSocketResponseChatData, and database loads run on background threads. Their results go
 * through isMessageShowAfterApplyFilterOnDBChatMessage and languageFilterChatMessages before the
 * adapter is updated on the UI thread. joinChatRoom must run first because it sets userId and
 * roomId, which later database and socket calls require. Flashback results are paged in memory
 * through currentPageCount and totalPageCount, and popup menu taps reach the fragment through
 * chatFragmentLiveData.
 */
package com.beltevik.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.content.Context
import android.content.Intent
import android.databinding.Observable
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.PopupWindow

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.beltevik.R
import com.beltevik.base.BaseViewModel
import com.beltevik.database.entity.ChatMessageEntity
import com.beltevik.database.entity.CurrentChatUserEntity
import com.beltevik.databinding.LayoutChatOptionBinding
import com.beltevik.databinding.LayoutPopUpWindowBinding
import com.beltevik.handler.OnClickChatUserName
import com.beltevik.model.ChatRating
import com.beltevik.model.ChatUserResponse
import com.beltevik.model.ChatWithUserJoin
import com.beltevik.model.DataMessages
import com.beltevik.model.HideKeywordsInChatroom
import com.beltevik.model.MenuOption
import com.beltevik.model.MessagesResponse
import com.beltevik.model.ResponseArrayInfo
import com.beltevik.model.ResponseInfo
import com.beltevik.model.UserData
import com.beltevik.model.UserRank
import com.beltevik.model.ViewOptionRequestInfo
import com.beltevik.socketIO.SocketUtil
import com.beltevik.util.AppController
import com.beltevik.util.CommonUtil
import com.beltevik.util.Constants
import com.beltevik.util.DatabaseUtil
import com.beltevik.util.DeviceHeightAndWidth
import com.beltevik.util.PreferencesUtil
import com.beltevik.util.logger.Logger
import com.beltevik.view.LinkActivity
import com.beltevik.view.adapter.ChatAdapter

import java.util.Locale

import kotlin.jvm.internal.Ref
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import org.json.JSONObject

/**
 * Also serves as the OnClickChatUserName listener: tapping another user's name opens the rating
 * options popup.
 */
@Suppress("CAST_NEVER_SUCCEEDS")
class ChatFragmentViewModel : BaseViewModel(), OnClickChatUserName {

    /**
     * True only when fromWhereChatFragmentViewModelCalled is exactly "flashback".
     * saveUserRankWithTheirPosition uses it to choose which list to reload.
     */
    internal val isViewModelInFlashbackScreen: Boolean
        get() = fromWhereChatFragmentViewModelCalled == "flashback"

    //getting total page count for flashback, 20 messages per page
    internal val totalPageCountUpdate: Unit
        get() {
            // Reading this Unit property recomputes totalPageCount as a ceiling division. With a
            // page size of 20, 45 messages give 2 here, and the remainder of 5 adds a third page.
            var totalPage = flashbackChatMessageList.size / Constants.MAX_MESSAGE_COUNT_FLASH_BACK
            if (flashbackChatMessageList.size % Constants.MAX_MESSAGE_COUNT_FLASH_BACK > 0) {
                totalPage += 1
            }
            // An empty list gives 0 pages. The page number is hidden and the count is forced to 1,
            // so currentPageCount, which starts at 1, stays in range.
            if (totalPage == 0) {
                isPageCountNumberVisible.set(false)
                totalPage = 1
            }
            totalPageCount.set(totalPage)
        }

    /**
     * showHideEmptyListView sets isChatEmpty and isChatAvailableObs as opposites, but
     * setUpProgressbar(true) clears both so that only the progress bar shows.
     */
    var isChatEmpty = ObservableBoolean(false)

    var isChatAvailableObs = ObservableBoolean(false)

    /**
     * Default text for the empty view. showHideEmptyListView overwrites it, with an empty string
     * unless a message is passed.
     */
    var chatEmptyMessage = ObservableField<String>(CommonUtil.getResourceStringInViewModel(R.string.text_chat_is_empty_now_start_charting_to_appear_chat_here))

    var isRefreshing = ObservableBoolean(false)

    /**
     * Length of the raw input, newlines included, kept as a string for binding.
     */
    var messageCharacterCount = ObservableField<String>("0")
    /**
     * Bound to the input box. observeChatMessageTextCount splits its text into the two fields
     * below, and onSendButtonClick sends those fields, not this value.
     */
    var chatMessage = ObservableField("")

    private var chatAdapter: ChatAdapter? = null

    var fromWhereChatFragmentViewModelCalled: String? = null
    /**
     * Filled from preferences by joinChatRoom. The loaders and onSocketConnected throw
     * NullPointerException while this value or roomId is null.
     */
    var userId: Long? = null
    var roomId: Long? = null
    /**
     * JSON request string. getShowCode and onSocketConnected parse it, and LinkActivity receives
     * it as an extra.
     */
    var requestString: String? = null
    var userChatScreenName: String? = null
    var userChatScreenToolbarTitle: String? = null
    var popupChatOptionWindow: PopupWindow? = null
    var threeDotChatWindow: PopupWindow? = null
    internal var chatOptionViewModel: ChatOptionPopUpViewModel? = null
    internal var chatViewOptionDialogViewModel: ViewOptionsDialogViewModel? = null
    /**
     * Set by joinChatRoom so that the next allCurrentChatUsersRanking event is skipped once; that
     * branch then resets it.
     */
    private var isJoinChatCalled = false

    /**
     * Rebuilt by getRoomUserRankSorted: other users sorted by rank, with the current user last.
     */
    private var currentRoomUserRankList: MutableList<UserRank> = ArrayList()
    /**
     * Index in the input text where the first four lines end. Text after it is flattened onto one
     * line.
     */
    private var positionOfFifthNewLine: Int = 0
    /**
     * Part of the input sent as typed, up to positionOfFifthNewLine.
     */
    private var chatMessageBeforeMultiNewLineString: String = ""
    /**
     * Remainder of the input, with its newlines turned into spaces.
     */
    private var chatMessageAfterMultiNewLineString: String = ""

    internal lateinit var chatMessageSubList: MutableList<ChatWithUserJoin>
    internal var flashbackChatMessageList: MutableList<ChatWithUserJoin> = ArrayList()
    /**
     * Keywords masked by languageFilterChatMessages. While this is null, no masking happens.
     */
    internal var hiddenKeywordsListInChatRoom: List<HideKeywordsInChatroom>? = null

    var isUserInputViewVisible = ObservableBoolean(true)

    /**
     * Set before a single-message reload. filterSingleDataFromDatabase copies it onto each shown
     * message and clears it afterwards on the UI thread.
     */
    var starredByEventName = ""

    /**
     * Carries UI events to the fragment. createMenuPopUpWindow posts the tapped item position
     * under the key "three dot pop up".
     */
    var chatFragmentLiveData: MutableLiveData<HashMap<String, Any>> = MutableLiveData()

    var toolbarTitle: ObservableField<String>? = ObservableField(CommonUtil.getResourceStringInViewModel(R.string.toolbar_tile_flashback))

    fun getChatOptionViewModel(): ChatOptionPopUpViewModel {
        // Throws NullPointerException until setChatOptionViewModel has been called.
        return chatOptionViewModel ?: throw NullPointerException()
    }

    fun setChatOptionViewModel(chatOptionViewModel: ChatOptionPopUpViewModel) {
        this.chatOptionViewModel = chatOptionViewModel
    }

    fun setChatViewOptionDialogViewModel(chatViewOptionDialogViewModel: ViewOptionsDialogViewModel?) {
        this.chatViewOptionDialogViewModel = chatViewOptionDialogViewModel
    }

    fun getChatViewOptionDialogViewModel(): ViewOptionsDialogViewModel {
        return chatViewOptionDialogViewModel ?: throw NullPointerException()
    }

    fun getChatAdapter(): ChatAdapter {
        // Created lazily on first use, so every caller shares one adapter.
        if (chatAdapter == null) {
            chatAdapter = ChatAdapter(this)
        }
        return chatAdapter ?: throw NullPointerException()
    }

    fun onSendButtonClick(view: View) {
        when (view.id) {
            R.id.img_chat_send -> {
                // Sends the assembled parts rather than chatMessage. A message longer than four
                // lines therefore goes out with its fifth and later lines joined by spaces.
                val chatMessageString = chatMessageBeforeMultiNewLineString + chatMessageAfterMultiNewLineString
                val isNetworkAvailable = CommonUtil.isNetworkAvailable(CommonUtil.getApplicationContext())
                if (isNetworkAvailable) {
                    // Whitespace-only input counts as empty. It only produces a toast, and the
                    // typed text is kept.
                    val isChatMessageAvailable = chatMessageString.trim().length > 0
                    if (isChatMessageAvailable) {
                        sendMessageToSocket(chatMessageString)
                        // Clearing the field fires the text callback, and both parts are also
                        // reset explicitly.
                        chatMessage.set("")
                        chatMessageBeforeMultiNewLineString = ""
                        chatMessageAfterMultiNewLineString = ""
                        CommonUtil.hideKeyBoard(view.context)
                    } else if (!isChatMessageAvailable) {
                        CommonUtil.showToastMessage(CommonUtil.getApplicationContext(), CommonUtil.getResourceStringInViewModel(R.string.toast_chat_message_empty))
                    }
                    Logger.loggerI("chat message", " $chatMessageString")
                } else if (!isNetworkAvailable) {
                    CommonUtil.showToastMessage()
                }
            }
            R.id.img_link -> {
                // Passes the screen name, request string and toolbar title to LinkActivity.
                val linkIntent = Intent(view.context!!, LinkActivity::class.java)
                linkIntent.putExtra("chatScreenName", userChatScreenName)
                linkIntent.putExtra("requestString", requestString)
                linkIntent.putExtra("chatScreenTitle", userChatScreenToolbarTitle)
                view.context.startActivity(linkIntent)
            }
        }
    }

    private fun sendMessageToSocket(messageContent: String) {
        try {
            val jsonObject = JSONObject()
            // The payload holds userId, screen name, show code from requestString, and the message
            // text. Any failure while building or sending is printed and dropped.
            jsonObject.put("userId", userId)
            jsonObject.put("username", userChatScreenName)
            jsonObject.put("showCode", getShowCode())
            Logger.writeLog("ChatFragmentViewModel", "sendMessageToSocket", "Event before emit: $jsonObject")

            jsonObject.put("message", messageContent)
            SocketUtil.sendEventToServer("sendMessage", jsonObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    internal fun getShowCode(): Long {
        var showCode: Long = 0
        try {
            // A null requestString, invalid JSON or a missing showCode all fall through to 0.
            val jsonObject = JSONObject(requestString!!)
            showCode = jsonObject.getLong("showCode")
        } catch (e: Exception) {
        }

        return showCode
    }

    internal fun getViewOptionsSettings(): ViewOptionRequestInfo? {
        // Reads the saved view options JSON. A parse failure returns null, and several callers
        // then throw NullPointerException.
        val jsonString = PreferencesUtil(CommonUtil.getApplicationContext()).getStringFromPreference("viewOptionPref")
        var viewOptionRequestInfo: ViewOptionRequestInfo? = null
        try {
            viewOptionRequestInfo = Gson().fromJson<ViewOptionRequestInfo>(jsonString, ViewOptionRequestInfo::class.java)
        } catch (e: Exception) {
        }

        return viewOptionRequestInfo

    }

    fun onViewOptionSettingChangeRefreshList() {
        // Reloads the chat list from the database so it is filtered again with the new settings.
        getChatMessageForChatScreen()
    }

    internal fun showViewBasedOnDBListData(isEmptyOrNull: Boolean = false) {
        if (isEmptyOrNull) {
            showHideEmptyListView(true)
        } else if (!isEmptyOrNull) {
            showHideEmptyListView(false)
        }
    }

    private fun showHideEmptyListView(isListEmpty: Boolean, chatEmptyMessageInline: String = "") {
        // The message argument defaults to empty, so only the offline path of joinChatRoom shows
        // text here.
        isChatEmpty.set(isListEmpty)
        isChatAvailableObs.set(!isListEmpty)
        chatEmptyMessage.set(chatEmptyMessageInline)
    }

    internal fun setUpProgressbar(isProgressBarVisibleInline: Boolean = true) {
        // While a pull-to-refresh is running, hiding only ends the refresh indicator and leaves
        // isProgressBarLoading as it was.
        if (isRefreshing.get() && !isProgressBarVisibleInline) {
            isRefreshing.set(false)
            return
        }
        if (isProgressBarVisibleInline) {
            isChatEmpty.set(false)
            isChatAvailableObs.set(false)
            isProgressBarLoading.set(true)
        } else if (!isProgressBarVisibleInline) {
            isProgressBarLoading.set(false)
        }
    }

    private fun saveViewOptionResponseToPreference(viewOptionRequestInfo: ViewOptionRequestInfo, isSetOnLiveData: Boolean = false) {
        // Both calls are skipped when no dialog view model has been set.
        chatViewOptionDialogViewModel?.saveViewOptionSettingsToPreference(viewOptionRequestInfo, isSetOnLiveData)
        chatViewOptionDialogViewModel?.initViewOptionSettings()
    }

    fun observeChatMessageTextCount() {
        chatMessage.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                var chatMessageString = chatMessage.get() ?: ""
                val isNewString = chatMessageString.isNotEmpty()
                if (isNewString) {
                    val numberOfLines = getNumberOfLinesInChatMessage(chatMessageString)
                    // With more than four lines, the split point keeps its value from when the
                    // text last had four or fewer lines, clamped to the current length in case
                    // text was deleted. Example: "a\nb\nc\nd" sets it to 7. Typing "\n" then "e"
                    // gives five lines; the before part stays "a\nb\nc\nd" and the after part
                    // becomes " e".
                    if (numberOfLines > 4) {
                        positionOfFifthNewLine = minOf(positionOfFifthNewLine, chatMessageString.length)
                        createChatMessageAfterMultiLine(chatMessageString)
                        chatMessageBeforeMultiNewLineString = chatMessageString.substring(0, positionOfFifthNewLine)
                    } else {
                        // Up to four lines, the whole text is the before part and the split point
                        // follows the end of the text.
                        positionOfFifthNewLine = chatMessageString.length
                        chatMessageAfterMultiNewLineString = ""
                        chatMessageBeforeMultiNewLineString = chatMessageString
                    }

                } else if (!isNewString) {
                    // Empty input resets the before part and the split point.
                    chatMessageBeforeMultiNewLineString = ""
                    positionOfFifthNewLine = 0
                }
                // Counted on the full field value, not on the flattened parts.
                messageCharacterCount.set(chatMessage.get()?.length.toString())
            }
        })
    }

    /**
     * lines() counts a trailing newline as an extra empty line, so "a\n" is 2 lines. Null gives 0.
     */
    fun getNumberOfLinesInChatMessage(str: String?): Int = str?.lines()?.size ?: 0

    fun createChatMessageAfterMultiLine(chatMessage: String) {
        Logger.loggerI("enter", " yes")
        // Requires positionOfFifthNewLine to lie within the text; the observer clamps it before
        // calling.
        var messageAfterFifthNewLine = chatMessage.substring(positionOfFifthNewLine, chatMessage.length)
        messageAfterFifthNewLine = messageAfterFifthNewLine.replace("\n", " ")
        chatMessageAfterMultiNewLineString = messageAfterFifthNewLine
    }

    override fun onClickChatUserName(view: View, chatWithUserJoin: ChatWithUserJoin) {
        val logOnUserName = PreferencesUtil(view.context).getStringFromPreference("chatScreenName")
        CommonUtil.hideKeyBoard(view.context)
        // The options popup opens only for messages from other users, compared by the saved screen
        // name.
        if (!TextUtils.equals(chatWithUserJoin.userName, logOnUserName)) {
            createOptionsPopUpWindowOnDBData(view, chatWithUserJoin)
        }
    }

    fun createMenuPopUpWindow(view: View, adapterArrayList: MutableList<String>) {
        val layoutInflater = view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layoutPopUpWindowBinding = LayoutPopUpWindowBinding.inflate(layoutInflater)
        layoutPopUpWindowBinding!!.moreOptionAdapter = ArrayAdapter(view.context, R.layout.layout_single_text_view, adapterArrayList.toTypedArray())
        val viewLayout = layoutPopUpWindowBinding.root
        val deviceWidth = DeviceHeightAndWidth(view.context).getDeviceScreenWidth()
        // Focusable popup at 90% of the screen width, placed at the anchor view's left edge and
        // bottom, and kept in threeDotChatWindow.
        val menuPopupWindow = PopupWindow(viewLayout, (deviceWidth * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT, true)
        threeDotChatWindow = menuPopupWindow
        val locationRect = CommonUtil.getViewLocationOnScreen(view) ?: throw NullPointerException()
        menuPopupWindow.showAtLocation(view, Gravity.TOP, locationRect.left, locationRect.bottom)

        //for outside layout touch
        layoutPopUpWindowBinding.root.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_OUTSIDE) {
                // Touches outside the popup dismiss it and are consumed.
                menuPopupWindow.dismiss()
                true
            } else {
                false
            }
        }

        // Only the position is reported; the fragment maps it to an action.
        layoutPopUpWindowBinding.listMoreOptions.setOnItemClickListener { adapterView, itemView, position, l ->
            eventSetOnLiveData(position)
        }


    }

    private fun eventSetOnLiveData(position: Int) {
        val eventHashMap = HashMap<String, Any>()
        eventHashMap.put("three dot pop up", position)
        // setValue must run on the main thread, which holds for list item clicks.
        chatFragmentLiveData.setValue(eventHashMap)
    }

    private fun createOptionsPopUpWindowOnDBData(clickedItemView: View, clickedUserData: ChatWithUserJoin) {
        val layoutInflater = clickedItemView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layoutChatOptionBinding = LayoutChatOptionBinding.inflate(layoutInflater)
        // Throws NullPointerException if the binding is null. If chatOptionViewModel is null, the
        // adapter data below is not set.
        layoutChatOptionBinding!!.chatOptionPopUpViewModel = chatOptionViewModel
        val chatRatingAdapterList = ArrayList<ChatRating>()
        // Fills the rating list from the show code, the tapped message and the user's screen name.
        // The screen name must be non-null or this throws.
        CommonUtil.modifyChatRatingDBAdapterList(chatRatingAdapterList, getShowCode(), clickedUserData, userChatScreenName ?: throw NullPointerException())
        val popUpWindowViewLayout = layoutChatOptionBinding.root
        val popupWindowWidth = CommonUtil.dpValueInPx(Constants.CHAT_RATING_POP_UP_DIALOG_WIDTH)
        popupChatOptionWindow = PopupWindow(popUpWindowViewLayout, popupWindowWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val centerOnAxisNegative = CommonUtil.dpValueInPx(Constants.CHAT_RATING_POP_UP_DIALOG_OFFSET)
        val locationRect = CommonUtil.getViewLocationOnScreen(clickedItemView) ?: throw NullPointerException()
        // Centered horizontally with a fixed dp offset on x, with its top at the bottom edge of
        // the tapped view.
        popupChatOptionWindow!!.showAtLocation(clickedItemView, Gravity.TOP or Gravity.CENTER_HORIZONTAL, centerOnAxisNegative, locationRect.bottom)
        chatOptionViewModel?.chatOptionAdapter?.setChatOptionAdapterData(chatRatingAdapterList)
    }

    //shows the current page of flashback messages, 20 messages per page
    internal fun showChatMessageOnUI() {
        // An empty list leaves the adapter and the progress bar unchanged.
        if (flashbackChatMessageList.isNotEmpty()) {
            totalPageCountUpdate
            // Pulls the page back to the last one after the list shrinks.
            if (currentPageCount.get() > totalPageCount.get()) {
                currentPageCount.set(totalPageCount.get())
            }
            val currentPage = currentPageCount.get()
            val flashbackTotalCount = flashbackChatMessageList.size
            // Example with a page size of 20 and 45 messages: page 3 starts at index 40 with 5
            // remaining, so items 40 to 44 are shown.
            val pageStartIndex = (currentPage - 1) * Constants.MAX_MESSAGE_COUNT_FLASH_BACK
            var listRemainingCount = flashbackTotalCount - pageStartIndex

            val chatMessageSubList: List<ChatWithUserJoin>
            if (listRemainingCount < Constants.MAX_MESSAGE_COUNT_FLASH_BACK) {
                chatMessageSubList = flashbackChatMessageList.subList(pageStartIndex, pageStartIndex + listRemainingCount)
            } else {
                chatMessageSubList = flashbackChatMessageList.subList(pageStartIndex, pageStartIndex + Constants.MAX_MESSAGE_COUNT_FLASH_BACK)
            }

            // subList is a view of flashbackChatMessageList. Trimming and masking therefore change
            // the stored entries, and they run again whenever the page is shown. A null message
            // content throws NullPointerException.
            for (currentFlashbackChatMessageModel in chatMessageSubList) {
                var messageText = currentFlashbackChatMessageModel.messageContent
                messageText = messageText?.trim()
                currentFlashbackChatMessageModel.messageContent = languageFilterChatMessages(messageText ?: throw NullPointerException())

            }

            getChatAdapter().setChatDBAdapterData(chatMessageSubList)
            setUpProgressbar(false)
        }
    }

    internal fun getChatMessageForChatScreen(messageContent: String = "") {
        doAsync {
            roomId.let {
                // Runs on a background thread, where a null roomId or userId throws. The loaded
                // list and the message text go to FilterDataFromDatabaseAsync as a separate task.
                val dbMessageList = it?.let { it1 -> DatabaseUtil.getChatMessage(it1, userId ?: throw NullPointerException()) } ?: throw NullPointerException()
                doAsync(task = FilterDataFromDatabaseAsync(this@ChatFragmentViewModel, messageContent, Ref.ObjectRef(), dbMessageList, false))
            }
        }

    }

    //Flashback chat messages call
    internal fun getFlashbackChatMessages() {
        doAsync {
            roomId.let {
                // Loads through getAllMessageForAParticularSender and passes the list to
                // FilterFlashbackChatMessagesAsync with the flashback flag set.
                val dbMessageList = it?.let { it1 -> DatabaseUtil.getAllMessageForAParticularSender(it1, userId ?: throw NullPointerException()) } ?: throw NullPointerException()
                doAsync(task = FilterFlashbackChatMessagesAsync(this@ChatFragmentViewModel, Ref.ObjectRef(), dbMessageList, true))
            }
        }

    }

    internal fun getChatSingleMessageForChatScreen(messageContent: String = "") {
        doAsync {
            roomId.let {
                // Fetches through getChatSingleMessage and filters the result directly, without an
                // extra task.
                val dbMessage = it?.let { it1 -> DatabaseUtil.getChatSingleMessage(it1, userId ?: throw NullPointerException()) } ?: throw NullPointerException()
                filterSingleDataFromDatabase(dbMessage, messageContent)
            }
        }

    }

    //puts the room users, sorted by rank, into currentRoomUserRankList with the current user at the end
    internal fun getRoomUserRankSorted() {
        Logger.writeLog(ChatFragmentViewModel::class.java.simpleName, "getRoomUserRankSorted", "getRoomUserRankSorted() method begin ")
        // Runs the database query on the calling thread.
        val roomUserRankList = DatabaseUtil.getRoomUserRank(roomId ?: throw NullPointerException()).toMutableList()
        // Finding the current user relies on UserRank equality for an instance built from userId
        // alone. If no match is found, the list is only sorted.
        val currentUserIndex = roomUserRankList.indexOf(UserRank(userId ?: throw NullPointerException()))
        var currentUserRank: UserRank? = null
        if (currentUserIndex != -1) {
            currentUserRank = roomUserRankList[currentUserIndex]
            roomUserRankList.removeAt(currentUserIndex)
        }
        // Sorted ascending by rank; the current user is then appended last.
        currentRoomUserRankList = roomUserRankList.sortedWith(compareBy { it.rank }).toMutableList()
        if (currentUserRank != null) {
            currentRoomUserRankList.add(currentUserRank)
        }
    }

    internal fun filterDataFromDatabase(chatDBMessageInlineList: List<ChatWithUserJoin>, messageContent: String = "", isFlashbackFilter: Boolean = false) {
        Logger.writeLog(ChatFragmentViewModel::class.java.simpleName, "filterDataFromDatabase", "method begin $messageContent")
        var currentMessage = messageContent
        // Filtering runs on a background thread. Only the adapter update and the progress bar
        // change run on the UI thread.
        doAsync {
            val filteredItemList: ArrayList<ChatWithUserJoin> = ArrayList()

            //check if messageContent is empty or not
            if (messageContent.isNotEmpty()) {
                // When a message is given, only entries whose content equals it are considered.
                // currentMessage is then updated to each matched entry's processed text, so later
                // comparisons use that text.
                for (chatMessageDBModel in chatDBMessageInlineList) {
                    if (chatMessageDBModel.messageContent == currentMessage) {
                        val isValid = isMessageShowAfterApplyFilterOnDBChatMessage(chatMessageDBModel, isFlashbackFilter)
                        if (isValid) {
                            //trimming starting and ending new line character of message for showing it properly
                            chatMessageDBModel.messageContent = chatMessageDBModel.messageContent?.trim { it <= ' ' }
                            chatMessageDBModel.messageContent = languageFilterChatMessages(chatMessageDBModel.messageContent
                                    ?: throw NullPointerException())
                            filteredItemList.add(chatMessageDBModel)
                        }
                        currentMessage = chatMessageDBModel.messageContent ?: throw NullPointerException()
                    }
                }
            } else if (messageContent.isEmpty() || messageContent == "null") {
                // When no message is given, every entry with non-null content is checked.
                for (element in chatDBMessageInlineList) {
                    if (element.messageContent != null) {
                        val isValid = isMessageShowAfterApplyFilterOnDBChatMessage(element, isFlashbackFilter)
                        if (isValid) {
                            //trimming starting and ending new line character of message for showing it properly
                            element.messageContent = element.messageContent?.trim { it <= ' ' }
                            element.messageContent = languageFilterChatMessages(element.messageContent ?: throw NullPointerException())
                            filteredItemList.add(element)
                        }
                        currentMessage = element.messageContent ?: throw NullPointerException()
                    }
                }

            }
            uiThread {
                // Posts the list even when it is empty, replacing what the adapter showed.
                setUpProgressbar(false)
                getChatAdapter().setChatDBAdapterData(filteredItemList)

                Logger.writeLog(ChatFragmentViewModel::class.java.simpleName, "filterDataFromDatabase", "method end")

            }
        }

    }

    /**
     * Decides visibility and also updates the entity in place for every message checked, shown or
     * not. It sets the current-user flag, reformats dateTime from a UTC ISO stamp to "MM/dd hh:mm
     * a", and applies the chatter name color.
     */
    internal fun isMessageShowAfterApplyFilterOnDBChatMessage(chatMessageDB: ChatWithUserJoin, isFlashbackFilter: Boolean = false): Boolean {
        val userViewOptionsSettings = getViewOptionsSettings()
        val userViewCount: Int
        val userViewTopValue: Boolean
        val starChatterSStatus: Boolean
        val hiddenChatterStatus: Boolean
        val userViewAllSelected: Boolean
        // Normal chat reads chatSetting and never has an "all" option; flashback reads
        // flashbackSetting. Missing settings, or a missing section, throw NullPointerException.
        if (!isFlashbackFilter) {
            userViewCount = userViewOptionsSettings?.chatSetting?.chatterViewCount ?: 0
            userViewTopValue = userViewOptionsSettings?.chatSetting?.isTopChatterSelected ?: throw NullPointerException()
            starChatterSStatus = userViewOptionsSettings.chatSetting!!.isStarChatterSelected
            hiddenChatterStatus = userViewOptionsSettings.chatSetting!!.isHiddenChatterSelected
            userViewAllSelected = false
        } else {
            userViewCount = userViewOptionsSettings?.flashbackSetting?.flashbackChatterCount ?: 0
            userViewTopValue = userViewOptionsSettings?.flashbackSetting?.isFlashbackTopChatterSelected ?: throw NullPointerException()
            starChatterSStatus = userViewOptionsSettings.flashbackSetting!!.isFlashbackStarChatterSelected
            hiddenChatterStatus = userViewOptionsSettings.flashbackSetting!!.isFlashbackHiddenChatterSelected
            userViewAllSelected = userViewOptionsSettings.flashbackSetting!!.isFlashbackAllChatterSelected
        }

        val dbMessageUserId = chatMessageDB.userId
        chatMessageDB.isCurrentUser = (userId != null && dbMessageUserId == userId)
        chatMessageDB.dateTime = CommonUtil.getChatTimeStamp(chatMessageDB.dateTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "GMT", "MM/dd hh:mm a")
        CommonUtil.chatterNameColor(chatMessageDB)

        // The user's own messages always show.
        return if (userId != null && dbMessageUserId == userId) {
            true
        } else {
            if (userViewAllSelected) {
                return true
            }

            // With the top option on, the result is decided here. Starred users pass, or are
            // rank-checked if the star option is off. Hidden users follow the hidden option, and
            // everyone else is rank-checked.
            if (userViewTopValue) {
                return if (chatMessageDB.isMyStar) {
                    if (!starChatterSStatus) {
                        //checking user rank should be within the valid rank.
                        isUserRankTop(chatMessageDB, userViewCount)
                    } else {
                        true
                    }
                } else if (chatMessageDB.isHidden) {
                    hiddenChatterStatus
                } else if (!chatMessageDB.isMyStar && !chatMessageDB.isHidden) {
                    isUserRankTop(chatMessageDB, userViewCount)
                } else {
                    false
                }
            }

            // With the top option off, starred users show when the star option is on, and hidden
            // users follow the hidden option.
            if (starChatterSStatus) {
                if (chatMessageDB.isMyStar) {
                    return true
                } else if (chatMessageDB.isHidden) {
                    return hiddenChatterStatus
                }
            }

            // Otherwise only hidden users show, and only when the hidden option is on. Example:
            // top off, star on and hidden off hides a message from a user who is neither starred
            // nor hidden.
            if (hiddenChatterStatus) {
                return if (chatMessageDB.isHidden) {
                    true
                } else {
                    false
                }
            }

            return false
        }
    }

    //masks hidden keywords with '*' when the language filter is on
    internal fun languageFilterChatMessages(message: String): String {
        // Throws NullPointerException if no view options are saved.
        val userViewOptionsSettings = getViewOptionsSettings()
        val isLanguageFilter = userViewOptionsSettings?.isLanguageFilter ?: throw NullPointerException()
        var currentMessage = message
        if (isLanguageFilter) {
            hiddenKeywordsListInChatRoom?.let {
                for (element in it) {
                    // Matches whole words only, ignoring case, by padding both the message and the
                    // keyword with spaces. The check uses the original message. Example: keyword
                    // "bad" matches in "Bad day" but not in "badly" or "bad!".
                    val newWord = " ${element.keyword} "

                    if (" $message ".contains(newWord, true)) {
                        // Each character becomes '*', so the mask keeps the keyword's length.
                        val replacementTxt = element.keyword.replace(Regex("."), "*")
                        // On a match, the whole message is lowercased before the replacement, so
                        // "Bad day" comes back as "*** day".
                        currentMessage = currentMessage.toLowerCase(Locale.ENGLISH).replace(element.keyword.toLowerCase(Locale.ENGLISH), replacementTxt, false)
                    }
                }
            }

        }
        return currentMessage
    }

    internal fun filterSingleDataFromDatabase(chatDBMessageInlineList: List<ChatWithUserJoin>, messageContent: String = "", isFlashbackFilter: Boolean = false) {
        // Unlike filterDataFromDatabase, this does no text matching, leaves the progress bar
        // alone, and passes its result to updateChatSingleDBAdapterData instead of
        // setChatDBAdapterData.
        val filteredItemList: ArrayList<ChatWithUserJoin> = ArrayList()

        doAsync {
            for (chatMessageDBModel in chatDBMessageInlineList) {
                val isValid = isMessageShowAfterApplyFilterOnDBChatMessage(chatMessageDBModel, isFlashbackFilter)
                if (isValid) {
                    //trimming starting and ending new line character of message for showing it properly
                    chatMessageDBModel.messageContent = chatMessageDBModel.messageContent?.trim { it <= ' ' }
                    chatMessageDBModel.messageContent = languageFilterChatMessages(chatMessageDBModel.messageContent
                            ?: throw NullPointerException())
                    //setting up starredByEventName if user given star in UI
                    if (starredByEventName.isNotEmpty()) {
                        chatMessageDBModel.starredByEventName = starredByEventName
                    }
                    filteredItemList.add(chatMessageDBModel)
                }
            }
            uiThread {
                getChatAdapter().updateChatSingleDBAdapterData(filteredItemList)
                // Cleared after the post, so the next reload carries no star event.
                starredByEventName = ""
            }
        }

    }

    internal fun filterFlashbackChatMessages(chatDBMessageInlineList: List<ChatWithUserJoin>, isFlashbackFilter: Boolean = false) {
        // Only filters; trimming and keyword masking are left to showChatMessageOnUI for the
        // visible page.
        val filteredItemList: ArrayList<ChatWithUserJoin> = ArrayList()
        doAsync {
            for (eachDBEntity in chatDBMessageInlineList) {
                val isValid = isMessageShowAfterApplyFilterOnDBChatMessage(eachDBEntity, isFlashbackFilter)
                if (isValid) {
                    filteredItemList.add(eachDBEntity)
                }
            }

            uiThread {
                // The list is replaced on the UI thread, where the paging methods also read it.
                flashbackChatMessageList = filteredItemList
                totalPageCountUpdate
                showChatMessageOnUI()
            }
        }

    }

    /**
     * A message shows when its own rank is at or below the count. A count of 10 passes rank 7 and
     * rejects rank 11. A count of 0, the default when unset, rejects every rank above 0.
     */
    private fun isUserRankTop(chatMessageDB: ChatWithUserJoin, topRank: Int): Boolean {
        val topUserIndexInRankList = currentRoomUserRankList.indexOf(UserRank(chatMessageDB.userId))
        return chatMessageDB.messageRank <= topRank
    }

    /**
     * Dispatches socket events by name; serverConnected and allUserRankList are accepted and
     * ignored. The outer try covers only work on the calling thread, because blocks passed to
     * doAsync run later on another thread.
     */
    fun parseSocketResponseChatData(responseType: String, responseString: String?) {
        try {
            when (responseType) {
                "serverConnected" -> {

                }

                "responseMenuOptionEvent" -> {
                    //rating, star or hide of another chatter
                    doAsync(task = ChatRatingSocketCallback(this, responseString ?: ""))

                }

                "responseViewOptionSettings" -> {
                    //user view options data
                    doAsync {
                        // For a status of 200 with data, replaces the saved view options, passing
                        // true as isSetOnLiveData.
                        val viewOptionResponseInfoType = object : TypeToken<ResponseInfo<ViewOptionRequestInfo>>() {}.type
                        val viewOptionResponseInfo = Gson().fromJson<ResponseInfo<ViewOptionRequestInfo>>(responseString, viewOptionResponseInfoType)
                        if (viewOptionResponseInfo.statusCode == 200) {
                            saveViewOptionResponseToPreference(viewOptionResponseInfo?.data ?: throw NullPointerException(), true)
                        }
                    }

                }

                "userJoinChatRoom" -> {
                    try {
                        val chatUserResponseInfoType = object : TypeToken<ResponseInfo<ChatUserResponse>>() {}.type
                        val userInfo = Gson().fromJson<ResponseInfo<ChatUserResponse>>(responseString, chatUserResponseInfoType)
                        // Any status other than 200 clears the saved screen name, so the user has
                        // to create it again.
                        if (userInfo.statusCode != 200) {
                            CommonUtil.showToastMessage(CommonUtil.getApplicationContext(), "Screen name is not valid. Create again.")
                            PreferencesUtil(CommonUtil.getApplicationContext()).saveStringInPreference("chatScreenName", "")
                            return
                        }
                        val menuOptionDBAdapterList = userInfo?.data?.menuOption
                        val roomUserRankListForDB = userInfo?.data?.allUsersRanking
                        val roomUserRankListForDBList = userInfo?.data?.allCurrentChatUsersRanking
                        val userData = userInfo?.data?.userData
                        val hiddenKeywordList = userInfo?.data?.hideKeywordsInChatroom
                        // Copies the room-level lists onto userData so the storing task receives
                        // them in one object.
                        userData?.menuOptions = menuOptionDBAdapterList
                        userData?.allUsersRanking = roomUserRankListForDB
                        userData?.allCurrentChatUsersRanking = roomUserRankListForDBList
                        userData?.hideKeywordsInChatroom = hiddenKeywordList
                        // Missing view settings throw, which lands in the catch below and shows
                        // the same toast.
                        val viewOptionSettings = userInfo.data.userViewSettings
                        //saving view options settings to preference
                        saveViewOptionResponseToPreference(viewOptionSettings
                                ?: throw NullPointerException())
                        val messagesList = userInfo.data.messages
                        //storing join chat room data in database
                        doAsync(task = StoreJoinChatRoomDataTask(this, userData, messagesList ?: ArrayList()))

                    } catch (e: Exception) {
                        CommonUtil.showToastMessage(CommonUtil.getApplicationContext(), "Screen name is not valid. Create again.")
                        e.printStackTrace()
                    }

                }

                "sendMessageResponse" -> {
                    Logger.loggerD("SingleMessage", "recieved")

                    val messageRankInfoType = object : TypeToken<ResponseInfo<MessagesResponse>>() {}.type
                    val chatMessageResponseInfo = Gson().fromJson<ResponseInfo<MessagesResponse>>(responseString, messageRankInfoType)
                    val messageRankInfo = chatMessageResponseInfo.data
                    // Missing data throws NullPointerException, which the outer handler catches.
                    val messageContent = messageRankInfo!!.messageContent

                    doAsync(task = ParseSocketResponseChatDataCallback(this, chatMessageResponseInfo))

                }

                "socketConnectedResponse" -> {
                    // Rejoins after each socket connection without showing the progress bar.
                    joinChatRoom(false)
                }

                "allUserRankList" -> {
                }

                "allCurrentChatUsersRanking" -> {
                    doAsync {
                        try {
                            val userRankInfoType = object : TypeToken<ResponseArrayInfo<UserRank>>() {}.type
                            val userRankInfo = Gson().fromJson<ResponseArrayInfo<UserRank>>(responseString, userRankInfoType)
                            // Skipped once right after a join, which saves rankings itself; the
                            // flag is reset either way.
                            if (!isJoinChatCalled) {
                                saveUserRankWithTheirPosition(userRankInfo?.data?.toMutableList()
                                        ?: throw NullPointerException())
                            }
                            isJoinChatCalled = false
                        } catch (e: Exception) {
                            Log.d("AlluserRanking", "exception${e.message}")
                        }

                    }

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Stores rankings as CurrentChatUserEntity rows. Passing isCalledFromMain as true skips the
     * reload, as storeJoinChatRoomDataInDatabase does.
     */
    internal fun saveUserRankWithTheirPosition(allUserRanking: MutableList<UserRank>, isCalledFromMain: Boolean = false) {
        // Local list, separate from the currentRoomUserRankList field.
        var currentRoomUserRankList = ArrayList<CurrentChatUserEntity>()

        for (currentUser in allUserRanking) {
            currentRoomUserRankList.add(CurrentChatUserEntity(currentUser.userId, currentUser.score, currentUser.rank, 0))
        }
        DatabaseUtil.insertCurrentRoomUserList(currentRoomUserRankList)
        if(!isCalledFromMain){
            // Otherwise reloads whichever list this screen shows, so rank-based filtering uses the
            // new ranks.
            if (isViewModelInFlashbackScreen) {
                totalPageCountUpdate
                getFlashbackChatMessages()
            } else {
                getChatMessageForChatScreen()
            }
        }

    }

    fun starredByDataUpdate(ratingResponseString: String) {
        // Parsing and updating run in StarredByDataUpdateTask on a background thread.
        doAsync(task = StarredByDataUpdateTask(this, ratingResponseString))
    }

    private fun storeJoinChatRoomDataInDatabase(userData: UserData?, serverChatMessageList: List<MessagesResponse>) {
        doAsync {
            userData?.let {
                val dbMessageList = ArrayList<ChatMessageEntity>()

                //adding the current user to the chat user list if it is not there yet
                val currentUserId = userData.userId
                // Adds the current user only when the database has no entry for that id.
                if (currentUserId != null && DatabaseUtil.getSingleChatUserInfo(currentUserId) == null) {
                    DatabaseUtil.insertRoomUsers(listOf(userData))
                }

                roomId?.let { chatRoomId ->
                    hiddenKeywordsListInChatRoom = DatabaseUtil.getHiddenKeyWordList(chatRoomId)
                    for (response in serverChatMessageList) {
                        // Missing server fields become 0 or "", so every entity gets a
                        // non-null value.
                        val messageEntity = ChatMessageEntity(roomId = chatRoomId, userId = response.userId
                                ?: 0, messageContent = response.messageContent
                                ?: "", dateTime = response.created ?: "", userName = response.username
                                ?: "", messageRank = response.messageRank
                                ?: 0, messageId = response.messageId
                                ?: "")

                        dbMessageList.add(messageEntity)
                    }
                    //inserting message to database
                    DatabaseUtil.insertChatMessageInDatabase(dbMessageList)
                }
            }
            // A null userData makes this throw on the background thread.
            val data: List<UserRank>? = userData?.allCurrentChatUsersRanking
            data.let {
                val allUsersRankingList = it?.toMutableList() ?: throw NullPointerException()
                saveUserRankWithTheirPosition(allUsersRankingList, true)
            }
        }

    }

    /**
     * Must come before database and socket work, because it sets userId and roomId.
     */
    fun joinChatRoom(isProgressBar: Boolean = true) {
        Logger.loggerD("onResume", "Room joining... ")
        isJoinChatCalled = true
        val isNetworkAvailable = CommonUtil.isNetworkAvailable(CommonUtil.getApplicationContext())

        if (isNetworkAvailable) {
            if (isProgressBar) {
                setUpProgressbar()
            }
            userId = PreferencesUtil(CommonUtil.getApplicationContext()).getUserId()
            try {
                // Creates the room row for the show code if needed and reads back its id. Failures
                // are printed, and roomId keeps its old value.
                DatabaseUtil.insertChatRoom(getShowCode())
                roomId = DatabaseUtil.getChatRoomId(getShowCode())
                Logger.loggerI("onResume", "$roomId")
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else if (!isNetworkAvailable) {
            // Offline: shows the empty view with a no-internet message.
            showHideEmptyListView(true, CommonUtil.getResourceStringInViewModel(R.string.user_message_internet_not_available))
            CommonUtil.showToastMessage()
        }
        // Called online or offline. onSocketConnected then needs roomId and userId to be set
        // already.
        doBackGroundTaskToConnectSocket()
    }

    fun doBackGroundTaskToConnectSocket() {
        Logger.loggerD("onResume", "doBackGroundTaskToConnectSocket")

        doAsync {
            // Uses the chat socket when multiple connections are in use, otherwise the shared one.
            // A null client throws.
            val socket = if (AppController.getApplicationContext().isMultipleConnection()) {
                AppController.getApplicationContext().chatSocketClient
            } else {
                AppController.getApplicationContext().socketClient
            }
            if ((socket ?: throw NullPointerException()).connected()) {
                Logger.loggerD("onResume", "socket  connected ")
                onSocketConnected()
            } else {
                Logger.loggerD("onResume", "going to connect socket ")
                socket.connect()
                // Emits right after connect() without waiting for a connection callback here.
                onSocketConnected()
            }

        }
    }

    private fun onSocketConnected() {
        Logger.loggerD("onResume", "emitting.. ")
        // Builds the entry payload on top of requestString, adding auth token, user id, last
        // stored message time, stored message count, current time and screen name. A null
        // requestString or roomId throws.
        val timeStamp = DatabaseUtil.getLastMessageTimestamp(roomId ?: throw NullPointerException())
        val chatMessageCount = DatabaseUtil.getCountMessageInRoom(roomId ?: throw NullPointerException())
        val currentDateTime = CommonUtil.getCurrentDateTime()
        val jsonObject = JSONObject(requestString)
        jsonObject.put("AuthToken", SocketUtil.getAuthTokenWithOutBearer())
        jsonObject.put("userId", userId ?: throw NullPointerException())
        jsonObject.put("lastDateOfMessage", timeStamp)
        jsonObject.put("messageCount", chatMessageCount)
        jsonObject.put("currentDate", currentDateTime)
        jsonObject.put("username", userChatScreenName)
        SocketUtil.sendEventToServer("enterUserShowChatRoom", jsonObject)
        Logger.loggerD("onResume : ", "room event emit done")

    }

    fun leaveChatRoom() {
        try {

            var jsonObject = JSONObject()
            // The exit event carries only the show code and user id.
            jsonObject.put("showCode", getShowCode())
            jsonObject.put("userId", userId)
            SocketUtil.sendEventToServer("exitUserShowChatRoom", jsonObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun onRefresh() {
        // isRefreshing makes the next setUpProgressbar(false) end the refresh indicator. Rejoining
        // skips the full-screen progress bar.
        isRefreshing.set(true)
        leaveChatRoom()
        joinChatRoom(false)
    }

    /**
     * Current flashback page, counted from 1. setCurrentPageCount keeps it between 1 and
     * totalPageCount.
     */
    var currentPageCount: ObservableInt = ObservableInt(1)

    /**
     * Set to false by totalPageCountUpdate when the list is empty.
     */
    private var isPageCountNumberVisible = ObservableBoolean(true)

    /**
     * Recomputed by totalPageCountUpdate; stays 0 until the first computation.
     */
    var totalPageCount: ObservableInt = ObservableInt(0)

    fun nextPage() {
        setCurrentPageCount(true)
    }

    fun previousPage() {
        setCurrentPageCount(false)
    }

    /**
     * Moves one page within 1..totalPageCount and always redraws, even when already at an end.
     */
    fun setCurrentPageCount(isIncrease: Boolean) {
        var currentPage = currentPageCount.get()
        if (isIncrease) {
            if (currentPage < totalPageCount.get()) {
                currentPageCount.set(++currentPage)
            }
        } else {
            if (currentPage > 1) {
                currentPageCount.set(--currentPage)
            }
        }
        showChatMessageOnUI()
    }

}
