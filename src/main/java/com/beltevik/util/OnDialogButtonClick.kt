/*
 * Defines the callbacks a dialog owner implements for positive and negative button taps.
 */
package com.beltevik.util

import android.content.DialogInterface

interface OnDialogButtonClick {
    fun onPositiveButtonClick(dialog: DialogInterface)
    fun onNegativeButtonClick(dialog: DialogInterface)
}
