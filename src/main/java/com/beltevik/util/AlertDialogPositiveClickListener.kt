/*
 * Forwards a dialog button click to the callback's positive handler, dropping the button index; a
 * null dialog throws.
 */
package com.beltevik.util

import android.content.DialogInterface

class AlertDialogPositiveClickListener(private val onDialogButtonClick: OnDialogButtonClick): DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        onDialogButtonClick.onPositiveButtonClick(di!!)
    }
}
