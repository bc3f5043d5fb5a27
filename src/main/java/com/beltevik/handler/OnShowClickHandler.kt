/*
 * Click callback that carries the clicked view and the show it belongs to.
 */
package com.beltevik.handler

import android.view.View
import com.beltevik.model.ShowResponseInfo

interface OnShowClickHandler {
    fun onClick(view: View, showResponseInfo: ShowResponseInfo)
}
