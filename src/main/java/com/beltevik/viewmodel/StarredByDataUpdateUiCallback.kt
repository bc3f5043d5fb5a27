/*
 * UI-thread callback that reloads flashback or chat-screen messages, reading the view model
 * through the wrapped StarredByDataUpdateTask instead of its own argument.
 */
package com.beltevik.viewmodel

internal class StarredByDataUpdateUiCallback(val callback: StarredByDataUpdateTask) : Function1<ChatFragmentViewModel, Unit> {
    override fun invoke(viewModel: ChatFragmentViewModel) {
        if (callback.viewModel.isViewModelInFlashbackScreen) {
            callback.viewModel.getFlashbackChatMessages()
        } else {
            callback.viewModel.getChatMessageForChatScreen()
        }
    }
}
