/*
 * Feeds an ExpandableListView from a list of FavoritesShowDetailBlastResponse entries. Each
 * entry's favoriteshowdetail is shown as the group, and its showBlastsList entries are the
 * children. setAdapterDataList replaces the list and triggers a refresh. Every row is a new
 * data-binding layout that receives the shared ShowBlastDetailViewModel, the group's show and its
 * indexes. Groups expand as they are drawn, and child rows also learn whether they are first or
 * last in their group.
 */
package com.beltevik.view.adapter

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView

import com.beltevik.R
import com.beltevik.databinding.ItemShowBlastDetailChildBinding
import com.beltevik.databinding.ItemShowBlastDetailParentBinding
import com.beltevik.model.BlastDetailListResponse
import com.beltevik.model.FavoritesShowDetailBlastResponse
import com.beltevik.model.ShowResponseInfo
import com.beltevik.viewmodel.ShowBlastDetailViewModel

class ShowBlastDetailAdapter(
    private val showBlastDetailViewModel: ShowBlastDetailViewModel,
    private var showBlastDetailList: List<FavoritesShowDetailBlastResponse>?
) : BaseExpandableListAdapter() {

    /**
     * Built from the parent's context on the first view call and reused for all later rows.
     */
    private var inflator: LayoutInflater? = null

    /**
     * Accepts null, which getGroupCount then reports as zero groups.
     */
    fun setAdapterDataList(titleList: List<FavoritesShowDetailBlastResponse>?){
        this.showBlastDetailList = titleList
        notifyDataSetChanged()
    }

    override fun getGroupCount(): Int {
        // Null and empty both give 0, and the !! in the other getters relies on the list only
        // being queried while this count is positive.
        return if (showBlastDetailList?.isEmpty() == true||showBlastDetailList==null) 0
        else showBlastDetailList!!.size
    }

    /**
     * A null or empty showBlastsList counts as 0 children, so getChild is never called for that
     * group.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return if(showBlastDetailList!![groupPosition].showBlastsList!=null &&
                showBlastDetailList!![groupPosition].showBlastsList!!.isNotEmpty())
            showBlastDetailList!![groupPosition].showBlastsList!!.size
        else 0

    }

    /**
     * Returns the nested show object rather than the list entry itself, and the result may be
     * null. Both view methods cast it to ShowResponseInfo, which requires it to be non-null.
     */
    override fun getGroup(groupPosition: Int): Any? {
       return showBlastDetailList!![groupPosition].favoriteshowdetail
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return showBlastDetailList!![groupPosition].showBlastsList!![childPosition]
    }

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

        val bindings:ItemShowBlastDetailParentBinding=DataBindingUtil.inflate(
            inflator!!,
            R.layout.item_show_blast_detail_parent, parent, false)
        bindings.showBlastDetailViewModel=showBlastDetailViewModel
       bindings.favoriteShowDetail=getGroup(groupPosition) as ShowResponseInfo
        // Bound as the group's index into showBlastDetailList at the time the row is drawn.
        bindings.showBlastDeletePosition = groupPosition
        // Always make parent expanded
       (parent as ExpandableListView).expandGroup(groupPosition)
        // Flushes the bindings immediately so the row is populated before it is returned.
        bindings.executePendingBindings()
        return bindings.root
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        if(inflator == null){
            inflator = LayoutInflater.from(parent?.context)
        }

        val bindings:ItemShowBlastDetailChildBinding=DataBindingUtil.inflate(
            inflator!!, R.layout.item_show_blast_detail_child, parent, false)

        bindings.showBlastDetailViewModel = showBlastDetailViewModel
        bindings.showBlastDetail = getChild(groupPosition, childPosition) as BlastDetailListResponse
        bindings.favoriteShowDetail=getGroup(groupPosition) as ShowResponseInfo
        // The two indexes together locate the child as
        // showBlastDetailList[group].showBlastsList[child].
        bindings.showBlastDeletePosition = groupPosition
        bindings.showBlastCategoryDeletePosition = childPosition

        // With three blasts in a group, child 0 has the chat link visible and isLastLine false,
        // child 1 has neither, and child 2 has isLastLine true.
        bindings.isLastLine = isLastChild
        bindings.isChatLinkVisible = childPosition == 0

        bindings.executePendingBindings()
        return bindings.root
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }
}
