/*
 * Passes the rows loaded by GetChatMessageForChatScreenAsync to the view model's
 * filterDataFromDatabase on the main thread, logging before and after.
 */
package com.beltevik.viewmodel

import com.beltevik.model.ChatWithUserJoin
import com.beltevik.util.logger.Logger

internal class GetChatMessageForChatScreenUiCallback(private val parent : GetChatMessageForChatScreenAsync,
                                                     private val chatDataList : List<ChatWithUserJoin>):
    (ChatFragmentViewModel) -> Unit {

    override fun invoke(it: ChatFragmentViewModel) {
        Logger.writeLog(
            ChatFragmentViewModel::class.java.simpleName,
            ChatFragmentViewModel::getChatMessageForChatScreen.name,
            "before filter chat message data ${parent.messageContent}"
        )
        // messageContent travels along only as a label; in these files it appears only in log
        // lines.
        parent.viewModel.filterDataFromDatabase(chatDataList,
            parent.messageContent
        )
        Logger.writeLog(
            ChatFragmentViewModel::class.java.simpleName,
            ChatFragmentViewModel::getChatMessageForChatScreen.name,
            "after filter chat message data ${parent.messageContent}"
        )
    }
}
