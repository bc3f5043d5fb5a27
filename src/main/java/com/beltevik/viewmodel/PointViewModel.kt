/*
 * Fetches the user's points with rank and publishes them through LiveData. A first load shows a
 * progress bar and a refresh shows a swipe spinner. Going offline, a server error, or any point
 * result turns both indicators off.
 */
package com.beltevik.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableBoolean

import com.beltevik.base.BaseViewModel
import com.beltevik.model.LifetimeResponseItem
import com.beltevik.model.MonthResponseItem
import com.beltevik.model.ResponseInfo
import com.beltevik.model.UserPointWithRankResponseInfo
import com.beltevik.model.YearResponseItem
import com.beltevik.network.WebAPICaller
import com.beltevik.util.AppController
import com.beltevik.util.CommonUtil

class PointViewModel : BaseViewModel(), WebAPICaller.OnWebAPIResponseListener {

    var pointWithRankLiveData = MutableLiveData<UserPointWithRankResponseInfo>()
    var isProgressBarVisible = ObservableBoolean(false)
    var isRefreshing = ObservableBoolean(false)

    fun callUserPointAPI(isRefreshingVal: Boolean = false) {
        val isNetworkAvailable = CommonUtil.isNetworkAvailable(AppController.applicationContext)
        if (isNetworkAvailable) {
            // A refresh only sets the swipe spinner; a normal load only shows the progress bar.
            when {
                isRefreshingVal -> {
                    isRefreshing.set(true)
                }
                !isRefreshingVal -> {
                    setProgressObservable(true)
                }
            }
            callPointWebService()
        } else if (!isNetworkAvailable) {
            // When offline, nothing is requested and both indicators are cleared before the toast.
            setProgressObservable(false)
            isRefreshing.set(false)
            CommonUtil.showToastMessage(AppController.applicationContext)
        }
    }

    private fun callPointWebService() {
        WebAPICaller.callGetUserPointAPI(this)
    }

    fun onRefresh() {
        callUserPointAPI(true)
    }

    override fun onResponseSuccess(response: Any, whichAPI: String) {
        when (whichAPI) {
            "getUserPoint" -> {
                setProgressObservable(false)
                isRefreshing.set(false)
                // Smart-casts response for the following lines; a value of any other type throws
                // ClassCastException.
                response as ResponseInfo<*>
                val isSuccess = response.status == "success"
                if (isSuccess) {
                    pointWithRankLiveData.value =
                        response.data as UserPointWithRankResponseInfo
                } else if (!isSuccess) {
                    // For any status other than exactly "success", observers still receive a
                    // value, built from empty month, year and lifetime items, along with a toast
                    // of the server's message.
                    pointWithRankLiveData.value =
                        UserPointWithRankResponseInfo(
                            MonthResponseItem(),
                            YearResponseItem(),
                            LifetimeResponseItem()
                        )
                    CommonUtil.showToastMessage(
                        CommonUtil.applicationContext,
                        response.message
                    )
                }
            }
        }
    }

    override fun onResponseFailure(response: Any, errorMessage: String) {
        // response must be an Int error code; the error is shown before the indicators are turned
        // off.
        val errorCode = response as Int
        CommonUtil.showServerError(errorCode)
        setProgressObservable(false)
        isRefreshing.set(false)
    }

    private fun setProgressObservable(isVisible: Boolean) {
        isProgressBarVisible.set(isVisible)
    }
}
