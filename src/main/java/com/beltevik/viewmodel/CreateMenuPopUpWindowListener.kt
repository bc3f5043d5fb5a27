package com.beltevik.viewmodel

import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow

/**
 * Touch listener bound to one popup; it only dismisses that popup.
 */
internal class CreateMenuPopUpWindowListener(private val popupWindow: PopupWindow) :
    View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        //Any touch closes the menu and consumes the event
        popupWindow.dismiss()
        return true
    }
}
