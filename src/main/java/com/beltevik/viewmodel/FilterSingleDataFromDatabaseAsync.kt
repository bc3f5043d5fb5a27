/*
 * Filters database chat rows on a background thread and cleans each kept row's text in place.
 * FilterSingleDataFromDatabaseUiCallback then merges the first result into the screen list.
 */
package com.beltevik.viewmodel

import com.beltevik.model.ChatWithUserJoin
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class FilterSingleDataFromDatabaseAsync(
     val viewModel: ChatFragmentViewModel,
     val chatList: Ref.ObjectRef<List<ChatWithUserJoin>>,
     private val chatDBMessageInlineList: List<ChatWithUserJoin>,
    private val isFlashbackFilter: Boolean
): (AnkoAsyncContext<ChatFragmentViewModel>) -> Unit {

    override fun invoke(parent: AnkoAsyncContext<ChatFragmentViewModel>) {
        chatList.element = chatDBMessageInlineList.filter {
            viewModel.isMessageShowAfterApplyFilterOnDBChatMessage(it, isFlashbackFilter)
        }

        // Trims each message before the language filter runs. The change lands in the row objects
        // themselves, which the UI callback later inserts.
        chatList.element.forEach {
            it.messageContent = viewModel.languageFilterChatMessages(it.messageContent.trim())
        }

        parent.uiThread(FilterSingleDataFromDatabaseUiCallback(this))
    }
}
