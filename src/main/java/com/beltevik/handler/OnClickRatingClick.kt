/*
 * Callbacks for up and down rating clicks, each given the clicked view and its link.
 */
package com.beltevik.handler

import android.view.View
import com.beltevik.model.LinkResponse

interface OnClickRatingClick {
    fun onClickRatingUpClick(view: View, linkResponse: LinkResponse)
    fun onClickRatingDownClick(view: View, linkResponse: LinkResponse)
}
