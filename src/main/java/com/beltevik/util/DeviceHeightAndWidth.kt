/*
 * Reads the default display's pixel width once, when the object is built, and keeps it for
 * getDeviceScreenWidth.
 */
package com.beltevik.util

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

class DeviceHeightAndWidth(val context: Context) {

    private var screenWidth: Int = 0
    private var wm: WindowManager? = null
    private var displayMetrics: DisplayMetrics? = null

    init {
        getDisplayHeightWidth(context)
    }

    private fun getDisplayHeightWidth(context: Context) {
        wm = context.getSystemService(Context.WINDOW_SERVICE) as android.view.WindowManager
        displayMetrics = DisplayMetrics()
        // getMetrics fills the DisplayMetrics passed in, so widthPixels is read only afterwards.
        wm!!.defaultDisplay.getMetrics(displayMetrics)
        screenWidth = displayMetrics!!.widthPixels
    }

    fun getDeviceScreenWidth(): Int {
        return screenWidth
    }

}
