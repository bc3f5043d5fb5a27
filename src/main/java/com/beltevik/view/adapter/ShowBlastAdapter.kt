/*
 * Feeds an ExpandableListView with a two-level list in which each group is a ShowResponseInfo and
 * its children are that show's blastCategories entries. setAdapterDataList replaces the list and
 * triggers a refresh. The view methods then read rows through getGroup and getChild and inflate a
 * new data-binding layout for each row. Group rows expand themselves as they are drawn. Child rows
 * pass the shared view model, the show code and their own positions to the binding.
 */
package com.beltevik.view.adapter

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView

import com.beltevik.R
import com.beltevik.databinding.ItemShowBlastChildBinding
import com.beltevik.databinding.ItemShowBlastParentBinding
import com.beltevik.model.ItemBlastCategoriesResponse
import com.beltevik.model.ShowResponseInfo
import com.beltevik.viewmodel.ShowBlastSubscribeViewModel

class ShowBlastAdapter(
    private val showBlastSubscribeViewModel: ShowBlastSubscribeViewModel,
    private var showBlastSubscribeList: List<ShowResponseInfo>?
) : BaseExpandableListAdapter() {

    /**
     * Created from the parent's context on the first call to either view method, then reused for
     * every later row.
     */
    private var inflator: LayoutInflater? = null

    /**
     * Replaces the whole list, null included, and notifies the list so counts and rows are
     * requested again.
     */
    fun setAdapterDataList(titleList: List<ShowResponseInfo>?){
        this.showBlastSubscribeList = titleList
        notifyDataSetChanged()
    }

    override fun getGroupCount(): Int {
        // Null and empty both yield 0, so the other getters, which dereference the list with !!,
        // are only reached while it holds items.
        return if (showBlastSubscribeList?.isEmpty() == true||showBlastSubscribeList==null) 0
        else showBlastSubscribeList!!.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // A show whose blastCategories is null or empty reports 0 children, so getChild is never
        // asked for one of its rows.
        return if(showBlastSubscribeList!![groupPosition].blastCategories!=null &&
                showBlastSubscribeList!![groupPosition].blastCategories!!.isNotEmpty())
            showBlastSubscribeList!![groupPosition].blastCategories!!.size
        else 0

    }

    override fun getGroup(groupPosition: Int): Any {
       return showBlastSubscribeList!![groupPosition]
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return showBlastSubscribeList!![groupPosition].blastCategories!![childPosition]
    }

    /**
     * Ids are plain positions; because hasStableIds returns false, the list does not rely on them
     * across data changes.
     */
    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {

        if(inflator == null){
            inflator = LayoutInflater.from(parent?.context)
        }

        val bindings:ItemShowBlastParentBinding=DataBindingUtil.inflate(
            inflator!!,
            R.layout.item_show_blast_parent, parent, false)
       // The group object must be a ShowResponseInfo for this cast to succeed.
       bindings.favoriteShowBlastObj=getGroup(groupPosition) as ShowResponseInfo
        // Always make parent expanded
       (parent as ExpandableListView).expandGroup(groupPosition)
        // Flushes the pending bindings at once, so the returned row is already filled when the
        // list lays it out.
        bindings.executePendingBindings()
        return bindings.root
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {

        if(inflator == null){
            inflator = LayoutInflater.from(parent?.context)
        }

        val bindings:ItemShowBlastChildBinding=DataBindingUtil.inflate(
            inflator!!,
            R.layout.item_show_blast_child, parent, false)

       bindings.showBlastCategoriesItem=getChild(groupPosition, childPosition) as
               ItemBlastCategoriesResponse
        bindings.showBlastSubscribeViewModel=showBlastSubscribeViewModel
        // A null showCode binds as null rather than the text "null", because the safe call skips
        // toString.
        bindings.showCode=(getGroup(groupPosition) as ShowResponseInfo).showCode?.toString()
        // These are the indexes into showBlastSubscribeList and that show's blastCategories at
        // bind time, so the child row names its entry as
        // list[groupPosition].blastCategories[childPosition].
        bindings.groupPosition=groupPosition
        bindings.childPosition=childPosition
        bindings.executePendingBindings()
        return bindings.root
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }
}
