/*
 * Puts the first filtered row at the top of chatMessageSubList unless an equal row is already
 * there, creating the list if it is null. It then trims the list back to the screen limit.
 */
package com.beltevik.viewmodel

import com.beltevik.util.Constants

internal class FilterSingleDataFromDatabaseUiCallback(private val parent: FilterSingleDataFromDatabaseAsync) :
    (ChatFragmentViewModel) -> Unit {

    override fun invoke(it: ChatFragmentViewModel) {
        // With no filtered rows nothing changes, not even the progress bar.
        if (parent.chatList.element.isNotEmpty()) {
            val chatMessage = parent.chatList.element[0]
            parent.viewModel.chatMessageSubList = parent.viewModel.chatMessageSubList ?: mutableListOf()
            if (parent.viewModel.chatMessageSubList?.contains(chatMessage) == false) {
                parent.viewModel.chatMessageSubList?.add(0, chatMessage)
            }

            // Only one row is removed per call: a list at the limit that gains a row drops its
            // last one and so returns to the limit.
            if (parent.viewModel.chatMessageSubList?.size!! > Constants.MAX_MESSAGE_COUNT_CHAT_SCREEN) {
                parent.viewModel.chatMessageSubList?.removeAt(parent.viewModel.chatMessageSubList!!.size - 1)
            }

            parent.viewModel.showViewBasedOnDBListData(parent.viewModel.chatMessageSubList.isNullOrEmpty())
            // Passes the list itself, not a copy.
            parent.viewModel.getChatAdapter().setChatDBAdapterData(parent.viewModel.chatMessageSubList!!)
            parent.viewModel.setUpProgressbar(false)
        }
    }
}
