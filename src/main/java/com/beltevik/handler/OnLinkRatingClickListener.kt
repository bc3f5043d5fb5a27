/*
 * Callbacks for rating a link up or down and for opening its content in a browser.
 */
package com.beltevik.handler

import android.view.View
import com.beltevik.model.LinkResponse

interface OnLinkRatingClickListener {
    fun onClickRatingUpClick(view: View, linkResponse: LinkResponse)
    fun onClickRatingDownClick(view: View, linkResponse: LinkResponse)
    /**
     * Receives only the link's content string, not the whole LinkResponse.
     */
    fun openLinkInBrowser(linkContent: String)
}
