/*
 * Background task that stores one parsed socket chat message under the view model's room and show
 * code. It then refreshes the visible screen on the UI thread, with a full flashback reload or a
 * chat-screen fetch.
 */
package com.beltevik.viewmodel

import com.beltevik.model.MessagesResponse
import com.beltevik.model.ResponseInfo
import com.beltevik.util.DatabaseUtil
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

class ParseSocketResponseChatDataCallback(
    private val viewModel: ChatFragmentViewModel,
    private val messagesResponse: ResponseInfo<MessagesResponse>
) : Function1<AnkoAsyncContext<ChatFragmentViewModel>, Unit> {
    override fun invoke(contextReference: AnkoAsyncContext<ChatFragmentViewModel>) {
        val response = messagesResponse.data
        // Throws if the room id is null; the insert completes before the UI refresh is posted, so
        // the reread includes this message.
        DatabaseUtil.insertSingleChatMessage(response, viewModel.roomId!!, viewModel.getShowCode())
        contextReference.uiThread {
            if (viewModel.isViewModelInFlashbackScreen) {
                viewModel.getFlashbackChatMessages()
            } else {
                viewModel.getChatSingleMessageForChatScreen(messagesResponse.data.messageContent)
            }
        }
    }
}
