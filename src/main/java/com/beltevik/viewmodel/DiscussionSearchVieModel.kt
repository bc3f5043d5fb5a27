/*
 * Backs a screen that searches shows or current discussions, fills a list adapter from the results
 * and toggles favorites from list rows. A search stores its searchType, starts the progress bar
 * and calls WebAPICaller with this object as listener; onResponseSuccess then sends the result
 * through adapterListFromResponse, which rebuilds discussionFilteredShowList and hands it to the
 * adapter. Row callbacks from the adapter (OnShowListEvent) either open the vote screen or start a
 * favorite request. When that request succeeds, the matching rows are toggled in place.
 * showCodeOfClickedItem is shared state: it is set just before a favorite request so the later
 * response knows which rows to flip.
 */
package com.beltevik.viewmodel

import android.content.Context
import android.content.Intent
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.support.v4.content.LocalBroadcastManager
import android.view.View

import com.google.gson.Gson
import com.beltevik.R
import com.beltevik.base.BaseViewModel
import com.beltevik.handler.OnShowListEvent
import com.beltevik.model.AddToFavoriteRequestInfo
import com.beltevik.model.ResponseInfo
import com.beltevik.model.SearchDiscussionResponseInfo
import com.beltevik.model.SearchRequestInfo
import com.beltevik.model.ShowResponseInfo
import com.beltevik.network.WebAPICaller
import com.beltevik.util.AppController
import com.beltevik.util.CommonUtil
import com.beltevik.util.PreferencesUtil
import com.beltevik.view.adapter.DiscussionFilteredShowListAdapter

/**
 * ViewModel class that handle all events among layout
 */
class DiscussionSearchVieModel : BaseViewModel(), WebAPICaller.OnWebAPIResponseListener, OnShowListEvent {
    /**
     * Created lazily by getDiscussionAdapter; until then setAdapterDataList does nothing.
     */
    var discussionFilteredShowAdapter: DiscussionFilteredShowListAdapter? = null
    /**
     * Show code of the row whose favorite icon was last tapped, or of a row chosen by the caller
     * of updateShowsListOnAddRemoveFavoriteLocal; rows are matched against it by showCode.
     */
    var showCodeOfClickedItem: Long? = null
    /**
     * Backing list for the adapter; in discussion mode it mixes header entries with show entries.
     */
    var discussionFilteredShowList: MutableList<ShowResponseInfo>? = ArrayList()
    /**
     * Starts true so the empty view with the instruction text shows before any search.
     */
    var isListEmpty: ObservableBoolean = ObservableBoolean(true)
    var isShowListVisible: ObservableBoolean = ObservableBoolean(false)
    var fromWhereActivityCall: String = ""
    var clearFocusOnSearchView: ObservableBoolean = ObservableBoolean(false)
    /**
     * Saved per request so onResponseSuccess knows how to lay out the result, since the response
     * handler gets no request data.
     */
    private var searchType: String = ""
    /**
     * Holds the instruction text until the first search response, after which
     * showListViewBasedOnData replaces it for good.
     */
    var emptyListMessageObs: ObservableField<String> = ObservableField(CommonUtil.getApplicationContext().getString(R.string.discussion_screen_instruction))

    /**
     * This method is responsible for the call search API
     * @param searchRequestInfo SearchRequestInfo object
     */
    fun callSearchAndDiscussionAPI(searchRequestInfo: SearchRequestInfo) {
        searchType = searchRequestInfo.searchType
        // Hides the empty view while the request is in flight.
        isListEmpty.set(false)
        isProgressBarLoading().set(true)
        WebAPICaller.callSearchShowsAndDiscussionAPI(this, searchRequestInfo)
    }

    /**
     * This method return the object of DiscussionFilteredShowListAdapter class
     * @return DiscussionFilteredShowListAdapter object
     */
    fun getDiscussionAdapter(): DiscussionFilteredShowListAdapter {
        // Reuses one adapter so selection state and data survive repeated calls from the layout.
        if (discussionFilteredShowAdapter == null) {
            discussionFilteredShowAdapter = DiscussionFilteredShowListAdapter(this)
        }
        return discussionFilteredShowAdapter as DiscussionFilteredShowListAdapter
    }

    /**
     * This method setting data into adapter
     */
    fun setAdapterDataList() {
        // Silently skips when the adapter has not been created yet, so results that arrive before
        // binding are kept only in the list.
        if (discussionFilteredShowAdapter != null) {
            // Passes the same list instance, so later in-place edits in the update methods reach
            // the adapter through this call.
            discussionFilteredShowAdapter!!.setSearchOrDiscussionData(discussionFilteredShowList, searchType)
            discussionFilteredShowAdapter!!.setFromWhereActivityCalled(fromWhereActivityCall)
        }
    }

    /** OnShowListEvent Clicks events start */
    override fun onClickImageFavorite(showResponse: ShowResponseInfo) {
        callAddToFavoriteAPI(showResponse)
        // The broadcast goes out as soon as the request is sent, not after the server answers, and
        // even if isFavorite is neither 0 nor 1 and no request is made.
        createLocalBroadCastMessageForFavoriteScreen()
    }

    override fun onClickThreeDot(view: View, showResponse: ShowResponseInfo) {
        // Builds a parcelable request from the row and the row's own whereIsShowViewModel value,
        // then opens the popup anchored to the tapped view.
        CommonUtil.createPopUpWindow(view, CommonUtil.getShowRequestInfoParcelable(showResponse, showResponse.whereIsShowViewModel))
    }


    override fun onClickListRow(view: View, position: Int, showResponse: ShowResponseInfo) {
        // Goes through getDiscussionAdapter, so a tap creates the adapter if needed before marking
        // the position.
        getDiscussionAdapter().setSelectPosition(position)
        val context = view.context
        createIntentWithData(context, showResponse)
    }

    /**
     * This method is responsible for making intent and passing data to it
     * @param showResponseInfo ShowResponseInfo object
     * @param context Context object
     */
    private fun createIntentWithData(context: Context, showResponseInfo: ShowResponseInfo) {
        // Saved before navigating so the stored show is already in preferences when the vote
        // screen opens.
        saveSelectedShowToPref(context, showResponseInfo)
        CommonUtil.sendUserToVoteScreen(context, showResponseInfo, "ShowOrDiscussionSearch")
    }

    /**
     * This method saves selected show details in preference
     */
    private fun saveSelectedShowToPref(context: Context, showResponseInfo: ShowResponseInfo) {
        val preferencesUtil = PreferencesUtil(context)
        // Serializes the whole row object to JSON with Gson, so the stored text follows
        // ShowResponseInfo's fields.
        val showDetails = Gson().toJson(showResponseInfo)
        preferencesUtil.saveSelectedShowForReturnToShow(showDetails)
    }

    /**
     * create local broadcast to notify favorite screen is data is updated to show in list
     */
    private fun createLocalBroadCastMessageForFavoriteScreen() {
        // Uses LocalBroadcastManager, so only receivers registered in this app process for the
        // "favClick" action get the message.
        val intent = Intent("favClick")
        intent.putExtra("WHERE_IT_IS_USED", "")
        intent.putExtra("FROM_SEARCH", fromWhereActivityCall)
        LocalBroadcastManager.getInstance(AppController.getApplicationContext()).sendBroadcast(intent)
    }

    /**
     * This method is responsible for making a list from response according to discussion or show
     * @param searchDiscussionResponseInfo SearchDiscussionResponseInfo object
     * @param isDiscussion boolean variable
     */
    private fun adapterListFromResponse(searchDiscussionResponseInfo: SearchDiscussionResponseInfo?, isDiscussion: Boolean) {
        // Clears first so each response fully replaces the previous result.
        discussionFilteredShowList?.clear()
        if (isDiscussion) {
            // Works as a flag: 1 once any section was added, otherwise 0.
            var isAnyShowFound = 0
            // "== false" is true only when the list is non-null and non-empty; a null response or
            // null section is skipped.
            if (searchDiscussionResponseInfo?.favoriteShows?.isEmpty() == false) {
                //favorite list
                var firstIndexObj = ShowResponseInfo(1, AppController.getApplicationContext().getString(R.string.STICKY_HEADER_FAVORITE))
                // Example: 2 favorites, no syndicated and 3 local shows give a 7-entry list:
                // favorite header, 2 shows, local header, 3 shows. Sections always come in the
                // order favorite, syndicated, local.
                finalListFromResponse(firstIndexObj, searchDiscussionResponseInfo!!.favoriteShows!!)
                isAnyShowFound = 1
            }
            if (searchDiscussionResponseInfo?.syndicatedShows?.isEmpty() == false) {
                //syndicated list
                var firstIndexObj = ShowResponseInfo(1, AppController.getApplicationContext().getString(R.string.STICKY_HEADER_SYNDICATED_SHOW))
                finalListFromResponse(firstIndexObj, searchDiscussionResponseInfo!!.syndicatedShows!!)
                isAnyShowFound = 1
            }
            if (searchDiscussionResponseInfo?.localShows?.isEmpty() == false) {
                //local list
                var firstIndexObj = ShowResponseInfo(1, AppController.getApplicationContext().getString(R.string.STICKY_HEADER_LOCAL_SHOW))
                finalListFromResponse(firstIndexObj, searchDiscussionResponseInfo!!.localShows!!)
                isAnyShowFound = 1
            }
            if (isAnyShowFound == 1) {
                showListViewBasedOnData(true)
            } else if (isAnyShowFound == 0) {
                showListViewBasedOnData(false)
            }
        } else if (!isDiscussion) {
            // Show search adds the results flat, with no header entries.
            if (searchDiscussionResponseInfo?.shows?.isEmpty() == false) {
                showListViewBasedOnData(true)
                discussionFilteredShowList?.addAll(searchDiscussionResponseInfo!!.shows!!)
            } else {
                showListViewBasedOnData(false)
            }
        }
        // Runs for both modes, including empty results, so the adapter never keeps stale rows.
        setAdapterDataList()
    }

    /**
     * Appends a section as its header entry followed by that section's shows.
     */
    private fun finalListFromResponse(firstIndexObj: ShowResponseInfo, showResponseList: List<ShowResponseInfo>) {
        discussionFilteredShowList?.add(firstIndexObj)
        discussionFilteredShowList?.addAll(showResponseList)
    }

    /**
     * This method will show list view based on available data else show empty view with message
     */
    private fun showListViewBasedOnData(isListVisible: Boolean) {
        isListEmpty.set(!isListVisible)
        isShowListVisible.set(isListVisible)
        // Set on every call, even when the list is visible, so the instruction text never comes
        // back after a search.
        emptyListMessageObs.set(CommonUtil.getApplicationContext().getString(R.string.discussion_search_empty_list_no_show_available))
    }

    /** Callback methods start */
    /**
     * This method updates show list on add or remove favorite click.
     */
    private fun updateShowsListOnAddRemoveFavorite() {
        // Toggles every row that has the clicked show code, so a show listed under more than one
        // section stays in step.
        run {
            var isToastForAdded = true
            var isToastForRemove = true
            // Each matching row flips on its own: 0 becomes 1 and 1 becomes 0; other values are
            // left as is.
            for (infoObj in discussionFilteredShowList!!) {
                if (showCodeOfClickedItem == infoObj.showCode?.toLong()) {
                    when (infoObj.isFavorite) {
                        0 -> {
                            infoObj.isFavorite = 1
                            setAdapterDataList()
                            // Each toast shows at most once per call, however many rows match.
                            if (isToastForAdded) {
                                CommonUtil.showToastMessage(AppController.getApplicationContext(), AppController.getApplicationContext().getString(R.string.toast_user_message_add_to_favorite))
                                isToastForAdded = false
                            }
                        }
                        1 -> {
                            infoObj.isFavorite = 0
                            setAdapterDataList()
                            if (isToastForRemove) {
                                CommonUtil.showToastMessage(AppController.getApplicationContext(), AppController.getApplicationContext().getString(R.string.toast_user_message_remove_favorite))
                                isToastForRemove = false
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * This method is responsible to update the favourite and unfavourite in list and adapter.
     */
    fun updateShowsListOnAddRemoveFavoriteLocal(showIsAddOrRemove: Int) {
        // An argument of 0 clears the favorite on matching rows; any other value sets it to 1.
        // Unlike the server-driven update, no toast is shown.
        val addOrRemoveFlag = showIsAddOrRemove == 0
        for (infoObj in discussionFilteredShowList!!) {
            if (showCodeOfClickedItem == infoObj.showCode?.toLong()) {
                when (addOrRemoveFlag) {
                    false -> {
                        infoObj.isFavorite = 1
                        setAdapterDataList()
                    }
                    true -> {
                        infoObj.isFavorite = 0
                        setAdapterDataList()
                    }
                }
            }
        }
    }

    /**
     * This method will call add to favorite API
     * @param showResponseInfo the object of ShowResponseInfo class
     */
    private fun callAddToFavoriteAPI(showResponseInfo: ShowResponseInfo) {
        // Stored before the request so the "favorite" response can find the rows to toggle.
        showCodeOfClickedItem = showResponseInfo.showCode?.toLong()
        when (showResponseInfo.isFavorite) {
            // A non-favorite row sends 1 (add); a favorite row sends 0 (remove). Any other
            // isFavorite value sends nothing.
            0 -> {//show is unfavourite
                // Syndicated rows use syndicateShowId when present, otherwise showId. Example:
                // syndicated 1, syndicateShowId 42, showId 7 sends id 42 with isSyndicated true
                // and syndicatedShowId 42.
                val showId: Int = if (showResponseInfo.syndicated?.toInt() == 1) {//check if show is syndicated
                    if (showResponseInfo.syndicateShowId != null) {
                        showResponseInfo.syndicateShowId!!.toInt()
                    } else {
                        showResponseInfo.showId!!.toInt()
                    }
                } else {
                    showResponseInfo.showId!!.toInt()
                }
                val isSyndicated: Boolean
                // Needs a non-null, non-zero syndicateShowId and syndicated equal to 1. Example:
                // syndicated 1 with a null syndicateShowId sends showId, isSyndicated false and
                // syndicatedShowId 0.
                isSyndicated = (showResponseInfo.syndicateShowId != null && showResponseInfo.syndicateShowId != 0 && showResponseInfo.syndicated != null) && showResponseInfo.syndicated!!.toInt() == 1
                callAddOrRemoveFavoriteAPI(showId, 1, showResponseInfo.stationId, isSyndicated, if (showResponseInfo.syndicateShowId != null) showResponseInfo.syndicateShowId!!.toInt() else 0)
            }
            1 -> {//show is favourite
                val showId: Int = if (showResponseInfo.syndicated?.toInt() == 1) {//check if show is syndicated
                    if (showResponseInfo.syndicateShowId != null) {
                        showResponseInfo.syndicateShowId!!.toInt()
                    } else {
                        showResponseInfo.showId!!.toInt()
                    }
                } else {
                    showResponseInfo.showId!!.toInt()
                }
                val isSyndicated: Boolean
                isSyndicated = (showResponseInfo.syndicateShowId != null && showResponseInfo.syndicateShowId != 0 && showResponseInfo.syndicated != null) && showResponseInfo.syndicated!!.toInt() == 1
                callAddOrRemoveFavoriteAPI(showId, 0, showResponseInfo.stationId, isSyndicated, if (showResponseInfo.syndicateShowId != null) showResponseInfo.syndicateShowId!!.toInt() else 0)
            }
        }
    }

    /**
     * This method call the add or remove api depending on the status of show
     * @param showId show id
     * @param isFavorite show is favorite or not
     * @param stationId station id
     */
    private fun callAddOrRemoveFavoriteAPI(showId: Int, isFavorite: Int, stationId: Int, isSyndicated: Boolean?, syndicatedShowId: Int?) {
        val addToFavoriteRequestInfo = AddToFavoriteRequestInfo(showId, isFavorite, stationId)
        // Null arguments default to 0 and false, so the request fields are always set.
        addToFavoriteRequestInfo.syndicatedShowId = syndicatedShowId ?: 0
        addToFavoriteRequestInfo.syndicated = isSyndicated ?: false
        WebAPICaller.callFavouriteAPI(this, addToFavoriteRequestInfo)
    }

    override fun onResponseSuccess(response: Any, whichAPI: String) {
        // Cleared for every successful response, including favorite calls, which never turned it
        // on.
        this@DiscussionSearchVieModel.isProgressBarLoading().set(false)
        when (whichAPI) {
        // This case is done for get the data from server
            "searchCurrentDiscussionShows" -> {
                // Assumes the listener receives a ResponseInfo for this API; its data may be null,
                // which adapterListFromResponse treats as no results.
                val responseInfo = response as ResponseInfo<*>
                val searchDiscussionResponseInfo = responseInfo.data as SearchDiscussionResponseInfo?
                when (searchType) {
                    "SEARCH_CURRENT_DISCUSSION" -> {
                        adapterListFromResponse(searchDiscussionResponseInfo, true)
                    }
                    "SEARCH_SHOW" -> {
                        adapterListFromResponse(searchDiscussionResponseInfo, false)
                    }
                }
            }
        // This case is done for checking if user add favorite or not
            "favorite" -> {
                val responseInfo = response as ResponseInfo<*>
                // Only "success" changes the list; "failure" shows the server message and any
                // other status is ignored.
                when (responseInfo.status) {
                    "success" -> {
                        updateShowsListOnAddRemoveFavorite()
                    }
                    "failure" -> {
                        CommonUtil.showToastMessage(AppController.getApplicationContext(), responseInfo.message)
                    }
                }
            }
        }
    }

    override fun onResponseFailure(response: Any, errorMessage: String) {
        // Treats the failure payload as an Int and passes it to showServerError before clearing
        // the progress bar.
        CommonUtil.showServerError(response as Int)
        this@DiscussionSearchVieModel.isProgressBarLoading().set(false)
    }
    /** Callback methods end */
}
