/*
 * View model behind a show list screen: it builds requests for the show list, favorite list,
 * syndicated list, favorite toggles and favorite reordering. It sends each one through
 * WebAPICaller with itself as the listener, then maps the replies onto observable flags and
 * LiveData for the layout and the fragment. whereIsShowViewModel names the host screen, and
 * together with showTypeRefresh it picks the branches in onRefresh, the empty-list message and how
 * favorite removal works. pageNumberObs is a shared page counter that every list request reads. A
 * favorite toggle records showCodeOfClickedItem first, so the reply handler can find that row in
 * the adapter's items and publish a changed copy through stationResponseLiveData.
 */
package com.beltevik.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.location.Location
import android.support.v7.widget.RecyclerView
import android.text.TextUtils

import com.beltevik.R
import com.beltevik.base.BaseViewModel
import com.beltevik.model.AddToFavoriteRequestInfo
import com.beltevik.model.FavoriteResponseInfo
import com.beltevik.model.FavoriteShowListRequestInfo
import com.beltevik.model.RearrangeFavoriteShowRequestModel
import com.beltevik.model.ResponseArrayInfo
import com.beltevik.model.ResponseInfo
import com.beltevik.model.ShowRequestInfo
import com.beltevik.model.ShowResponseInfo
import com.beltevik.model.SyndicatedShowListRequestInfo
import com.beltevik.network.WebAPICaller
import com.beltevik.util.AppController
import com.beltevik.util.CommonUtil
import com.beltevik.util.PreferencesUtil
import com.beltevik.util.logger.Logger
import com.beltevik.util.recycleViewUtil.PaginationScrollUtil
import com.beltevik.view.adapter.ShowsListAdapter

/**
 * Implements the listener so WebAPICaller reports every call started here back through
 * onResponseSuccess or onResponseFailure.
 */
class ShowsFragmentViewModel : BaseViewModel(), WebAPICaller.OnWebAPIResponseListener {

    var isCitySelected: Boolean = false
    var paginationScrollUtil: PaginationScrollUtil? = null

    var isListEmpty = ObservableBoolean(false)
    var isProgressLoading = ObservableBoolean(false)
    var isShowListVisible = ObservableBoolean(true)
    var isLoadMorePressBarVisible = ObservableBoolean(false)
    /**
     * Set to true by callFavoriteAPI on non-refresh first loads and by callAddToFavoriteAPI;
     * nothing in this class clears it.
     */
    var isFavoriteApiCalled = false

    var listEmptyMessageObserver = ObservableField("")
    var showTypeRefresh = ObservableField("")
    var isRefreshing = ObservableBoolean(false)
    var latLongValue = ObservableField<Location>()
    /**
     * Starts at 1; callFavoriteAPI resets it to 1 on a first load, and onRefresh resets it to 1,
     * or to 0 for the showListActivity host. This class never advances it.
     */
    var pageNumberObs = ObservableInt(1)
    /**
     * Host key compared against "showListActivity", "favoriteShows", "syndicatedTopRated" and
     * "syndicatedTopAlphabetical".
     */
    var whereIsShowViewModel = ObservableField("")

    /**
     * Private so only this class posts to it; observers read it through getLiveStationData.
     */
    private val stationResponseLiveData = MutableLiveData<MutableList<ShowResponseInfo>>()
    var reArrangeShowLiveData = MutableLiveData<Boolean>()
    var onLocalStationRefreshLiveData = MutableLiveData<String>()
    var showListAdapter: ShowsListAdapter? = null
    var showRequestInfo = ObservableField<ShowRequestInfo>()
    var syndicatedShowRequestInfo: SyndicatedShowListRequestInfo? = null

    /**
     * Last list reply, kept so a favorite removal on the favorites screen can also shrink its
     * data.
     */
    private var showsListResponseInfo: ResponseArrayInfo<ShowResponseInfo>? = null


    /**
     * showCode of the row whose favorite button was pressed; reply handlers match rows by
     * comparing this against each item's showCode as a Long.
     */
    var showCodeOfClickedItem: Long? = null

    /**
     * Passes the host key and current show type to the scroll helper; both fields start as "", so
     * the !! only fails if one was set to null.
     */
    fun initPaginationUtil(recyclerView: RecyclerView, viewModel: ShowsFragmentViewModel) {
        val from = whereIsShowViewModel.get()!!
        paginationScrollUtil = PaginationScrollUtil(recyclerView, viewModel,from)
        paginationScrollUtil?.addScrollListenerOnRecycleView()
        paginationScrollUtil?.setShowType(showTypeRefresh.get()!!)
    }

    fun callShowsListAPI(showRequestInfo: ShowRequestInfo) {
        // The device time zone replaces the request's value only when the preference flag reports
        // a changed zone.
        if (PreferencesUtil(CommonUtil.getApplicationContext()).getIsTimeZoneChanged()) {
            showRequestInfo.timeZone = CommonUtil.getDeviceTimeZone(false)
        }

        // Stamps the current page before storing the request, so onRefresh can resend it and the
        // success handler can read its cityCode.
        showRequestInfo.pageNumber = pageNumberObs.get()
        this.showRequestInfo.set(showRequestInfo)

        val isNetworkAvailable = CommonUtil.isNetworkAvailable(AppController.getApplicationContext()!!)
        // Offline, no request is sent and no callback will follow, so the spinner is stopped here.
        if (isNetworkAvailable) {
            WebAPICaller.callListShowAPI(this, showRequestInfo)
        } else if (!isNetworkAvailable) {
            isProgressLoading.set(false)
            CommonUtil.showToastMessage(AppController.getApplicationContext()!!)
        }
    }

    /**
     * A first load (isLoadingMore false) with showType "" stops the spinner and returns. A null
     * showType matches no when branch and reaches the !! below, so callers must pass a value.
     */
    fun callFavoriteAPI(showType: String?, isLoadingMore: Boolean = false) {
        if (!isLoadingMore) {
            when (showType) {
                "" -> {
                    isProgressLoading.set(false)
                    return
                }
            }
            // During a pull-to-refresh, setListObserver leaves the spinner off, because the
            // refresh indicator is already showing.
            setListObserver()
            if (!isRefreshing.get()!!) {
                isFavoriteApiCalled = true
            }
        }


        // The coordinates are null when no Location is stored. Unlike the other list calls, this
        // one always sends the device time zone.
        val favoriteShowListRequestInfo = FavoriteShowListRequestInfo(showType!!,
                CommonUtil.getDeviceTimeZone(false),
                latLongValue.get()?.latitude, latLongValue.get()?.longitude)


        val isNetworkAvailable = CommonUtil.isNetworkAvailable(AppController.getApplicationContext()!!)
        if (isNetworkAvailable) {
            // Load-more sends whatever page is current; a first load resets to page 1, so a reload
            // after paging to 3 asks for page 1 again.
            if (isLoadingMore) {
                favoriteShowListRequestInfo.pageNumber = pageNumberObs.get()
            } else if (!isLoadingMore) {
                pageNumberObs.set(1)
                favoriteShowListRequestInfo.pageNumber = pageNumberObs.get()
            }
            WebAPICaller.callFavoriteShowAPI(this, favoriteShowListRequestInfo)
        } else if (!isNetworkAvailable) {
            isProgressLoading.set(false)
            CommonUtil.showToastMessage(AppController.getApplicationContext()!!)
        }
    }


    /**
     * Passing true keeps the list visible behind the spinner. Offline, false is posted to
     * reArrangeShowLiveData so its observer learns the reorder was not saved.
     */
    fun callReArrangeFavoriteShowAPI(reArrangeList: MutableList<RearrangeFavoriteShowRequestModel>) {
        setListObserver(true)


        val isNetworkAvailable = CommonUtil.isNetworkAvailable(CommonUtil.getApplicationContext())
        if (isNetworkAvailable) {
            WebAPICaller.callReArrangeFavoriteShowsAPI(this, reArrangeList)
        } else if (!isNetworkAvailable) {
            isProgressLoading.set(false)
            CommonUtil.showToastMessage()
            reArrangeShowLiveData.value = false
        }
    }

    /**
     * Hides or shows the list as asked, shows the spinner only when no refresh is running, and
     * always clears the empty flag.
     */
    private fun setListObserver(isShowVisible: Boolean = false) {
        this.isShowListVisible.set(isShowVisible)
        if (isRefreshing.get()!!) {
            isProgressLoading.set(false)
        } else if (!isRefreshing.get()!!) {
            isProgressLoading.set(true)
        }

        isListEmpty.set(false)
    }

    /**
     * Same flow as callShowsListAPI, but the request is kept in a plain field that the syndicated
     * branch of onRefresh resends.
     */
    fun callSyndicatedShowList(syndicatedShowListRequestInfo: SyndicatedShowListRequestInfo) {
        if (PreferencesUtil(CommonUtil.getApplicationContext()).getIsTimeZoneChanged()) {
            syndicatedShowListRequestInfo.timeZone = CommonUtil.getDeviceTimeZone(false)
        }
        syndicatedShowListRequestInfo.pageNumber = pageNumberObs.get()
        syndicatedShowRequestInfo = syndicatedShowListRequestInfo

        val isNetworkAvailable = CommonUtil.isNetworkAvailable(AppController.getApplicationContext()!!)
        if (isNetworkAvailable) {
            WebAPICaller.callSyndicatedShowListAPI(this, syndicatedShowListRequestInfo)
        } else if (!isNetworkAvailable) {
            isProgressLoading.set(false)
            CommonUtil.showToastMessage(AppController.getApplicationContext()!!)
        }
    }


    /**
     * Both loading indicators are cleared before dispatching on whichAPI; keys not listed are
     * ignored after that.
     */
    override fun onResponseSuccess(response: Any, whichAPI: String) {
        isRefreshing.set(false)
        isProgressLoading.set(false)


        when (whichAPI) {
            "listShow",
            "favoriteShowList",
            "ratingAlphabetShows" -> {
                // The three list keys share one reply shape, so one branch handles them.
                showsListResponseInfo = response as ResponseArrayInfo<ShowResponseInfo>
                if (showsListResponseInfo?.data == null) {
                    // Empty-list message: a cityCode of 0 gets the general message, and otherwise
                    // only the showListActivity host gets the station message.
                    if (showRequestInfo.get()?.cityCode != null && showRequestInfo.get()?.cityCode!!.toInt() == 0) {
                        listEmptyMessageObserver.set(CommonUtil.getApplicationContext().getString(R.string.text_message_empty_list_show_fragment))
                    } else {
                        if (whereIsShowViewModel.get() == "showListActivity") {
                            listEmptyMessageObserver.set(CommonUtil.getApplicationContext().getString(R.string.empty_list_message_station_screen))

                        }
                    }
                    // isLatLongAvailable is true when there is no usable latitude; then the
                    // syndicated hosts switch to the GPS message. With a known non-zero latitude,
                    // the else clears the message, so any text set above ends up "".
                    if (isLatLongAvailable())
                        when (whereIsShowViewModel.get()) {
                            "syndicatedTopAlphabetical" -> listEmptyMessageObserver.set(CommonUtil.getApplicationContext().getString(R.string.text_gps_not_enabled_with_not_accuracy))
                            "syndicatedTopRated" -> {
                                listEmptyMessageObserver.set(CommonUtil.getApplicationContext().getString(R.string.text_gps_not_enabled_with_not_accuracy))
                            }
                        }
                    else {
                        listEmptyMessageObserver.set("")
                    }

                    isListEmpty.set(true)
                    isShowListVisible.set(false)
                    isProgressLoading.set(false)


                } else {
                    // The cast assumes the reply data is an ArrayList.
                    val listOfShow: ArrayList<ShowResponseInfo> = if (showsListResponseInfo?.data != null) showsListResponseInfo!!.data as ArrayList<ShowResponseInfo> else ArrayList()
                    stationResponseLiveData.value = listOfShow
                }
                return
            }

            "favorite" -> {
                // "success" updates the clicked row from the adapter's items; "failure" shows the
                // server's message; other statuses do nothing.
                val responseInfo = response as ResponseInfo<*>
                when (responseInfo.status) {
                    "success" -> {
                        updateShowsListOnAddRemoveFavorite(responseInfo.data as FavoriteResponseInfo)
                    }
                    "failure" -> {
                        CommonUtil.showToastMessage(AppController.getApplicationContext()!!, responseInfo.message)
                    }
                }
                return
            }
            "arrangeFavoriteShowList" -> {
                // Posts true or false so the observer can keep or undo the new order; only success
                // shows a toast.
                val responseInfo = response as ResponseInfo<*>
                when (responseInfo.status) {
                    "success" -> {
                        reArrangeShowLiveData.value = true
                        CommonUtil.showToastMessage(CommonUtil.getApplicationContext(), responseInfo.message)
                    }
                    "failure" -> {
                        reArrangeShowLiveData.value = false
                    }
                }
                return
            }
        }
    }

    /**
     * Every failed call, whatever its API, marks the list empty and hides it; the response is cast
     * to Int and passed on as the server status.
     */
    override fun onResponseFailure(response: Any, errorMessage: String) {
        isRefreshing.set(false)
        isListEmpty.set(true)
        isProgressLoading.set(false)
        isShowListVisible.set(false)

        CommonUtil.showServerError(response as Int)

    }


    /**
     * Copies the adapter's items into a new list and flips the first row whose showCode matches.
     * toMutableList copies references, so setting isFavorite also changes the adapter's own item
     * objects. Needs showListAdapter and its itemList set, or the !! throws.
     */
    private fun updateShowsListOnAddRemoveFavorite(favoriteShowResponse: FavoriteResponseInfo) {
        val list = showListAdapter?.itemList?.toMutableList()!!

        // The labelled run lets return@breaking leave the whole forEach after the first match;
        // return@forEach would only skip one element.
        kotlin.run breaking@{
            list.forEach {
                val showId = if (it.syndicated?.toInt() == 1) it.syndicateShowId?.toInt() ?: it.showId?.toInt()!! else it.showId?.toInt()!!
                if (showCodeOfClickedItem == (it.showCode?.toLong())) {
                    // Flips according to the row's current state; an isFavorite other than 0 or 1
                    // changes nothing and the loop goes on.
                    when (it.isFavorite) {
                        0 -> {
                            it.isFavorite = 1
                            stationResponseLiveData.value = list
                            var messageToDisplay = AppController.getApplicationContext().getString(R.string.toast_user_message_add_to_favorite)
                            CommonUtil.showToastMessage(AppController.getApplicationContext()!!, messageToDisplay)
                            return@breaking
                        }

                        1 -> {

                            // On the favorites screen an unfavorited row is removed from both the
                            // posted list and the stored reply. The return right after keeps
                            // forEach from going on over the list it just changed.
                            if (whereIsShowViewModel.get() == "favoriteShows") {
                                list.remove(it)
                                stationResponseLiveData.value = list
                                showsListResponseInfo!!.data = list
                            } else {
                                it.isFavorite = 0
                                stationResponseLiveData.value = list
                            }
                            var messageToDisplay = AppController.getApplicationContext().getString(R.string.toast_user_message_remove_favorite)
                            CommonUtil.showToastMessage(AppController.getApplicationContext()!!, messageToDisplay)
                            return@breaking
                        }

                    }
                }
            }
        }
    }

    /**
     * Offline counterpart that only flips flags, with no toast and no early exit. The input is
     * inverted first: 0 gives 1, which sets isFavorite 0; any other input, such as 1, gives 0,
     * which sets isFavorite 1.
     */
    fun updateShowsListOnAddRemoveFavoriteLocal(showIsAddOrRemove: Int) {
        val showIsAddOrRemoveVal=if (showIsAddOrRemove==0) 1 else 0
        val list = showListAdapter?.itemList?.toMutableList()!!
        list.forEach {
            if (showCodeOfClickedItem == (it.showCode?.toLong())) {
                when (showIsAddOrRemoveVal) {
                    0 -> {
                        it.isFavorite = 1
                        stationResponseLiveData.value = list
                    }

                    1 -> {


                        it.isFavorite = 0
                        stationResponseLiveData.value = list

                    }
                }
            }
        }
    }


    /**
     * Observers receive each list posted here, whether it came from a reply or from a favorite
     * update.
     */
    fun getLiveStationData(): MutableLiveData<MutableList<ShowResponseInfo>> {
        return stationResponseLiveData
    }

    /**
     * Sends the opposite of the current state: isFavorite 0 requests add (1), 1 requests remove
     * (0), and any other value sends nothing. Example: syndicated 1, syndicateShowId 42, showId 7
     * sends id 42 with syndicated true. With syndicated 0, showId 7 sends 7 with syndicated false.
     */
    fun callAddToFavoriteAPI(showResponseInfo: ShowResponseInfo) {
         isFavoriteApiCalled=true
        showCodeOfClickedItem = (showResponseInfo.showCode?.toLong())

        when (showResponseInfo.isFavorite) {
            0 -> callAddOrRemoveFavoriteAPI(if (showResponseInfo.syndicated?.toInt()==1) if (showResponseInfo.syndicateShowId!=null) showResponseInfo.syndicateShowId!!.toInt() else showResponseInfo.showId!!.toInt() else showResponseInfo.showId!!.toInt(), 1, showResponseInfo.stationId, showResponseInfo.syndicateShowId != null && showResponseInfo.syndicateShowId != 0 && showResponseInfo.syndicated?.toInt()==1,showResponseInfo.syndicateShowId?.toInt() ?: 0)
            1 -> callAddOrRemoveFavoriteAPI(if (showResponseInfo.syndicated?.toInt()==1) if (showResponseInfo.syndicateShowId!=null) showResponseInfo.syndicateShowId!!.toInt() else showResponseInfo.showId!!.toInt() else showResponseInfo.showId!!.toInt(), 0, showResponseInfo.stationId, showResponseInfo.syndicateShowId != null && showResponseInfo.syndicateShowId != 0 &&  showResponseInfo.syndicated?.toInt()==1,showResponseInfo.syndicateShowId?.toInt() ?: 0)
        }
    }

    /**
     * method call fo favorite request
     * @param showId show ID for which to add or delete favorite option.
     * @param isFavorite show to add 1 for add and 0 to delete from favourite list.
     */
    private fun callAddOrRemoveFavoriteAPI(showId: Int, isFavorite: Int, stationId: Int, isSyndicated: Boolean?, syndicatedShowId : Int?) {

        // Null arguments default to syndicatedShowId 0 and syndicated false.
        val addToFavoriteRequestInfo = AddToFavoriteRequestInfo(showId, isFavorite, stationId)
        addToFavoriteRequestInfo.syndicatedShowId=syndicatedShowId?:0
        addToFavoriteRequestInfo.syndicated =isSyndicated?:false

        WebAPICaller.callFavouriteAPI(this, addToFavoriteRequestInfo)
    }


    /**
     * Marks a refresh first, so the calls below keep the spinner off, then resets the page and
     * branches on the host key.
     */
    fun onRefresh() {

        isRefreshing.set(true)

        if (!TextUtils.equals("showListActivity", whereIsShowViewModel.get())) {
            pageNumberObs.set(1)
        } else {
            pageNumberObs.set(0)
        }

        when (whereIsShowViewModel.get()) {
            "favoriteShows" -> {


                if (CommonUtil.isNetworkAvailable(AppController.getApplicationContext()!!)) {
                    // Types other than SR, NT, FL and ALL become "OTHER"; for example "" becomes
                    // "OTHER", so callFavoriteAPI's empty-type return is not hit.
                    val showType = when (showTypeRefresh.get()) {
                        "SR",
                        "NT",
                        "FL", "ALL" -> showTypeRefresh.get()!!
                        else -> "OTHER"
                    }
                    callFavoriteAPI(showType, false)
                } else {
                    isRefreshing.set(false)
                    CommonUtil.showToastMessage(AppController.getApplicationContext()!!, AppController.getApplicationContext().getString(R.string.user_message_internet_not_available))
                }
                return
            }

            "syndicatedTopRated", "syndicatedTopAlphabetical"
            -> {
                // With no earlier syndicated request stored, the !! throws and the catch ends the
                // refresh with the pull-down message.
                try {
                    if (CommonUtil.isNetworkAvailable(AppController.getApplicationContext()!!)) callSyndicatedShowList(syndicatedShowRequestInfo!!) else {
                        isRefreshing.set(false)
                        CommonUtil.showToastMessage(AppController.getApplicationContext()!!, AppController.getApplicationContext().getString(R.string.user_message_internet_not_available))
                    }
                } catch (ex: Exception) {
                    isRefreshing.set(false)
                    CommonUtil.showToastMessage(AppController.getApplicationContext()!!, AppController.getApplicationContext().getString(R.string.toast_message_pull_down_syndicated_show))
                    Logger.logD(ShowsFragmentViewModel::class.java.simpleName, object {}.javaClass.enclosingMethod?.name!!, AppController.getApplicationContext().getString(R.string.toast_message_pull_down_select_state_city))

                }
                return
            }
        }

        // Rewrites the stored request's type in place with the same mapping as the favorites
        // branch; with no stored request this does nothing.
        when (showTypeRefresh.get()) {
            "SR", "NT",
            "FL", "ALL" -> showRequestInfo.get()?.showType = showTypeRefresh.get()
            else -> showRequestInfo.get()?.showType = "OTHER"
        }

        try {
            if (CommonUtil.isNetworkAvailable(AppController.getApplicationContext()!!)) {
                // With no stored request, "" is posted to onLocalStationRefreshLiveData, and its
                // observer takes over the refresh.
                if (showRequestInfo.get() != null) {
                    callShowsListAPI(showRequestInfo.get()!!)
                } else if (showRequestInfo.get() == null) {
                    onLocalStationRefreshLiveData.value = ""
                } else {
                    isRefreshing.set(false)
                    CommonUtil.showToastMessage(AppController.getApplicationContext()!!, AppController.getApplicationContext().getString(R.string.toast_message_pull_down_select_state_city))
                }
            } else {
                isRefreshing.set(false)
                CommonUtil.showToastMessage(AppController.getApplicationContext()!!, AppController.getApplicationContext().getString(R.string.user_message_internet_not_available))
            }

        } catch (ex: Exception) {

            // Any exception on this path ends the refresh, shows the select-state/city toast and
            // logs the same text under this method's name.
            isRefreshing.set(false)
            CommonUtil.showToastMessage(AppController.getApplicationContext()!!, AppController.getApplicationContext().getString(R.string.toast_message_pull_down_select_state_city))
            Logger.logD(ShowsFragmentViewModel::class.java.simpleName, object {}.javaClass.enclosingMethod?.name!!, AppController.getApplicationContext().getString(R.string.toast_message_pull_down_select_state_city))

        }
    }

    // True when no latitude is known or the latitude is zero.
    private fun isLatLongAvailable(): Boolean {
        // A Location whose latitude is exactly 0.0 counts the same as no Location and gives true.
        return latLongValue.get()?.latitude == null || (latLongValue.get() != null && latLongValue.get()!!.latitude == 0.00)
    }
}
