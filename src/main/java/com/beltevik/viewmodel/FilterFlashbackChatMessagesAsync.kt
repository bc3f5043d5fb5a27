/*
 * Filters database chat rows for the flashback view on a background thread, stores the result in
 * the shared chatList holder, then queues FilterFlashbackChatMessagesUiCallback.
 */
package com.beltevik.viewmodel

import com.beltevik.model.ChatWithUserJoin
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class FilterFlashbackChatMessagesAsync(
    val viewModel: ChatFragmentViewModel,
    val chatList: Ref.ObjectRef<List<ChatWithUserJoin>>,
    private val chatDBMessageInlineList: List<ChatWithUserJoin>,
    private val isFlashbackFilter: Boolean
): (AnkoAsyncContext<ChatFragmentViewModel>) -> Unit {

    override fun invoke(parent: AnkoAsyncContext<ChatFragmentViewModel>) {
        // Unlike the other filters, this one applies no count cap and no language filtering.
        chatList.element = chatDBMessageInlineList.filter {
            viewModel.isMessageShowAfterApplyFilterOnDBChatMessage(it, isFlashbackFilter)
        }

        parent.uiThread(FilterFlashbackChatMessagesUiCallback(this))
    }
}
