/*
 * Drives a screen with a state spinner, a city spinner and five tabs, loading place lists from web
 * calls and publishing the chosen state and city as a ShowRequestInfo. A call to callStateAPI,
 * callCityAPI or callLatLongShowsList returns later through onResponseSuccess or
 * onResponseFailure, where the API key string selects a parser. Each parser rebuilds stateList or
 * cityList with a placeholder label at index 0, so spinner position p matches response list index
 * p - 1. The chosen state and city ids are stored in preferences as a small JSON object and read
 * back to pre-select entries when lists reload. Tab selection records currentTab, and each tab has
 * its own live data, which is re-notified whenever cities are reloaded or chosen.
 */
package com.beltevik.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableArrayList
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.location.Location
import android.support.design.widget.TabLayout
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.content.ContextCompat
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner

import com.beltevik.R
import com.beltevik.base.BaseViewModel
import com.beltevik.model.CityResponseInfo
import com.beltevik.model.CoordinateShowRequestInfo
import com.beltevik.model.CoordinateShowsResponseInfo
import com.beltevik.model.ResponseArrayInfo
import com.beltevik.model.ResponseInfo
import com.beltevik.model.ShowRequestInfo
import com.beltevik.model.StateListResponseInfo
import com.beltevik.network.WebAPICaller
import com.beltevik.util.AppController
import com.beltevik.util.CommonUtil
import com.beltevik.util.PreferencesUtil
import com.beltevik.util.logger.Logger

import org.json.JSONObject

class StationsMenuFragmentViewModel : BaseViewModel(), WebAPICaller.OnWebAPIResponseListener,
    TabLayout.OnTabSelectedListener, View.OnTouchListener {

    /**
     * Both lists get their placeholder label first in initApiCAll and again on every rebuild, so a
     * real entry never sits at index 0.
     */
    private var stateList = ObservableArrayList<String>()
    private var cityList = ObservableArrayList<String>()
    /**
     * Starts true, and is cleared by either response callback and by every offline branch.
     */
    var isLoading = ObservableBoolean(true)
    /**
     * Raw lists from the last response; element i is shown at spinner position i + 1.
     */
    private var stateResponseList: List<StateListResponseInfo>? = null
    private var cityResponseList: List<CityResponseInfo>? = null
    val stateListLiveData = MutableLiveData<List<String>>()
    val cityListLiveData = MutableLiveData<List<String>>()
    val latLongStateLiveData = MutableLiveData<Boolean>()
    /**
     * Spinner position, where 0 means the placeholder and no city is chosen.
     */
    var selectedCityPosition = 0
    /**
     * Written in cityPositionInList with the same value that goes to stationShowRequestLiveData.
     */
    private val showRequestInfoObservableField = ObservableField<ShowRequestInfo>()
    var stationShowRequestLiveData = MutableLiveData<ShowRequestInfo>()
    var pagerAdapter = ObservableField<FragmentStatePagerAdapter>()
    /**
     * Stays empty until setTabColor runs, and setLiveDataBasedOnTab ignores an empty string.
     */
    private var currentTab = ""
    /**
     * Holds "0" until a state is matched or picked, and is the first field of every
     * ShowRequestInfo built here.
     */
    private var stateId = "0"
    var selectedStatePosition = 0
    /**
     * One live data per tab, and each receives only its own tab label as its value.
     */
    var tabPositionFavoriteLiveDataALL = MutableLiveData<String>()
    var tabPositionFavoriteLiveDataNT = MutableLiveData<String>()
    var tabPositionFavoriteLiveDataSR = MutableLiveData<String>()
    var tabPositionFavoriteLiveDataFL = MutableLiveData<String>()
    var tabPositionFavoriteLiveDataOTHER = MutableLiveData<String>()

    /**
     * method to set the default state and city labels
     * and to check the internet connection availability
     */
    fun initApiCAll() {
        // These literals must match the placeholders that the rebuild methods add later.
        val labelSelectState = "Select State"
        val items = "Select City"
        stateList.add(labelSelectState)
        cityList.add(items)
        cityListLiveData.value = cityList
        stateListLiveData.value = stateList
        // When offline, this method only clears loading and shows a toast; no request is made
        // here.
        if (!CommonUtil.isNetworkAvailable(AppController.applicationContext)) {
            isLoading.set(false)
            CommonUtil.showToastMessage(
                AppController.applicationContext,
                AppController.applicationContext.getString(R.string.user_message_internet_not_available)
            )
        }
    }

    /**
     * method to call the State list api
     */
    fun callStateAPI() {
        // The auth token comes from preferences, and the result arrives through onResponseSuccess
        // under the key "stateList".
        val isNetworkAvailable =
            CommonUtil.isNetworkAvailable(CommonUtil.applicationContext)
        if (isNetworkAvailable) {
            WebAPICaller.callStateListAPI(
                this, PreferencesUtil(CommonUtil.applicationContext)
                    .getAuthTokenFromPref()
            )
        } else if (!isNetworkAvailable) {
            CommonUtil.showToastMessage()
        }
    }

    /**
     * method to call the city list api
     */
    private fun callCityAPI(stateId: String) {
        // The result arrives under the key "cityList/{state_code}".
        val isNetworkAvailable =
            CommonUtil.isNetworkAvailable(CommonUtil.applicationContext)
        if (isNetworkAvailable) {
            WebAPICaller.callCityListAPI(
                this,
                stateId,
                PreferencesUtil(CommonUtil.applicationContext)
                    .getAuthTokenFromPref()
            )
        } else if (!isNetworkAvailable) {
            CommonUtil.showToastMessage()
        }
    }

    /**
     * method to make a call to user current lat and long along with the city name
     * to get the corresponding state, city and shows
     */
    fun callLatLongShowsList(location: Location, cityName: String = "") {
        // The city name defaults to empty, and the answer comes back under "latLongShowList" with
        // both place lists and the codes to pre-select.
        val latitude = location.latitude
        val longitude = location.longitude
        val coordinateShowRequestInfo = CoordinateShowRequestInfo(
            latitude = latitude,
            longitude = longitude, cityName = cityName
        )
        if (CommonUtil.isNetworkAvailable(CommonUtil.applicationContext)) {
            WebAPICaller.callLatLangShowListAPI(this, coordinateShowRequestInfo)
        } else {
            CommonUtil.showToastMessage()
        }
    }

    /**
     * sets the fragment adapter of the pager
     */
    fun setPagerAdapter(fragmentStatePagerAdapter: FragmentStatePagerAdapter) {
        pagerAdapter.set(fragmentStatePagerAdapter)
    }

    /**
     * registers this view model as the touch listener of the spinner
     */
    fun setSpinnerTouchListener(spinner: Spinner?) {
        // The spinner must not be null, because the !! throws otherwise.
        spinner!!.setOnTouchListener(this)
    }

    /**
     * States load lazily: they are requested only when a touch ends while stateList still holds
     * just the placeholder. Returning false lets the spinner handle the touch and open as usual.
     */
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        if (event!!.action == MotionEvent.ACTION_UP) {
            if (stateList.size == 1) {
                if (CommonUtil.isNetworkAvailable(AppController.applicationContext)) {
                    isLoading.set(true)
                    callStateAPI()
                } else {
                    isLoading.set(false)
                    CommonUtil.showToastMessage(
                        AppController.applicationContext,
                        AppController.applicationContext.getString(R.string.user_message_internet_not_available)
                    )
                }
                view?.performClick()
            }
        }

        return false
    }

    override fun onResponseSuccess(response: Any, whichAPI: String) {
        // Loading is cleared before dispatch, so a request started by a parser runs without the
        // loading flag. A key that matches no branch is ignored.
        isLoading.set(false)
        when (whichAPI) {
            "stateList" -> {
                parseStateListResponse(response)
            }

            "latLongShowList" -> {
                parseLatLongShowListResponse(response)
            }

            "cityList/{state_code}" -> {
                parseCityListResponse(response)
            }
        }
    }

    private fun parseStateListResponse(response: Any) {
        // The cast is unchecked. If the data is null or empty, a toast is shown and stateList
        // keeps its old contents.
        val responseObject =
            response as ResponseArrayInfo<StateListResponseInfo>
        stateResponseList = responseObject.data
        latLongStateLiveData.value = false
        if (stateResponseList == null || stateResponseList?.isEmpty() == true) {
            CommonUtil.showToastMessage(
                CommonUtil.applicationContext,
                CommonUtil.applicationContext.getString(R.string.toast_state_list_empty)
            )
        } else {
            stateArrayList(stateResponseList!!)
        }
    }

    private fun parseCityListResponse(response: Any) {
        // A null or empty city list resets the spinner to the placeholder through
        // emptyListLiveData.
        val responseObject =
            response as ResponseArrayInfo<CityResponseInfo>
        cityResponseList = responseObject.data

        if (cityResponseList == null || cityResponseList?.isEmpty() == true) {
            emptyListLiveData()
        } else {
            cityArrayList(cityResponseList!!)
        }
    }

    /**
     * Without data, the code falls back to the full state list. If no state was saved, it also
     * publishes ShowRequestInfo("0", "0"), meaning no state and no city. With data, both lists are
     * rebuilt in lat-long mode, so the returned stateCode and cityCode become the selected
     * entries.
     */
    private fun parseLatLongShowListResponse(response: Any) {
        val responseObject = response as ResponseInfo<CoordinateShowsResponseInfo>
        if (responseObject.data == null) {
            callStateAPI()
            // The saved id is parsed with toInt, so it must hold an integer string.
            if (selectedStateOrCityIdFromPref().toInt() == 0) {
                CommonUtil.showToastMessage(
                    CommonUtil.applicationContext,
                    CommonUtil.applicationContext.getString(R.string.toast_coordinate_failed_to_get_data)
                )
                stationShowRequestLiveData.value = ShowRequestInfo(
                    "0", "0"
                )
            }
        } else {
            stateResponseList = responseObject.data!!.states
            cityResponseList = responseObject.data!!.cities
            stateArrayList(stateResponseList, responseObject.data!!.stateCode, true)
            cityArrayList(cityResponseList, responseObject.data!!.cityCode, true)
        }
    }

    /**
     * Resets the city spinner to the placeholder alone and tells the user the list was empty.
     */
    private fun emptyListLiveData() {
        val defaultValue = "Select City"
        cityList.clear()
        cityList.add(defaultValue)
        cityListLiveData.value = cityList
        CommonUtil.showToastMessage(
            CommonUtil.applicationContext,
            CommonUtil.applicationContext.getString(R.string.toast_city_list_empty)
        )
    }

    /**
     * Rebuilds stateList and finds the position to select. In lat-long mode, matching uses
     * selectedStateId. Otherwise it uses the saved state id, and only when one is saved.
     */
    private fun stateArrayList(
        stateResponseListArg: List<StateListResponseInfo>?,
        selectedStateId: String = "0", isLatLong: Boolean = false
    ) {
        val defaultState = "Select State"
        stateList.clear()
        stateList.add(defaultState)
        var statePosition = 0
        // When nothing is saved, the current stateId is published with city "0" before any
        // matching runs.
        if (selectedStateOrCityIdFromPref().toInt() == 0) {
            stationShowRequestLiveData.value = ShowRequestInfo(
                stateId, "0"
            )
        }

        // This is true only for a null argument; an empty list takes the else branch and adds
        // nothing after the placeholder.
        if (stateResponseListArg?.isEmpty() == null) {
            stateResponseList = null
            stateListLiveData.value = stateList
        } else {
            // The loop reads the stateResponseList field, and both callers assign it the same list
            // before calling.
            for (i in stateResponseList!!) {
                stateList.add(i.stateName)
                if (isLatLong) {
                    // The counter rises once per state, so it equals that state's spinner index.
                    // For example, the third state gives position 3.
                    statePosition++
                    statePositionInList(true, selectedStateId, i.stateCode, statePosition)
                } else if (!isLatLong && selectedStateOrCityIdFromPref().toInt() != 0) {
                    statePosition++
                    statePositionInList(
                        false, selectedStateOrCityIdFromPref(), i.stateCode, statePosition
                    )
                }
            }
            stateListLiveData.value = stateList
        }
    }

    /**
     * On a code match, this records stateId and selectedStatePosition. In the saved-id path it
     * then requests that state's cities. In lat-long mode it publishes the state with city "0",
     * because the cities came in the same response.
     */
    private fun statePositionInList(
        isLatLongCall: Boolean, stateIdInPref:
        String, stateIdInList: String, statePosition: Int
    ) {
        if (stateIdInList == stateIdInPref) {
            stateId = stateIdInList
            selectedStatePosition = statePosition
            if (!isLatLongCall) {
                callCityAPI(stateIdInList)
            } else if (isLatLongCall) {
                stationShowRequestLiveData.value = ShowRequestInfo(stateId, "0")
            }
        }
    }

    /**
     * returns the saved state or city id, "0" when nothing has been saved yet
     */
    fun selectedStateOrCityIdFromPref(isStateFromPref: Boolean = true): String {
        // The stored value looks like {"selectedStateId":"12","selectedCityId":"40"}, which yields
        // "12" by default or "40" with false. An empty store yields "0", and a missing key makes
        // getString throw a JSONException.
        val stateAndCitySelectedId = PreferencesUtil(CommonUtil.applicationContext)
            .getStateAndCitySelectedId()
        return when {
            stateAndCitySelectedId.isEmpty() -> {
                "0"
            }

            isStateFromPref -> {
                JSONObject(
                    stateAndCitySelectedId
                ).getString(
                    "selectedStateId"
                )
            }

            else -> {
                JSONObject(
                    stateAndCitySelectedId
                ).getString(
                    "selectedCityId"
                )
            }
        }
    }

    /**
     * Mirrors stateArrayList for cities. After publishing cityList, it also re-notifies the
     * current tab.
     */
    private fun cityArrayList(
        cityResponseListArg: List<CityResponseInfo>?, selectedCityId: String = "0",
        isLatLong: Boolean = false
    ) {
        val defaultValue = "Select City"
        cityList.clear()
        cityList.add(defaultValue)
        var cityPosition = 0
        if (cityResponseListArg?.isEmpty() == null) {
            cityResponseList = null
            cityListLiveData.value = cityList
        } else {
            for (i in cityResponseList!!) {
                cityList.add(i.cityName)
                if (isLatLong) {
                    cityPosition++
                    cityPositionInList(true, selectedCityId, i.cityCode, cityPosition)
                } else if (!isLatLong) {
                    // The position is counted only when a city is saved and a state position is
                    // set, and a match then goes through the persisting branch. Otherwise position
                    // 0 is passed, and a match resets the city to none.
                    if (selectedStateOrCityIdFromPref(false).toInt() != 0
                        && selectedStatePosition != 0
                    ) {
                        cityPosition++
                        cityPositionInList(
                            true, selectedStateOrCityIdFromPref(false), i.cityCode, cityPosition
                        )
                    } else {
                        // This call passes false, so a match sets selectedCityPosition to 0 and
                        // publishes the state with city "0".
                        cityPositionInList(
                            false, selectedStateOrCityIdFromPref(false), i.cityCode, cityPosition
                        )
                    }
                }
            }
            cityListLiveData.value = cityList
            setLiveDataBasedOnTab(currentTab)
        }
    }

    /**
     * With the flag true, a match saves the state and city pair, selects its position and
     * publishes it. With the flag false, it clears the city choice but keeps stateId.
     */
    private fun cityPositionInList(
        isInLatLongCall: Boolean,
        cityIdInPref: String,
        cityIdInList: String,
        cityPosition: Int
    ) {
        if (cityIdInList == cityIdInPref) {
            if (!isInLatLongCall) {
                selectedCityPosition = 0
                stationShowRequestLiveData.value = ShowRequestInfo(stateId, "0")
                showRequestInfoObservableField.set(ShowRequestInfo(stateId, "0"))
            } else if (isInLatLongCall) {
                // The save reads the stateId field, so stateId must already hold the matched
                // state.
                saveStateAndCityToPref(cityIdInList)
                selectedCityPosition = cityPosition
                stationShowRequestLiveData.value = ShowRequestInfo(stateId, cityIdInList)
                showRequestInfoObservableField.set(ShowRequestInfo(stateId, cityIdInList))
            }
        }
    }

    fun callAPiFromRestore() {
        // Re-sends the current tab label so that observers of that tab refresh.
        setLiveDataBasedOnTab(currentTab)
    }

    override fun onResponseFailure(response: Any, errorMessage: String) {
        isLoading.set(false)
        // In the lat-long case, the state list is republished so the spinner still shows its
        // contents.
        if (errorMessage === "latLongShowList") {
            stateListLiveData.value = stateList
        }
        // The method name passed to the logger comes from the enclosing method of an anonymous
        // object.
        Logger.logD(
            ShowsFragmentViewModel::class.simpleName!!,
            object {}.javaClass.enclosingMethod?.name!!,
            errorMessage
        )
        // The response is cast to Int as a server error code, so any other type throws here.
        CommonUtil.showServerError(response as Int)
    }

    /**
     * to select the state from the selection list
     */
    fun onSelectState(
        parent: AdapterView<*>?,
        view: View?,
        pos: Int,
        id: Long?
    ) {
        // Picking position 2 reads stateResponseList[1]. Picking the placeholder gives index -1,
        // which throws and lands in the catch with the wrong-selection toast.
        if (pos != selectedStatePosition && stateResponseList != null) {
            try {
                selectedCityPosition = 0
                selectedStatePosition = 0
                stateId = stateResponseList!![pos - 1].stateCode
                isLoading.set(true)
                if (CommonUtil.isNetworkAvailable(AppController.applicationContext)) {
                    // The state is published with city "0" before its cities are fetched.
                    stationShowRequestLiveData.value =
                        ShowRequestInfo(stateId, "0")
                    callCityAPI(stateId)
                } else {
                    isLoading.set(false)
                    CommonUtil.showToastMessage(
                        AppController.applicationContext,
                        view?.context?.getString(R.string.user_message_internet_not_available)!!
                    )
                }
            } catch (e: Exception) {
                CommonUtil.showToastMessage(
                    CommonUtil.applicationContext,
                    CommonUtil.applicationContext.getString(R.string.station_menu_wrong_state_selection_exception_toast_message)
                )
                e.printStackTrace()
            }
        }
    }

    /**
     * to select the city from the selection list
     */
    fun onSelectCity(
        parent: AdapterView<*>?,
        view: View?,
        pos: Int,
        id: Long?
    ) {
        // Picking position 3 reads cityResponseList[2]. The pick is published, the current tab is
        // re-notified, and then the pair is saved with the current stateId.
        if (pos != selectedCityPosition && cityResponseList != null) {
            try {
                selectedCityPosition = pos
                val cityId = cityResponseList!![pos - 1].cityCode
                stationShowRequestLiveData.value = ShowRequestInfo(stateId, cityId)
                setLiveDataBasedOnTab(currentTab)
                saveStateAndCityToPref(cityId)
            } catch (e: Exception) {
                CommonUtil.showToastMessage(
                    CommonUtil.applicationContext,
                    CommonUtil.applicationContext.getString(R.string.station_menu_wrong_city_selection_exception_toast_message)
                )
                e.printStackTrace()
            }
        }
    }

    /**
     * Writes the JSON that selectedStateOrCityIdFromPref reads back. A JSON error is only printed,
     * and the old value stays saved.
     */
    private fun saveStateAndCityToPref(cityId: String) {
        try {
            val stateAndCityJSONObject = JSONObject()
            stateAndCityJSONObject.put("selectedStateId", stateId)
            stateAndCityJSONObject.put("selectedCityId", cityId)

            PreferencesUtil(CommonUtil.applicationContext)
                .saveStateAndCitySelectedId(stateAndCityJSONObject.toString())
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    fun setTabSelectListener(tabLayout: TabLayout?) {
        // The tab layout must not be null.
        tabLayout!!.addOnTabSelectedListener(this)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab ?: return
        // Positions 0 to 4 map to ALL, NT, SR, FL and OTHER, and any other position is ignored.
        when (tab.position) {
            0 -> {
                setLiveDataBasedOnTab("ALL")
                setTabColor("ALL", tab, R.color.white)
            }

            1 -> {
                setLiveDataBasedOnTab("NT")
                setTabColor("NT", tab, R.color.nt_select_color)
            }

            2 -> {
                setLiveDataBasedOnTab("SR")
                setTabColor("SR", tab, R.color.sr_select_color)
            }

            3 -> {
                setLiveDataBasedOnTab("FL")
                setTabColor("FL", tab, R.color.fl_select_color)
            }

            4 -> {
                setLiveDataBasedOnTab("OTHER")
                setTabColor("OTHER", tab, R.color.sr_other_color)
            }
        }
    }

    /**
     * An unknown label, including the empty string, changes no live data.
     */
    private fun setLiveDataBasedOnTab(tabString: String) {
        when (tabString) {
            "ALL" -> {
                tabPositionFavoriteLiveDataALL.value = "ALL"
            }

            "NT" -> {
                tabPositionFavoriteLiveDataNT.value = "NT"
            }

            "SR" -> {
                tabPositionFavoriteLiveDataSR.value = "SR"
            }

            "FL" -> {
                tabPositionFavoriteLiveDataFL.value = "FL"
            }

            "OTHER" -> {
                tabPositionFavoriteLiveDataOTHER.value = "OTHER"
            }
        }
    }

    private fun setTabColor(
        tabString: String,
        tab: TabLayout.Tab?,
        selectedColor: Int
    ) {
        // currentTab is set here, so only selecting a tab changes which live data the later
        // refreshes notify.
        currentTab = tabString
        // Unselected tab text is white and the selected tab uses the given colour. Because these
        // colours apply to the whole layout, each selection recolours every tab.
        tab!!.parent.setTabTextColors(
            ContextCompat.getColor(
                tab.parent.context,
                R.color.white
            ), ContextCompat.getColor(tab.parent.context, selectedColor)
        )
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // not needed
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // not needed
    }
}
