/*
 * Stores a copy of the filtered flashback rows in the view model, then asks it to show the
 * messages and the empty or filled state.
 */
package com.beltevik.viewmodel

internal class FilterFlashbackChatMessagesUiCallback(private val parent: FilterFlashbackChatMessagesAsync) :
    (ChatFragmentViewModel) -> Unit {

    override fun invoke(it: ChatFragmentViewModel) {
        parent.viewModel.flashbackChatMessageList = parent.chatList.element.toMutableList()
        parent.viewModel.showChatMessageOnUI()
        parent.viewModel.showViewBasedOnDBListData(parent.chatList.element.isEmpty())
    }
}
