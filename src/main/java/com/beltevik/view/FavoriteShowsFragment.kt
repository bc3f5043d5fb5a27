/*
 * Shows one tab of favourite shows in a list, loads them page by page through
 * ShowsFragmentViewModel, and lets the user reorder them by dragging. Each tab is picked by a show
 * type: emissions from the parent FavoriteMenuFragment view model reset paging and fetch page one.
 * The view model's favourite-shows LiveData builds or refreshes the adapter and keeps a snapshot
 * of the shown order. A drag sends the new order to the view model, and a false rearrange result
 * puts the snapshot back. A local broadcast removes the selected row while the fragment is
 * started.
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
import android.support.v7.widget.helper.ItemTouchHelper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.beltevik.R
import com.beltevik.databinding.FragmentShowBinding
import com.beltevik.handler.OnOldAppDeleteCallback
import com.beltevik.handler.OnShowClickHandler
import com.beltevik.model.RearrangeFavoriteShowRequestModel
import com.beltevik.model.ShowResponseInfo
import com.beltevik.util.AppController
import com.beltevik.util.CommonUtil
import com.beltevik.util.PreferencesUtil
import com.beltevik.util.logger.Logger
import com.beltevik.util.permissionHandler.PermissionCheck
import com.beltevik.util.recycleViewUtil.AdapterListener
import com.beltevik.util.recycleViewUtil.TouchHelperCallback
import com.beltevik.view.adapter.ShowsListAdapter
import com.beltevik.viewmodel.FavoriteMenuFragmentViewModel
import com.beltevik.viewmodel.ShowsFragmentViewModel

class FavoriteShowsFragment : Fragment(), OnShowClickHandler, ShowsListAdapter.OnDragDropListener {

    /**
     * Set in onCreate; it is still null during newInstance, so every safe call on it does nothing
     * until then.
     */
    private var favoriteFragmentShowsViewModel: ShowsFragmentViewModel? = null
    private var favoriteShowBinding: FragmentShowBinding? = null
    private var onOldAppDeleteCallback: OnOldAppDeleteCallback? = null
    var permissionCheck: PermissionCheck? = null
    private var showAdapter: ShowsListAdapter? = null
    /**
     * Defaults to "ALL"; newInstance, the arguments and each tab emission overwrite it, and it
     * chooses which tab LiveData is observed and whether dragging is enabled.
     */
    private var showType: String? = "ALL"
    /**
     * Snapshot of the adapter's list in its last accepted order, replaced after each non-empty
     * load and each true rearrange result.
     */
    private var oldShowResponseInfoList: MutableList<ShowResponseInfo> = mutableListOf()
    /**
     * Reused for each drag: cleared and refilled before every rearrange request.
     */
    private val reArrangeList: MutableList<RearrangeFavoriteShowRequestModel> = emptyList<RearrangeFavoriteShowRequestModel>().toMutableList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The argument wins; with none, the value already held (set by newInstance or the "ALL"
        // default) stays.
        showType = arguments?.getString("showType") ?: showType
        favoriteFragmentShowsViewModel =
            ViewModelProviders.of(this).get(ShowsFragmentViewModel::class.java)
        initObservable()
        // Requires the parent to be a FavoriteMenuFragment: any other parent, or none, makes this
        // cast throw.
        val favoriteMenuFragmentViewModel =
            (this.parentFragment as FavoriteMenuFragment).favoriteMenuFragmentViewModel
        observerTabSelectionPosition(favoriteMenuFragmentViewModel)
        observerReArrangeLiveData()
        observeFavoriteShowsResponse()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        favoriteShowBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_show, container, false)
        // The view model is bound here, so the layout's flags set in initObservable and the
        // response observer drive the visible state.
        favoriteShowBinding!!.setShowsFragmentViewModel(favoriteFragmentShowsViewModel)
        return favoriteShowBinding!!.root
    }

    private fun observerTabSelectionPosition(favoriteMenuFragmentViewModel: FavoriteMenuFragmentViewModel?) {
        // Only the five listed types get an observer; any other showType leaves this fragment with
        // no tab trigger.
        when (showType) {
            "NT" -> {
                favoriteMenuFragmentViewModel?.let { favoriteMenuFragmentViewModel ->
                    favoriteMenuFragmentViewModel.tabPositionFavoriteLiveDataNT?.observe(this,
                        Observer<String> {
                            // Copied before the fetch so the view model already holds the parent's
                            // current value when callFavoriteAPI runs.
                            setLatLangValueInFavoriteViewModel(favoriteMenuFragmentViewModel)
                            // The emitted string becomes the new show type for this fetch and for
                            // later ones.
                            prepareFavoriteAPICallRequest(it)
                        })
                }

            }
            "FL" -> {
                favoriteMenuFragmentViewModel?.let { favoriteMenuFragmentViewModel ->
                    favoriteMenuFragmentViewModel.tabPositionFavoriteLiveDataFL
                        ?.observe(this, Observer<String> {
                            setLatLangValueInFavoriteViewModel(favoriteMenuFragmentViewModel)
                            prepareFavoriteAPICallRequest(it)
                        })
                }
            }

            "OTHER" -> {
                favoriteMenuFragmentViewModel?.let { favoriteMenuFragmentViewModel ->
                    favoriteMenuFragmentViewModel.tabPositionFavoriteLiveDataOTHER
                        ?.observe(this, Observer<String> {
                            setLatLangValueInFavoriteViewModel(favoriteMenuFragmentViewModel)
                            prepareFavoriteAPICallRequest(it)
                        })
                }
            }

            "ALL" -> {
                // Here the outer lambda's it is the menu view model, and the inner Observer's it
                // shadows it as the emitted String.
                favoriteMenuFragmentViewModel?.let {
                    it.tabPositionFavoriteLiveDataALL
                        ?.observe(this, Observer<String> {
                            setLatLangValueInFavoriteViewModel(favoriteMenuFragmentViewModel)
                            prepareFavoriteAPICallRequest(it)
                        })
                }
            }

            "SR" -> {
                favoriteMenuFragmentViewModel?.let {
                    it.tabPositionFavoriteLiveDataSR?.observe(this, Observer<String> {
                        setLatLangValueInFavoriteViewModel(favoriteMenuFragmentViewModel)
                        prepareFavoriteAPICallRequest(it)
                    })
                }
            }
        }
    }

    private fun setLatLangValueInFavoriteViewModel(favoriteMenuFragmentViewModel: FavoriteMenuFragmentViewModel?) {
        // Does nothing if either view model, or the target field, is null; a null source value is
        // copied as null.
        favoriteFragmentShowsViewModel?.latLongValue
            ?.set(favoriteMenuFragmentViewModel?.latLongValue?.get())
    }

    private fun observerReArrangeLiveData() {
        favoriteFragmentShowsViewModel?.let {
            it.reArrangeShowLiveData?.observe(this, Observer {
                when {
                    // On a false result the saved order is passed back as a fresh copy, so the
                    // adapter never holds the snapshot list itself; a null result matches neither
                    // branch and is ignored.
                    it == false -> {
                        setFavoriteShowListAdapter(oldShowResponseInfoList.toMutableList())
                    }
                    it == true -> {
                        showAdapter?.notifyDataSetChanged()
                        // On success the dragged order becomes the new snapshot to restore from
                        // next time.
                        oldShowResponseInfoList =
                            showAdapter?.itemList?.toMutableList()!!
                    }
                }
            })
        }
    }

    private fun prepareFavoriteAPICallRequest(it: String?) {
        // Every call restarts paging: last-page flag cleared and page number back to 1 before the
        // fetch.
        favoriteFragmentShowsViewModel?.paginationScrollUtil?.setLastPage(false)
        favoriteFragmentShowsViewModel?.pageNumberObs?.set(1)
        // A null value throws here when the view model exists; before onCreate the whole chain is
        // skipped and the argument is never read.
        favoriteFragmentShowsViewModel?.showTypeRefresh?.set(it!!)
        showType = it
        favoriteFragmentShowsViewModel?.callFavoriteAPI(showType)
    }

    private fun initObservable() {
        // Initial state before any response: loading shown, list visible, empty state hidden.
        favoriteFragmentShowsViewModel?.isProgressLoading?.set(true)
        favoriteFragmentShowsViewModel?.isListEmpty?.set(false)
        favoriteFragmentShowsViewModel?.isShowListVisible?.set(true)
        favoriteFragmentShowsViewModel?.whereIsShowViewModel?.set("favoriteShows")
    }

    private fun observeFavoriteShowsResponse() {
        try {
            // The try covers only registering the observer; the observer body runs later, outside
            // it.
            favoriteFragmentShowsViewModel!!.getLiveStationData().observe(this, Observer {
                favoriteFragmentShowsViewModel!!.isProgressLoading.set(false)
                // Runs on every emission, empty or not, before the result is looked at.
                showDialogToDeleteOldApp()
                if (it?.isEmpty() ?: true) {
                    // A null or empty result on a load-more marks the last page. On a first-page
                    // fetch, or when the last favourite was removed, it switches to the empty state.
                    if (favoriteFragmentShowsViewModel?.paginationScrollUtil?.isLoadMoreCalled == true) {
                        favoriteFragmentShowsViewModel?.paginationScrollUtil?.setLastPage(true)
                        favoriteFragmentShowsViewModel?.paginationScrollUtil?.initLazyLoadingVariables()
                        favoriteFragmentShowsViewModel?.isLoadMorePressBarVisible?.set(false)
                    } else {
                        favoriteFragmentShowsViewModel?.paginationScrollUtil?.setLastPage(false)
                        favoriteFragmentShowsViewModel?.isListEmpty?.set(true)
                        favoriteFragmentShowsViewModel?.isShowListVisible?.set(false)
                    }
                } else if (it?.isEmpty() == false) {
                    favoriteFragmentShowsViewModel!!.isListEmpty.set(false)
                    favoriteFragmentShowsViewModel?.isShowListVisible?.set(true)
                    setFavoriteShowListAdapter(it!!)
                    // Copy of the whole shown list, load-more pages included, kept so the order
                    // can be restored when the rearrange result is false.
                    oldShowResponseInfoList = showAdapter!!.itemList.toMutableList()
                    // Recorded only when at least one favourite show was received.
                    PreferencesUtil(context).saveIsUserHasFavoriteShow(true)
                }
            })
        } catch (e: Exception) {
            Logger.logD(
                FavoriteShowsFragment::class.java.simpleName,
                object {}.javaClass.enclosingMethod!!.name,
                e.message ?: e.toString()
            )
        }
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // The host activity must be a MainActivity, which by this assignment implements
        // OnOldAppDeleteCallback; any other host throws.
        onOldAppDeleteCallback = context as MainActivity
    }

    private fun showDialogToDeleteOldApp() {
        if (onOldAppDeleteCallback != null) {
            onOldAppDeleteCallback!!.onOldAppDeleteCallback()
        }
    }

    private fun setFavoriteShowListAdapter(showsList: MutableList<ShowResponseInfo>) {

        // The first non-empty load builds and wires the adapter; later loads reuse it.
        if (showAdapter == null) {
            showAdapter =
                ShowsListAdapter(
                    showsList,
                    favoriteFragmentShowsViewModel!!
                )
            showAdapter!!.setDragDropListener(this)
            favoriteShowBinding!!.showListRecyclerView.layoutManager =
                LinearLayoutManager(favoriteShowBinding!!.showListRecyclerView.context)
            favoriteShowBinding!!.showListRecyclerView.adapter = showAdapter
            // The view model keeps the same adapter reference, which the broadcast receiver later
            // uses to remove rows.
            favoriteFragmentShowsViewModel?.showListAdapter = showAdapter
            favoriteFragmentShowsViewModel?.initPaginationUtil(
                favoriteShowBinding!!.showListRecyclerView,
                favoriteFragmentShowsViewModel!!
            )
            // Dragging is attached only when the type at first build is "ALL"; later tab changes
            // neither add nor remove it.
            when (showType) {
                "ALL" -> {
                    setOnTouchHelperOnRecycleView()
                }
            }
            CommonUtil.runLayoutAnimation(favoriteShowBinding?.showListRecyclerView!!)
        } else {
            if (favoriteFragmentShowsViewModel?.isFavoriteApiCalled == true) {
                favoriteFragmentShowsViewModel?.isFavoriteApiCalled = false
            }
            // A load-more result is appended; a fresh fetch replaces the list. If paging is not
            // set up, isLoadMoreCalled is null and neither branch runs.
            if (favoriteFragmentShowsViewModel?.paginationScrollUtil?.isLoadMoreCalled == true) {
                showAdapter!!.addLoadMoreDataToList(showsList)
            } else if (favoriteFragmentShowsViewModel?.paginationScrollUtil?.isLoadMoreCalled == false) {
                favoriteFragmentShowsViewModel?.paginationScrollUtil?.setLastPage(false)
                showAdapter?.refreshList(showsList)
            }
            // Both branches end by hiding the load-more bar and resetting the lazy-loading state
            // for the next scroll.
            favoriteFragmentShowsViewModel?.isLoadMorePressBarVisible?.set(false)
            favoriteFragmentShowsViewModel?.paginationScrollUtil?.initLazyLoadingVariables()
        }
    }

    override fun onDragDrop() {
        createRequestModelAndCallAPi()
    }

    private fun createRequestModelAndCallAPi() {
        reArrangeList.clear()
        var sequence = 0
        // Sequence numbers start at 1 and follow the adapter's current order; a null itemList or
        // null showId throws.
        showAdapter?.itemList!!.forEach {
            sequence++
            reArrangeList.add(
                RearrangeFavoriteShowRequestModel(
                    if (it.syndicateShowId == null || it.syndicateShowId?.toInt() == 0)
                        it.showId!!.toInt() else it.syndicateShowId?.toInt() ?: it.showId!!.toInt(),
                    sequence
                )
            )
        }
        favoriteFragmentShowsViewModel?.callReArrangeFavoriteShowAPI(reArrangeList)
    }

    private fun setOnTouchHelperOnRecycleView() {
        val touchHelper = ItemTouchHelper(
            TouchHelperCallback(
                showAdapter as AdapterListener,
                true,
                false,
                false
            )
        )
        touchHelper.attachToRecyclerView(favoriteShowBinding!!.showListRecyclerView)
    }

    override fun onClick(view: View, showResponseInfo: ShowResponseInfo) {
        // The favourite icon calls the add-to-favorite API, the three-dot icon opens a popup, and
        // any other clicked view opens VoteActivity for that show.
        when (view.id) {
            R.id.image_is_favourite -> {
                favoriteFragmentShowsViewModel!!.callAddToFavoriteAPI(showResponseInfo)
            }
            R.id.image_three_dot -> {
                CommonUtil.createPopUpWindow(
                    view,
                    showResponseInfo = CommonUtil.getShowRequestInfoParcelable(
                        showResponseInfo, showResponseInfo.whereIsShowViewModel
                    )
                )
            }
            else -> {
                val intent = Intent(context, VoteActivity::class.java)
                // A null station stays a null extra rather than the text "null", because of the
                // safe call.
                intent.putExtra("frequency", showResponseInfo.station?.toString())
                intent.putExtra("showName", showResponseInfo.showTitle)
                intent.putExtra("showLink", showResponseInfo.showLink)
                intent.putExtra("isShowLive", showResponseInfo.isShowLive)
                startActivity(intent)
            }
        }
    }

    /**
     * One receiver instance per fragment, so unregisterReceiver in onStop removes exactly what
     * onStart registered.
     */
    private var favoriteButtonClickBroadCastListener =
        FavoriteButtonClickBroadCastListener()

    /**
     * The receiver listens only between onStart and onStop.
     */
    override fun onStart() {
        // The application context keeps the same LocalBroadcastManager instance for register and
        // unregister, whatever this fragment's attachment state.
        LocalBroadcastManager.getInstance(AppController.applicationContext!!)
            .registerReceiver(
                favoriteButtonClickBroadCastListener, IntentFilter("voteScreenFavBroadcast")
            )
        super.onStart()
    }

    override fun onStop() {
        LocalBroadcastManager.getInstance(AppController.applicationContext!!)
            .unregisterReceiver(favoriteButtonClickBroadCastListener)
        super.onStop()
    }

    inner class FavoriteButtonClickBroadCastListener :
        BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            try {
                // The adapter tracks the selected row; null or -1 means no row is selected and
                // nothing is removed.
                val selectedItemPosition = showAdapter?.selectedItemPosition
                if (selectedItemPosition != null && selectedItemPosition != -1) {
                    // Removes from the adapter held by the view model, the same one this fragment
                    // built, then animates the removal; a stale index throws and is only printed.
                    favoriteFragmentShowsViewModel?.showListAdapter?.itemList?.removeAt(
                        selectedItemPosition
                    )
                    favoriteFragmentShowsViewModel?.showListAdapter
                        ?.notifyItemRemoved(selectedItemPosition)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        fun newInstance(showType: String): FavoriteShowsFragment {
            val fragment =
                FavoriteShowsFragment()
            // Kept in the arguments too, so a fragment that the system recreates reads it back.
            fragment.arguments = Bundle().apply { putString("showType", showType) }
            // Runs before onCreate, so with the view model still null only showType changes here.
            fragment.setShowType(showType)
            return fragment
        }
    }

    private fun setShowType(showType: String) {
        this.showType = showType
        // The fetch itself happens only if the view model already exists; otherwise the tab
        // LiveData observer triggers it later.
        prepareFavoriteAPICallRequest(showType)
    }
}
