/*
 * Background task that sorts room users by rank and loads the flashback messages for the view
 * model's room from the database. It then filters them on the UI thread.
 */
package com.beltevik.viewmodel

import com.beltevik.util.DatabaseUtil
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

class FlashbackChatMessagesCallback(private val viewModel: ChatFragmentViewModel) : Function1<AnkoAsyncContext<ChatFragmentViewModel>, Unit> {
    override fun invoke(contextReference: AnkoAsyncContext<ChatFragmentViewModel>) {
        viewModel.getRoomUserRankSorted()
        // Throws if the view model has no room id.
        val dbResult = DatabaseUtil.getFlashbackChatMessages(viewModel.roomId!!)
        contextReference.uiThread {
            viewModel.filterFlashbackChatMessages(dbResult, true)
        }
    }
}
