/*
 * Gets the device's latitude and longitude for an OnLocationHandler and reports each outcome
 * through onLocationSuccess or onLocationFailed. getUserLocationCallback stores the handler and
 * message, then a PermissionCheck requests fine location. A grant leads to a GPS accuracy check,
 * then a network check, then the last known location. When that location is null, or GPS is off
 * and the user picks settings, a location settings check runs; on success, updates start behind a
 * progress dialog and are removed after the first non-null fix. The fused client, the callback and
 * the dialog live in fields shared by these steps.
 */
package com.beltevik.util.permissionHandler

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.IntentSender
import android.location.Location
import android.os.Looper
import android.support.v4.app.Fragment

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.beltevik.R
import com.beltevik.handler.OnLocationHandler
import com.beltevik.util.AppController
import com.beltevik.util.CommonUtil
import com.beltevik.util.Constants
import com.beltevik.util.OnDialogButtonClick
import com.beltevik.util.logger.Logger
import com.beltevik.view.StationsMenuFragment

/**
 * context is cast to Activity in several steps, so it must be an Activity. fragment may be null;
 * CommonUtil.isPermissionFromActivity uses it to decide which host starts the settings resolution.
 */
class LocationPermission(private val context: Context, private val fragment: Fragment?) {

    private var permissionCheck: PermissionCheck? = null
    /**
     * Set by getUserLocationCallback and read by every permission, GPS and location callback, so
     * those paths depend on that call having run first.
     */
    private lateinit var onLocationHandler: OnLocationHandler
    /**
     * Shown in the permission dialog and placed before the GPS prompt text; initPermissionCheck
     * force-unwraps it.
     */
    private var permissionMessage: String? = null
    /**
     * Created lazily by whichever of getLastUserLocation or periodicLocationUpdate runs first,
     * then reused so removeLocationUpdate reaches the client that registered the callback.
     */
    private var fusedLocationProviderClient: FusedLocationProviderClient? = null
    private var mLocationCallback: LocationCallback? = null
    /**
     * When true, a denied permission restarts the request instead of reporting failure.
     */
    private var isFromVoteActivity: Boolean = false
    /**
     * Non-null only while the location progress dialog is showing, which keeps a second dialog
     * from being stacked.
     */
    private var progressDialog: Dialog? = null

    /*Initialize function for check location permission*/
    fun getUserLocationCallback(
        onLocationHandler: OnLocationHandler,
        permissionMessage: String = CommonUtil.applicationContext.getString(R.string.permission_name),
       isFromVoteActivity: Boolean = false){

        // Assigned before initPermissionCheck because its callbacks and dialog text read these
        // fields.
        this.permissionMessage = permissionMessage
        this.onLocationHandler = onLocationHandler
        this.isFromVoteActivity = isFromVoteActivity

        initPermissionCheck()
    }

    /*Initialising permission check object and parameters*/
    private fun initPermissionCheck() {
        // Each call builds a fresh PermissionCheck, including the re-request after a vote-screen
        // denial, and replaces the one getPermissionObject returns.
        permissionCheck = PermissionCheck()
        permissionCheck?.setParameter(context as Activity, fragment, object : PermissionCheck.OnPermissionCheck {
            override fun onPermissionSettings() {
                // The user was sent to the settings screen, so this is reported at once as
                // USER_GO_OTHER_SCREEN rather than awaited here.
                onLocationHandler.onLocationFailed(Constants.USER_GO_OTHER_SCREEN)
            }

            override fun onPermissionFailed() {
                // On the vote screen a denial loops back into a new request, so the handler never
                // receives LOCATION_PERMISSION_DENIED there.
                if (isFromVoteActivity) {
                    initPermissionCheck()
                } else if(!isFromVoteActivity) {
                    onLocationHandler.onLocationFailed(Constants.LOCATION_PERMISSION_DENIED)
                }
            }

            override fun onPermissionGrant() {
                checkNetworkAndGpsEnable()
            }
        }, permissionFromActShow = CommonUtil.isPermissionFromActivity(fragment), isPermissionRequestFromVoteScreen = isFromVoteActivity)
        // The !! holds on this path because getUserLocationCallback assigned the field from a
        // non-null parameter.
        permissionCheck?.setMessageNdTitleOnDialog(permissionMessage!!)
        // The outcome arrives through the OnPermissionCheck object passed to setParameter above.
        permissionCheck?.checkPermissionFunction(Manifest.permission.ACCESS_FINE_LOCATION, Constants.LOCATION_PERMISSION_REQ_CODE)
    }

    /*GET permission Object*/
    fun getPermissionObject(): PermissionCheck{
        // Throws NullPointerException before getUserLocationCallback has run, since only
        // initPermissionCheck assigns the field.
        return permissionCheck!!
    }

    /*Check Network and GPS setting enable or not*/
    private fun checkNetworkAndGpsEnable(){
        // GPS accuracy is checked before the network. With high accuracy on but no network, only a
        // toast is shown and the handler gets no callback on this path.
        if (!CommonUtil.isLocationModeHighAccuracy(true)) {
            val message =  "$permissionMessage\n${context.getString(R.string.alert_dialog_message_gps_on)}"
            val positiveStr = context.getString(R.string.alert_dialog_positive_button_gps_setting)
            val negativeStr = context.getString(R.string.alert_dialog_negative_button_cancel)
            CommonUtil.createAlertDialog(context,message,false,positiveStr,negativeStr,object : OnDialogButtonClick {
                override fun onNegativeButtonClick(dialog: DialogInterface) {
                    dialog.dismiss()
                    onLocationHandler.onLocationFailed(Constants.GPS_ENABLE_DENIED)
                }

                override fun onPositiveButtonClick(dialog: DialogInterface) {
                    // The positive choice skips the last-known lookup and goes straight to the
                    // settings check, which can offer to turn on high-accuracy location.
                    updateLocationOfClient()
                }

            })
        }else if(CommonUtil.isNetworkAvailable(context)) getLastUserLocation()
        else{
            val message = context.getString(R.string.user_message_internet_not_available)
            CommonUtil.showToastMessage(context, message)
        }
    }

    /*Get last user Location*/
    @SuppressLint("MissingPermission")
    private fun getLastUserLocation(){
        if (fusedLocationProviderClient == null)
            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context as Activity)

        // lastLocation can succeed with a null value when no cached fix exists; that case falls
        // back to requesting fresh updates.
        fusedLocationProviderClient!!.lastLocation.addOnSuccessListener(object : OnSuccessListener<Location> {
            override fun onSuccess(location: Location?) {
                if(location != null){
                    // Both coordinates pass through CommonUtil.lastSixDigitAfterDecimal before
                    // delivery, as in periodicLocationUpdate.
                    val lat = CommonUtil.lastSixDigitAfterDecimal(location.latitude)
                    val lon = CommonUtil.lastSixDigitAfterDecimal(location.longitude)
                    onLocationHandler.onLocationSuccess(lat, lon)
                }else updateLocationOfClient()
            }
        }).addOnFailureListener(object : OnFailureListener {
            override fun onFailure(exception: Exception) {
                onLocationHandler.onLocationFailed(Constants.LOCATION_ERROR)
                val message = context.getString(R.string.toast_failed_to_get_user_location_exception)
                CommonUtil.showToastMessage(CommonUtil.applicationContext, message)
                // The anonymous object's enclosingMethod is onFailure, which becomes the logged
                // method name; the tag is StationsMenuFragment's simple name.
                Logger.logD(StationsMenuFragment::class.simpleName!!, object : Any(){}.javaClass.enclosingMethod?.name!!, exception.message ?: exception.toString())
            }
        })
    }

    /*Update User Location If last user location not found*/
    @SuppressLint("MissingPermission")
    private fun updateLocationOfClient(){
        // The settings check and the later updates use this one high-accuracy request, so the
        // settings being checked match the updates that follow.
        val mLocationRequest = LocationRequest.create().apply {
            interval = Constants.USER_LOCATION_GET_INTERVAL
            fastestInterval = Constants.USER_LOCATION_GET_FAST_INTERVAL
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
        val builder = LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest)
        val client = LocationServices.getSettingsClient(context as Activity)
        val locationResponse = client.checkLocationSettings(builder.build())
        locationResponse.addOnSuccessListener(object : OnSuccessListener<LocationSettingsResponse> {
            override fun onSuccess(response: LocationSettingsResponse?) {
                periodicLocationUpdate(mLocationRequest)
            }
        })
        locationResponse.addOnFailureListener(object : OnFailureListener {
            override fun onFailure(exception: Exception) {
                // A resolvable failure opens the system dialog with request code 1001. Its result
                // goes to the host Activity's onActivityResult, not to this class. Other failures,
                // and a failed intent send, report 1002.
                if(exception is ResolvableApiException){
                    try {
                        // When isPermissionFromActivity is false, the fragment's host Activity
                        // starts the resolution; otherwise context does.
                        val permissionFromActivity = CommonUtil.isPermissionFromActivity(fragment)
                        if (!permissionFromActivity) exception.startResolutionForResult(fragment?.context as Activity, Constants.LOCATION_SETTING_ON_ACTIVITY_CALLBACK)
                        else if (permissionFromActivity) exception.startResolutionForResult(context as Activity, Constants.LOCATION_SETTING_ON_ACTIVITY_CALLBACK)
                    }catch (sie: IntentSender.SendIntentException){
                        onLocationHandler.onLocationFailed(Constants.GPS_ENABLE_DENIED)
                    }
                } else {
                    onLocationHandler.onLocationFailed(Constants.GPS_ENABLE_DENIED)
                }
            }
        })
    }

    /*Periodical Location Update*/
    @SuppressLint("MissingPermission")
    private fun periodicLocationUpdate(mLocationRequest: LocationRequest) {
        // The dialog is shown before updates are registered and is dismissed by the first result
        // that carries a fix or is null.
        showDialogProgressBar()
        mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult?) {
                // A null result dismisses the dialog, reports UNABLE_TO_GET_LOCATION and shows a
                // toast on the application context.
                if(locationResult == null){
                    dismissDialogProgressBar()
                    onLocationHandler.onLocationFailed(Constants.UNABLE_TO_GET_LOCATION)
                    val message = context.getString(R.string.toast_failed_to_get_user_location)
                    CommonUtil.showToastMessage(AppController.getApplicationContext(), message)
                    return
                }
                // removeLocationUpdate does not end this loop, so a result carrying two non-null
                // fixes calls onLocationSuccess twice.
                for (location in locationResult.locations) {
                    if (location != null) {
                        val lat = CommonUtil.lastSixDigitAfterDecimal(location.latitude)
                        val lon = CommonUtil.lastSixDigitAfterDecimal(location.longitude)
                        onLocationHandler.onLocationSuccess(lat, lon)
                        dismissDialogProgressBar()
                        // Removing updates after the first fix makes this a one-shot request
                        // despite the configured intervals.
                        removeLocationUpdate(true)
                    }
                }
            }
        }
        // Callbacks run on the calling thread's looper. The client is created here when
        // getLastUserLocation has not run first.
        if (fusedLocationProviderClient == null)
            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context as Activity)
        fusedLocationProviderClient?.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper())
    }


    /*Remove Location Update*/
    fun removeLocationUpdate(isRemoveUpdate:Boolean){
        // Does nothing when isRemoveUpdate is false or when no client has been created.
        if(isRemoveUpdate) fusedLocationProviderClient?.removeLocationUpdates(mLocationCallback)
    }

    private fun showDialogProgressBar(){
        // The dialog is built and shown only when none exists yet. Dismissing it clears the field.
        if (progressDialog == null) {
            val message = context.getString(R.string.text_progress_location_dialog_message)
            progressDialog = CommonUtil.createProgressAlertDialog(context, false, message)
            progressDialog?.show()
        }
    }

    private fun dismissDialogProgressBar(){
        progressDialog?.dismiss()
        progressDialog = null
    }
}
