/*
 * Loads the national polls and the show polls, merges them into one list, and feeds it to an
 * adapter exposed through an observable field. A fetch starts from the initial load or from
 * pull-to-refresh, and isRefreshing decides whether the full-screen progress bar is used. Both
 * result callbacks clear the loading state. Tapping a row packs the poll's identifiers into a
 * request object and opens PollQuestionActivity with it.
 */
package com.beltevik.viewmodel

import android.content.Intent
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View

import com.beltevik.base.BaseViewModel
import com.beltevik.model.NationShowPollResponseInfo
import com.beltevik.model.NationShowPollResponseItem
import com.beltevik.model.NationalPollResponseItem
import com.beltevik.model.ResponseInfo
import com.beltevik.model.ShowPollRequestInfo
import com.beltevik.network.WebAPICaller
import com.beltevik.util.CommonUtil
import com.beltevik.view.PollQuestionActivity
import com.beltevik.view.adapter.NationalShowPollAdapter

class NationalPollMenuViewModel : BaseViewModel(), WebAPICaller.OnWebAPIResponseListener {

    var nationPollShowAdapterObs: ObservableField<NationalShowPollAdapter> = ObservableField()
    private var nationShowPollList: MutableList<NationShowPollResponseItem> = ArrayList()
    var isRefreshing = ObservableBoolean(false)
    var isListVisible = ObservableBoolean(false)

    /**
     * The adapter is created on the first result, with this view model passed in, and is reused
     * for later results.
     */
    private fun updateNationShowPollAdapterData(nationShowPollList: List<NationShowPollResponseItem>) {
        val isAdapterAvailable = nationPollShowAdapterObs.get() != null
        if (isAdapterAvailable) {
            nationPollShowAdapterObs.get()?.setDataOnAdapter(nationShowPollList)
        } else if (!isAdapterAvailable) {
            nationPollShowAdapterObs.set(NationalShowPollAdapter(this))
            nationPollShowAdapterObs.get()?.setDataOnAdapter(nationShowPollList)
        }
    }

    fun callGetNationalShowPollOfFavorite() {
        val isNetworkAvailable = CommonUtil.isNetworkAvailable(CommonUtil.applicationContext)
        if (isNetworkAvailable) {
            // During a pull-to-refresh the swipe spinner is already showing, so the progress bar
            // stays hidden and the list stays visible.
            if (!isRefreshing.get()) {
                showOrHideProgressBarLoading()
            }
            WebAPICaller.callNationalShowPollAPI(this)
        } else if (!isNetworkAvailable) {
            isRefreshing.set(false)
            CommonUtil.showToastMessage()
        }
    }

    /**
     * The progress bar and the list always have opposite visibility: true shows the bar and hides
     * the list, and false does the reverse.
     */
    private fun showOrHideProgressBarLoading(isProgressBarVisible: Boolean = true) {
        isProgressBarLoading().set(isProgressBarVisible)
        isListVisible.set(!isProgressBarVisible)
    }

    fun onClickRowItem(view: View, nationShowPoll: NationShowPollResponseItem) {
        val intent = Intent(view.context, PollQuestionActivity::class.java)

        val isNationPoll = nationShowPoll.isNationPoll
        // For a national poll the show id is null, the station id is 0, the show code is 0L and
        // the type is "nationalPollQuestion". Otherwise the show's own values are used with
        // "ShowPollQuestion".
        val pollQuestionModel = ShowPollRequestInfo(
            if (isNationPoll) null else nationShowPoll.showId,
            if (isNationPoll) "nationalPollQuestion" else "ShowPollQuestion",
            nationShowPoll.showType,
            if (isNationPoll) 0 else nationShowPoll.stationId,
            false,
            if (isNationPoll) 0L else nationShowPoll.showCode
        )
        intent.putExtra("pollQuestionModel", pollQuestionModel)
        intent.putExtra("fromActivity", "nationPollActivity")

        view.context.startActivity(intent)
    }

    private fun updatedNationalPollList(nationalPollList: List<NationalPollResponseItem>) {
        for (item in nationalPollList) {
            // Each national poll is wrapped as a row item with true as its second argument and its
            // poll type as the third.
            nationShowPollList.add(NationShowPollResponseItem(item.pollTitle, true, item.pollType))
        }
    }

    override fun onResponseSuccess(response: Any, whichAPI: String) {
        showOrHideProgressBarLoading(false)
        if (isRefreshing.get()) {
            isRefreshing.set(false)
        }
        when (whichAPI) {
            "getShowPollOfFavorite" -> {
                // The list is cleared first so a refresh replaces the rows instead of duplicating
                // them. National polls come first, then show polls.
                nationShowPollList.clear()
                val responseData = response as ResponseInfo<*>
                val nationalShowPollResponse = responseData.data as NationShowPollResponseInfo
                updatedNationalPollList(nationalShowPollResponse.nationalPoll.toMutableList())
                if (!nationalShowPollResponse.showPoll.isEmpty()) {
                    nationShowPollList.addAll(nationalShowPollResponse.showPoll)
                }
                updateNationShowPollAdapterData(nationShowPollList)
            }
        }
    }

    override fun onResponseFailure(response: Any, errorMessage: String) {
        val errorCode = response as Int
        CommonUtil.showServerError(errorCode)
        // Failure also makes the list visible again, showing whatever rows it held before.
        showOrHideProgressBarLoading(false)
        if (isRefreshing.get()) {
            isRefreshing.set(false)
        }
    }

    fun onRefresh() {
        isRefreshing.set(true)
        callGetNationalShowPollOfFavorite()
    }
}
