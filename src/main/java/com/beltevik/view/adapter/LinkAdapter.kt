/*
 * Feeds a RecyclerView with LinkResponse rows, each inflated from the link_chat data-binding
 * layout. setChatDBAdapterData replaces the whole list and forces a full rebind. onBindViewHolder
 * then hands the row's LinkResponse and the adapter's single OnLinkRatingClickListener to the
 * holder, which pushes both into the binding, so every row shares the same listener instance.
 */
package com.beltevik.view.adapter

import android.databinding.DataBindingUtil
import android.graphics.Paint
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import com.beltevik.R
import com.beltevik.databinding.LinkChatBinding
import com.beltevik.handler.OnLinkRatingClickListener
import com.beltevik.model.LinkResponse

class LinkAdapter(private val onLinkRating: OnLinkRatingClickListener) :
    RecyclerView.Adapter<LinkAdapter.CustomViewHolder>() {

    /**
     * Nullable but starts as an empty list, so getItemCount reports 0 before any data arrives.
     */
    private var messagesDBList: List<LinkResponse>? = ArrayList()

    /**
     * Keeps the caller's list reference as given; notifyDataSetChanged rebinds every visible row.
     */
    fun setChatDBAdapterData(messagesDBList: List<LinkResponse>) {
        this.messagesDBList = messagesDBList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val linkLayout: LinkChatBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.link_chat, parent, false)
        return CustomViewHolder(linkLayout)
    }

    override fun getItemCount(): Int {
        Log.wtf("listCount", messagesDBList?.size.toString() + "")
        return messagesDBList?.size ?: 0
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        // The !! holds because only the initial empty list and setChatDBAdapterData ever assign
        // this field, and neither assigns null.
        holder.bindDBChatMessage(messagesDBList!!.get(holder.adapterPosition), onLinkRating)
    }

    class CustomViewHolder(val binding: LinkChatBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindDBChatMessage(chatWithUserJoin: LinkResponse, onLinkRating: OnLinkRatingClickListener) {
            binding.dbLinkContent = chatWithUserJoin
            binding.onLinkRating = onLinkRating
            // Sets the paint flags to underline only, so the link text is underlined on every
            // bind.
            binding.textLink.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
            // Applies the new variables immediately, so a recycled row does not show the previous
            // row's content.
            binding.executePendingBindings()
        }
    }
}
