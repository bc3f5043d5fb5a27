package com.beltevik.viewmodel

import com.google.gson.Gson
import com.beltevik.model.MessagesResponse
import com.beltevik.model.UserData
import com.beltevik.util.CommonUtil
import com.beltevik.util.DatabaseUtil
import com.beltevik.util.PreferencesUtil
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

/**
 * Background task that stores the data received on joining a chat room in the preferences and the database.
 */
internal class StoreJoinChatRoomDataTask(val model: ChatFragmentViewModel, private val userData: UserData?, private val serverChatMessageList: List<MessagesResponse>) : ((AnkoAsyncContext<ChatFragmentViewModel>) -> Unit) {
    override fun invoke(hostAsyncContext: AnkoAsyncContext<ChatFragmentViewModel>) {
        val sharedPreference = PreferencesUtil(CommonUtil.applicationContext)
        val menuOptions = Gson().toJson(userData?.menuOptions)
        // A null userData stores the text "null", since Gson serialises null that way.
        sharedPreference.saveStringInPreference("menuOption", menuOptions)
        model.hiddenKeywordsListInChatRoom = userData?.hideKeywordsInChatroom
        DatabaseUtil.chatUserOfCurrentRoomOnly(userData)
        // Throws if userData is null; past this line userData is non-null, so the next call needs
        // no safe call.
        model.saveUserRankWithTheirPosition(userData?.allCurrentChatUsersRanking!!.toMutableList(), true)
        DatabaseUtil.insertChatRatingList(userData.ratings!!)
        // A room id of -1 means the room is not known yet, so it is looked up by the show code
        if (model.roomId?.toInt() == -1) {
            model.roomId = DatabaseUtil.getChatRoomId(model.getShowCode())
        }
        // The room id must be resolved above before messages are stored; a null id throws here.
        DatabaseUtil.insertChatMessages(serverChatMessageList, model.roomId!!, model.getShowCode())
        // The UI update is posted only after all data is stored, so the screen reads the inserted
        // messages.
        hostAsyncContext.uiThread(StoreJoinChatRoomUiUpdate(this))
    }
}
