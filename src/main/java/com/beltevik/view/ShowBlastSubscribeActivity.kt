/*
 * Shows a show-blast detail screen that first resolves the user's location and then asks
 * ShowBlastSubscribeViewModel to build its request from those coordinates. For the listed location
 * failure codes it uses 0.0, 0.0 instead. onCreate binds the layout, gets the ViewModel, observes
 * its progress LiveData to show or hide one reused dialog, and starts the location flow. That flow
 * is restarted when the location settings screen returns through onActivityResult and when the
 * group permission request answers; for the location permission request code, the grant result is
 * handed to the PermissionCheck held by locationPermission. Each onResume reconnects a socket,
 * choosing the helper by AppController's multiple-connection flag.
 */
package com.beltevik.view

import android.app.Activity
import android.app.Dialog
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.app.AppCompatActivity

import com.beltevik.R
import com.beltevik.databinding.ActivityShowBlastBinding
import com.beltevik.handler.OnBackButtonTouchListener
import com.beltevik.handler.OnLocationHandler
import com.beltevik.util.AppController
import com.beltevik.util.CommonUtil
import com.beltevik.util.Constants
import com.beltevik.util.permissionHandler.LocationPermission
import com.beltevik.util.permissionHandler.PermissionCheck
import com.beltevik.viewmodel.ShowBlastSubscribeViewModel

/**
 * This class displays show blast details for subscriptions
 */
class ShowBlastSubscribeActivity : AppCompatActivity(), OnBackButtonTouchListener {

    /**
     * Instance of LocationPermission for user location
     */
    private var locationPermission: LocationPermission? = null

    /**
     * Instance of PermissionCheck for permission check
     */
    private var permissionCheck: PermissionCheck? = null

    /**
     * Instance of ActivityShowBlastBinding for data binding
     */
    private var showBlastBinding: ActivityShowBlastBinding? = null

    /**
     * Instance of ShowBlastSubscribeViewModel
     */
    private var showBlastSubscribeViewModel: ShowBlastSubscribeViewModel? = null

    /**
     * Instance of dialog
     */
    private var dialog: Dialog? = null

    /**
     * Instance of context
     */
    private var context: Context? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpDataBinding()
    }

    /**
     * Initialize binding and other instance
     */
    private fun setUpDataBinding() {
        // The binding, the ViewModel and the context are all set here, before the location call at
        // the end of this method, which reads context with !! and reaches the ViewModel through
        // its callbacks.
        showBlastBinding = DataBindingUtil.setContentView(this, R.layout.activity_show_blast)
        showBlastSubscribeViewModel = ViewModelProviders.of(this).get(ShowBlastSubscribeViewModel::class.java)
        context = this
        showBlastBinding?.showBlastSubscribeViewModel = showBlastSubscribeViewModel
        showBlastBinding?.onBackButtonTouchListener = this
        observeProgressDialog()
        setUpToolbar(getString(R.string.title_show_blast_detail))
        getLocationPermissionAndUserLocation()
    }

    /**
     * Observe live progress dialog from  ShowBlastSubscribeViewModel
     */
    private fun observeProgressDialog() {
        // Tied to this activity's lifecycle, so updates arrive only while it is active: true shows
        // the progress dialog and false dismisses it.
        showBlastSubscribeViewModel?.liveProgressDialog?.observe(this, Observer<Boolean> { progressValue ->
            if (progressValue!! == true) {
                showProgressDialog()
            } else if (progressValue == false) {
                dismissProgressDialog()
            }
        })
    }

    /**
     * Method is use for show progress dialog
     */
    private fun showProgressDialog() {
        // The dialog is built once and reused, so repeated true values reshow the same dialog
        // rather than stacking new ones.
        if (dialog == null)
            dialog = CommonUtil.createProgressAlertDialog(this, false, getString(R.string.text_progress_dialog_message))
        dialog?.show()
    }

    /**
     * Connects the socket when the activity resumes
     */
    override fun onResume() {
        // The socket helper is chosen again on every resume, and the connection is made before
        // super.onResume runs.
        if (AppController.getApplicationContext().isMultipleConnection()) {
            CommonUtil.connectBlastSocketAndObserverEvent(this)
        } else {
            CommonUtil.connectSocketAndObserverEvent(this)
        }
        super.onResume()
    }

    /**
     *  Dismiss progress dialog
     */
    private fun dismissProgressDialog() {
        dialog?.dismiss()
    }

    /**
     * Setup toolbar title,button and listener
     */
    private fun setUpToolbar(title: String) {
        showBlastBinding?.activity = this
        showBlastBinding?.toolbarTitle = title
    }

    /**
     * Call Location permission callback and get user current location
     */
    private fun getLocationPermissionAndUserLocation() {
        // A new LocationPermission replaces the previous one on every call, so
        // onRequestPermissionsResult always reads the permission object of the latest request.
        locationPermission = LocationPermission(context!!, null)
        locationPermission?.getUserLocationCallback(object : OnLocationHandler {
            override fun onLocationSuccess(latitude: Double, longitude: Double) {
                showBlastSubscribeViewModel?.createShowBlastRequest(latitude, longitude)
            }

            override fun onLocationFailed(errorCode: Int) {
                when (errorCode) {
                    // Each of these codes still sends the show-blast request, with 0.0 for both
                    // coordinates; any other failure code sends no request.
                    Constants.LOCATION_PERMISSION_DENIED, Constants.GPS_ENABLE_DENIED, Constants.UNABLE_TO_GET_LOCATION, Constants.LOCATION_ERROR, Constants.USER_GO_OTHER_SCREEN -> {
                        showBlastSubscribeViewModel?.createShowBlastRequest(0.0, 0.0)
                    }
                }
            }

        }, CommonUtil.getApplicationContext().getString(R.string.permission_name), false)

    }

    /**
     * Handle action of gps result
     */

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Whether the user enables location in settings or backs out, the lookup is retried;
            // backing out also shows a toast saying location permission is required.
            Constants.LOCATION_SETTING_ON_ACTIVITY_CALLBACK ->
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        getLocationPermissionAndUserLocation()
                    }
                    Activity.RESULT_CANCELED -> {
                        getLocationPermissionAndUserLocation()
                        CommonUtil.showToastMessage(this, getString(R.string.toast_location_permission_required))
                    }
                }
        }
    }

    /**
     * Handle action after user grants or denies a permission
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {

        // This is read from the current locationPermission; if none has been created yet it is
        // null and the safe calls below do nothing.
        permissionCheck = locationPermission?.getPermissionObject()
        when (requestCode) {
            Constants.LOCATION_PERMISSION_REQ_CODE -> {
                // An empty result array, as from an interrupted request, counts as a denial.
                if (grantResults.getOrNull(0) != PackageManager.PERMISSION_GRANTED) {
                    permissionCheck?.activityResult(false)
                } else {
                    permissionCheck?.activityResult(true)
                }
            }

            Constants.GROUP_PERMISSION_REQ_CODE -> {
                // The grant result at index 1 decides nothing here, since both branches retry the
                // location lookup; index 0 only decides whether the storage toast is shown.
                if (grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                    getLocationPermissionAndUserLocation()
                } else {
                    getLocationPermissionAndUserLocation()
                }
                if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    CommonUtil.showToastMessage(
                        CommonUtil.getApplicationContext(),
                        (CommonUtil.getApplicationContext()
                            .getString(R.string.toast_storage_permission_required))
                    )
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Method is call for action when back button is press
     */
    override fun onButtonClick() {
        // Called through the binding's back-button listener, and it only closes this screen.
        finish()
    }

}
