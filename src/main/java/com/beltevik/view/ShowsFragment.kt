/*
 * Shows a paged list of shows for one show type inside a parent StationsMenuFragment, driven by
 * that parent's view model and by this fragment's own ShowsFragmentViewModel. onCreate reads the
 * type, gets the view model and subscribes to four sources: the parent's city selection, the
 * parent's tab LiveData for this type, the shows response and a refresh signal. A tab event
 * updates the stored request and calls the list API. The response then sets the view model's
 * observable flags and builds or refreshes the adapter. The adapter outlives the view and is
 * attached again in onCreateView, and a local broadcast received between onStart and onStop passes
 * favorite changes for the selected row to the view model.
 */
package com.beltevik.view

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.content.LocalBroadcastManager
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.beltevik.R
import com.beltevik.databinding.FragmentShowBinding
import com.beltevik.model.ShowRequestInfo
import com.beltevik.model.ShowResponseInfo
import com.beltevik.util.AppController
import com.beltevik.util.CommonUtil
import com.beltevik.util.logger.Logger
import com.beltevik.util.permissionHandler.PermissionCheck
import com.beltevik.view.adapter.ShowsListAdapter
import com.beltevik.viewmodel.ShowsFragmentViewModel
import com.beltevik.viewmodel.StationsMenuFragmentViewModel

class ShowsFragment : Fragment() {

    private var showBinding: FragmentShowBinding? = null
    private var showsFragmentViewModel: ShowsFragmentViewModel? = null
    /**
     * Used when the arguments carry no "showType".
     */
    private var showType: String? = "ALL"
    private var showAdapter: ShowsListAdapter? = null
    /**
     * Decides how an empty response is read: as the end of paging when true, or as an empty list
     * when false.
     */
    private var isLoadMoreCalled = false
    private var isLastPage = false
    var permissionCheck: PermissionCheck? = null

    // same instance is registered and unregistered
    private val favoriteButtonClickReceiver = FavoriteButtonClickBroadCastListener()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The argument wins over the field, so a recreated fragment gets back the type that
        // newInstance set.
        showType = arguments?.getString("showType") ?: showType
        // Scoped to this fragment, so the same view model and its request survive a configuration
        // change.
        showsFragmentViewModel = ViewModelProviders.of(this).get(ShowsFragmentViewModel::class.java)
        showsFragmentViewModel?.isLoadMorePressBarVisible?.set(false)
        // Requires the parent to be a StationsMenuFragment, otherwise the cast throws here.
        observeCitySelection((parentFragment as StationsMenuFragment).localTalkStationsViewModel)
        observerTabSelectedPosition((parentFragment as StationsMenuFragment).localTalkStationsViewModel)
        observeStationShowsResponse()
        observeRefreshWhenStoredRequestInfoNull()
        initObservable()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        showBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_show,
                container,
                false
            )
        // The layout reads the visibility and progress flags from this view model.
        showBinding!!.showsFragmentViewModel = showsFragmentViewModel
        // A recreated view gets the existing adapter back.
        showAdapter?.let {
            // The adapter exists only after the first non-empty response, so a first-time view
            // gets no adapter until setShowListAdapter runs.
            showBinding!!.showListRecyclerView.layoutManager =
                LinearLayoutManager(showBinding!!.showListRecyclerView.context)
            showBinding!!.showListRecyclerView.adapter = it
        }

        return showBinding!!.root
    }

    private fun observerTabSelectedPosition(localTalkStationsViewModel: StationsMenuFragmentViewModel?) {
        // Only the LiveData that matches this fragment's type is observed. Any other showType
        // value subscribes to nothing.
        when (showType) {
            "FL" -> localTalkStationsViewModel?.tabPositionFavoriteLiveDataFL?.observe(this, Observer {
                prepareFavoriteAPICallRequest(it)
            })
            "NT" -> localTalkStationsViewModel?.tabPositionFavoriteLiveDataNT?.observe(this, Observer {
                prepareFavoriteAPICallRequest(it)
            })
            "SR" -> localTalkStationsViewModel?.tabPositionFavoriteLiveDataSR?.observe(this, Observer {
                prepareFavoriteAPICallRequest(it)
            })
            "ALL" -> localTalkStationsViewModel?.tabPositionFavoriteLiveDataALL?.observe(this, Observer {
                prepareFavoriteAPICallRequest(it)
            })
            "OTHER" -> localTalkStationsViewModel?.tabPositionFavoriteLiveDataOTHER?.observe(this, Observer {
                prepareFavoriteAPICallRequest(it)
            })
        }
    }

    /**
     * The value is the show type to request. A null value throws at the showTypeRefresh set.
     */
    private fun prepareFavoriteAPICallRequest(it: String?) {
        // The list is hidden behind the spinner only when rows are already shown. A first load
        // keeps the flags set by initObservable.
        if (showAdapter?.itemList?.isNotEmpty() == true) {
            showsFragmentViewModel!!.isShowListVisible.set(false)
            showsFragmentViewModel!!.isProgressLoading.set(true)
        }
        showsFragmentViewModel?.pageNumberObs?.set(0)
        showsFragmentViewModel?.showTypeRefresh?.set(it!!)
        // Edits the stored request in place, so the next call sends the tab's type and the device
        // time zone.
        showsFragmentViewModel?.showRequestInfo?.get()?.showType = it
        showsFragmentViewModel?.showRequestInfo?.get()?.timeZone = CommonUtil.getDeviceTimeZone(false)
        // With no view model or no stored request (for example, before any city is selected), the
        // call is skipped and only logged.
        if (showsFragmentViewModel == null || showsFragmentViewModel?.showRequestInfo?.get() == null) {
            Logger.logD(ShowsFragment::class.java.simpleName, object {}.javaClass.enclosingMethod?.name!!, "showFragmentViewModel or showRequestInfo is null")
        } else {
            callShowsListAPI(showsFragmentViewModel?.showRequestInfo?.get()!!)
        }
    }

    /**
     * Called once from onCreate with the defaults: no spinner, list hidden, not marked empty.
     */
    private fun initObservable(isProgressLoading: Boolean = false, isShowListVisible: Boolean = false) {
        // initial show screen observable populate
        showsFragmentViewModel!!.isProgressLoading.set(isProgressLoading)
        showsFragmentViewModel!!.isListEmpty.set(false)
        showsFragmentViewModel?.isShowListVisible?.set(isShowListVisible)
        showsFragmentViewModel?.whereIsShowViewModel?.set("showListActivity")
    }

    private fun observeStationShowsResponse() {
        // Populate activity based on response from the API
        showsFragmentViewModel!!.getLiveStationData().observe(this, Observer { showsList ->
            showsFragmentViewModel!!.isProgressLoading.set(false)
            // Null and empty are treated the same. With isLoadMoreCalled false, an empty reply
            // shows the empty state. With it true, paging ends and the footer is removed.
            if (showsList == null || showsList.isEmpty()) {
                if (isLoadMoreCalled) {
                    isLastPage = true
                    showAdapter?.removeLoadingFooter()
                } else if (!isLoadMoreCalled) {
                    showsFragmentViewModel?.isListEmpty?.set(true)
                    showsFragmentViewModel?.isShowListVisible?.set(false)
                }
            } else if (showsList.isEmpty() == false) {
                showsFragmentViewModel!!.isListEmpty.set(false)
                showsFragmentViewModel?.isShowListVisible?.set(true)
                setShowListAdapter(showsList)
            }
        })
    }

    /**
     * When the view model signals a refresh, the parent reloads station state, and only if the
     * network is available.
     */
    private fun observeRefreshWhenStoredRequestInfoNull() {
        showsFragmentViewModel?.onLocalStationRefreshLiveData?.observe(this, Observer {
            if (CommonUtil.isNetworkAvailable(CommonUtil.getApplicationContext())) {
                (parentFragment as StationsMenuFragment).callStationStateAPI()
            }
        })
    }

    /**
     * Branches on the numeric state and city codes; a non-numeric code throws from toInt. For
     * example, state "5" and city "12" store the request with this fragment's type and show the
     * spinner, but do not call the API. State "0" and city "0" mark the list empty. State "5" and
     * city "0" clear the city. State "0" with city "7" matches no branch and changes nothing.
     */
    private fun observeCitySelection(localTalkStationsViewModel: StationsMenuFragmentViewModel?) {
        localTalkStationsViewModel?.stationShowRequestLiveData?.observe(this,
            Observer { citySelectionResponseInfo ->
                when {
                    citySelectionResponseInfo == null -> {
                        // A null emission throws from inside the observer.
                        throw NullPointerException()
                    }
                    citySelectionResponseInfo.stateCode.toInt() != 0 && citySelectionResponseInfo.cityCode.toInt() != 0 -> {
                        citySelectionResponseInfo.showType = showType

                        showsFragmentViewModel?.isListEmpty?.set(false)
                        showsFragmentViewModel?.isShowListVisible?.set(false)
                        showsFragmentViewModel?.isProgressLoading?.set(true)
                        showsFragmentViewModel?.showRequestInfo?.set(citySelectionResponseInfo)
                        showsFragmentViewModel?.isCitySelected = true
                    }
                    citySelectionResponseInfo.stateCode.toInt() == 0 && citySelectionResponseInfo.cityCode.toInt() == 0 -> {
                        showsFragmentViewModel!!.isListEmpty.set(true)
                        showsFragmentViewModel?.isCitySelected = false
                    }
                    citySelectionResponseInfo.cityCode.toInt() == 0 -> {
                        showsFragmentViewModel!!.isListEmpty.set(false)
                        showsFragmentViewModel?.isShowListVisible?.set(false)
                        showsFragmentViewModel!!.isProgressLoading.set(false)
                        showsFragmentViewModel?.isCitySelected = false
                        showsFragmentViewModel?.showRequestInfo?.get()?.cityCode = "0"
                    }
                }
            })
    }

    private fun callShowsListAPI(showRequestInfo: ShowRequestInfo, pageNumber: Int = 0) {
        // Passes the request object held in showRequestInfo, so edits made in
        // prepareFavoriteAPICallRequest go with it.
        showsFragmentViewModel!!.callShowsListAPI(showRequestInfo)
    }


    /**
     * The first non-empty list builds the adapter and layout manager and runs the layout
     * animation. Later lists replace the adapter's rows unless a load-more is in progress.
     */
    private fun setShowListAdapter(showsList: MutableList<ShowResponseInfo>) {
        if (showAdapter == null) {
            showAdapter = ShowsListAdapter(
                showsList,
                showsFragmentViewModel!!
            )
            // attach a linear layout manager to the RV
            val mLayoutManager =
                LinearLayoutManager(showBinding?.showListRecyclerView?.context)
            showBinding!!.showListRecyclerView.layoutManager = mLayoutManager

            //set the adapter to the RV
            showBinding!!.showListRecyclerView.adapter = showAdapter
            // The view model keeps the adapter reference.
            showsFragmentViewModel?.showListAdapter = showAdapter
            //run layout animation
            CommonUtil.runLayoutAnimation(showBinding!!.showListRecyclerView)
        } else {
            // A refreshed list arriving clears the favorite-call flag.
            if (showsFragmentViewModel?.isFavoriteApiCalled == true) {
                showsFragmentViewModel?.isFavoriteApiCalled = false
            }
            if (!isLoadMoreCalled) {
                showAdapter?.refreshList(showsList)
            }
        }


    }


    companion object {
        /**
         * Sets the type both in the arguments and on the field, so it is correct before and after
         * recreation.
         */
        fun newInstance(showType: String): ShowsFragment {
            val fragment = ShowsFragment()
            // Kept in the arguments too, so a fragment that the system recreates reads it back.
            fragment.arguments = Bundle().apply { putString("showType", showType) }
            fragment.showType = showType
            return fragment
        }

    }


    /**
     * Registered in onStart and removed in onStop with the same receiver instance, so broadcasts
     * arrive only while the fragment is started.
     */
    override fun onStart() {
        LocalBroadcastManager.getInstance(AppController.getApplicationContext())
            .registerReceiver(
                favoriteButtonClickReceiver,
                IntentFilter("voteScreenFavBroadcast")
            );
        super.onStart()
    }

    override fun onStop() {
        LocalBroadcastManager.getInstance(AppController.getApplicationContext())
            .unregisterReceiver(favoriteButtonClickReceiver);
        super.onStop()
    }

    /**
     * Acts on the adapter's selected row. A null position or -1 means no selection, and the
     * broadcast is then ignored.
     */
    inner class FavoriteButtonClickBroadCastListener : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            try {
                // For example, position 3 stores row 3's showCode as a Long, then passes the
                // "FAVORITE_STATUS_INT" extra (1 if absent) to the view model.
                val mPosition = showAdapter?.selectedItemPosition
                if (mPosition != null && mPosition != -1) {
                    showsFragmentViewModel?.showCodeOfClickedItem =
                        showAdapter?.itemList!!.get(mPosition).showCode?.toLong()
                    showsFragmentViewModel?.updateShowsListOnAddRemoveFavoriteLocal(
                        intent?.getIntExtra(
                            "FAVORITE_STATUS_INT",
                            1
                        )!!
                    )

                }
            } catch (e: Exception) {
                // Errors such as an out-of-range position or a non-numeric showCode are printed
                // and swallowed, so the broadcast changes nothing.
                e.printStackTrace()
            }
        }
    }

}
