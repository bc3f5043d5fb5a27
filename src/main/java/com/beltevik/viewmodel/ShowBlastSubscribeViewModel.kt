package com.beltevik.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.widget.CompoundButton
import com.beltevik.R
import com.beltevik.base.BaseViewModel
import com.beltevik.model.FavoriteShowBlastRequestInfo
import com.beltevik.model.FavoriteShowBlastResponseInfo
import com.beltevik.model.ItemBlastCategoriesResponse
import com.beltevik.model.ResponseInfo
import com.beltevik.model.ShowResponseInfo
import com.beltevik.model.SubscribeShowBlastRequestInfo
import com.beltevik.network.WebAPICaller
import com.beltevik.socketIO.SocketUtil
import com.beltevik.util.CommonUtil
import com.beltevik.util.logger.Logger
import com.beltevik.view.adapter.ShowBlastAdapter
import org.json.JSONObject

/**
 * Serves both the favourite-show listing call and the per-category subscribe call through one
 * listener. onResponseSuccess tells them apart by the whichAPI key.
 */
class ShowBlastSubscribeViewModel : BaseViewModel(), WebAPICaller.OnWebAPIResponseListener {
    /**
     * Only ever assigned here, so the non-null assertion when calling the API holds.
     */
    private var favoriteShowBlastCategoriesRequestInfo: FavoriteShowBlastRequestInfo? =
        FavoriteShowBlastRequestInfo("ALL")
    lateinit var liveProgressDialog: MutableLiveData<Boolean>
    private var showBlastCategoriesList: List<ShowResponseInfo>?
    var emptyMessageObs: ObservableField<String> = ObservableField()
    private var showCode: Long? = null
    private var blastCategoryId: Int? = null
    var isListEmpty: ObservableBoolean = ObservableBoolean(true)
    var isShowListVisible: ObservableBoolean = ObservableBoolean()
    var showBlastAdapterObs: ObservableField<ShowBlastAdapter> = ObservableField()
    /**
     * Group and child positions of the last clicked checkbox. The subscribe reply is applied to
     * whichever positions were stored last.
     */
    private var groupShowBlastPosition: Int? = null
    private var childShowBlastCategoryPosition: Int? = null


    init {
        liveProgressDialog = MutableLiveData()
        showBlastCategoriesList = ArrayList()
    }

    /**
     * The first call builds the adapter. Later calls hand the new list to the existing one, so the
     * bound view keeps the same adapter.
     */
    private fun setAdapterData() {
        if (showBlastAdapterObs.get() == null) {
            showBlastAdapterObs.set(ShowBlastAdapter(this, showBlastCategoriesList))
        } else {
            showBlastAdapterObs.get()?.apply {
                setAdapterDataList(showBlastCategoriesList)
            }
        }

    }

    fun createShowBlastRequest(latitude: Double, longitude: Double) {
        favoriteShowBlastCategoriesRequestInfo?.latitude = latitude
        favoriteShowBlastCategoriesRequestInfo?.longitude = longitude
        // Reset on every request so each call asks for all show types.
        favoriteShowBlastCategoriesRequestInfo?.showType = "ALL"
        favoriteShowBlastCategoriesRequestInfo?.timeZone = CommonUtil.getDeviceTimeZone(false)
        if (CommonUtil.isNetworkAvailable(CommonUtil.applicationContext))
            callGetBlastCategoriesAPI()
        else
            CommonUtil.showToastMessage()
    }

    private fun callGetBlastCategoriesAPI() {
        initViewBeforeAPICalling()
        WebAPICaller.callGetFavoriteShowBlastCategoriesAPI(this, favoriteShowBlastCategoriesRequestInfo!!)
    }

    /**
     * This method is used to handle the click of check box
     */
    fun onCheckBoxClick(
        checkBox: CompoundButton,
        isChecked: Boolean,
        showCode: String,
        categoryId: Int,
        groupPosition: Int,
        childPosition: Int
    ) {
        // If network is available then call API to Subscribe to Uncheck box blast category
        if (CommonUtil.isNetworkAvailable(CommonUtil.applicationContext)) {
            groupShowBlastPosition = groupPosition
            childShowBlastCategoryPosition = childPosition
            liveProgressDialog.value = true
            // showCode must be a numeric string, otherwise toLong throws. It is stored with the
            // category id for the unsubscribe socket event sent after a successful reply.
            this.showCode = showCode.toLong()
            this.blastCategoryId = categoryId
            WebAPICaller.callSubscribeShowBlastAPI(
                this,
                SubscribeShowBlastRequestInfo(showCode, categoryId, isChecked)
            )
            // If network is not available then show error message
        } else
            CommonUtil.showToastMessage()
    }

    override fun onResponseSuccess(response: Any, whichAPI: String) {
        when (whichAPI) {

            "getFavoriteShowsWithBlastCategories" -> {
                isProgressBarLoading().set(false)
                // The list is replaced wholesale. An empty or null list hides the list view and
                // does not pass the new list to the adapter.
                showBlastCategoriesList =
                    ((response as ResponseInfo<*>).data as FavoriteShowBlastResponseInfo).favoriteShowsList
                // Check showBlastCategoriesList is available or not?
                val isEmptyShowBlastList = showBlastCategoriesList.isNullOrEmpty()
                if (isEmptyShowBlastList)
                    showListViewBasedOnData(false)
                else {
                    showListViewBasedOnData(true)
                    setAdapterData()
                }
            }

            "subscribeShowBlast" -> {
                liveProgressDialog.value = false
                when ((response as ResponseInfo<*>).status) {
                    "success" -> {
                        // Blast category whose check box was clicked
                        val childData =
                            showBlastCategoriesList!![groupShowBlastPosition!!].blastCategories!![childShowBlastCategoryPosition!!]

                        // If current check box is false then change it to true else change it true to false
                        // This if-else doing reverse of current operation, because from updateShowBlastSubList add in check box list true than we need to make it false and false to true
                        val isSubscribed = childData.isSubscribed
                        if (isSubscribed) {
                            updateShowBlastSubList(childData, false)
                            sendUnsubscribedBlastEventToServer()
                        }
                        // Not subscribed yet, so mark as subscribed and notify the socket
                        else if (!isSubscribed) {
                            updateShowBlastSubList(childData, true)
                            SocketUtil.subscribeShowBlastSentEvent()
                        }
                    }
                    "failure" -> {

                        showListViewBasedOnData(!showBlastCategoriesList.isNullOrEmpty())
                    }
                }
            }
        }
    }

    /**
     * Uses the showCode and blastCategoryId stored by the last checkbox click. Any exception while
     * building or sending the event is printed and swallowed.
     */
    private fun sendUnsubscribedBlastEventToServer() {
        try {
            val jObject = JSONObject()
            jObject.put("showCode", showCode)
            jObject.put("categoryId", blastCategoryId)
            Logger.loggerD("blast un data", jObject.toString())
            SocketUtil.sendEventToServer("exitShowBlastCategory", jObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResponseFailure(response: Any, errorMessage: String) {
        // The failure response must be an Int status code, otherwise this cast throws before the
        // loaders are cleared.
        CommonUtil.showServerError(response as Int)
        if (isProgressBarLoading().get())
            isProgressBarLoading().set(false)
        // For stop progress dialog
        if (liveProgressDialog.value == true)
            liveProgressDialog.value = false

    }

    /**
     * This function is used ti toggle the check box of sub blast list and updated to check box list
     */
    private fun updateShowBlastSubList(
        childDataUpdate: ItemBlastCategoriesResponse,
        isSelect: Boolean
    ) {
        childDataUpdate.let { childList ->
            childList.isSubscribed = isSelect

            val listUpdate = showBlastCategoriesList?.toMutableList()
            listUpdate?.add(
                groupShowBlastPosition!!,
                showBlastCategoriesList!![groupShowBlastPosition!!]
            )

            //For Set list on showBlastAdapterObs after subscription of any blast category
            setAdapterData()
        }

    }

    /**
     * For Initialize view or value at the time of API calling
     */
    private fun initViewBeforeAPICalling() {
        isProgressBarLoading().set(true)
        isListEmpty.set(true)
    }

    /**
     * This function is used to show list or text view base on the availability of data
     */
    private fun showListViewBasedOnData(isListVisible: Boolean) {
        // Passing false sets the empty-list message and hides the list. Passing true shows the
        // list and leaves the message as it was.
        isListEmpty.set(!isListVisible)
        if (isListEmpty.get())
            emptyMessageObs.set(CommonUtil.applicationContext.getString(R.string.empty_message_blast_subscribe_show))
        isShowListVisible.set(isListVisible)
    }
}
