package com.beltevik.viewmodel

class StarredByDataUpdateUiCallback(val callback: StarredByDataUpdateCallback) : Function1<ChatFragmentViewModel, Unit> {
    /**
     * Uses the callback's view model; the viewModel argument passed here is not read.
     */
    override fun invoke(viewModel: ChatFragmentViewModel) {
        if (callback.viewModel.getIsViewModelInFlashbackScreen()) {
            callback.viewModel.getFlashbackChatMessages()
        } else {
            callback.viewModel.getChatMessageForChatScreen()
        }
    }
}
