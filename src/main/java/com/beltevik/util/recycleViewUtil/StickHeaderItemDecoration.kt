package com.beltevik.util.recycleViewUtil

import android.graphics.Canvas
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Draws the header of the section at the top of a list over the list, so it stays in view while
 * its rows scroll; the next section's header pushes it up and out. The adapter tells which rows
 * are headers and draws them (StickyHeaderInterface).
 */
class StickHeaderItemDecoration(private val listener: StickyHeaderInterface) : RecyclerView.ItemDecoration() {
    private var headerView: View? = null
    private var headerLayout = 0

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val topChild = parent.getChildAt(0) ?: return
        val topChildPosition = parent.getChildAdapterPosition(topChild)
        if (topChildPosition == RecyclerView.NO_POSITION) return

        val headerPosition = listener.getHeaderPositionForItem(topChildPosition)
        val currentHeader = getHeaderViewForItem(headerPosition, parent)
        fixLayoutSize(parent, currentHeader)

        val childInContact = getChildInContact(parent, currentHeader.bottom)
        val contactPosition = childInContact?.let { parent.getChildAdapterPosition(it) } ?: RecyclerView.NO_POSITION
        if (childInContact != null && contactPosition != RecyclerView.NO_POSITION && listener.isHeader(contactPosition)) {
            drawHeader(c, currentHeader, childInContact.top - currentHeader.height)
        } else {
            drawHeader(c, currentHeader, 0)
        }
    }

    /**
     * The header view for the header at headerPosition, inflated again only when its layout
     * changes, bound to that header's data.
     */
    private fun getHeaderViewForItem(headerPosition: Int, parent: RecyclerView): View {
        val layout = listener.getHeaderLayout(headerPosition)
        val header = headerView?.takeIf { layout == headerLayout }
            ?: LayoutInflater.from(parent.context).inflate(layout, parent, false).also {
                headerView = it
                headerLayout = layout
            }
        listener.bindHeaderData(header, headerPosition)
        return header
    }

    /**
     * Draws the header at the top of the list, moved by offset pixels (negative while the next
     * header pushes it out).
     */
    private fun drawHeader(c: Canvas, header: View, offset: Int) {
        c.save()
        c.translate(0f, offset.toFloat())
        header.draw(c)
        c.restore()
    }

    /**
     * The visible row that spans the line contactPoint pixels below the list top, if any.
     */
    private fun getChildInContact(parent: RecyclerView, contactPoint: Int): View? {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (child.bottom > contactPoint && child.top <= contactPoint) {
                return child
            }
        }
        return null
    }

    /**
     * Measures and lays out the header, which is not attached to the list, at the list's width.
     */
    private fun fixLayoutSize(parent: ViewGroup, view: View) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
            parent.paddingLeft + parent.paddingRight, view.layoutParams.width)
        val childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
            parent.paddingTop + parent.paddingBottom, view.layoutParams.height)
        view.measure(childWidthSpec, childHeightSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    /**
     * Implemented by the adapter of a list with sticky section headers.
     */
    interface StickyHeaderInterface {
        /**
         * The position of the header of the section that holds itemPosition.
         */
        fun getHeaderPositionForItem(itemPosition: Int): Int

        /**
         * The layout resource of the header at headerPosition.
         */
        fun getHeaderLayout(headerPosition: Int): Int

        /**
         * Fills the header view with the data of the header at headerPosition.
         */
        fun bindHeaderData(header: View, headerPosition: Int)

        /**
         * Whether the row at itemPosition is a header.
         */
        fun isHeader(itemPosition: Int): Boolean
    }
}
