/*
 * Backs a RecyclerView of shows held in one mutable list that the adapter reads and edits in
 * place. Appends, removals, paging loads, refreshList and drag swaps each change that list and
 * then send the matching notify call. Rows are bound through data binding with the fragment view
 * model. A favorite tap calls the view model and sends a local broadcast, and a name tap saves the
 * show as JSON and opens the vote screen. When a dragged row is released, its holder reports to
 * the OnDragDropListener.
 */
package com.beltevik.view.adapter

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v4.content.LocalBroadcastManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.google.gson.Gson
import com.beltevik.R
import com.beltevik.databinding.ShowRowItemBinding
import com.beltevik.model.ShowResponseInfo
import com.beltevik.util.AppController
import com.beltevik.util.CommonUtil
import com.beltevik.util.PreferencesUtil
import com.beltevik.util.recycleViewUtil.AdapterListener
import com.beltevik.viewmodel.ShowsFragmentViewModel

import java.util.Collections

/**
 * Adapter for ShowList items.
 */
class ShowsListAdapter(private var showsList: MutableList<ShowResponseInfo>, private val showsFragmentViewModel: ShowsFragmentViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AdapterListener {
    /**
     * This listener is handed to each holder when the holder is created, so set it before rows are
     * made; holders created earlier keep null and do not report drops.
     */
    private var onDragDropListener: OnDragDropListener? = null

    fun setDragDropListener(onDragDropListener: OnDragDropListener) {
        this.onDragDropListener = onDragDropListener
    }

    private var isLoaderVisible = false
    /**
     * Stays -1 until a row's name area is tapped. It then holds that row's adapter position at the
     * moment of the tap and is read through selectedItemPosition.
     */
    private var selectPosition = -1

    override fun getItemCount(): Int {
        return showsList.size
    }

    fun add(showItem: ShowResponseInfo) {
        showsList.add(showItem)
        // The new item sits at the last index: a list of 5 becomes 6 and index 5 is announced.
        notifyItemInserted(showsList.size - 1)
    }

    fun remove(showItem: ShowResponseInfo) {
        // indexOf uses the model's equals and finds the first match; a show not in the list leaves
        // everything unchanged.
        val position = showsList.indexOf(showItem)
        if (position > -1) {
            showsList.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    fun removeLoadingFooter() {
        isLoaderVisible = false
        // The last entry is taken as the footer; on an empty list the index is -1 and the lookup
        // throws IndexOutOfBoundsException.
        val position = showsList.size - 1
        val item = getItem(position)
        if (item != null) {
            showsList.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    private fun getItem(position: Int): ShowResponseInfo {
        return showsList[position]
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        swap(fromPosition, toPosition)
        // Swaps the two entries and always returns false to the caller.
        return false
    }

    override fun onItemDismiss(position: Int, direction: Int) {

    }

    override fun getItemViewType(position: Int): Int {
        // Every row has the same view type, so onCreateViewHolder never needs to branch on
        // viewType.
        return 1
    }

    /**
     * Used to create view that is, displays list.
     */
    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): RecyclerView.ViewHolder {
        val view = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.show_row_item, parent, false)
        // The holder captures the drag-drop listener as it is at this moment.
        return CustomViewHolder(view as ShowRowItemBinding, onDragDropListener)
    }

    /**
     * Used to populate row items for Showlist.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CustomViewHolder) {
            holder.bind(showsList[position], showsFragmentViewModel)
            // Positions are read at the tap: a dragged row moves without being bound again.
            //Add in favorite click.
            holder.binding.imageIsFavourite.setOnClickListener {
                // The favorite API call goes first, then the broadcast tells the favorite screen
                // to update.
                showsFragmentViewModel.callAddToFavoriteAPI(showsList[holder.getAdapterPosition()])
                createLocalBroadCastMessageForFavoriteScreen()
            }
            //Three dot click
            holder.binding.imageThreeDot.setOnClickListener { view ->
                CommonUtil.createPopUpWindow(view, CommonUtil.getShowRequestInfoParcelable(showsList[holder.getAdapterPosition()],
                        showsList[holder.getAdapterPosition()].whereIsShowViewModel))
            }
            //ShowName and its type row click
            holder.binding.showNameTypeLl.setOnClickListener { view ->
                selectPosition = holder.getAdapterPosition()
                // The tapped position is stored before navigating so selectedItemPosition can
                // report which row opened the vote screen.
                createIntentWithData(view.context, showsList[selectPosition])
            }
        }
    }

    /**
     * Broadcasts a favorite click so the favorite screen can update its list.
     */
    private fun createLocalBroadCastMessageForFavoriteScreen() {
        val whereIsShow = Intent("favClick")
        // The extra carries the view model's where-is-show value, which is null if that field is
        // unset.
        whereIsShow.putExtra("WHERE_IT_IS_USED", showsFragmentViewModel.whereIsShowViewModel.get())
        LocalBroadcastManager.getInstance(AppController.applicationContext).sendBroadcast(whereIsShow)
    }

    private fun createIntentWithData(context: Context, showResponseInfo: ShowResponseInfo) {
        // The show is saved before the vote screen is launched. The !! on the next line throws if
        // where-is-show is null.
        saveSelectedShowToPref(context, showResponseInfo)
        CommonUtil.sendUserToVoteScreen(context, showResponseInfo, showsFragmentViewModel.whereIsShowViewModel.get()!!)
    }

    private fun saveSelectedShowToPref(context: Context, showResponseInfo: ShowResponseInfo) {
        val prefsUtil = PreferencesUtil(context)
        val gson = Gson()
        val json = gson.toJson(showResponseInfo)
        prefsUtil.saveSelectedShowForReturnToShow(json)

    }

    /**
     * Replaces the list data and shows the updated list.
     */
    fun refreshList(showsList: MutableList<ShowResponseInfo>) {
        // The given list is kept by reference, so later add, remove and swap calls edit the
        // caller's list too.
        this.showsList = showsList
        notifyDataSetChanged()
    }

    fun addLoadMoreDataToList(showsListNew: MutableList<ShowResponseInfo>) {
        this.showsList.addAll(showsListNew)
        // The start is computed after addAll: 10 items plus 5 new gives size 15, so the range
        // starts at 10 with count 5.
        notifyItemRangeInserted(showsList.size - showsListNew.size, showsListNew.size)
    }

    /**
     * Returns the live list, not a copy.
     */
    val itemList: MutableList<ShowResponseInfo>
        get() = showsList

    val selectedItemPosition: Int
        get() = selectPosition

    /**
     * Used when drag and drop the row item
     */
    private fun swap(fromPosition: Int, toPosition: Int) {
        // Only the two entries are exchanged, and notifyItemMoved moves that one row on screen.
        Collections.swap(showsList, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
    }

    /**
     * View Holder to initialize.
     */
    class CustomViewHolder(val binding: ShowRowItemBinding, private val onDragDropListener: OnDragDropListener?) : RecyclerView.ViewHolder(binding.root), com.beltevik.util.recycleViewUtil.ViewHolder {
        override fun onItemSelected(actionState: Int) {
        }

        override fun onItemClear() {
            if (onDragDropListener != null) {
                // Tells the listener that the touch interaction on this row has ended, if a
                // listener was given.
                onDragDropListener.onDragDrop()
            }
        }

        fun bind(showResponseInfo: ShowResponseInfo, showsFragmentViewModel: ShowsFragmentViewModel) {
            // The view model's where-is-show text is written into the model itself, which the
            // three-dot popup later reads from the list item; a null value becomes the string
            // "null" through the template.
            showResponseInfo.whereIsShowViewModel = "${showsFragmentViewModel.whereIsShowViewModel.get()}"
            binding.showResponseInfo = showResponseInfo
            // Applies the bound values now instead of on the next frame, so a recycled row does
            // not briefly show the previous show.
            binding.executePendingBindings()
        }
    }

    /**
     * Notifies the listener when a drag and drop of a row item has completed.
     */
    interface OnDragDropListener {
        fun onDragDrop()
    }
}
