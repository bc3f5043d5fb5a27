/*
 * Runs as an Anko background task that decodes the raw socket text with Gson and then starts a
 * further async database write for the rating it carries. After an update, it switches to the UI
 * thread and reloads messages for whichever screen the view model reports, flashback or chat.
 */
package com.beltevik.viewmodel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.beltevik.model.ChatRating
import com.beltevik.model.ResponseInfo
import com.beltevik.util.DatabaseUtil
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class ChatRatingSocketCallback(private val viewModel: ChatFragmentViewModel, private val responseString: String) :
    Function1<AnkoAsyncContext<ChatFragmentViewModel>, Unit> {
    override fun invoke(contextReference: AnkoAsyncContext<ChatFragmentViewModel>) {

        val gson = Gson()
        // The anonymous TypeToken subclass keeps the generic ChatRating argument, so Gson can
        // build the nested data object.
        val response =
            gson.fromJson<ResponseInfo<ChatRating>>(responseString, object : TypeToken<ResponseInfo<ChatRating>>() {}.type)
        // If the response or its data is null, no branch of the when matches and nothing is
        // written or refreshed; the same holds for any other menu option id.
        val chatRatingResponse: ChatRating? = response?.data
        // Options 1-3 insert a rating; 4 and 5 update the stored rating and refresh the shown messages.
        when (chatRatingResponse?.menuOptionId) {

            1, 2, 3 -> {
                contextReference.doAsync {
                    DatabaseUtil.insertChatRating(chatRatingResponse)
                }
            }

            4 -> {
                contextReference.doAsync {

                    // The second argument repeats the option number this branch matched.
                    DatabaseUtil.updateChatUserRating(chatRatingResponse, 4)
                    // This runs after the update inside the same async block, so the reread sees
                    // the stored rating.
                    uiThread {
                        if (viewModel.isViewModelInFlashbackScreen) {
                            viewModel.getFlashbackChatMessages()
                        } else {
                            viewModel.getChatMessageForChatScreen()
                        }
                    }
                }
            }
            5 -> {
                contextReference.doAsync {
                    // Same as option 4 but with 5 passed as the rating option.
                    DatabaseUtil.updateChatUserRating(chatRatingResponse, 5)
                    uiThread {
                        if (viewModel.isViewModelInFlashbackScreen) {
                            viewModel.getFlashbackChatMessages()
                        } else {
                            viewModel.getChatMessageForChatScreen()
                        }
                    }
                }
            }
        }
    }
}
