/*
 * Supplies one SyndicatedShowsFragment per tab title, using the title both as the fragment's
 * argument and as the page label. Call pagerData before the pager queries the adapter, because
 * getItem, getCount and getPageTitle all read tabTitles with !!.
 */
package com.beltevik.view.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter

import com.beltevik.view.SyndicatedShowsFragment

class SyndicatedPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {
    private var tabTitles: Array<String>? = null
    fun pagerData(tabTitles: Array<String>) {
        this.tabTitles = tabTitles
    }

    override fun getItem(position: Int): Fragment? {
        return SyndicatedShowsFragment.newInstance(tabTitles!![position])
    }

    override fun getCount(): Int {
        return tabTitles!!.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return tabTitles!![position]
    }
}
