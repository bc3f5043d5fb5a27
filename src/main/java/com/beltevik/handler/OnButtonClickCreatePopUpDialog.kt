/*
 * Callback that opens a pop-up dialog from the clicked view.
 */
package com.beltevik.handler

import android.view.View

interface OnButtonClickCreatePopUpDialog {
    fun onCreatePopUpDialog(view: View)
}
