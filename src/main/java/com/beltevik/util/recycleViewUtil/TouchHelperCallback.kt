package com.beltevik.util.recycleViewUtil

import android.support.v7.widget.RecyclerView
import android.support.v7.widget.helper.ItemTouchHelper

/**
 * ItemTouchHelper callback that passes drags (reorder after a long press) and swipes of a list's
 * rows to its AdapterListener, and tells a row implementing ViewHolder when it is picked up and
 * dropped.
 *
 * @param isDragEnabled rows can be dragged to a new place after a long press
 * @param isSwipeEnabled rows can be swiped away to the start or the end
 * @param isGridLayout the list is a grid, so rows are dragged in all four directions
 */
class TouchHelperCallback(
    private val adapterListener: AdapterListener,
    private val isDragEnabled: Boolean,
    private val isSwipeEnabled: Boolean,
    private val isGridLayout: Boolean
) : ItemTouchHelper.Callback() {

    override fun isLongPressDragEnabled(): Boolean {
        return isDragEnabled
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return isSwipeEnabled
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val dragFlags = if (isGridLayout) {
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        } else {
            ItemTouchHelper.UP or ItemTouchHelper.DOWN
        }
        return makeMovementFlags(dragFlags, ItemTouchHelper.START or ItemTouchHelper.END)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        return adapterListener.onItemMove(viewHolder.adapterPosition, target.adapterPosition)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        adapterListener.onItemDismiss(viewHolder.adapterPosition, direction)
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder is ViewHolder) {
            viewHolder.onItemSelected(actionState)
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        if (viewHolder is ViewHolder) {
            viewHolder.onItemClear()
        }
    }
}
