/*
 * RecyclerView adapter that lists ChatRating options, each row inflated from item_chat_options and
 * bound to its option plus one shared ChatOptionPopUpViewModel. The whole list is swapped through
 * setChatOptionAdapterData, and rows bind by position.
 */
package com.beltevik.view.adapter

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.beltevik.R
import com.beltevik.databinding.ItemChatOptionsBinding
import com.beltevik.model.ChatRating
import com.beltevik.viewmodel.ChatOptionPopUpViewModel

class ChatOptionsAdapter(val chatOptionPopUpViewModel: ChatOptionPopUpViewModel) : RecyclerView.Adapter<ChatOptionsAdapter.CustomViewHolder>() {
    /**
     * Starts empty, so getItemCount is 0 until data is set; the caller's list is kept by
     * reference, so later changes to it show up only after a notify.
     */
    private var chatOptionsList: List<ChatRating> = ArrayList()

    fun setChatOptionAdapterData(chatOptionsList: List<ChatRating>) {
        this.chatOptionsList = chatOptionsList
        // Redraws every row, since which items changed is not tracked.
        notifyDataSetChanged()
    }

    /* Providing the view.*/
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatOptionsAdapter.CustomViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context),
                R.layout.item_chat_options, parent, false)
        // The cast holds only because item_chat_options yields ItemChatOptionsBinding; another
        // layout would throw here.
        return CustomViewHolder(binding as ItemChatOptionsBinding)
    }

    /*Returns the total number of items available in the data set held by the adapter.*/
    override fun getItemCount(): Int {
        return chatOptionsList.size
    }

    override fun onBindViewHolder(holder: ChatOptionsAdapter.CustomViewHolder, position: Int) {
        holder.bind(chatOptionsList[position],chatOptionPopUpViewModel)
    }

    class CustomViewHolder(val binding: ItemChatOptionsBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(chatOption: ChatRating, chatOptionPopUpViewModel: ChatOptionPopUpViewModel) {
            binding.chatOptionViewModel = chatOptionPopUpViewModel
            binding.chatOption = chatOption
            binding.executePendingBindings()
        }

    }

}
