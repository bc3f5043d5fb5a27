/*
 * Background task that sorts room users by rank and reads chat-screen messages from the database,
 * limited by the chatter view count setting. It passes the result to a UI-thread callback.
 */
package com.beltevik.viewmodel

import com.beltevik.util.DatabaseUtil
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

class ChatSingleMessageForChatScreenCallback(val viewModel: ChatFragmentViewModel, val messageContent: String) :
    Function1<AnkoAsyncContext<ChatFragmentViewModel>, Unit> {
    override fun invoke(contextReference: AnkoAsyncContext<ChatFragmentViewModel>) {
        viewModel.getRoomUserRankSorted()
        val roomSetting = viewModel.getViewOptionsSettings()?.chatSetting?.chatterViewCount
        // Both `!!` throw if the room id or the view count setting is null; the final 1 is passed
        // unchanged.
        val dbResult = DatabaseUtil.getChatMessageForChatScreen(viewModel.roomId!!, roomSetting!!, 1)
        contextReference.uiThread(GetChatSingleMessageForChatScreenUiCallback(this, dbResult))
    }
}
