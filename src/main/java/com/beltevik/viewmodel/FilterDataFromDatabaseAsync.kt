/*
 * Filters a batch of database chat rows on Anko's background thread and then hands the result to
 * FilterDataFromDatabaseUiCallback on the main thread. The filtered list goes into the shared
 * chatList holder. A capped copy becomes the view model's chatMessageSubList, and message text is
 * cleaned in place before the switch to the UI thread.
 */
package com.beltevik.viewmodel

import com.beltevik.model.ChatWithUserJoin
import com.beltevik.util.Constants
import com.beltevik.util.logger.Logger
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class FilterDataFromDatabaseAsync(
    val viewModel: ChatFragmentViewModel,
    val messageContent: String,
    private val chatList: Ref.ObjectRef<List<ChatWithUserJoin>>,
    private val chatDBMessageInlineList: List<ChatWithUserJoin>,
    private val isFlashbackFilter: Boolean
) : (AnkoAsyncContext<ChatFragmentViewModel>) -> Unit {

    override fun invoke(parent: AnkoAsyncContext<ChatFragmentViewModel>) {
        Logger.writeLog(
            ChatFragmentViewModel::class.java.simpleName,
            ChatFragmentViewModel::filterDataFromDatabase.name,
            "doAsync() begin $messageContent"
        )

        // Replaces the holder's content, so the caller's Ref sees the filtered rows.
        chatList.element = chatDBMessageInlineList.filter {
            viewModel.isMessageShowAfterApplyFilterOnDBChatMessage(it, isFlashbackFilter)
        }

        Logger.writeLog(
            ChatFragmentViewModel::class.java.simpleName,
            ChatFragmentViewModel::filterDataFromDatabase.name,
            "chat list size: ${chatList.element.size} - $messageContent"
        )

        // Keeps at most MAX_MESSAGE_COUNT_CHAT_SCREEN leading rows: if the limit were 20, 35
        // matches give the first 20 and 12 matches give all 12.
        viewModel.chatMessageSubList = if (chatList.element.size < Constants.MAX_MESSAGE_COUNT_CHAT_SCREEN) {
            chatList.element.subList(0, chatList.element.size).toMutableList()
        } else {
            chatList.element.subList(0, Constants.MAX_MESSAGE_COUNT_CHAT_SCREEN).toMutableList()
        }

        Logger.writeLog(
            ChatFragmentViewModel::class.java.simpleName,
            ChatFragmentViewModel::filterDataFromDatabase.name,
            "before languageFilterChatMessages $messageContent"
        )

        // This runs after the sub list is taken but still changes it, because toMutableList copies
        // only references to the same row objects.
        chatList.element.forEach {
            it.messageContent = viewModel.languageFilterChatMessages(it.messageContent.trim())
        }

        parent.uiThread(FilterDataFromDatabaseUiCallback(this))
    }
}
