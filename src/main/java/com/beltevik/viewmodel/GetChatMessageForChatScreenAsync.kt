/*
 * Loads chat rows for the current room on a background thread and hands them to
 * GetChatMessageForChatScreenUiCallback on the main thread. Before the query it sorts room users
 * by rank. It also reads the chatter view count from the view settings and passes it to the query.
 */
package com.beltevik.viewmodel

import com.beltevik.util.Constants
import com.beltevik.util.DatabaseUtil
import com.beltevik.util.logger.Logger
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class GetChatMessageForChatScreenAsync(val viewModel: ChatFragmentViewModel,
                                                val messageContent : String):
    (AnkoAsyncContext<ChatFragmentViewModel>) -> Unit{

    override fun invoke(parent: AnkoAsyncContext<ChatFragmentViewModel>) {

        Logger.writeLog(
            ChatFragmentViewModel::class.java.simpleName,
            ChatFragmentViewModel::getChatMessageForChatScreen.name,
            "getting room user rank sorted $messageContent"
        )
        viewModel.getRoomUserRankSorted()
        Logger.writeLog(
            ChatFragmentViewModel::class.java.simpleName,
            ChatFragmentViewModel::getChatMessageForChatScreen.name,
            "room user rank sorted done $messageContent"
        )

        val chatterViewCountOption = viewModel.getViewOptionsSettings()
            ?.chatSetting?.chatterViewCount
        // Because of the two non-null assertions, a null roomId or a null chatter view count
        // setting throws on the background thread.
        val chatMessageDataList = DatabaseUtil.getChatMessageForChatScreen(
            viewModel.roomId!!, chatterViewCountOption!! , Constants.MAX_MESSAGE_COUNT_CHAT_SCREEN.toLong()
        )

        parent.uiThread(GetChatMessageForChatScreenUiCallback(this, chatMessageDataList))
    }
}
