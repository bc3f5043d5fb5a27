/*
 * Search screen that takes a search request from its intent, fills in the user's location and runs
 * searches through DiscussionSearchVieModel. onCreate binds the layout and view models, reads the
 * intent, then asks for location; a location success writes coordinates into searchRequestInfo,
 * and the listed failure codes close the screen. Typing only updates searchedText, while
 * submitting or applying the filter dialog copies text into searchRequestInfo and calls the view
 * model when the network is up. Between onStart and onStop a local broadcast receiver updates the
 * favorite status of the selected list item. Permission and location-setting results both feed
 * back into the location request.
 */
package com.beltevik.view

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.content.LocalBroadcastManager
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.SearchView
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View

import com.beltevik.R
import com.beltevik.databinding.ActivityDiscussionSearchBinding
import com.beltevik.handler.OnLocationHandler
import com.beltevik.model.SearchRequestInfo
import com.beltevik.util.AppController
import com.beltevik.util.CommonUtil
import com.beltevik.util.Constants
import com.beltevik.util.permissionHandler.LocationPermission
import com.beltevik.util.permissionHandler.PermissionCheck
import com.beltevik.viewmodel.DiscussionSearchVieModel
import com.beltevik.viewmodel.SearchDialogViewModel

class DiscussionSearchActivity : AppCompatActivity(), SearchView.OnQueryTextListener {
    private var discussionSearchBinding: ActivityDiscussionSearchBinding? = null
    private var searchAlertDialog: AlertDialog? = null
    private var searchDialogViewModel: SearchDialogViewModel? = null
    private var discussionSearchViewModel: DiscussionSearchVieModel? = null
    private var context: Context? = null
    /**
     * Single request object that the location callback, the filter dialog observer and query
     * submission all change in place before it is passed to the view model search.
     */
    private var searchRequestInfo: SearchRequestInfo? = null
    private var locationPermission: LocationPermission? = null
    /**
     * Latest SearchView text from onQueryTextChange; the dialog observer uses it as the search
     * key.
     */
    private var searchedText = ""
    private var permissionCheck: PermissionCheck? = null
    /**
     * Kept in a field so onStart registers and onStop unregisters the same instance.
     */
    private val favoriteButtonClickBroadCastListener = FavoriteButtonClickBroadCastListener()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order matters: the view model must exist before getIntentData sets fromWhereActivityCall
        // on it, and searchRequestInfo must be read before the location callback writes
        // coordinates into it, otherwise those safe-call writes are skipped.
        setUpDataBinding()
        getIntentData()
        getLocationPermissionAndUserLocation()
    }

    /**
     * Set up data binding
     */

    private fun setUpDataBinding() {
        discussionSearchBinding = DataBindingUtil.setContentView(this, R.layout.activity_discussion_search)
        // Scoped to this activity through ViewModelProviders, so the same instance is returned
        // across configuration changes.
        discussionSearchViewModel = ViewModelProviders.of(this).get(DiscussionSearchVieModel::class.java)
        context = this
        discussionSearchBinding?.discussionViewModel = discussionSearchViewModel
        discussionSearchBinding?.discussionActivity = this
        discussionSearchViewModel?.setAdapterDataList()
        searchDialogViewModel = ViewModelProviders.of(this).get(SearchDialogViewModel::class.java)
        // Registered once here with this activity as lifecycle owner, so dialog results are
        // delivered only while the activity is active.
        observeDialogButtonClick(searchDialogViewModel!!)
        CommonUtil.hideKeyBoard(context!!)
    }

    /**
     * Read search request and calling screen from intent
     */

    private fun getIntentData() {
        val intent = intent
        searchRequestInfo = intent.getParcelableExtra("SEARCH_PARCELABLE")
        // The caller must supply WHERE_IT_IS_USED; without it the non-null assertion throws.
        discussionSearchViewModel?.fromWhereActivityCall = intent.getStringExtra("WHERE_IT_IS_USED")!!;
    }

    /**
     * Get location permission and user location
     */

    private fun getLocationPermissionAndUserLocation() {

        locationPermission = LocationPermission(context!!, null)
        locationPermission?.getUserLocationCallback(object : OnLocationHandler {
            override fun onLocationSuccess(latitude: Double, longitude: Double) {
                getDataFromIntent(latitude, longitude)
            }

            override fun onLocationFailed(errorCode: Int) {
                when (errorCode) {
                    // These five codes close the screen; any other code is ignored and the screen
                    // stays open.
                    Constants.LOCATION_PERMISSION_DENIED, Constants.GPS_ENABLE_DENIED, Constants.UNABLE_TO_GET_LOCATION, Constants.LOCATION_ERROR, Constants.USER_GO_OTHER_SCREEN
                    -> finish()

                    else -> {

                    }
                }
            }
        },
                CommonUtil.getApplicationContext().getString(R.string.permission_name), false
        )

    }

    /**
     * Set location on search request
     */

    private fun getDataFromIntent(latitude: Double, longitude: Double) {
        // Coordinates are written only when the intent supplied a request; otherwise both
        // assignments are skipped.
        searchRequestInfo?.latitude = latitude
        searchRequestInfo?.longitude = longitude
    }

    /**
     * Handles taps on layout buttons. Closes the screen when home image is tapped
     * @param view pass views id to differenciate on which view user tap
     */

    fun layoutButtonClick(view: View) {
        // Only the home image is handled; taps on other bound views do nothing.
        when (view.id) {

            (R.id.image_home) -> {
                finish()
            }

            else -> {

            }
        }
    }

    /**
     * Inflates menu items
     */

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.discussion_show_search_menu, menu)
        return true
    }

    /**
     * It will trigger when user tap on filter icon to open dialog
     */

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the filter item opens the dialog; every item, filter included, still falls through
        // to the superclass result.
        when (item!!.itemId) {
            R.id.menu_filter -> createSearchDialogWithParameter()
            else -> {

            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Creates search dialog with initialized search request
     */

    private fun createSearchDialogWithParameter() {
        // Resets the dialog's request before the dialog is built from the same view model.
        searchDialogViewModel?.initSearchRequest()
        // Kept so the dialog observer can dismiss it after a result arrives.
        searchAlertDialog = CommonUtil.createSearchDialog(this@DiscussionSearchActivity, searchDialogViewModel!!)
    }

    /**
     * Shows instruction message and toggles list visibility on search view focus change
     */

    fun onSearchViewFocusChangeTask(isFocus: Boolean) {
        // Focus true hides the list and shows the instruction text; focus false shows the list and
        // clears the empty flag.
        discussionSearchViewModel?.emptyListMessageObs?.set(getString(R.string.discussion_screen_instruction))
        discussionSearchViewModel?.isListEmpty?.set(isFocus)
        discussionSearchViewModel?.isShowListVisible?.set(!isFocus)
    }

    /**
     * Observe callback of dialog buttons. On which button user tap.
     * @param searchDialogViewModel: ViewModel instance of Dialog
     */

    private fun observeDialogButtonClick(searchDialogViewModel: SearchDialogViewModel) {
        searchDialogViewModel.searchRequestLiveData.observe(this@DiscussionSearchActivity, object : Observer<SearchRequestInfo> {
            override fun onChanged(searchRequestResponse: SearchRequestInfo?) {
                searchRequestResponse?.let {
                    searchRequestInfo?.currentDiscussionSearchType = searchRequestResponse.currentDiscussionSearchType
                    searchRequestInfo?.searchType = searchRequestResponse.searchType
                    // All three branches end with searchKey equal to searchedText and that text
                    // checked for emptiness; for example key "drama" with typed "comedy" becomes
                    // "comedy", and an empty key with typed "comedy" also becomes "comedy".
                    if (searchRequestInfo?.searchKey == null || searchRequestInfo?.searchKey ?.length == 0) {
                        searchRequestInfo?.searchKey = searchedText
                        callViewModelSearchAPI(searchedText)
                    }else if (TextUtils.equals(searchRequestInfo?.searchKey, searchedText)){
                        callViewModelSearchAPI(searchRequestInfo?.searchKey)
                    } else {
                        searchRequestInfo?.searchKey = searchedText
                        callViewModelSearchAPI(searchedText)
                    }
                }
                // Runs even for a null result, so the dialog closes whenever the LiveData emits.
                searchAlertDialog?.dismiss()
            }
        })
    }

    /**
     * 1. Hide keyboard
     * 2. Called api for search data
     * @param searchStr : str on which user press enter button
     */

    override fun onQueryTextSubmit(searchStr: String?): Boolean {
        // A null query is stored as an empty key, which then shows the empty-search toast instead
        // of calling the API.
        searchRequestInfo?.searchKey = searchStr ?: ""
        CommonUtil.hideKeyBoard(context!!)
        changeFocusOnSearchView()
        if (!TextUtils.isEmpty(searchStr)) {
            callViewModelSearchShowsAndDiscussionAPI()
        } else {
            CommonUtil.showToastMessage(context!!, getString(R.string.toast_search_toolbar_empty_message))
        }
        // Returning true marks the submit as handled, so SearchView skips its default action.
        return true
    }

    /**
     * Clears focus from search view
     */

    private fun changeFocusOnSearchView() {
        // Setting false then true makes the observable notify even when it already held true,
        // since ObservableField only notifies on a changed value.
        discussionSearchViewModel?.clearFocusOnSearchView?.set(false)
        discussionSearchViewModel?.clearFocusOnSearchView?.set(true)
    }

    /***
     * Called api for search data
     * @param searchStr : str on which user press enter button. It may be empty or not
     */

    private fun callViewModelSearchAPI(searchStr: String?) {
        // Null or empty text shows a toast and returns before any keyboard, focus or API work.
        if ((searchStr?.length == 0) || (searchStr == null)) {
            CommonUtil.showToastMessage(context!!, getString(R.string.toast_search_toolbar_empty_message))
            return
        }
        CommonUtil.hideKeyBoard(context!!)
        changeFocusOnSearchView()
        // The argument only decides whether to search; the request sent is searchRequestInfo.
        callViewModelSearchShowsAndDiscussionAPI()
    }
    /**
     * Registers receiver for favorite status broadcasts
     */

    override fun onStart() {
        super.onStart()
        // Uses the application context's LocalBroadcastManager and listens for the
        // "voteScreenFavBroadcast" action.
        LocalBroadcastManager.getInstance(AppController.getApplicationContext()).registerReceiver(favoriteButtonClickBroadCastListener, IntentFilter("voteScreenFavBroadcast"))
    }

    /**
     * Stop receiver.
     */

    override fun onStop() {
        LocalBroadcastManager.getInstance(AppController.getApplicationContext()).unregisterReceiver(favoriteButtonClickBroadCastListener);
        super.onStop()
    }

    /**
     * Update fav status of item/show in list
     */

    inner class FavoriteButtonClickBroadCastListener : BroadcastReceiver() {

        /**
         * Update fav status of item/show in list
         */

        override fun onReceive(context: Context?, intent: Intent?) {
            try {
                // A position of -1, or a null adapter, means nothing is selected, so no list
                // update happens.
                val selectedItemPosition = discussionSearchViewModel?.discussionFilteredShowAdapter?.selectedItemPosition
                if (selectedItemPosition != null && selectedItemPosition != -1) {
                    // The selected item's showCode is stored as a Long so the view model knows
                    // which show to update.
                    discussionSearchViewModel?.showCodeOfClickedItem = discussionSearchViewModel?.discussionFilteredShowList!![selectedItemPosition].showCode?.toLong()
                    // Uses 1 when the intent lacks FAVORITE_STATUS_INT.
                    discussionSearchViewModel?.updateShowsListOnAddRemoveFavoriteLocal(intent?.getIntExtra("FAVORITE_STATUS_INT", 1)!!)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * To observe text changes
     */

    override fun onQueryTextChange(newText: String?): Boolean {
        // Only records the text; searching waits for submit or the filter dialog.
        searchedText = newText!!
        return true
    }

    /**
     * To call api to get searched shows and discussions
     */

    private fun callViewModelSearchShowsAndDiscussionAPI() {
        // Without a network only a toast is shown and the view model is not called.
        val isNetworkAvailable = CommonUtil.isNetworkAvailable(this)
        if (isNetworkAvailable) {
            discussionSearchViewModel?.callSearchAndDiscussionAPI(searchRequestInfo!!)
        }else if (!isNetworkAvailable){
            CommonUtil.showToastMessage()
        }
    }

    /**
     * Handle location setting result
     * @param requestCode request code of started activity
     * @param resultCode result of user actions
     * @param data returned data
     */

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both OK and CANCELED from the location-settings screen restart the location request;
        // CANCELED also shows a toast that location permission is needed.
        if (requestCode == Constants.LOCATION_SETTING_ON_ACTIVITY_CALLBACK) {
            when (resultCode) {

                Activity.RESULT_OK -> {
                    getLocationPermissionAndUserLocation()
                }

                Activity.RESULT_CANCELED -> {
                    getLocationPermissionAndUserLocation()
                    CommonUtil.showToastMessage(this@DiscussionSearchActivity, getString(R.string.toast_location_permission_required))
                }

                else -> {

                }
            }
        }
    }

    /**
     * Handle Permission results
     * @param requestCode request code of permission request
     * @param permissions permission name
     * @param grantResults result of user actions
     */

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        permissionCheck = locationPermission?.getPermissionObject()
        when {
            requestCode == Constants.LOCATION_PERMISSION_REQ_CODE -> when {
                // A result of 0 is PERMISSION_GRANTED; an empty array, as when the request is
                // interrupted, counts as denied, and the outcome goes to the PermissionCheck that
                // locationPermission returns.
                grantResults.isEmpty() || grantResults[0] != 0 -> permissionCheck?.activityResult(false)
                else ->
                    permissionCheck?.activityResult(true)
            }
            requestCode == Constants.GROUP_PERMISSION_REQ_CODE -> {
                // Both branches restart the location request; this path reads indexes 0 and 1, so
                // it expects at least two results.
                if (grantResults[1] != 0)
                    getLocationPermissionAndUserLocation()
                else
                    getLocationPermissionAndUserLocation()
                // A first result of -1 (PERMISSION_DENIED) shows the storage-permission toast
                // after the location request restarts.
                if (grantResults[0] == -1)
                    CommonUtil.showToastMessage(CommonUtil.getApplicationContext(), CommonUtil.getApplicationContext().getString(R.string.toast_storage_permission_required))
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

    }
}
