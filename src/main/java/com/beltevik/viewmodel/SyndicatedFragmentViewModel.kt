package com.beltevik.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableField
import android.location.Location
import android.support.v4.app.FragmentStatePagerAdapter

import com.beltevik.base.BaseViewModel

class SyndicatedFragmentViewModel : BaseViewModel() {

    /**
     * live data value for Alphabet tab data
     */
    var tabAlphabeticalShowsLiveData : MutableLiveData<String> = MutableLiveData()
    /**
     * live data value for 50 tab data
     */
    var tabTop50LiveData : MutableLiveData<String> = MutableLiveData()


    /**
     * object for syndicated show pager adapter
     */
    var syndicatedShowPagerAdapter : ObservableField<FragmentStatePagerAdapter> = ObservableField()

    /**
     * object for location information
     */
    var latLongValue : ObservableField<Location> = ObservableField()

    /**
     * string for current tab data
     */
    var currentTab = ""

    /**
     * boolean for call API from restore
     */
    private var isFragmentRefreshCall = false


    fun callAPiFromRestore(){
        isFragmentRefreshCall = true
        // Re-emits the current tab so its observer reloads that tab's data.
        setCurrentTabStringOnLiveData(currentTab)
    }

    /**
     * This function set current tab flag on LiveData
     */
    fun setCurrentTabStringOnLiveData(tabString : String){
        this.currentTab = tabString
        // refresh top 50 or alphabetical data
        if (tabString == "TOP 50"){
            // setValue must run on the main thread. Setting the same value again still notifies
            // active observers.
            tabTop50LiveData.value = "TOP 50"
        }else{
            tabAlphabeticalShowsLiveData.value = "alphabetical"
        }
        this.currentTab = tabString
    }



}
