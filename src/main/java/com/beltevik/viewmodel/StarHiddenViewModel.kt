/*
 * Shows the current chat user's starred and hidden users, built from socket events.
 * hiddenAndStarUserList sends a request, and the server's replies come back through
 * parseSocketResponseChatData, keyed by response type. The first successful
 * "responseStarAndHiddenUsers" reply stores the message list and the user's settings (stars,
 * hidden users, ratings, rankings). Later rank, menu-option and starred-by events change those
 * settings and rebuild the list from the stored messages. Each rebuild runs through
 * modifyStarHiddenUserList, which fills the adapter and sets the observable flags for the list and
 * empty views. Tapping a username opens an options popup backed by a separately assigned
 * ChatOptionPopUpViewModel.
 */
package com.beltevik.viewmodel

import android.content.Context
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.beltevik.R
import com.beltevik.base.BaseViewModel
import com.beltevik.databinding.LayoutChatOptionBinding
import com.beltevik.model.ChatRating
import com.beltevik.model.ChatUserResponse
import com.beltevik.model.MessagesResponse
import com.beltevik.model.ResponseArrayInfo
import com.beltevik.model.ResponseInfo
import com.beltevik.model.UserData
import com.beltevik.model.UserRank
import com.beltevik.socketIO.SocketUtil
import com.beltevik.util.CommonUtil
import com.beltevik.util.Constants
import com.beltevik.util.PreferencesUtil
import com.beltevik.util.logger.Logger
import com.beltevik.view.adapter.StarHiddenAdapter
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import org.json.JSONObject

class StarHiddenViewModel : BaseViewModel() {

    /**
     * Created on first read of starHiddenAdapter, with this view model passed in, and reused after
     * that.
     */
    private var starHiddenAdapterOrNull: StarHiddenAdapter? = null
    /**
     * Backing field for chatOptionViewModel. It stays null until the setter is called, and
     * createOptionsPopUpWindow binds whatever it holds.
     */
    private var chatOptionViewModelOrNull: ChatOptionPopUpViewModel? = null
    var userId: Long? = null
    /**
     * Set to the opposite of isStarHiddenAvailableObs by showHideEmptyListView. Both are false
     * while the progress bar is loading.
     */
    var isStarHiddenListEmptyObs: ObservableBoolean = ObservableBoolean(false)
    var isStarHiddenAvailableObs: ObservableBoolean = ObservableBoolean(false)
    var starHiddenEmptyMessage: ObservableField<String> = ObservableField(
        CommonUtil.getResourceStringInViewModel(
            R.string.text_chat_is_empty_now_start_charting_to_appear_chat_here
        )
    )
    /**
     * Raw messages from the last successful star/hidden response. Each later event rebuilds the
     * list from these, not from the adapter's sectioned copy.
     */
    private var starHiddenList: MutableList<MessagesResponse> = mutableListOf()
    /**
     * Null until the first successful star/hidden response. Every rebuild and toggle reads its
     * lists through !!, so those paths depend on this response arriving first.
     */
    private var starHiddenUserData: UserData? = null
    private var userChatScreenName: String? = null
    /**
     * Replaced by each username tap with the popup just shown.
     */
    var popupChatOptionWindow: PopupWindow? = null
    var toolbarTitle: ObservableField<String> =
        ObservableField(
            CommonUtil
                .getResourceStringInViewModel(R.string.menu_chat_screen_stars_and_hidden)
        )
    var starredByEventName = ""

    /**
     * The getter uses !!, so it must be assigned before it is read.
     */
    var chatOptionViewModel: ChatOptionPopUpViewModel
        get() = chatOptionViewModelOrNull!!
        set(value) {
            chatOptionViewModelOrNull = value
        }

    val starHiddenAdapter: StarHiddenAdapter
        get() {
            if (starHiddenAdapterOrNull == null)
                starHiddenAdapterOrNull = StarHiddenAdapter(this)
            return starHiddenAdapterOrNull!!
        }

    /**
     * Puts the screen into its loading state and sends the request. The data arrives later as a
     * "responseStarAndHiddenUsers" event, not as a return value. Any exception here is only
     * printed.
     */
    fun hiddenAndStarUserList() {
        try {
            setUpProgressbar()
            userId = PreferencesUtil(CommonUtil.getApplicationContext()).getUserId()
            val userDataObj = JSONObject().apply { put("userId", userId!!) }
            SocketUtil.sendEventToServer("starAndHiddenUsers", userDataObj)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Opens the options popup for other users only. TextUtils.equals also treats two nulls as
     * equal, so a missing username with no saved screen name opens nothing.
     */
    fun onClickChatUserName(view: View, starHiddenResponse: MessagesResponse) {

        userChatScreenName = PreferencesUtil(view.context)
            .getStringFromPreference("chatScreenName")

        if (!TextUtils.equals(starHiddenResponse.username, userChatScreenName)) {
            createOptionsPopUpWindow(view, starHiddenResponse.username, starHiddenResponse.userId)
        }
    }

    /**
     * Inflates the option layout, fills chatRatingList through CommonUtil from the stored user
     * data and the tapped user, then shows the popup. The popup is focusable because the last
     * constructor argument is true.
     */
    private fun createOptionsPopUpWindow(view: View, userName: String, userId: Long) {
        val inflater = view.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = LayoutChatOptionBinding.inflate(inflater)
        binding.chatOptionPopUpViewModel = chatOptionViewModelOrNull

        val chatRatingList : MutableList<ChatRating> = mutableListOf()
        // userChatScreenName was set by onClickChatUserName just before this call, and it must be
        // non-null because of the !!.
        CommonUtil.modifyChatRatingAdapterList(starHiddenUserData, chatRatingList, userId, userChatScreenName!!, userName, 0, starHiddenAdapter)
        val popupWindow = PopupWindow(binding.root, CommonUtil.dpValueInPx(Constants.CHAT_RATING_POP_UP_DIALOG_WIDTH), WindowManager.LayoutParams.WRAP_CONTENT, true)
        popupChatOptionWindow = popupWindow
        // The y offset is the bottom edge of the tapped view on screen, so the popup sits just
        // below the row. It is centred horizontally, shifted by a fixed dp offset.
        popupWindow.showAtLocation(view, Gravity.TOP or Gravity.CENTER,
            CommonUtil.dpValueInPx(Constants.CHAT_RATING_POP_UP_DIALOG_OFFSET), CommonUtil.getViewLocationOnScreen(view)!!.bottom)

        // The option list is handed over after the popup is shown. If no option view model or
        // adapter is set, the list is dropped.
        chatOptionViewModelOrNull?.chatOptionAdapter?.setChatOptionAdapterData(chatRatingList)
    }

    /**
     * true clears both the list and empty flags and starts loading. false only stops the progress
     * bar and leaves the list/empty flags as showHideEmptyListView left them.
     */
    private fun setUpProgressbar(isProgressBarVisibleInline: Boolean = true) {
        when (isProgressBarVisibleInline) {
            true -> {
                isStarHiddenListEmptyObs.set(false)
                isStarHiddenAvailableObs.set(false)
                isProgressBarLoading().set(true)
            }
            false -> {
                if (!isProgressBarVisibleInline) {
                    isProgressBarLoading().set(false)
                }
            }
        }
    }

    /**
     * A non-empty list is copied into the adapter and the list view is shown. An empty one shows
     * only the empty view, and the adapter keeps its previous rows.
     */
    private fun starAndHiddenUserList(starAndHiddenUserList: MutableList<MessagesResponse>) {
        when (starAndHiddenUserList.isNullOrEmpty()) {
            false -> {
                showHideEmptyListView(false)
                starHiddenAdapter.setStarHiddenAdapterData(starAndHiddenUserList.toMutableList())
            }

            true -> showHideEmptyListView(true)
        }
    }

    private fun showHideEmptyListView(isListEmpty: Boolean) {
        isStarHiddenListEmptyObs.set(isListEmpty)
        isStarHiddenAvailableObs.set(!isListEmpty)
        // Swaps the initial "chat is empty" text for the star/hidden-specific message on every
        // call, whether the list is empty or not.
        starHiddenEmptyMessage.set(
            CommonUtil
                .getResourceStringInViewModel(R.string.empty_list_message_star_hidden)
        )
    }

    /**
     * Runs the branch matching the socket response type and ignores unknown types. The outer catch
     * only covers code that runs right away. Exceptions inside the doAsync blocks happen later and
     * are not caught here.
     */
    fun parseSocketResponseChatData(responseType: String, responseString: String?) {
        try {
            when (responseType) {

                "responseStarAndHiddenUsers" -> {
                    val starAndHiddenUserList = Gson().fromJson<ResponseInfo<ChatUserResponse>>(responseString,
                        object : TypeToken<ResponseInfo<ChatUserResponse>>() {}.type)

                    // Any status other than 200 clears the saved chat screen name and leaves the
                    // stored data as it was. The progress bar still stops below.
                    if (starAndHiddenUserList.statusCode != 200) {
                        CommonUtil.showToastMessage(
                            CommonUtil.getApplicationContext(),
                            "Screen name is not valid. Create again."
                        )
                        PreferencesUtil(CommonUtil.getApplicationContext())
                            .saveStringInPreference("chatScreenName", "")
                    } else {
                        // Missing messages become an empty list. The rebuild then produces no
                        // sections, which leads to the empty view.
                        starHiddenList = starAndHiddenUserList?.data?.messages ?: ArrayList()
                        val menuOptions = starAndHiddenUserList?.data?.menuOption
                        val allUsersRanking = starAndHiddenUserList?.data?.allUsersRanking
                        starHiddenUserData = starAndHiddenUserList?.data?.userData
                        // Menu options and rankings come separately in the response. They are
                        // merged into the user data so the adapter reads them from one object.
                        starHiddenUserData?.menuOptions = menuOptions
                        starHiddenUserData?.allUsersRanking = allUsersRanking
                        starHiddenAdapter.setCurrentUserChatSetting(starHiddenUserData)
                        modifyStarHiddenUserList(starHiddenList)
                    }
                    setUpProgressbar(false)
                }

                "allUserRankList" -> {
                    // Parsing runs off the main thread. Only the rebuild, which touches the
                    // adapter and the observables, goes back to the UI thread.
                    doAsync {
                        val userRankList = Gson().fromJson<ResponseArrayInfo<UserRank>>(responseString,
                            object : TypeToken<ResponseArrayInfo<UserRank>>() {}.type)

                        starHiddenUserData?.allUsersRanking = userRankList?.data?.toMutableList()
                        uiThread {
                            modifyStarHiddenUserList(starHiddenList)
                        }
                    }
                }

                "responseMenuOptionEvent" -> {
                    //update adapter after rating / stars / message hidden
                    doAsync {
                        val ratingObject = Gson().fromJson<ResponseInfo<ChatRating>>(responseString,
                            object : TypeToken<ResponseInfo<ChatRating>>() {}.type)

                        val newRatingUser = ratingObject?.data
                        val menuOptionId = newRatingUser?.menuOptionId

                        uiThread {
                            try {
                        //update rating in original rating list
                        when (menuOptionId) {
                            // For rating options 1–3, an entry equal to the new rating by
                            // ChatRating's equals is replaced in place, and any other rating is
                            // appended.
                            1, 2, 3 -> {
                                val ratings = starHiddenUserData?.ratings
                                if (ratings?.contains(newRatingUser)!!) {
                                    val chatRatingIndex = ratings.indexOf(newRatingUser)
                                    ratings.set(chatRatingIndex, newRatingUser!!)

                                } else {
                                    starHiddenUserData?.ratings?.add(newRatingUser!!)
                                }
                            }

                            //update star in original rating list
                            4 -> {
                                val myStars = starHiddenUserData?.myStars
                                if (myStars?.contains(newRatingUser!!.targetUserId)!!) {
                                    val starIndex = myStars.indexOf(
                                        newRatingUser!!.targetUserId
                                    )
                                    myStars.removeAt(starIndex)
                                } else {
                                    starHiddenUserData?.myStars?.add(newRatingUser!!.targetUserId)
                                }

                            }

                            //update hidden in original hidden list
                            5 -> {
                                val hiddenUsers = starHiddenUserData?.hiddenUsers
                                if (hiddenUsers?.contains(newRatingUser!!.targetUserId)!!) {
                                    val hiddenIndex = hiddenUsers.indexOf(
                                        newRatingUser!!.targetUserId
                                    )
                                    hiddenUsers.removeAt(hiddenIndex)
                                } else {
                                    starHiddenUserData?.hiddenUsers?.add(newRatingUser!!.targetUserId)
                                }
                            }
                        }

                            // The list is rebuilt after every menu-option event, including ids
                            // with no branch above.
                            modifyStarHiddenUserList(starHiddenList)
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                            }
                        }
                    }
                }
            }
        } catch (exception: Exception) {
            // If parsing fails, loading stops and the empty view is shown instead of stale data.
            exception.printStackTrace()
            Logger.loggerI( "parsing exception", " yes")
            setUpProgressbar(false)
            showHideEmptyListView(true)
        }
    }

    /**
     * Toggles the rating's target user in starredBy: present is removed, absent is added. The list
     * is changed on a background thread, and only the rebuild is posted to the UI thread.
     */
    fun starredByDataUpdate(ratingResponseString :String){
        doAsync {
            val ratingObject = Gson().fromJson<ResponseInfo<ChatRating>>(ratingResponseString,
                object : TypeToken<ResponseInfo<ChatRating>>() {}.type)

            val targetUserId : Long? = ratingObject?.data?.targetUserId
            val starredBy = starHiddenUserData?.starredBy
            if (starredBy?.contains(targetUserId)!!){
                val targetIndex  = starredBy.indexOf(targetUserId)
                starredBy.removeAt(targetIndex)

            }else{
                starHiddenUserData?.starredBy?.add(targetUserId!!)
            }
            uiThread {
                modifyStarHiddenUserList(starHiddenList)
            }
        }
    }

    /**
     * Builds the adapter rows as an optional "Star: " header row (viewType 1) followed by starred
     * messages, then an optional "Hidden: " header followed by hidden messages. For example,
     * messages from users 3, 5 and 8, with myStars {3} and hiddenUsers {8}, give [Star header, msg
     * 3, Hidden header, msg 8], and user 5 is dropped.
     */
    private fun modifyStarHiddenUserList(messageList : MutableList<MessagesResponse>){
        val modifiedList: MutableList<MessagesResponse> = ArrayList()

        val myStarList = getMyStarOrHiddenFromOriginalList(messageList)
        if (!myStarList.isNullOrEmpty()){
            var starMesageResponse = MessagesResponse(0,"Star: ","","")
            starMesageResponse.viewType = 1
            modifiedList.add(starMesageResponse)
            modifiedList.addAll(myStarList)
        }

        // The hidden pass runs on the same message objects as the star pass. A user in both lists
        // appears in both sections with isMyStar left false.
        val hiddenList = getMyStarOrHiddenFromOriginalList(messageList,false)
        if(!hiddenList.isNullOrEmpty()){
            var hiddenMesageResponse = MessagesResponse(0,"Hidden: ","","")
            hiddenMesageResponse.viewType = 1
            modifiedList.add(hiddenMesageResponse)
            modifiedList.addAll(hiddenList)
        }

        starAndHiddenUserList(modifiedList)
    }

    /**
     * Filters by myStars when isFindStar is true, or by hiddenUsers when false. The matching
     * messages are changed in place: flags, name colour and rank details.
     */
    private fun getMyStarOrHiddenFromOriginalList(messageList : MutableList<MessagesResponse>?,isFindStar: Boolean = true)
            : MutableList<MessagesResponse> {
        val myStarOrHiddenList: MutableList<MessagesResponse> = ArrayList()
        messageList?.forEach { messagesResponse ->
            when(isFindStar){
                true->{
                    if (starHiddenUserData?.myStars?.contains(messagesResponse.userId)!!){
                        messagesResponse.isMyStar = true
                        messagesResponse.isUserHidden = false
                        messagesResponse.userNameColor = CommonUtil.getResourceColorInViewModel(R.color.green)
                        modifyMessageWithRankDetails(messagesResponse)
                        myStarOrHiddenList.add(messagesResponse)
                    }
                }

                false->{
                    if (starHiddenUserData?.hiddenUsers?.contains(messagesResponse.userId)!!){
                        messagesResponse.isUserHidden = true
                        messagesResponse.isMyStar = false
                        messagesResponse.userNameColor = CommonUtil.getResourceColorInViewModel(R.color.red)
                        modifyMessageWithRankDetails(messagesResponse)
                        myStarOrHiddenList.add(messagesResponse)
                    }
                }
            }
        }
       // The list keeps the original message order, and it can be empty, which leads to the empty
       // view.
       return myStarOrHiddenList
    }

    /**
     * viewType 0 marks a normal message row, as opposed to the header rows. Rank and star
     * visibility come from the adapter, which reads the user settings passed in
     * setCurrentUserChatSetting.
     */
    private fun modifyMessageWithRankDetails(message: MessagesResponse){
        message.viewType = 0
        message.userRank = starHiddenAdapter.getUserRankOnMessage(message.userId)
        message.isStarVisible = starHiddenAdapter.getIsStarVisible(message.userId)
    }
}
