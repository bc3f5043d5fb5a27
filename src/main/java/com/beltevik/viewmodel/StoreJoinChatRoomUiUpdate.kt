package com.beltevik.viewmodel

/**
 * Class to update the UI after joining a chat room
 */
internal class StoreJoinChatRoomUiUpdate(private val task: StoreJoinChatRoomDataTask) : ((ChatFragmentViewModel) -> Unit) {
    /**
     * Runs on the UI thread after the join data task has finished storing.
     */
    override fun invoke(viewModel: ChatFragmentViewModel) {

        if (task.model.isViewModelInFlashbackScreen) {
            task.model.totalPageCountUpdate
            task.model.getFlashbackChatMessages()
        } else {
            task.model.getChatMessageForChatScreen()
        }
    }
}
