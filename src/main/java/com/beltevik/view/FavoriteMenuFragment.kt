/*
 * Hosts the favourites tab pager and runs the storage and location permission flow that must end
 * before that pager gets its adapter. onCreateView binds a fragment-scoped view model and starts
 * the permission checks. A location success stores the coordinates in the view model and then
 * attaches a new pager adapter, and the listed failure types attach it without coordinates.
 * Permission results come back through onRequestPermissionsResult, which forwards location answers
 * to the current LocationPermission's check object or restarts the location flow after a group
 * request. onResume reloads the selected tab only while the host MainActivity reports this
 * fragment as the active bottom fragment.
 */
package com.beltevik.view

import android.Manifest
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

import com.beltevik.R
import com.beltevik.databinding.FragmentFavouriteBinding
import com.beltevik.handler.GetBottomActiveFragmentListener
import com.beltevik.handler.OnLocationHandler
import com.beltevik.util.CommonUtil
import com.beltevik.util.Constants
import com.beltevik.util.OnDialogButtonClick
import com.beltevik.util.logger.Logger
import com.beltevik.util.permissionHandler.LocationPermission
import com.beltevik.util.permissionHandler.Permission
import com.beltevik.util.permissionHandler.PermissionCheck
import com.beltevik.view.adapter.FavoritePagerAdapter
import com.beltevik.viewmodel.FavoriteMenuFragmentViewModel

class FavoriteMenuFragment : Fragment() {

    private var favouriteFragmentBinding: FragmentFavouriteBinding? = null
    var favoriteMenuFragmentViewModel : FavoriteMenuFragmentViewModel? =null
    /**
     * Set in onAttach, and onResume reads it, so it is always set once the fragment is attached.
     */
    private lateinit var getBottomActiveFragmentListener : GetBottomActiveFragmentListener
    private var favoritePagerAdapter : FavoritePagerAdapter? =null
    /**
     * Replaced on each call of getLocationPermissionAndUserLocation, so permission results reach
     * the newest instance.
     */
    private var locationPermission : LocationPermission? =null

    private var permissionCheck: PermissionCheck? = null
    
    companion object {
        fun newInstance(): FavoriteMenuFragment {
            val fragment = FavoriteMenuFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Asks the view model to call its API again for a restored state, and does nothing if
     * onCreateView hasn't run yet.
     */
    fun callAgainApiFromRestore(){
        favoriteMenuFragmentViewModel?.callAPiFromRestore()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        favouriteFragmentBinding= DataBindingUtil.inflate(inflater, R.layout.fragment_favourite, container, false)
        // Scoped to this fragment, so the same view model instance is returned again after a
        // configuration change.
        favoriteMenuFragmentViewModel = ViewModelProviders.of(this).get(FavoriteMenuFragmentViewModel::class.java)

        handlePermission()

        favouriteFragmentBinding?.favoriteMenuFragmentViewModel=favoriteMenuFragmentViewModel
        return favouriteFragmentBinding?.root
    }

    private fun handlePermission() {
        val neededPermission = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The explanatory dialog appears only when storage and fine location both still need
        // asking and the production-debug check passes. Every other case goes straight to the
        // location flow; for example, with storage already granted the dialog is never shown.
        if (Permission.shouldAskPermission(context!!, neededPermission[0])) {
            if (Permission.shouldAskPermission(context!!, Manifest.permission.ACCESS_FINE_LOCATION) && CommonUtil.isApplicationInProductionDebug())
                dialogForMessageOfPermission()
            else
                getLocationPermissionAndUserLocation()
        } else
            getLocationPermissionAndUserLocation()
    }

    private fun dialogForMessageOfPermission() {
        CommonUtil.createAlertDialog(context!!, getString(R.string.dialog_message_group_permission), false, context!!.getString(R.string.dialog_ok_button),"", object : OnDialogButtonClick{
            override fun onPositiveButtonClick(dialog: DialogInterface) {
                // Storage is index 0 and location index 1 in this request, and
                // onRequestPermissionsResult reads the group results by those positions.
                requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION), Constants.GROUP_PERMISSION_REQ_CODE)
            }
            override fun onNegativeButtonClick(dialog: DialogInterface) {
            }

        },true,context!!.getString(R.string.dialog_title_about_permission_title))
    }

    fun getLocationPermissionAndUserLocation() {
        locationPermission= LocationPermission(context!!,this)
        locationPermission?.let {
            it.getUserLocationCallback(object :OnLocationHandler{
                       override fun onLocationSuccess(latitude: Double, longitude: Double) {
                           // The Location object only carries the two coordinates into the view
                           // model's observable field.
                           val currentLocation= Location("")
                           currentLocation.latitude=latitude
                           currentLocation.longitude=longitude
                           favoriteMenuFragmentViewModel?.latLongValue?.set(currentLocation)
                           // The location is stored before the adapter is attached, so it is
                           // already set when the view model receives the pager.
                           setPagerAdapterOnViewModel()
                       }
                       override fun onLocationFailed(type: Int) {
                           when(type)
                           {
                               // For these failure types the pager is still attached, without
                               // coordinates; any other type attaches nothing in this callback.
                               Constants.LOCATION_PERMISSION_DENIED,Constants.GPS_ENABLE_DENIED,Constants.UNABLE_TO_GET_LOCATION,Constants.LOCATION_ERROR,Constants.USER_GO_OTHER_SCREEN->setPagerAdapterOnViewModel()
                           }

            }
            }, CommonUtil.getApplicationContext().getString(R.string.permission_name),false)
            }

    }

    private fun setPagerAdapterOnViewModel()
    {
        // A new adapter is built on each call and uses the child fragment manager, so its pages
        // are nested in this fragment.
        favoritePagerAdapter=FavoritePagerAdapter(childFragmentManager)
        favoriteMenuFragmentViewModel!!.setPagerAdapter(favoritePagerAdapter!!)
        // Keeps up to five pages on each side of the current one alive instead of recreating them
        // when swiping.
        favouriteFragmentBinding?.viewPager?.offscreenPageLimit=5
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Relies on the view model and binding that onCreateView has already set.
        favoriteMenuFragmentViewModel!!.setTabSelectListener(favouriteFragmentBinding?.tabsMain)
        super.onViewCreated(view, savedInstanceState)

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Taken from the latest LocationPermission; if the location flow never started this is
        // null and the forwarding calls below are skipped.
        permissionCheck=locationPermission?.getPermissionObject()

        when (requestCode) {
            Constants.LOCATION_PERMISSION_REQ_CODE -> {
                // getOrNull turns an empty result array, which Android delivers when the request
                // is interrupted, into a denial.
                if (grantResults.getOrNull(0) != PackageManager.PERMISSION_GRANTED) {
                    permissionCheck?.activityResult(false)
                }else
                {
                    permissionCheck?.activityResult(true)

                }
            }
            Constants.GROUP_PERMISSION_REQ_CODE ->{
                // The location flow restarts whatever index 1 holds.
                if (grantResults.getOrNull(1) != PackageManager.PERMISSION_GRANTED) { //location not given
                    getLocationPermissionAndUserLocation()
                }else{
                    getLocationPermissionAndUserLocation()
                }

                // -1 is PackageManager.PERMISSION_DENIED for the storage entry; a missing entry
                // gives null and no toast.
                if(grantResults.getOrNull(0) == -1){
                    CommonUtil.showToastMessage(CommonUtil.getApplicationContext(),CommonUtil.getApplicationContext().getString(R.string.toast_storage_permission_required))
                }

            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // The host must be MainActivity; any other host makes this cast throw.
        getBottomActiveFragmentListener= context as MainActivity
    }

    override fun onResume() {
        super.onResume()
        val currentFragment= getBottomActiveFragmentListener.getBottomActiveFragment()
        // Reloads only when the host reports this fragment as the active bottom fragment, so a
        // hidden instance doesn't reload.
        if(currentFragment is FavoriteMenuFragment) {
            reloadSelectedTabData()
        }

    }

    private fun reloadSelectedTabData() {
        val selectedTabPosition: Int? = favouriteFragmentBinding?.tabsMain?.selectedTabPosition
        Logger.logD(FavoriteMenuFragment::class.java.simpleName, "onResume()", "selected tab: " + selectedTabPosition.toString())
        Logger.logD(FavoriteMenuFragment::class.java.simpleName, "onResume() this:", hashCode().toString())
        // TabLayout returns -1 when no tab is selected, and getTabAt then returns null, which is
        // passed to the view model as is.
        favoriteMenuFragmentViewModel?.onTabSelected(favouriteFragmentBinding?.tabsMain?.getTabAt(selectedTabPosition!!))
    }
}
