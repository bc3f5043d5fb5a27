/*
 * Single callback with no arguments, for the caller to signal old-app deletion.
 */
package com.beltevik.handler

interface OnOldAppDeleteCallback {
    fun onOldAppDeleteCallback()
}
