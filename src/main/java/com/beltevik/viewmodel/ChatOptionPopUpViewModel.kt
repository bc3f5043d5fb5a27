package com.beltevik.viewmodel

import android.arch.lifecycle.MutableLiveData
import com.beltevik.base.BaseViewModel
import com.beltevik.model.ChatRating
import com.beltevik.view.adapter.ChatOptionsAdapter

/**
 * View model of the chat option pop-up. Provides the chat option adapter and publishes the clicked options.
 */
class ChatOptionPopUpViewModel : BaseViewModel() {

    var onOptionClickLiveData: MutableLiveData<ChatRating> = MutableLiveData()
    private var adapter: ChatOptionsAdapter? = null

    /**
     * Return an instance of [ChatOptionsAdapter].
     * It initializes the object if null
     */
    val chatOptionAdapter: ChatOptionsAdapter
        get() {
            //check its null then initialize it
            if (adapter == null) {
                // Created once and reused, so every access returns the same adapter.
                adapter = ChatOptionsAdapter(this)

            }
            return adapter!!
        }


    /**Action listener for the child items of chat option*/


    fun onClickChatRatingOption(chatOptionRating: ChatRating) {
        // Options 1 to 3 are published only while their status is false; a null id is ignored.
        if ((chatOptionRating.menuOptionId != null && chatOptionRating.menuOptionId == 1 || chatOptionRating.menuOptionId != null && chatOptionRating.menuOptionId == 2 || chatOptionRating.menuOptionId != null && chatOptionRating.menuOptionId == 3) && !chatOptionRating.status) {
            onOptionClickLiveData.value = chatOptionRating

        }
        // Options 4 and 5 are published whatever their status; any other id is never published.
        if (chatOptionRating.menuOptionId != null && chatOptionRating.menuOptionId == 4 || chatOptionRating.menuOptionId != null && chatOptionRating.menuOptionId == 5
        ) {
            onOptionClickLiveData.value = chatOptionRating

        }

    }
}
