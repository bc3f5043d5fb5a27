package com.beltevik.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.content.Context
import android.content.DialogInterface
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.text.TextUtils
import android.view.View

import com.beltevik.R
import com.beltevik.base.BaseViewModel
import com.beltevik.model.BlastDetailListResponse
import com.beltevik.model.DeleteShowBlastRequestInfo
import com.beltevik.model.FavoriteShowBlastRequestInfo
import com.beltevik.model.FavoritesShowDetailBlastResponse
import com.beltevik.model.ResponseInfo
import com.beltevik.model.ShowBlastDetailResponseInfo
import com.beltevik.model.ShowResponseInfo
import com.beltevik.network.WebAPICaller
import com.beltevik.util.CommonUtil
import com.beltevik.util.OnDialogButtonClick
import com.beltevik.view.adapter.ShowBlastDetailAdapter

/**
 * View model for the show blast list. It builds the fetch request, starts fetch and delete calls,
 * and receives both responses through the WebAPICaller listener. The list is changed locally after
 * a delete succeeds.
 */
class ShowBlastDetailViewModel : BaseViewModel(), WebAPICaller.OnWebAPIResponseListener {
    var liveProgressDialog = MutableLiveData<Boolean>()
    /**
     * Group and child positions are saved when the user clicks. They are read only when the delete
     * response arrives, so they must still index showBlastDetailList at that time.
     */
    private var groupShowBlastDetailPosition: Int? = null
    private var childShowBlastDetailCategoryPosition: Int? = null
    /**
     * One request object is created with "ALL" and is changed before every fetch. It is never set
     * to null, which is why callGetBlastDetailAPI can use !!.
     */
    private var favoriteShowBlastDetailRequestInfo: FavoriteShowBlastRequestInfo? = FavoriteShowBlastRequestInfo("ALL")
    var showBlastDetailList: List<FavoritesShowDetailBlastResponse>? = arrayListOf()
    var emptyMessageObs = ObservableField<String>()
    var isListEmpty = ObservableBoolean(true)
    var isShowListVisible: ObservableBoolean = ObservableBoolean(false)
    var showBlastDetailAdapterObs = ObservableField<ShowBlastDetailAdapter>()
    var isRefreshing = ObservableBoolean(false)
    var showCode: String? = "0"
    /**
     * Saved when a delete is sent. On success it decides how updateShowBlastsResponseList edits
     * the local list.
     */
    private var deleteType: String = ""
    var eventLiveData: MutableLiveData<HashMap<String, Any>>? = MutableLiveData()
    var specificOrAllBlastType = ""

    /***
     * This method is used to set or update the adapter data after response of API
     */
    private fun setAdapterData() {
        if (showBlastDetailAdapterObs.get() == null) {
            showBlastDetailAdapterObs.set(ShowBlastDetailAdapter(this, showBlastDetailList))
        } else {
            showBlastDetailAdapterObs.get()?.setAdapterDataList(showBlastDetailList)
        }
    }

    /***
     * This method is used to create model class of request when getting blasts of show detail
     * @param latitude: latitude of current location
     * @param longitude: longitude of current location
     * @param type: ALL/BY_SHOW_CODE to get all/specific shows details respectively
     */
    fun createShowBlastRequest(latitude: Double, longitude: Double, type: String = "ALL") {
        favoriteShowBlastDetailRequestInfo?.latitude = latitude
        favoriteShowBlastDetailRequestInfo?.longitude = longitude
        // showType is cleared on every call, so a value from an earlier request is never sent
        // again.
        favoriteShowBlastDetailRequestInfo?.showType = null
        favoriteShowBlastDetailRequestInfo?.timeZone = CommonUtil.getDeviceTimeZone(false)

        // Any type other than "ALL" is sent as "BY_SHOW_CODE", for example "SHOW" gives
        // "BY_SHOW_CODE". showCode is sent in both cases.
        if (TextUtils.equals(type, "ALL")) {
            favoriteShowBlastDetailRequestInfo?.showCode = showCode
            favoriteShowBlastDetailRequestInfo?.type = "ALL"
        } else if (!TextUtils.equals(type, "ALL")) {
            favoriteShowBlastDetailRequestInfo?.type = "BY_SHOW_CODE"
            favoriteShowBlastDetailRequestInfo?.showCode = showCode
        }

        if (CommonUtil.isNetworkAvailable(CommonUtil.applicationContext)) {
            callGetBlastDetailAPI()
        } else {
            CommonUtil.showToastMessage()
        }
    }

    /***
     * This is the method to call API to get blasts of shows
     * */
    private fun callGetBlastDetailAPI() {
        // During a swipe refresh the progress bar is not shown. The request is also reset to type
        // "ALL", so a refresh fetches all shows even if the last fetch was by show code.
        if (!isRefreshing.get()) {
            initViewBeforeAPICalling()
        } else {
            favoriteShowBlastDetailRequestInfo?.showCode = showCode
            favoriteShowBlastDetailRequestInfo?.type = "ALL"
        }

        WebAPICaller.callGetShowBlastsAPI(this, favoriteShowBlastDetailRequestInfo!!)
    }

    /***
     * This is the method to initialize view before calling API
     * */
    private fun initViewBeforeAPICalling() {
        isProgressBarLoading().set(true)
        isListEmpty.set(true)
    }

    /***
     * This is the method is used to attach click listener on show button click
     * @param view: current clicked view
     * @param showResponseInfo: show response
     * @param deleteShowBlastPosition: position to identify which show need to be deleted
     * */
    fun onShowButtonClick(
        view: View,
        showResponseInfo: ShowResponseInfo,
        deleteShowBlastPosition: Int) {

        when (view.id) {
            R.id.img_podcast -> {
                // A null podcast link throws here.
                CommonUtil.openShowLinkInBrowser(showResponseInfo.showPodCastLink!!)
            }
            R.id.img_delete -> {
                // The group position is saved before the dialog opens because the delete response
                // needs it later.
                groupShowBlastDetailPosition = deleteShowBlastPosition
                createConfirmationDialogForDeleteBlasts(
                    view.context,
                    "SHOW_BLASTS",
                    showResponseInfo.showCode?.toLong(),
                    0,null,
                    view.context.getString(R.string.dialog_message_delete_show_blasts)
                )
            }
        }
    }

    /***
     * This method is used to open confirmation dialog for delete blast and blast categories
     * @param context: context of activity
     * @param  showDeleteType: if need to delete category of blast or all blasts
     * @param showCode: code of current show
     * @param showBlastId: blast id to identify which blast need to be deleted
     * @param blastCategoryId: blast category id to identify which category need to be deleted
     * @param dialogMessage: message to be shown in dialog
     * */
    fun createConfirmationDialogForDeleteBlasts(
        context: Context,
        showDeleteType: String,
        showCode: Long?,
        showBlastId: Int?,
        blastCategoryId: Int?,
        dialogMessage: String) {
        CommonUtil.createAlertDialog(
            context,
            dialogMessage,
            true,
            context.getString(R.string.dialog_delete_show_blast_positive_button),
            context.getString(R.string.dialog_negative_text),
            object : OnDialogButtonClick {
                override fun onPositiveButtonClick(dialog: DialogInterface) {
                    // The dialog's delete type becomes the request type unchanged. An unknown type
                    // sends nothing, but the dialog is still dismissed.
                    when(showDeleteType) {
                        "ALL_SHOW_BLASTS" -> {
                            deleteShowBlastAPI(DeleteShowBlastRequestInfo(showBlastId, "ALL_SHOW_BLASTS", showCode, blastCategoryId))
                        }
                        "SHOW_SINGLE_BLAST" -> {
                            deleteShowBlastAPI(DeleteShowBlastRequestInfo(showBlastId, "SHOW_SINGLE_BLAST", showCode, blastCategoryId))
                        }
                        "SHOW_BLASTS" -> {
                            deleteShowBlastAPI(DeleteShowBlastRequestInfo(showBlastId, "SHOW_BLASTS", showCode, blastCategoryId))
                        }
                    }
                    dialog.dismiss()
                }

                override fun onNegativeButtonClick(dialog: DialogInterface) {
                    dialog.dismiss()
                }
            }
            , true,
            context.getString(R.string.dialog_title_delete_show_blast))
    }

    /***
     * This is the method is used to attach click listener on show child button click
     * @param view: current clicked view
     * @param showResponseInfo: show response to get show code
     * @param showBlastDetailResponseInfo: blast of the show to get the blast id
     * @param deleteShowBlastPosition: position to identify which show need to be deleted
     * @param deleteShowBlastCategoryPosition: position to identify blast category need to be deleted
     * */
    fun onShowChildButtonClick(
        view: View,
        showResponseInfo: ShowResponseInfo?,
        showBlastDetailResponseInfo: BlastDetailListResponse,
        deleteShowBlastPosition: Int,
        deleteShowBlastCategoryPosition: Int) {
        // Both positions are saved on every child click, including "chat about it".
        groupShowBlastDetailPosition = deleteShowBlastPosition
        childShowBlastDetailCategoryPosition = deleteShowBlastCategoryPosition
        when (view.id) {
            R.id.tv_chat_about_it -> {
                setHashMapOnLiveData(showResponseInfo)
            }

            R.id.img_categories_delete -> {
                createConfirmationDialogForDeleteBlasts(
                    view.context,
                    "SHOW_SINGLE_BLAST",
                    showResponseInfo?.showCode?.toLong(),
                    showBlastDetailResponseInfo.showBlastId,null,
                    view.context.getString(R.string.dialog_message_delete_show_blast_category)
                )
            }
        }
    }

    /***
     * This method is used to set hashmap on live data variable to call different fragment
     * @param childShowInfo: model class of child show info
     * */
    private fun setHashMapOnLiveData(childShowInfo: ShowResponseInfo?) {
        val map = HashMap<String, Any>()
        // A null show throws here. Observers read the show under the key "chat_about_it".
        map["chat_about_it"] = childShowInfo!!
        eventLiveData?.value = map
    }

    /***
     * This is the method to call API delete group/ all show blasts
     * @param deleteShowBlastRequestInfo: request holding the delete type, show code and blast ids
     * */
    fun deleteShowBlastAPI(deleteShowBlastRequestInfo: DeleteShowBlastRequestInfo) {
        // The request type must not be null. It is saved so the success handler knows which local
        // update to apply.
        deleteType = deleteShowBlastRequestInfo.type!!
        val isNetworkAvailable: Boolean =
            CommonUtil.isNetworkAvailable(CommonUtil.applicationContext)
        if (isNetworkAvailable) {
            // The progress dialog stays open until onResponseSuccess or onResponseFailure closes
            // it.
            liveProgressDialog.value = true
            WebAPICaller.callDeleteShowBlastAPI(
                this, deleteShowBlastRequestInfo
            )
        } else if (!isNetworkAvailable) {
            CommonUtil.showToastMessage()
        }
    }

    /***
     * This is the method called when swipe refresh to refesh the list
     * */
    fun onRefresh() {
        if (!isProgressBarLoading().get()) {
            isProgressBarLoading().set(false)
        }
        isRefreshing.set(true)
        val isNetworkAvailable: Boolean = CommonUtil.isNetworkAvailable(CommonUtil.applicationContext)
        if (isNetworkAvailable) {
            callGetBlastDetailAPI()
        } else if (!isNetworkAvailable) {
            isRefreshing.set(false)
            CommonUtil.showToastMessage()
        }
    }

    /***
     * This is the method called on response success of API
     * @param response : response object return by API
     * @param whichAPI: identify API call response
     * */

    override fun onResponseSuccess(response: Any, whichAPI: String) {
        when (whichAPI) {
            "getShowBlasts" -> {
                isProgressBarLoading().set(false)
                if (isRefreshing.get()) isRefreshing.set(false)
                showBlastDetailList = arrayListOf()

                // The new-blast flag in preferences is cleared after every successful fetch.
                CommonUtil.saveNewBlastToPreference(CommonUtil.applicationContext, false)
                val showDetailsList = (response as ResponseInfo<*>).data as ShowBlastDetailResponseInfo?
                val showList = showDetailsList?.showBlast
                // A null showBlast list and an empty one are both treated as no data.
                val isEmpty = showList == null || showList.isEmpty()

                if (!isEmpty) {
                    showListViewBasedOnData(true)
                    showBlastDetailList = showList
                    setAdapterData()
                } else if (isEmpty) {
                    showListViewBasedOnData(false)
                }
            }
            "deleteShowBlast" -> {
                liveProgressDialog.value = false
                // The local list is changed only when the status is "success". Any other status
                // just closes the dialog.
                if ((response as ResponseInfo<*>).status == "success") {
                    updateShowBlastsResponseList()
                }
            }
        }
    }

    /***
     * This is the method called on API response failure with the response message
     * @param response error code returned by response
     * @param errorMessage : error message returned by API
     * */
    override fun onResponseFailure(response: Any, errorMessage: String) {
        // The failure response must be an Int error code, or the cast throws ClassCastException.
        CommonUtil.showServerError(response as Int)
        if (isProgressBarLoading().get()) {
            isProgressBarLoading().set(false)
        }
        if (isRefreshing.get()) isRefreshing.set(false)

        if (liveProgressDialog.value == true) {
            liveProgressDialog.value = false
        }
    }

    /***
     * This is the method to update the delete response when deleted a specfic blast category,
     * specific blast and all blasts of a show
     * */
    private fun updateShowBlastsResponseList() {
        // Each case works on a mutable copy and then assigns it back, because showBlastDetailList
        // is a read-only List.
        when (deleteType) {
            "SHOW_BLASTS" -> {
                val blastList = showBlastDetailList?.toMutableList()
                blastList?.removeAt(groupShowBlastDetailPosition!!)
                showBlastDetailList = blastList
            }

            "SHOW_SINGLE_BLAST" -> {
                val blastListResponse = showBlastDetailList?.get(groupShowBlastDetailPosition!!)
                val blastCategoryList = blastListResponse?.showBlastsList?.toMutableList()
                blastCategoryList?.removeAt(childShowBlastDetailCategoryPosition!!)
                if (blastCategoryList!!.isEmpty()) {
                    val showBlastList = showBlastDetailList?.toMutableList()
                    showBlastList?.removeAt(groupShowBlastDetailPosition!!)
                    showBlastDetailList = showBlastList
                } else {
                    // blastListResponse is the same object held in showBlastDetailList, so setting
                    // its list updates the item already on screen.
                    blastListResponse!!.showBlastsList = blastCategoryList
                    val newShowBlastList = showBlastDetailList?.toMutableList()
                    newShowBlastList?.add(groupShowBlastDetailPosition!!, blastListResponse)
                }

            }
            "ALL_SHOW_BLASTS" -> {
                showBlastDetailList?.toMutableList()?.clear()
                isShowListVisible.set(false)
                callGetBlastDetailAPI()
                return
            }
        }

        // If the last group was removed, the empty-state view is shown before the adapter gets the
        // empty list.
        if (showBlastDetailList!!.isEmpty()) {
            showListViewBasedOnData(false)
        }
        setAdapterData()
    }

    /***
     * This is the method called when update recycler list based on data available from API response
     * @param isListVisible: boolean parameter to decide if show the list or show the message
     * */
    private fun showListViewBasedOnData(isListVisible: Boolean) {
        isListEmpty.set(!isListVisible)
        if (isRefreshing.get()) isRefreshing.set(false)
        if (isListEmpty.get()) {
            emptyMessageObs.set(CommonUtil.applicationContext.getString(R.string.empty_message_blast_show))
        }
        isShowListVisible.set(isListVisible)
    }
}
