/*
 * Callbacks for a list of shows: row taps, three-dot taps and favorite image taps.
 */
package com.beltevik.handler

import android.view.View
import com.beltevik.model.ShowResponseInfo

interface OnShowListEvent {
    fun onClickListRow(view: View, position: Int, showResponse : ShowResponseInfo)
    fun onClickThreeDot(view: View, showResponse : ShowResponseInfo)
    /**
     * Unlike the other two callbacks, it gets no view, only the show.
     */
    fun onClickImageFavorite(showResponse : ShowResponseInfo)
}
