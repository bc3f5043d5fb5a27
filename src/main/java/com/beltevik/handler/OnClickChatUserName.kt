package com.beltevik.handler

import android.view.View
import com.beltevik.model.ChatWithUserJoin

/**
 * This interface provide call back when user click on user nickname.
 *
 */
interface OnClickChatUserName{

    /**
     * handle user nickname click action.
     *
     * @param view  current view
     * @param chatWithUserJoin user click from chat user object
     */
    fun onClickChatUserName(view: View, chatWithUserJoin: ChatWithUserJoin)
}
