package com.beltevik.util.recycleViewUtil

/**
 * Implemented by an adapter whose rows TouchHelperCallback lets the user drag and swipe.
 */
interface AdapterListener {
    /**
     * A dragged row passed over another: move it from fromPosition to toPosition. Returns whether
     * the row was moved.
     */
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean

    /**
     * The row at position was swiped away in the given ItemTouchHelper direction.
     */
    fun onItemDismiss(position: Int, direction: Int)
}
