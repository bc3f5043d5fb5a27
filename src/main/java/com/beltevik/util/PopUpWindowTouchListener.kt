/*
 * Dismisses the global popup on any touch and consumes the event. A single shared instance is
 * exposed through the companion.
 */
package com.beltevik.util

import android.view.MotionEvent
import android.view.View

class PopUpWindowTouchListener : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        CommonUtil.setGlobalPopUpWindowAndDismiss()
        return true
    }

    companion object {
        val listener= PopUpWindowTouchListener()
    }
}
