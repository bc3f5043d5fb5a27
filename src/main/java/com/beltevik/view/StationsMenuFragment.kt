/*
 * Shows the local talk stations screen, with a tab pager and state/city spinners filled from
 * StationsMenuFragmentViewModel. newInstance passes latitude and longitude strings, which onCreate
 * reads before starting the view model's first API call. onCreateView wires the adapters and
 * observers, then chooses between loading shows for a location and loading the state list. A
 * location comes either from the arguments or, after permission prompts, from LocationPermission.
 * In both cases a background thread turns the coordinates into a locality, and the UI thread
 * passes both to callLatLongShowsList, or falls back to callStateAPI when the address lookup
 * fails. One progress dialog covers the lookup; some ways of closing it also call the host
 * MainActivity's onOldAppDeleteCallback.
 */
package com.beltevik.view

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.databinding.DataBindingUtil
import android.location.Location
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import com.beltevik.R
import com.beltevik.databinding.FragmentLocalTalkStationsBinding
import com.beltevik.handler.GetBottomActiveFragmentListener
import com.beltevik.handler.OnLocationHandler
import com.beltevik.handler.OnOldAppDeleteCallback
import com.beltevik.util.CommonUtil
import com.beltevik.util.Constants
import com.beltevik.util.OnDialogButtonClick
import com.beltevik.util.logger.Logger
import com.beltevik.util.permissionHandler.LocationPermission
import com.beltevik.util.permissionHandler.Permission
import com.beltevik.util.permissionHandler.PermissionCheck
import com.beltevik.view.adapter.LocalTalkShowPagerAdapter
import com.beltevik.viewmodel.StationsMenuFragmentViewModel

/**
 * Argument keys written by newInstance and read back in onCreate.
 */
private const val ARG_LATITUDE = "latitude"
private const val ARG_LONGITUDE = "longitude"

class StationsMenuFragment : Fragment() {

    /**
     * Assigned only when arguments exist, so the fragment must be built with newInstance; reading
     * these fields otherwise throws UninitializedPropertyAccessException.
     */
    internal lateinit var latitudeParam: String
    internal lateinit var longitudeParam: String
    private var onOldAppDeleteCallback: OnOldAppDeleteCallback? = null
    private lateinit var getBottomActiveFragmentListener: GetBottomActiveFragmentListener

    private var locationPermission: LocationPermission? = null
    private var permissionCheck: PermissionCheck? = null
    /**
     * Set when the location flow reports that the user left for another screen; onStart clears it
     * and runs the location flow again.
     */
    internal var isFragmentStarted: Boolean = false
    var localTalkStationsViewModel: StationsMenuFragmentViewModel? = null
    private var localTalkStationPagerAdapter: LocalTalkShowPagerAdapter? = null
    private var localTalkStationsBinding: FragmentLocalTalkStationsBinding? = null
    /**
     * Null means no dialog is showing; showDialogProgressBar checks this so that only one dialog
     * is created.
     */
    private var progressDialog: Dialog? = null

    companion object {
        @JvmStatic
        fun newInstance(latitude: String, longitude: String): StationsMenuFragment {
            val fragment = StationsMenuFragment()
            val args = Bundle()
            args.putString(ARG_LATITUDE, latitude)
            args.putString(ARG_LONGITUDE, longitude)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // A missing argument becomes "", and initOnStartFragment and
            // handlePermissionForLocation treat "" as having no coordinates.
            latitudeParam = arguments!!.getString(ARG_LATITUDE) ?: ""
            longitudeParam = arguments!!.getString(ARG_LONGITUDE) ?: ""
        }
        localTalkStationsViewModel = ViewModelProviders.of(this).get(StationsMenuFragmentViewModel::class.java)
        // The view model's initial API call runs each time onCreate runs.
        localTalkStationsViewModel?.initApiCAll()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        localTalkStationsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_local_talk_stations, container, false)
        localTalkStationsBinding?.stationsMenuFragmentViewModel = localTalkStationsViewModel
        initOnStartFragment()
        return localTalkStationsBinding?.root
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // The host must be MainActivity, which implements both callback interfaces, or this
        // cast throws ClassCastException.
        val activity = context as MainActivity
        onOldAppDeleteCallback = activity
        getBottomActiveFragmentListener = activity
    }

    private fun initOnStartFragment() {
        // The progress bar inside layout1 must exist, or the !! throws.
        CommonUtil.changeColorOfProgressBar(localTalkStationsBinding?.layout1!!.progressBar)
        setAdapterOnViewPager()
        setAdapterOfStateSpinner()
        setAdapterOfCitySpinner()
        observerDialogLatLangResponse()
        // A stored id of 0 always goes to the location flow; for another id, latitude "" loads the
        // state list and a latitude such as "12.5" goes to the location flow.
        if (localTalkStationsViewModel?.selectedStateOrCityIdFromPref()?.toInt() == 0) {
            handlePermissionForLocation()
        } else {
            if (latitudeParam == "") {
                localTalkStationsViewModel?.callStateAPI()
            } else {
                handlePermissionForLocation()
            }
        }

    }

    private fun setAdapterOnViewPager() {
        // childFragmentManager is used because the pager's pages are nested inside this fragment.
        localTalkStationPagerAdapter = LocalTalkShowPagerAdapter(this.childFragmentManager)
        localTalkStationsViewModel?.setPagerAdapter(localTalkStationPagerAdapter as LocalTalkShowPagerAdapter)
        // Keeps up to four pages on each side of the current one alive instead of recreating them.
        localTalkStationsBinding?.viewPager?.setOffscreenPageLimit(4)
    }

    /** Set data on state spinner
     */
    private fun setAdapterOfStateSpinner() {
        localTalkStationsViewModel?.stateListLiveData?.observe(viewLifecycleOwner, object : Observer<List<String>> {

            override fun onChanged(stateList: List<String>?) {
                // The view model must post an ArrayList; another List type or null fails this
                // cast.
                val arrayAdapterSpinner = ArrayAdapter(context!!, R.layout.layout_spineer_text_view, stateList as ArrayList<String>)
                localTalkStationsBinding?.spinnerState?.setAdapter(arrayAdapterSpinner)
                // The spinner selection comes from the view model's selectedStatePosition, which
                // must be set before the list arrives.
                localTalkStationsBinding?.spinnerState?.setSelection(localTalkStationsViewModel?.selectedStatePosition!!)

                // false closes the dialog without calling onOldAppDeleteCallback.
                dismissDialogProgressBar(false)
            }
        })
    }

    private fun setAdapterOfCitySpinner() {
        localTalkStationsViewModel?.cityListLiveData?.observe(viewLifecycleOwner, object : Observer<List<String>> {

            override fun onChanged(cityList: List<String>?) {
                val arrayAdapterSpinner = ArrayAdapter(context!!, R.layout.layout_spineer_text_view, cityList as ArrayList<String>)
                localTalkStationsBinding?.spinnerCity?.setAdapter(arrayAdapterSpinner)
                // The city selection likewise requires selectedCityPosition to be set.
                localTalkStationsBinding?.spinnerCity?.setSelection(localTalkStationsViewModel?.selectedCityPosition!!)
            }
        })
    }

    private fun observerDialogLatLangResponse() {
        localTalkStationsViewModel?.latLongStateLiveData?.observe(viewLifecycleOwner, object : Observer<Boolean> {

            override fun onChanged(isLatLongResponse: Boolean?) {
                // The Boolean value is not read; the default argument true also fires
                // onOldAppDeleteCallback on the host.
                dismissDialogProgressBar()
            }
        })
    }

    /**
     * check all permission
     * storage and location permission
     * */
    private fun handlePermissionForLocation() {
        if (latitudeParam != "") {
            val location = Location("")
            // A coordinate string that is not numeric throws NumberFormatException here.
            location.latitude = latitudeParam.toDouble()
            location.longitude = longitudeParam.toDouble()
            // The address lookup runs off the main thread; its result is posted back through
            // runOnUiThread, and nothing runs if the fragment has no activity by then.
            Thread(Runnable {
                val addressArrayList = CommonUtil.getUserAddressBasedOnLatLang(latitudeParam.toDouble(), longitudeParam.toDouble())
                var localityString = ""
                // A null list means the lookup failed: the states are offered, with a toast. An
                // empty list still loads shows, with an empty locality.
                if (addressArrayList != null && addressArrayList.isNotEmpty()) {
                    localityString = addressArrayList[0].locality ?: ""
                }
                activity?.runOnUiThread(Runnable {
                    // UI work here
                    if (addressArrayList == null) {
                        unableToGetUserLocation()
                        CommonUtil.showToastMessage(CommonUtil.applicationContext, CommonUtil.applicationContext.getString(R.string.toast_unable_to_get_address))
                    } else {
                        localTalkStationsViewModel?.callLatLongShowsList(location, localityString)
                    }
                })
            }).start()

        } else {
            // The loading flag is cleared before any permission dialog or location request starts.
            localTalkStationsViewModel?.isLoading?.set(false)
            // The explanation dialog appears only when both storage and fine location still need
            // asking and isApplicationInProductionDebug is true; every other case goes straight to
            // the location flow.
            if (Permission.shouldAskPermission(this.context!!, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                if (Permission.shouldAskPermission(this.context!!, Manifest.permission.ACCESS_FINE_LOCATION)
                        && CommonUtil.isApplicationInProductionDebug()) {
                    dialogForMessageOfPermission()
                } else {
                    getLocationPermissionAndUserLocation()
                }
            } else {
                getLocationPermissionAndUserLocation()
            }
        }
    }

    private fun dialogForMessageOfPermission() {
        val onDialogButtonClick = object : OnDialogButtonClick {

            override fun onPositiveButtonClick(dialog: DialogInterface) {
                // Storage is index 0 and fine location is index 1; onRequestPermissionsResult
                // relies on this order under GROUP_PERMISSION_REQ_CODE.
                requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION), Constants.GROUP_PERMISSION_REQ_CODE)
            }

            override fun onNegativeButtonClick(dialog: DialogInterface) {

            }
        }
        // The dialog has only an OK button, because the negative label is empty.
        CommonUtil.createAlertDialog(context!!, "" + getString(R.string.dialog_message_group_permission), false, context!!.getString(R.string.dialog_ok_button), "", onDialogButtonClick, true, context!!.getString(R.string.dialog_title_about_permission_title))
    }

    fun callAgainApiFromRestore() {
        // Public entry that asks the view model to repeat its restore call.
        localTalkStationsViewModel?.callAPiFromRestore()
    }

    /**
     * Requests the location permission and resolves the user's location;
     * on failure falls back to the state API
     * */
    fun getLocationPermissionAndUserLocation() {
        // A new LocationPermission replaces the previous one on each call;
        // onRequestPermissionsResult reads its permission object.
        locationPermission = LocationPermission(this.context!!, this)
        locationPermission?.getUserLocationCallback(object : OnLocationHandler {
            override fun onLocationSuccess(latitude: Double, longitude: Double) {
                // The dialog opens before geocoding and closes through the lat/long observer or
                // through unableToGetUserLocation.
                showDialogProgressBar()
                val location = Location("")
                location.latitude = latitude
                location.longitude = longitude
                Thread(Runnable {
                    val addressArrayList = CommonUtil.getUserAddressBasedOnLatLang(latitude, longitude)
                    var localityString = ""
                    if (addressArrayList != null && addressArrayList.isNotEmpty()) {
                        localityString = addressArrayList[0].locality ?: ""
                    }
                    activity?.runOnUiThread(Runnable {
                        // UI work here
                        if (addressArrayList == null) {
                            unableToGetUserLocation()
                            CommonUtil.showToastMessage(CommonUtil.applicationContext, CommonUtil.applicationContext.getString(R.string.toast_unable_to_get_address))
                        } else {
                            localTalkStationsViewModel?.callLatLongShowsList(location, localityString)
                        }
                    })
                }).start()

            }

            override fun onLocationFailed(errorCode: Int) {
                // A denied permission or GPS leads to the state list; a lookup error also closes
                // the dialog; leaving the screen defers a retry to onStart; any other code is
                // ignored.
                when (errorCode) {
                    Constants.LOCATION_PERMISSION_DENIED,
                    Constants.GPS_ENABLE_DENIED -> {
                        callStationStateAPI()
                    }

                    Constants.UNABLE_TO_GET_LOCATION,
                    Constants.LOCATION_ERROR -> {
                        unableToGetUserLocation()
                    }
                    Constants.USER_GO_OTHER_SCREEN -> {
                        isFragmentStarted = true
                    }
                    else -> {

                    }
                }

            }
        }, CommonUtil.applicationContext.getString(R.string.permission_name), false)

    }

    /**
     * This falls back to the state list and closes the dialog without calling the old-app
     * callback.
     */
    internal fun unableToGetUserLocation() {
        callStationStateAPI()
        dismissDialogProgressBar(false)

    }

    fun callStationStateAPI() {
        localTalkStationsViewModel?.callStateAPI()
    }

    internal fun showDialogProgressBar() {
        if (progressDialog == null) {
            progressDialog = CommonUtil.createProgressAlertDialog(this.context!!, false, getString(R.string.text_progress_dialog_message))
            progressDialog?.show()
        }
    }

    /**
     * Passing true also asks the host to run its old-app delete callback after the dialog closes.
     */
    private fun dismissDialogProgressBar(isShowDeleteDialog: Boolean = true) {
        progressDialog?.dismiss()
        progressDialog = null
        if (isShowDeleteDialog) {
            onOldAppDeleteCallback?.onOldAppDeleteCallback()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // These listeners need the binding views, so they are attached here, once onCreateView has
        // built them.
        localTalkStationsViewModel?.setTabSelectListener(localTalkStationsBinding?.tabLayout)
        localTalkStationsViewModel?.setSpinnerTouchListener(localTalkStationsBinding?.spinnerState)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onStart() {
        // Clearing the flag before the retry keeps each return to the screen to a single new
        // location request.
        if (isFragmentStarted) {
            isFragmentStarted = false
            getLocationPermissionAndUserLocation()
        }
        super.onStart()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // This stays null if the location flow never ran, and then the ?. calls below do nothing.
        permissionCheck = locationPermission?.getPermissionObject()
        when (requestCode) {
            Constants.LOCATION_PERMISSION_REQ_CODE -> {
                // An empty result array, as from a cancelled request, counts as denied.
                if (grantResults.getOrNull(0) != PackageManager.PERMISSION_GRANTED) {
                    permissionCheck?.activityResult(false)
                } else {
                    permissionCheck?.activityResult(true)
                }
            }

            Constants.GROUP_PERMISSION_REQ_CODE -> {
                // Index 1 is fine location; whatever its result, the location flow runs again.
                if (grantResults.getOrNull(1) != PackageManager.PERMISSION_GRANTED) {
                    getLocationPermissionAndUserLocation()
                } else {
                    getLocationPermissionAndUserLocation()
                }

                // Index 0 is storage; a denial only shows a toast and does not stop the location
                // flow.
                if (grantResults.getOrNull(0) == PackageManager.PERMISSION_DENIED) {
                    CommonUtil.showToastMessage(CommonUtil.applicationContext, CommonUtil.applicationContext.getString(R.string.toast_storage_permission_required))

                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /** reload the selected tab only when this fragment is the active bottom fragment */
    override fun onResume() {
        super.onResume()
        // The listener is set in onAttach, so it is ready here.
        val bottomActiveFragment = getBottomActiveFragmentListener.getBottomActiveFragment()
        if (bottomActiveFragment is StationsMenuFragment) {
            reloadSelectedTabData()
        }
    }

    /** pass the currently selected tab to the view model again */
    private fun reloadSelectedTabData() {
        // selectedTabPosition is -1 when no tab is selected, and getTabAt(-1) then gives null to
        // onTabSelected.
        val currentSelectedPosition: Int? = localTalkStationsBinding?.tabLayout?.selectedTabPosition
        Logger.logD(StationsMenuFragment::class.java.simpleName, "onResume()", "selected tab: $currentSelectedPosition")
        Logger.logD(StationsMenuFragment::class.java.simpleName, "onResume() this:", "${this.hashCode()}")
        if (localTalkStationsViewModel != null) {
            localTalkStationsViewModel!!.onTabSelected(localTalkStationsBinding?.tabLayout?.getTabAt(currentSelectedPosition!!))
        }
    }

}
