/*
 * Displays one tab of syndicated shows, either a top-rated list or an alphabetical range, in a
 * RecyclerView with scroll paging. The tab title arrives as a fragment argument. On every resume
 * the fragment subscribes to the matching LiveData of the parent SyndicatedMenuFragment's view
 * model, and each emission builds a SyndicatedShowListRequestInfo and asks ShowsFragmentViewModel
 * to load it. Results come back through that view model's LiveData, observed once from onCreate,
 * which sets the loading, empty and list flags bound to the layout and then creates the adapter or
 * appends to or replaces its data. A local broadcast receiver, registered between onResume and
 * onStop, updates the favorite state of the selected row.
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
import com.beltevik.model.ShowResponseInfo
import com.beltevik.model.SyndicatedShowListRequestInfo
import com.beltevik.util.AppController
import com.beltevik.util.CommonUtil
import com.beltevik.util.logger.Logger
import com.beltevik.view.adapter.ShowsListAdapter
import com.beltevik.viewmodel.ShowsFragmentViewModel
import com.beltevik.viewmodel.SyndicatedFragmentViewModel

/**
 * Show syndicated shows
 */
class SyndicatedShowsFragment : Fragment() {

    /**
     * Tab title read from the arguments. The Top 50 observer overwrites it with each emitted
     * value, so later checks in syndicatedShowAPICall and the next onResume branch on that emitted
     * value.
     */
    private var tabType: String? = null
    /**
     * Null until onCreateView inflates it, and replaced each time the view is recreated.
     */
    private var syndicatedFragmentShowBinding: FragmentShowBinding? = null
    private var syndicatedFragmentShowViewModel: ShowsFragmentViewModel? = null
    /**
     * Copied from parentSyndicatedFragmentViewModel on each resume and read for the latitude and
     * longitude of every request.
     */
    private var syndicatedFragmentViewModel: SyndicatedFragmentViewModel? = null
    private var parentSyndicatedFragmentViewModel: SyndicatedFragmentViewModel? = null
    /**
     * Latest request built by syndicatedShowAPICall; both of its branches assign it before any !!
     * read.
     */
    private var syndicatedShowListRequestInfo: SyndicatedShowListRequestInfo? = null
    /**
     * Kept across view recreation; setSyndicatedShowListAdapter builds a new one when the
     * RecyclerView has no adapter.
     */
    private var showAdapter: ShowsListAdapter?= null
    //same receiver instance is registered and unregistered
    private val favoriteButtonClickBroadCastListener = FavoriteButtonClickBroadCastListener()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            tabType = it.getString(PARAM_SYNDICATED_TAB_TYPE)
        }
        // Scoped to this fragment, so the same instance is returned for as long as this fragment's
        // ViewModelStore is kept.
        syndicatedFragmentShowViewModel = ViewModelProviders.of(this).get(ShowsFragmentViewModel::class.java)

        //getting parent fragment view model
        parentSyndicatedFragmentViewModel = (parentFragment as SyndicatedMenuFragment).syndicatedFragmentViewModel

        // Called here because onCreate runs once per instance, so the response observer is added
        // only once. It follows the fragment's lifecycle, not the view's.
        observeFavoriteShowsResponse()

    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        syndicatedFragmentShowBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_show, container, false)
        syndicatedFragmentShowBinding!!.showsFragmentViewModel = syndicatedFragmentShowViewModel

        return syndicatedFragmentShowBinding!!.root
    }

    /**
     * This function used to observe the selected tab position by user
     */
    private fun observeSelectedTabPosition(syndicatedFragmentViewModel: SyndicatedFragmentViewModel?) {

        this.syndicatedFragmentViewModel = syndicatedFragmentViewModel
        //reset page number for scroll pagination
        syndicatedFragmentShowViewModel?.pageNumberObs?.set(1)

        //check Whether Alphabetical fragment or top 50 fragment to show
        when (tabType) {
            "TOP 50" -> {
                // Observers are removed first because this runs on every onResume. Without that,
                // each resume would add one more observer, and each emission would start one
                // request per observer.
                syndicatedFragmentViewModel?.tabTop50LiveData?.removeObservers(this)
                syndicatedFragmentViewModel?.tabTop50LiveData?.observe(this, Observer {

                    this.tabType = it

                    Logger.logD(SyndicatedShowsFragment::class.java.simpleName, "observeSelectedTabPosition()", "Syndicated Tab: Top Rated 50")

                    createRequestInfoSyndicatedShow()
                })
            }
            else -> {
                Logger.logD(SyndicatedShowsFragment::class.java.simpleName, "observeSelectedTabPosition()", "Syndicated Tab: Alphabetical")
                syndicatedFragmentViewModel?.tabAlphabeticalShowsLiveData?.removeObservers(this)
                syndicatedFragmentViewModel?.tabAlphabeticalShowsLiveData?.observe(this, Observer {
                    // The alphabetical branch of syndicatedShowAPICall both builds and sends the
                    // request.
                    syndicatedShowAPICall()
                })
            }
        }
    }

    /**
     * Shows the loading state, builds the request and sends it. The Top 50 branch of
     * syndicatedShowAPICall only builds the request, so the call on the last line is the one that
     * sends it for that tab.
     */
    private fun createRequestInfoSyndicatedShow() {
        initObservable()
        syndicatedShowAPICall()
        syndicatedFragmentShowViewModel?.callSyndicatedShowList(syndicatedShowListRequestInfo!!)
    }

    /**
     * create request object for syndicated shows
     */
    private fun syndicatedShowAPICall() {

        // Default tag; the alphabetical branch overwrites it below.
        setWhereIsShowViewModel("syndicatedTopRated")

        when (tabType) {
            "TOP 50" -> {
                // The second element of the split tab text must parse as an Int, or toInt() throws
                // NumberFormatException. The parsed value becomes topMost.
                val viewType = CommonUtil.splitSyndicatedTabText("TopRated", tabType.toString())[1].toInt()

                syndicatedShowListRequestInfo = SyndicatedShowListRequestInfo(
                        syndicatedShowCriteria = "TopRated",
                        topMost = viewType,
                        start = "",
                        end = "",
                        timeZone = CommonUtil.getDeviceTimeZone(false)
                )
                // When latLongValue or its value is null, the safe-call chain yields null and
                // toString() turns it into the text "null".
                syndicatedShowListRequestInfo?.latitude = syndicatedFragmentViewModel?.latLongValue?.get()?.latitude.toString()
                syndicatedShowListRequestInfo?.longitude = syndicatedFragmentViewModel?.latLongValue?.get()?.longitude.toString()
            }
            else -> {
                initObservable()
                setWhereIsShowViewModel("syndicatedTopAlphabetical")
                // Index 0 is used as the first letter and index 1 as the last letter, so the split
                // must return at least two elements.
                val pageAndLetter = CommonUtil.splitSyndicatedTabText("Alphabetical", tabType!!.toString())
                val viewType = "Alphabetical"
                val letter = pageAndLetter[0].trim()
                val pageNumber = pageAndLetter[1].trim()

                syndicatedShowListRequestInfo = SyndicatedShowListRequestInfo(
                        syndicatedShowCriteria = viewType,
                        topMost = 0,
                        start = letter,
                        end = pageNumber,
                        timeZone = CommonUtil.getDeviceTimeZone(false)
                )
                syndicatedShowListRequestInfo?.latitude = syndicatedFragmentViewModel?.latLongValue?.get()?.latitude.toString()

                syndicatedShowListRequestInfo?.longitude = syndicatedFragmentViewModel?.latLongValue?.get()?.longitude.toString()

                // Unlike the Top 50 branch, this branch sends the request itself.
                syndicatedFragmentShowViewModel?.callSyndicatedShowList(syndicatedShowListRequestInfo!!)
            }
        }
    }

    /**
     * Puts the bound flags into the loading state, with the spinner on and both the empty message
     * and the list hidden, until observeFavoriteShowsResponse receives a result.
     */
    private fun initObservable() {
        syndicatedFragmentShowViewModel?.isProgressLoading?.set(true)
        syndicatedFragmentShowViewModel?.isListEmpty?.set(false)
        syndicatedFragmentShowViewModel?.isShowListVisible?.set(false)
    }


    /**
     * Set which shows screen the view model belongs to
     */
    private fun setWhereIsShowViewModel(value: String) {
        syndicatedFragmentShowViewModel?.whereIsShowViewModel?.set(value)
    }


    /**
     * This function Observe Response from Api for the shows
     */
    private fun observeFavoriteShowsResponse() {
        syndicatedFragmentShowViewModel!!.getLiveStationData().observe(this, Observer { showsList ->

            syndicatedFragmentShowViewModel!!.isProgressLoading.set(false)

            // True for both a null list and an empty list.
            if (showsList?.isEmpty() != false) {
                // An empty page after a load-more means the end was reached. The current rows
                // stay, further paging stops and the footer spinner is hidden.
                if (syndicatedFragmentShowViewModel?.paginationScrollUtil?.isLoadMoreCalled() == true) {
                    syndicatedFragmentShowViewModel?.paginationScrollUtil?.isLastPage = true
                    syndicatedFragmentShowViewModel?.paginationScrollUtil?.initLazyLoadingVariables()
                    syndicatedFragmentShowViewModel?.isLoadMorePressBarVisible?.set(false)

                } else if (syndicatedFragmentShowViewModel?.paginationScrollUtil?.isLoadMoreCalled() == false) {
                    // An empty first page shows the empty state and allows paging again for the
                    // next request. If paginationScrollUtil is null, isLoadMoreCalled() yields
                    // null and neither branch runs.
                    syndicatedFragmentShowViewModel?.paginationScrollUtil?.isLastPage = false
                    syndicatedFragmentShowViewModel?.isListEmpty?.set(true)
                    syndicatedFragmentShowViewModel?.isShowListVisible?.set(false)
                }

            } else {
                syndicatedFragmentShowViewModel!!.isListEmpty.set(false)
                syndicatedFragmentShowViewModel?.isShowListVisible?.set(true)
                setSyndicatedShowListAdapter(showsList)
            }
        })
    }

    /**
     * populate shows list adapter
     */
    private fun setSyndicatedShowListAdapter(showsList: MutableList<ShowResponseInfo>) {

        // The adapter is created once per view; later responses either append a loaded page or replace the
        // list.
        if (showAdapter == null || syndicatedFragmentShowBinding?.showListRecyclerView?.adapter == null) {
            // The RecyclerView check covers a recreated view whose new binding has no adapter even
            // though showAdapter still holds the old one.
            showAdapter = ShowsListAdapter(
                    showsList = showsList,
                    showsFragmentViewModel = syndicatedFragmentShowViewModel!!
            )
            //set show list adapter in view
            syndicatedFragmentShowViewModel?.showListAdapter = showAdapter
            syndicatedFragmentShowBinding?.showListRecyclerView?.layoutManager = LinearLayoutManager(syndicatedFragmentShowBinding?.showListRecyclerView?.context)
            syndicatedFragmentShowBinding!!.showListRecyclerView.adapter = showAdapter
            CommonUtil.runLayoutAnimation(syndicatedFragmentShowBinding?.showListRecyclerView!!)

            //initialize pagination util class for scroll pagination after binding adapter
            syndicatedFragmentShowViewModel?.let { it1 -> syndicatedFragmentShowViewModel?.initPaginationUtil(syndicatedFragmentShowBinding?.showListRecyclerView!!, it1) }
        } else {
            // A response that follows a favorite call clears the flag here.
            if (syndicatedFragmentShowViewModel?.isFavoriteApiCalled == true) {
                syndicatedFragmentShowViewModel?.isFavoriteApiCalled = false
            }
            // Load-more responses append a page; any other response replaces all rows and allows
            // paging again. In both cases the footer spinner is hidden and the lazy-loading state
            // is reset, so the next scroll can trigger a load.
            if (syndicatedFragmentShowViewModel?.paginationScrollUtil?.isLoadMoreCalled() == true) {
                showAdapter!!.addLoadMoreDataToList(showsList)
            } else if (syndicatedFragmentShowViewModel?.paginationScrollUtil?.isLoadMoreCalled() == false) {
                syndicatedFragmentShowViewModel?.paginationScrollUtil?.isLastPage = false
                showAdapter?.refreshList(showsList)
            }
            syndicatedFragmentShowViewModel?.isLoadMorePressBarVisible?.set(false)
            syndicatedFragmentShowViewModel?.paginationScrollUtil?.initLazyLoadingVariables()
        }
    }


    override fun onResume() {
        // Unregistering first keeps at most one registration, since onResume can run again after
        // onPause without an onStop in between. A receiver registered twice would get each
        // broadcast twice.
        LocalBroadcastManager.getInstance(AppController.getApplicationContext()).unregisterReceiver(favoriteButtonClickBroadCastListener)
        LocalBroadcastManager.getInstance(AppController.getApplicationContext()).registerReceiver(favoriteButtonClickBroadCastListener,
                IntentFilter("voteScreenFavBroadcast"))
        super.onResume()
        // Runs on each resume so the tab observers are attached again and the page number is reset
        // to 1.
        observeSelectedTabPosition(parentSyndicatedFragmentViewModel)
    }

    override fun onStop() {
        // Pairs with the registration in onResume, so broadcasts sent while the fragment is
        // stopped are not delivered to it.
        LocalBroadcastManager.getInstance(AppController.getApplicationContext()).unregisterReceiver(favoriteButtonClickBroadCastListener)
        super.onStop()
    }

    /**
     * Declared inner so that onReceive can read this fragment's showAdapter.
     */
    inner class FavoriteButtonClickBroadCastListener : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            try {
                val selectedItemPosition = showAdapter?.selectedItemPosition
                // Skips the update when there is no adapter or its selected position is -1.
                if (selectedItemPosition != null && selectedItemPosition != -1) {
                    // FAVORITE_STATUS_INT defaults to 1 when the extra is absent. A null intent
                    // throws at !!, and the catch below prints and swallows that exception, as it
                    // does any other.
                    CommonUtil.changeAdapterDataBasedOnBroadCast(showAdapter!!, intent?.getIntExtra("FAVORITE_STATUS_INT", 1)!!)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    companion object {
        /**
         * Key shared by newInstance, which writes the tab title, and onCreate, which reads it.
         */
        const val PARAM_SYNDICATED_TAB_TYPE = "tabType"
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param tabType The title of the syndicated tab this fragment shows.
         * @return A new instance of fragment SyndicatedShowsFragment.
         */
        @JvmStatic
        fun newInstance(tabType: String) =
                SyndicatedShowsFragment().apply {
                    // The framework keeps fragment arguments across recreation, so onCreate can
                    // still read the tab title after a restore.
                    arguments = Bundle().apply {
                        putString(PARAM_SYNDICATED_TAB_TYPE, tabType)
                    }
                }
    }
}
