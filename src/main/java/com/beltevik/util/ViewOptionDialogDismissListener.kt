/*
 * Dismiss listener that calls dismiss on the dialog. One shared instance is held in the companion.
 */
package com.beltevik.util

import android.content.DialogInterface

class ViewOptionDialogDismissListener : DialogInterface.OnDismissListener{
    override fun onDismiss(dialog: DialogInterface?) {
        dialog?.dismiss()
    }

    companion object {
        val instance = ViewOptionDialogDismissListener()
    }
}
