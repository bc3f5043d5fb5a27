package com.beltevik.viewmodel

import com.beltevik.util.DatabaseUtil
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

class ChatSingleMessageForChatScreenCallback(private val viewModel: ChatFragmentViewModel, private val messageContent: String) :
    Function1<AnkoAsyncContext<ChatFragmentViewModel>, Unit> {
    override fun invoke(contextReference: AnkoAsyncContext<ChatFragmentViewModel>) {
        viewModel.getRoomUserRankSorted()
        val roomSetting = viewModel.viewOptionsSettings?.chatSetting?.chatterViewCount
        // Runs off the UI thread. roomId and chatterViewCount must already be set, or the !!
        // throws before the database read.
        val dbResult = DatabaseUtil.getChatMessageForChatScreen(viewModel.roomId!!, roomSetting!!, 1)
        contextReference.uiThread(ChatSingleMessageForChatScreenUiCallback(this, dbResult))
    }
}
