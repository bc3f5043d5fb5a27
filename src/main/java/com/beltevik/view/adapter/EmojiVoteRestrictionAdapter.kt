/*
 * Shows EmojiRestrictionInfo items as read-only data-bound rows, one per list entry, with no click
 * handling. setAdapterData replaces the list and triggers a full redraw, after which each row
 * binds the entry at its adapter position.
 */
package com.beltevik.view.adapter

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.beltevik.R
import com.beltevik.databinding.ItemEmojiBarRestrictionBinding
import com.beltevik.model.EmojiRestrictionInfo

class EmojiVoteRestrictionAdapter() : RecyclerView.Adapter<EmojiVoteRestrictionAdapter.CustomViewHolder>() {

    private var emojiVoteRestrictionList: List<EmojiRestrictionInfo> = ArrayList()
    fun setAdapterData(emojiVoteRestrictionList: List<EmojiRestrictionInfo>) {
        this.emojiVoteRestrictionList = emojiVoteRestrictionList
        notifyDataSetChanged()
    }

    class CustomViewHolder(val binding: ItemEmojiBarRestrictionBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * executePendingBindings applies the new values right away instead of on the next frame,
         * so a recycled row does not briefly show its previous item.
         */
        fun bind(emojiRestrictionResponse: EmojiRestrictionInfo) {
            binding.emojiRestriction = emojiRestrictionResponse
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val voteDataBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.item_emoji_bar_restriction
                , parent, false)
        return CustomViewHolder(voteDataBinding as ItemEmojiBarRestrictionBinding)
    }

    override fun getItemCount(): Int {
        // Both branches give the list size, so an empty list yields 0 either way.
        return if (emojiVoteRestrictionList.isNotEmpty()) emojiVoteRestrictionList.size else 0
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        // Reads by the holder's current adapter position, not the position argument.
        holder.bind(emojiVoteRestrictionList[holder.adapterPosition])
    }

}
