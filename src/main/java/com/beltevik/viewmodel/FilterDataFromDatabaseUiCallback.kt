/*
 * Finishes FilterDataFromDatabaseAsync on the main thread by showing the empty or filled state,
 * giving the adapter a copy of chatMessageSubList and hiding the progress bar.
 */
package com.beltevik.viewmodel

import com.beltevik.util.logger.Logger

internal class FilterDataFromDatabaseUiCallback(private val parent: FilterDataFromDatabaseAsync) :
    (ChatFragmentViewModel) -> Unit {

    override fun invoke(it: ChatFragmentViewModel) {
        Logger.writeLog(
            ChatFragmentViewModel::class.java.simpleName,
            ChatFragmentViewModel::filterDataFromDatabase.name,
            "after languageFilterChatMessages ${parent.messageContent}"
        )

        // Passes true when the capped list is null or empty.
        parent.viewModel.showViewBasedOnDBListData(
            parent.viewModel.chatMessageSubList.isNullOrEmpty()
        )

        Logger.writeLog(
            ChatFragmentViewModel::class.java.simpleName,
            ChatFragmentViewModel::filterDataFromDatabase.name,
            "setting data to chat adapter ${parent.messageContent}"
        )

        // The non-null assertion relies on the background step having already set
        // chatMessageSubList. The copy keeps later edits of that list out of the list handed to
        // the adapter.
        parent.viewModel.getChatAdapter().setChatDBAdapterData(parent.viewModel.chatMessageSubList!!.toMutableList())
        Logger.writeLog(
            ChatFragmentViewModel::class.java.simpleName,
            ChatFragmentViewModel::filterDataFromDatabase.name,
            "data set done to chat adapter ${parent.messageContent}"
        )
        parent.viewModel.setUpProgressbar(false)
    }
}
