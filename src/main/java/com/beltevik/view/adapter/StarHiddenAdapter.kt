/*
 * Shows a list of messages in which entries with viewType 1 are header rows carrying a username,
 * and all others are message rows bound with the StarHiddenViewModel. For the sticky-header
 * decoration, getHeaderPositionForItem walks back to the nearest header, and getHeaderLayout and
 * bindHeaderData fill the pinned view with that entry's username. The current user's chat settings
 * are set separately and supply the starred-by list and the rankings used by getIsStarVisible and
 * getUserRankOnMessage. setStarHiddenAdapterData replaces the whole list and redraws.
 */
package com.beltevik.view.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.beltevik.R
import com.beltevik.databinding.ItemStarHiddenBinding
import com.beltevik.databinding.LayoutHeaderTextViewBinding
import com.beltevik.model.MessagesResponse
import com.beltevik.model.UserData
import com.beltevik.model.UserRank
import com.beltevik.util.recycleViewUtil.StickHeaderItemDecoration
import com.beltevik.viewmodel.StarHiddenViewModel

import java.util.ArrayList

class StarHiddenAdapter(private val starHiddenViewModel: StarHiddenViewModel?) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickHeaderItemDecoration.StickyHeaderInterface {
    /**
     * Assigned in every onCreateViewHolder call; being lateinit, reading it before the first row
     * is created throws.
     */
    private lateinit var context: Context
    /**
     * Starts empty, so the count is 0 until data is set.
     */
    private var messagesList: List<MessagesResponse>? = ArrayList()
    private var currentUserChatSetting: UserData? = null

    fun setStarHiddenAdapterData(messagesList: List<MessagesResponse>) {
        this.messagesList = messagesList
        notifyDataSetChanged()
    }

    fun setCurrentUserChatSetting(currentUserChatSetting: UserData?) {
        // No notify call follows, so this method does not push the change to rows already on
        // screen.
        this.currentUserChatSetting = currentUserChatSetting
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        context = parent.context
        // viewType 1 inflates a header; every other value inflates a message row.
        if (viewType != 1) {
            val binding: ItemStarHiddenBinding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context), R.layout.item_star_hidden,
                    parent, false) as ItemStarHiddenBinding
            viewHolder = CustomViewHolder(binding)
        } else {
            val binding: LayoutHeaderTextViewBinding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context), R.layout.layout_header_text_view,
                    parent, false) as LayoutHeaderTextViewBinding
            viewHolder = CustomHeaderViewHolder(binding)
        }
        return viewHolder
    }

    override fun getItemCount(): Int = messagesList?.size ?: 0

    class CustomHeaderViewHolder(val binding: LayoutHeaderTextViewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindDBHeader(username: String) {
            binding.stickyHeader = username
            binding.executePendingBindings()
        }

    }

    class CustomViewHolder(val binding: ItemStarHiddenBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(messageResponse: MessagesResponse, starHiddenViewModel: StarHiddenViewModel?) {
            binding.starHiddenViewModel = starHiddenViewModel
            binding.starHiddenResponse = messageResponse
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CustomViewHolder) {
            // The entry is looked up by the holder's adapter position rather than the position
            // argument.
            messagesList!![holder.adapterPosition].let {
                holder.bind(it, starHiddenViewModel)

            }
        } else if (holder is CustomHeaderViewHolder) {
            messagesList!![holder.adapterPosition].let {
                holder.bindDBHeader(it.username)
            }
        }
    }

    fun getIsStarVisible(userId: Long): Boolean {
        // With no settings or no starred-by list, an empty list is checked and the result is
        // false.
        val userIdList: MutableList<Long> = currentUserChatSetting?.starredBy ?: ArrayList()
        return userIdList.contains(userId)
    }


    override fun getItemViewType(position: Int): Int {
        // The !! throws if the list has been set to null.
        return messagesList?.get(position)?.viewType!!
    }

    fun getUserRankOnMessage(sendMessageUserId: Long): String {
        //Looking up the sender's ranking based on userId
        val userRank = UserRank(sendMessageUserId)
        // ind is null when the settings or the ranking list are missing, and -1 when no entry
        // equals a UserRank built from the id alone; both cases return "0".
        val ind = currentUserChatSetting?.allUsersRanking?.indexOf(userRank)
        var rankSend = "0"
        if (ind != -1 && null != ind) {
            rankSend = "${currentUserChatSetting?.allUsersRanking!![ind].rank}"
        }
        return rankSend
    }

    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        // Walks back from the item: for item 7 with headers at 0 and 5, it checks 7, 6 and 5 and
        // returns 5. If no header is found, it returns 0.
        var itemPositionValue = itemPosition
        var headerPosition = 0
        do {
            if (this.isHeader(itemPositionValue)) {
                headerPosition = itemPositionValue
                break
            }
            itemPositionValue -= 1
        } while (itemPositionValue >= 0)
        return headerPosition
    }
    override fun getHeaderLayout(headerPosition: Int): Int {
        return if (messagesList?.get(headerPosition) != null && messagesList?.get(headerPosition)?.viewType == 1) {
            //A layout that shows the header
            R.layout.layout_header_text_view
        } else {
            //A layout for a normal text row
            R.layout.layout_normal_text_view
        }
    }
    override fun bindHeaderData(header: View, headerPosition: Int) {
        val title = header.findViewById<View>(R.id.single_text_view) as TextView
        // Both layouts chosen by getHeaderLayout must contain a TextView with id single_text_view,
        // or this cast fails.
        title.text = messagesList?.get(headerPosition)?.username
    }

    override fun isHeader(itemPosition: Int): Boolean {
        // The null checks only cover a missing list or entry; an out-of-range position still
        // throws from get.
        return messagesList?.get(itemPosition) != null && messagesList?.get(itemPosition)?.viewType == 1
    }


}
