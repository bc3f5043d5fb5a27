/*
 * Shows EmojiVoteResponseInfo items as data-bound rows and passes taps on an emoji icon to the
 * hosting VoteActivity. setEmojiAdapterData swaps the list and redraws all rows. onBindViewHolder
 * binds the item and installs a click listener that reads the row's adapter position at tap time
 * rather than at bind time, so a tap acts on the row's current item.
 */
package com.beltevik.view.adapter

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.beltevik.R
import com.beltevik.databinding.ItemEmojiVoteBinding
import com.beltevik.model.EmojiVoteResponseInfo
import com.beltevik.util.CommonUtil
import com.beltevik.view.VoteActivity

class EmojiVoteAdapter : RecyclerView.Adapter<EmojiVoteAdapter.CustomViewHolder>() {

    private var emojiVoteList: List<EmojiVoteResponseInfo> = ArrayList()

    fun setEmojiAdapterData(emojiVoteListArg: List<EmojiVoteResponseInfo>) {
        emojiVoteList = emojiVoteListArg
        notifyDataSetChanged()
    }

    class CustomViewHolder(val binding: ItemEmojiVoteBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(emojiResponse: EmojiVoteResponseInfo) {
            binding.emojiVote = emojiResponse
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val voteDataBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.item_emoji_vote
                , parent, false)
        return CustomViewHolder(voteDataBinding as ItemEmojiVoteBinding)
    }

    override fun getItemCount(): Int {
        return emojiVoteList.size
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        // Binds by the holder's current adapter position instead of the position argument.
        holder.bind(emojiVoteList[holder.adapterPosition])
        // A new listener is set on each bind and replaces the one left on a recycled view.
        // NO_POSITION skips taps on a row that is being removed or is not yet laid out. The view's
        // context must be a VoteActivity, or the cast throws.
        holder.binding.tvEmojiIcon.setOnClickListener { view ->
            if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return@setOnClickListener
            CommonUtil.shakeViewOnClick(view)
            (holder.binding.tvEmojiIcon.getContext() as VoteActivity).onEmojiClick(emojiVoteList[holder.adapterPosition])
        }
    }
}
