/*
 * On the main thread, forwards the loaded rows and the parent's messageContent to the view model's
 * filterSingleDataFromDatabase.
 */
package com.beltevik.viewmodel

import com.beltevik.model.ChatWithUserJoin

internal class GetChatSingleMessageForChatScreenUiCallback(private val parent: ChatSingleMessageForChatScreenCallback,
                                                           private val chatDataList: List<ChatWithUserJoin>
) : (ChatFragmentViewModel) -> Unit {

    override fun invoke(it: ChatFragmentViewModel) {
        parent.viewModel.filterSingleDataFromDatabase(chatDataList,
            parent.messageContent)
    }
}
