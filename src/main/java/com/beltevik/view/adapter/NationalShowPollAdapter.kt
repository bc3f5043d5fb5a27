/*
 * Lists NationShowPollResponseItem rows from the item_national_show_poll layout and forwards taps
 * on a row's poll text to NationalPollMenuViewModel. setDataOnAdapter swaps in the whole list and
 * triggers a full rebind. On each bind, onBindViewHolder binds the item and attaches a click
 * listener that looks the item up again when tapped. The view model therefore always receives the
 * tapped view together with the item at the row's current position.
 */
package com.beltevik.view.adapter

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.beltevik.R
import com.beltevik.databinding.ItemNationalShowPollBinding
import com.beltevik.model.NationShowPollResponseItem
import com.beltevik.viewmodel.NationalPollMenuViewModel

class NationalShowPollAdapter(private val nationalPollMenuViewModel: NationalPollMenuViewModel) :
    RecyclerView.Adapter<NationalShowPollAdapter.CustomViewHolder>() {

    /**
     * Non-null and empty at start, so nothing is shown until setDataOnAdapter is called.
     */
    private var nationShowPollResponseItemList: List<NationShowPollResponseItem> = ArrayList()

    fun setDataOnAdapter(nationShowPollResponseItem: List<NationShowPollResponseItem>) {
        this.nationShowPollResponseItemList = nationShowPollResponseItem
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val itemNationalShowPollBinding: ItemNationalShowPollBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_national_show_poll, parent, false)
        return CustomViewHolder(itemNationalShowPollBinding)
    }

    override fun getItemCount(): Int {
        // Both branches yield the list size; an empty list gives 0 either way.
        return when {
            nationShowPollResponseItemList.isNotEmpty() -> nationShowPollResponseItemList.size
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        holder.bind(nationShowPollResponseItemList[holder.adapterPosition])
        // Each bind replaces the previous listener, so a recycled holder never keeps a handler
        // tied to an old row.
        holder.binding.textNationalPoll.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The item is resolved at tap time through holder.adapterPosition rather than
                // captured at bind time, so the click follows the row's current position after the
                // list changes.
                nationalPollMenuViewModel.onClickRowItem(
                    v!!,
                    nationShowPollResponseItemList[holder.adapterPosition]
                )
            }
        })
    }

    class CustomViewHolder(val binding: ItemNationalShowPollBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(nationShowPollResponseItem: NationShowPollResponseItem) {
            binding.nationalPollResponse = nationShowPollResponseItem
            binding.executePendingBindings()
        }


    }

}
