/*
 * Supplies five FavoriteShowsFragment pages to a ViewPager, one for each category code, with tab
 * titles taken from the same codes in the same order. FragmentStatePagerAdapter calls getItem to
 * create pages as needed.
 */
package com.beltevik.view.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter

import com.beltevik.view.FavoriteShowsFragment

class FavoritePagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {
    /**
     * The page count comes from this array's size, so its order and length must match the branches
     * in getItem.
     */
    private val tabTitles = arrayOf("ALL", "NT", "SR",
            "FL", "OTHER")

    /**
     * Positions outside 0 to 4 return null.
     */
    override fun getItem(position: Int): Fragment? {
        var fragment: Fragment? = null
        when (position) {
            0 -> fragment = FavoriteShowsFragment.newInstance("ALL")
            1 -> fragment = FavoriteShowsFragment.newInstance("NT")
            2 -> fragment = FavoriteShowsFragment.newInstance("SR")
            3 -> fragment = FavoriteShowsFragment.newInstance("FL")
            4 -> fragment = FavoriteShowsFragment.newInstance("OTHER")
        }
        return fragment
    }

    override fun getCount(): Int {
        return tabTitles.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Generate title based on item position
        return tabTitles[position]
    }
}
