/*
 * Makes the bottom sheet uncancelable once its scroll view reaches the bottom, and cancelable
 * while content remains below.
 */
package com.beltevik.util

import android.support.design.widget.BottomSheetDialog
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ScrollView

class ScrollViewBottomListener(private val currentDiscussionScrollView: ScrollView,
                               private val bottomSheetDialog: BottomSheetDialog) : ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        val view: View = currentDiscussionScrollView.getChildAt(0)
        // Pixels of content below the visible area. For example, bottom 1200, height 800 and
        // scrollY 400 give 0.
        val diff = view.bottom - (currentDiscussionScrollView.height + currentDiscussionScrollView.scrollY)
        if (diff <= 0) {
            bottomSheetDialog.setCancelable(false)
        } else {
            bottomSheetDialog.setCancelable(true)
        }
    }
}
