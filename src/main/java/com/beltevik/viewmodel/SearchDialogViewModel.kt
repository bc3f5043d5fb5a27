/*
 * Backs a search dialog by seeding its radio and checkbox observables from
 * SearchDialogParaDataStore. It then records each radio and checkbox change both in that store and
 * in a local list of discussion show types. The changes are gathered into a SearchRequestInfo that
 * is posted on searchRequestLiveData. initSearchRequest must run first: until it does,
 * searchRequestInfo is null, the safe calls drop the searchType writes, and Done posts null. Done
 * writes the list back to the store and joins it into the request, while Cancel posts null.
 */
package com.beltevik.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.databinding.ObservableBoolean
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioGroup

import com.beltevik.R
import com.beltevik.model.SearchDialogParaDataStore
import com.beltevik.model.SearchRequestInfo
import com.beltevik.util.CommonUtil

class SearchDialogViewModel : ViewModel() {

    private var searchRequestInfo: SearchRequestInfo? = null

    val searchRequestLiveData: MutableLiveData<SearchRequestInfo> =
        MutableLiveData()

    var isDiscussionParaVisible = ObservableBoolean(false)
    var isShowSelectedObs: ObservableBoolean? = ObservableBoolean(true)

    var isDiscussionSelectedObs: ObservableBoolean? = ObservableBoolean(false)

    var isFavoriteCheckedObs: ObservableBoolean? = ObservableBoolean(false)

    var isLocalShowCheckedObs: ObservableBoolean? = ObservableBoolean(false)

    var isSyndicatedCheckedObs: ObservableBoolean? = ObservableBoolean(false)
    /**
     * Starts as an empty list and is replaced by the stored list in setObservableValues. The add
     * helper skips duplicates, so the list never repeats a type string.
     */
    private var discussionTypeList: MutableList<String>? = ArrayList(3)

    /**
     * The discussion options are hidden here whatever radio choice was stored, and the request
     * gets the device time zone.
     */
    fun initSearchRequest() {
        setObservableValues()
        searchRequestInfo = SearchRequestInfo().apply {
            timeZone = CommonUtil.getDeviceTimeZone(false)

        }
        setIsDiscussionParaVisible(false)
    }

    private fun setObservableValues() {
        isShowSelectedObs?.set(SearchDialogParaDataStore.isShowSelected)
        isDiscussionSelectedObs?.set(SearchDialogParaDataStore.isDiscussionSelected)
        isFavoriteCheckedObs?.set(SearchDialogParaDataStore.isFavoriteSelected)
        isLocalShowCheckedObs?.set(SearchDialogParaDataStore.isLocalShowSelected)
        isSyndicatedCheckedObs?.set(SearchDialogParaDataStore.isSyndicateSelected)
        discussionTypeList = SearchDialogParaDataStore.discussionShowTypeList
    }

    /**
     * Other ids are ignored.
     */
    fun onDialogRadioButtonSelect(radioGroup: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.radio_btn_search_discussion -> {
                setRadioButtonSelectOnDataModel(false)
                setIsDiscussionParaVisible(true)
                // searchType is only written once initSearchRequest has created the request.
                searchRequestInfo?.searchType = "SEARCH_CURRENT_DISCUSSION"

            }

            R.id.radio_btn_search_show -> {
                setRadioButtonSelectOnDataModel(true)
                setIsDiscussionParaVisible(false)
                searchRequestInfo?.searchType = "SEARCH_SHOW"
            }
        }
    }

    /**
     * Choosing discussion sets all three checkbox observables to true and choosing show clears
     * them. The store's checkbox flags and the type list change only in onDialogCheckBoxClick.
     */
    private fun setRadioButtonSelectOnDataModel(isShowSelected: Boolean) {
        SearchDialogParaDataStore.isShowSelected = isShowSelected
        SearchDialogParaDataStore.isDiscussionSelected = !isShowSelected
        // The !! throws if any of these observables has been set to null.
        isFavoriteCheckedObs!!.set(!isShowSelected)
        isLocalShowCheckedObs!!.set(!isShowSelected)
        isSyndicatedCheckedObs!!.set(!isShowSelected)

    }


    /**
     * Each box sets its own store flag, then adds its type string when checked or removes it when
     * unchecked.
     */
    fun onDialogCheckBoxClick(checkBox: CompoundButton, isChecked: Boolean) {
        when (checkBox.id) {
            R.id.check_box_discussion_search_fav -> {
                if (isChecked) {
                    SearchDialogParaDataStore.isFavoriteSelected = true
                    addDiscussionShowTypeIfNotAddedToList("MY_FAVORITE_SHOWS")
                } else {
                    SearchDialogParaDataStore.isFavoriteSelected = false
                    // Removing a string that is not in the list leaves the list unchanged.
                    discussionTypeList?.remove("MY_FAVORITE_SHOWS")
                }
            }

            R.id.check_box_discussion_search_station -> {
                if (isChecked) {
                    SearchDialogParaDataStore.isLocalShowSelected = true
                    addDiscussionShowTypeIfNotAddedToList("LOCAL_SHOWS")
                } else {
                    SearchDialogParaDataStore.isLocalShowSelected = false
                    discussionTypeList?.remove("LOCAL_SHOWS")
                }
            }

            R.id.check_box_discussion_search_syndicated -> {

                if (isChecked) {
                    SearchDialogParaDataStore.isSyndicateSelected = true
                    addDiscussionShowTypeIfNotAddedToList("SYNDICATED_SHOWS")
                } else {
                    SearchDialogParaDataStore.isSyndicateSelected = false
                    discussionTypeList?.remove("SYNDICATED_SHOWS")
                }
            }
        }

    }

    /**
     * Checking the same box twice still leaves a single entry, so the joined string names each
     * type once.
     */
    private fun addDiscussionShowTypeIfNotAddedToList(discussionSearchShowType: String) {
        if (!discussionTypeList!!.contains(discussionSearchShowType)) {
            discussionTypeList?.add(discussionSearchShowType)
        }
    }


    fun onDialogButtonClicked(view: View) {
        when (view.id) {
            R.id.btn_done -> {
                // The list is joined in the order the boxes were checked; checking favorite and
                // then local gives "MY_FAVORITE_SHOWS,LOCAL_SHOWS".
                SearchDialogParaDataStore.discussionShowTypeList = discussionTypeList!!
                searchRequestInfo?.currentDiscussionSearchType = TextUtils.join(
                    ",",
                    discussionTypeList!!
                )
                searchRequestLiveData.value = searchRequestInfo

            }
            // Observers receive null for a cancel. A later Done also posts null until
            // initSearchRequest builds a new request.
            R.id.btn_cancel -> {
                searchRequestInfo = null
                searchRequestLiveData.value = searchRequestInfo
            }
        }
    }


    private fun setIsDiscussionParaVisible(isVisible: Boolean) {
        isDiscussionParaVisible.set(isVisible)
    }
}
