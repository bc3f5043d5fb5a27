/*
 * Feeds a RecyclerView from one flat list of ShowResponseInfo, where items with viewType 1 are
 * section headers and all other items are show rows. setSearchOrDiscussionData replaces the list
 * and redraws every row. Each show row is bound with a whereIsViewModel string derived from the
 * nearest header at or above it, found by walking back through the list. The same header lookup
 * also serves StickHeaderItemDecoration through the StickyHeaderInterface overrides.
 * whereIsViewModel is one adapter-wide field that each bind overwrites, so its value only holds
 * for the row currently being bound.
 */
package com.beltevik.view.adapter

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.beltevik.R
import com.beltevik.databinding.LayoutHeaderTextViewBinding
import com.beltevik.databinding.ShowRowItemBinding
import com.beltevik.handler.OnShowListEvent
import com.beltevik.model.ShowResponseInfo
import com.beltevik.util.AppController
import com.beltevik.util.recycleViewUtil.StickHeaderItemDecoration

class DiscussionFilteredShowListAdapter(private val onShowListEvent: OnShowListEvent) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickHeaderItemDecoration.StickyHeaderInterface {
    /**
     * A null list reports zero items, so no bind or view-type lookup runs for it.
     */
    private var searchOrDiscussionShowList: List<ShowResponseInfo>? = ArrayList()
    /**
     * When set to "SEARCH_SHOW", every show row gets "ShowOrDiscussionSearch" whatever section it
     * sits in.
     */
    private var discussion = ""
    private var whereIsViewModel = ""
    private var fromWhereActivityCalled: String? = null
    /**
     * Only stored here and read back through selectedItemPosition; nothing in this adapter changes
     * it on its own.
     */
    private var selectPosition = RecyclerView.NO_POSITION
    /**
     * The full notifyDataSetChanged rebinds every row, so each row's whereIsViewModel is
     * recomputed against the new list.
     */
    fun setSearchOrDiscussionData(showsList: List<ShowResponseInfo>?, discussion: String) {
        searchOrDiscussionShowList = showsList
        this.discussion = discussion
        notifyDataSetChanged()
    }

    fun setFromWhereActivityCalled(fromWhereActivityCalled: String?) {
        this.fromWhereActivityCalled = fromWhereActivityCalled
    }

    fun setSelectPosition(selectPosition: Int) {
        this.selectPosition = selectPosition
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder
        when (viewType) {
            // view type 1 marks a sticky header row
            1 -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.layout_header_text_view
                        , parent, false)
                viewHolder = CustomHeaderViewHolder(binding as LayoutHeaderTextViewBinding)
            }
            else -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.show_row_item
                        , parent, false)
                viewHolder = CustomViewHolder(binding as ShowRowItemBinding)
            }
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        return if (null != searchOrDiscussionShowList) searchOrDiscussionShowList!!.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CustomViewHolder) {
            // Show rows take the whereIsViewModel of their own section header. With no header
            // above them it is the empty string.
            whereIsViewModel = ""
            // Returns 0 when no header exists at or above the row, so the isHeader check is
            // needed. In [row, row, header, row], position 1 gets 0, which is not a header, so the
            // string stays "". Position 3 gets 2.
            val headerPosition = getHeaderPositionForItem(position)
            if (isHeader(headerPosition)) setWhereIsViewModelStr(searchOrDiscussionShowList!![headerPosition])
            // The model is bound at the holder's current adapter position, not the position
            // argument.
            holder.bind(searchOrDiscussionShowList!![position], discussion, whereIsViewModel, onShowListEvent, holder.getAdapterPosition())
        } else {
            if (holder is CustomHeaderViewHolder) {
                // The view model string is updated to this section's value before the header binds.
                setWhereIsViewModelStr(searchOrDiscussionShowList!![position])
                holder.bind(searchOrDiscussionShowList!![position])
            }
        }
    }

    class CustomViewHolder(val binding: ShowRowItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(showResponseInfo: ShowResponseInfo, discussion: String, whereIsModel: String,
                 onShowListEvent: OnShowListEvent, position: Int) {
            // The chosen value is written onto the ShowResponseInfo object itself, so it stays on
            // the model after binding.
            showResponseInfo.whereIsShowViewModel = if (discussion == "SEARCH_SHOW") "ShowOrDiscussionSearch" else whereIsModel
            binding.position = position
            binding.onShowListEvent = onShowListEvent
            binding.showResponseInfo = showResponseInfo
            binding.executePendingBindings()
        }

    }

    class CustomHeaderViewHolder(val binding: LayoutHeaderTextViewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(showResponseInfo: ShowResponseInfo) {
            binding.stickyHeader = showResponseInfo.viewTypeValue
            binding.executePendingBindings()
        }
    }

    /**
     * Compares the header's viewTypeValue against string resources. An empty viewTypeValue is
     * treated like the favorite header. Any other value leaves whereIsViewModel as it was: "" for
     * a show row, since onBindViewHolder resets it first, or whatever an earlier bind left for a
     * header.
     */
    private fun setWhereIsViewModelStr(showListResponseInfo: ShowResponseInfo) {
        val viewTypeValue = showListResponseInfo.viewTypeValue
        if (viewTypeValue == AppController.applicationContext.getString(R.string.STICKY_HEADER_SYNDICATED_SHOW)) {
            whereIsViewModel = "syndicatedTopAlphabetical"
        } else if (viewTypeValue == AppController.applicationContext.getString(R.string.STICKY_HEADER_LOCAL_SHOW)) {
            whereIsViewModel = "showListActivity"
        } else if (viewTypeValue == AppController.applicationContext.getString(R.string.STICKY_HEADER_FAVORITE) || viewTypeValue == "") {
            whereIsViewModel = "ShowOrDiscussionSearch"
        }
    }

    val selectedItemPosition: Int
        get() = selectPosition

    /**
     * The item's own viewType is the RecyclerView view type: 1 inflates the header layout, any
     * other value inflates a show row.
     */
    override fun getItemViewType(position: Int): Int {
        return searchOrDiscussionShowList?.get(position)?.viewType!!
    }

    /**
     * Steps back from itemPosition down to 0 inclusive and returns the first header it finds, or 0
     * if there is none. A header item returns its own position. With headers at 0 and 4, item 6
     * checks 6, 5, then 4 and returns 4.
     */
    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        var headerPosition = 0
        var currentPosition = itemPosition
        do {
            if (isHeader(currentPosition)) {
                headerPosition = currentPosition
                break
            }
            currentPosition -= 1
        } while (currentPosition >= 0)
        return headerPosition
    }

    /**
     * An item with viewType 1 gets the header layout. Any other item gets the normal text layout,
     * as does a missing list or item, because the null-safe comparison is then false.
     */
    override fun getHeaderLayout(headerPosition: Int): Int {
        val listResponseInfo = searchOrDiscussionShowList?.get(headerPosition)
        return when (listResponseInfo?.viewType == 1) {
            false -> R.layout.layout_normal_text_view
            else -> R.layout.layout_header_text_view
        }
    }


    /**
     * The layout given by getHeaderLayout must contain a TextView with id single_text_view, or the
     * !! throws.
     */
    override fun bindHeaderData(header: View, headerPosition: Int) {
        val singleTextView = header.findViewById<TextView>(R.id.single_text_view)!!
        singleTextView.setText(searchOrDiscussionShowList?.get(headerPosition)?.viewTypeValue)
    }

    /**
     * A null list or item counts as not a header.
     */
    override fun isHeader(itemPosition: Int): Boolean {
        return searchOrDiscussionShowList?.get(itemPosition)?.viewType == 1
    }



}
