package com.beltevik.view.adapter

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.beltevik.R
import com.beltevik.databinding.ItemChatBinding
import com.beltevik.handler.OnClickChatUserName
import com.beltevik.model.ChatWithUserJoin

class ChatAdapter(private val onChatUsernameClick: OnClickChatUserName) : RecyclerView.Adapter<ChatAdapter.CustomViewHolder>() {
    /**
     * This may be null, so getItemCount returns 0 for null instead of failing.
     */
    private var messagesDBList: List<ChatWithUserJoin>? = ArrayList()

    fun setChatDBAdapterData(messagesDBList: List<ChatWithUserJoin>) {
        // The reference is kept as is. Changes made to that list later need another call here to
        // show up.
        this.messagesDBList = messagesDBList
        notifyDataSetChanged()
    }

    /**
     * Puts the new messages, newest first, at the top of the shown list, leaving out those
     * already shown.
     */
    fun updateChatSingleDBAdapterData(newMessagesDBList: ArrayList<ChatWithUserJoin>) {
        val shownList = messagesDBList?.toMutableList() ?: ArrayList()
        shownList.addAll(0, newMessagesDBList.filter { !shownList.contains(it) })
        setChatDBAdapterData(shownList)
    }

    /* Providing the view.*/
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context),
                R.layout.item_chat, parent, false)
        // The cast fails if item_chat does not produce an ItemChatBinding.
        return CustomViewHolder(binding as ItemChatBinding)
    }

    /*Returns the total number of items available in the data set held by the adapter.*/
    override fun getItemCount(): Int {
        return if (messagesDBList == null) 0 else messagesDBList!!.size
    }

    /* Fills each item view with the data at the current position. */
    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        // This reads holder.adapterPosition rather than the position argument.
        holder.bindDBChatMessage(messagesDBList!![holder.adapterPosition],onChatUsernameClick)
    }

    class CustomViewHolder(val binding: ItemChatBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindDBChatMessage(chatWithUserJoin: ChatWithUserJoin, onChatUsernameClick: OnClickChatUserName?) {
            binding.onClickChatUserName = onChatUsernameClick
            binding.dbChatMessage = chatWithUserJoin
            // Bindings apply right away, so a recycled row never shows old data for a frame.
            binding.executePendingBindings()
        }

    }

}
