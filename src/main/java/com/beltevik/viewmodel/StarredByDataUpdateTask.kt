/*
 * Parses a rating response on the background thread of an Anko async block, writes the rating to
 * the database, then passes this task to StarredByDataUpdateUiCallback on the UI thread.
 */
package com.beltevik.viewmodel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.beltevik.model.ChatRating
import com.beltevik.model.ResponseInfo
import com.beltevik.util.DatabaseUtil
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

/**
 * Class to provide the updation of the starred by list for the chat rating.
 */
internal class StarredByDataUpdateTask(val viewModel: ChatFragmentViewModel, private val ratingResponseString: String) : ((AnkoAsyncContext<ChatFragmentViewModel>) -> Unit) {
    override fun invoke(hostAsyncContext: AnkoAsyncContext<ChatFragmentViewModel>) {
        // The anonymous TypeToken keeps the generic ChatRating type that Gson would otherwise
        // lose.
        val ratingResponseInfo: ResponseInfo<ChatRating>? = Gson().fromJson(ratingResponseString, object : TypeToken<ResponseInfo<ChatRating>>() {}.type)
        val chatOptionRating = ratingResponseInfo?.data
        // A null response or data throws here, so no UI callback runs.
        DatabaseUtil.updateChatUserRating(chatOptionRating!!, 6)
        hostAsyncContext.uiThread(
                StarredByDataUpdateUiCallback(this)
        )
    }
}
