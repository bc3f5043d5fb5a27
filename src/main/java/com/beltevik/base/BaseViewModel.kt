package com.beltevik.base

import android.arch.lifecycle.ViewModel
import android.databinding.ObservableBoolean
import android.databinding.ObservableInt

import com.beltevik.R

/**
 *
 * Base view model holding the progress bar state
 */
open class BaseViewModel : ViewModel() {
    @get:JvmName("getProgressBarLoading")
    var isProgressBarLoading = ObservableBoolean(false)

    /**
     * The progress bar state, for callers (and the generated bindings) that ask for it as a function.
     */
    fun isProgressBarLoading(): ObservableBoolean = isProgressBarLoading
    /**
     * Holds a color resource id, not a resolved color value; resolve it before use.
     */
    var progressBarColor = ObservableInt(R.color.gold)
}
