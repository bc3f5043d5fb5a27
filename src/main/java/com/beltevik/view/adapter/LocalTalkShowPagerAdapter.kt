/*
 * Supplies five ShowsFragment pages to a ViewPager, one per entry in tabTitles, and creates each
 * page with the same code string it shows as its title. Because this is a
 * FragmentStatePagerAdapter, off-screen pages may be destroyed and getItem called again to
 * recreate them.
 */
package com.beltevik.view.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter

import com.beltevik.view.ShowsFragment

class LocalTalkShowPagerAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager) {

    private val tabTitles = arrayOf("ALL", "NT", "SR", "FL", "OTHER")

    /**
     * Positions outside 0 to 4 return null; getCount keeps requests within the five titles.
     */
    override fun getItem(position: Int): Fragment? {
        var fragment: Fragment? = null
        when (position) {
            0 -> fragment = ShowsFragment.newInstance("ALL")
            1 -> fragment = ShowsFragment.newInstance("NT")
            2 -> fragment = ShowsFragment.newInstance("SR")
            3 -> fragment = ShowsFragment.newInstance("FL")
            4 -> fragment = ShowsFragment.newInstance("OTHER")
        }
        return fragment
    }

    override fun getCount(): Int {
        return tabTitles.size
    }

    /**
     * Indexes tabTitles directly, so the title order must match the branch order in getItem.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return tabTitles[position]
    }
}
