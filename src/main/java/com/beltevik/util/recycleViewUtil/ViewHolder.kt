package com.beltevik.util.recycleViewUtil

/**
 * Implemented by a row view holder that wants to know when TouchHelperCallback picks it up and
 * drops it.
 */
interface ViewHolder {
    /**
     * The row was picked up; actionState is ItemTouchHelper.ACTION_STATE_DRAG or _SWIPE.
     */
    fun onItemSelected(actionState: Int)

    /**
     * The drag or swipe of the row has ended.
     */
    fun onItemClear()
}
