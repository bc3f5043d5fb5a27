/*
 * On dismiss, hides the discussion paragraph through the view model's observable flag, then calls
 * dismiss on the dialog again.
 */
package com.beltevik.util

import android.content.DialogInterface

import com.beltevik.viewmodel.SearchDialogViewModel

class SearchDialogDismissListener (private val searchDialogViewModel: SearchDialogViewModel): DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface?) {
        searchDialogViewModel.isDiscussionParaVisible.set(false)
        di?.dismiss()
    }
}
