package com.beltevik.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableField
import android.location.Location
import android.support.design.widget.TabLayout
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.content.ContextCompat

import com.beltevik.R
import com.beltevik.base.BaseViewModel

/**
 * [FavoriteMenuFragmentViewModel] manages the tabs and pager of the favorite menu screen
 */

class FavoriteMenuFragmentViewModel :BaseViewModel(),TabLayout.OnTabSelectedListener {

    //this pagerAdapter variable is used for setting the data to viewpager
    var pagerAdapter = ObservableField<FragmentStatePagerAdapter>()

    //this MutableLiveData is for posting messages for the different tabs
    var tabPositionFavoriteLiveDataALL=MutableLiveData<String>()
    var tabPositionFavoriteLiveDataNT=MutableLiveData<String>()
    var tabPositionFavoriteLiveDataSR=MutableLiveData<String>()
    var tabPositionFavoriteLiveDataFL=MutableLiveData<String>()
    var tabPositionFavoriteLiveDataOTHER=MutableLiveData<String>()
    var latLongValue = ObservableField<Location>()
    /**
     * Stays empty until a tab is selected; until then callAPiFromRestore matches no tab and posts
     * nothing.
     */
    private var currentTab=""

    /**
     * [setPagerAdapter] for setting adapter to view pager
     */
    fun  setPagerAdapter(fragmentStatePagerAdapter: FragmentStatePagerAdapter){
        pagerAdapter.set(fragmentStatePagerAdapter)
    }

    /**
     * [setTabSelectListener] is used for getting the callbacks selection of tabs
     */
    fun setTabSelectListener(tabLayout: TabLayout?){
        // A null layout throws here even though the parameter type allows null.
        tabLayout!!.addOnTabSelectedListener(this)
    }

    /**
     * [onTabReselected] override method of  OnTabSelectedListener
     */
    override fun  onTabReselected(tab: TabLayout.Tab?) {

    }

    /**
     * [onTabUnselected] override method of  OnTabSelectedListener
     */
    override fun  onTabUnselected(tab: TabLayout.Tab?) {

    }

    /**
     * [onTabSelected] override method of  OnTabSelectedListener,this method is
     * used for setting colors of tab in TabLayout
     */
    override  fun  onTabSelected(tab: TabLayout.Tab?)
     {
         // A null tab changes nothing, so currentTab keeps the previous tab.
         if (tab == null)
         {
             return
         }
             // Tab order in the layout must match these positions; any position above 4 is
             // ignored.
             when(tab.position){
                 0-> {
                     setLiveDataBasedOnTab("ALL")
                     setTabColor("ALL",tab,R.color.white)
                 }
                 1->{
                     setLiveDataBasedOnTab("NT")
                     setTabColor("NT",tab,R.color.nt_select_color)
                 }
                 2->{
                     setLiveDataBasedOnTab("SR")
                     setTabColor("SR",tab,R.color.sr_select_color)
                 }
                 3->{
                     setLiveDataBasedOnTab("FL")
                     setTabColor("FL",tab,R.color.fl_select_color)
                 }
                 4->{setLiveDataBasedOnTab("OTHER")
                     setTabColor("OTHER",tab,R.color.sr_other_color)}
             }

    }

    /**
     * [callAPiFromRestore] posts the live data of the last selected tab again
     */
    fun callAPiFromRestore(){
        setLiveDataBasedOnTab(currentTab)
    }

    /**
     * [setLiveDataBasedOnTab] for posting calls to different live data based on TabPosition
     */
    private fun  setLiveDataBasedOnTab(tabString: String){
       // Each tab has its own LiveData, so observers of one tab are not triggered by another.
       // Setting the same string again still notifies observers, which restore relies on. Uses
       // value, so it must run on the main thread.
       when(tabString){
           "ALL"->tabPositionFavoriteLiveDataALL.value="ALL"
           "NT"->tabPositionFavoriteLiveDataNT.value="NT"
           "SR"->tabPositionFavoriteLiveDataSR.value="SR"
           "FL"->tabPositionFavoriteLiveDataFL.value="FL"
           "OTHER"->tabPositionFavoriteLiveDataOTHER.value="OTHER"
       }
    }

    /**
     * [setTabColor] for setting color for different tabs
     */
    private fun setTabColor(tabString: String, tab: TabLayout.Tab?, selectedColor : Int) {

        if(tab!=null) {
            // currentTab is only updated here, after the LiveData has already been set.
            currentTab = tabString
            // This recolours the whole TabLayout: unselected text is always white and selected
            // text uses the colour of this tab.
            tab.parent!!.setTabTextColors(
                ContextCompat.getColor(tab.parent!!.context,
                R.color.white), ContextCompat.getColor(tab.parent!!.context, selectedColor))

        }
    }

}
