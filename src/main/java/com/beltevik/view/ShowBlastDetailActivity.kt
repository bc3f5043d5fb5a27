/*
 * Shows a list of blasts, either for one show code taken from the launching intent or for all
 * shows, and sends the blast request once a location result arrives. onCreate makes sure the blast
 * socket client exists, binds the view model, registers observers, reads the intent and then
 * starts the location lookup. Both a location fix and a failure fallback call
 * createShowBlastRequest with the blast type chosen from the intent. Returns from location
 * settings and from permission prompts restart the lookup. Back navigation opens MainActivity in a
 * fresh task when this screen is the task root.
 */
package com.beltevik.view

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.provider.Settings
import android.support.v7.app.AppCompatActivity
import android.view.Menu
import android.view.MenuItem

import com.github.nkzawa.socketio.client.IO
import com.beltevik.R
import com.beltevik.databinding.ActivityShowBlastDetailBinding
import com.beltevik.handler.OnBackButtonTouchListener
import com.beltevik.handler.OnLocationHandler
import com.beltevik.model.FavoritesShowDetailBlastResponse
import com.beltevik.model.ShowResponseInfo
import com.beltevik.util.AppController
import com.beltevik.util.CommonUtil
import com.beltevik.util.Constants
import com.beltevik.util.PreferencesUtil
import com.beltevik.util.permissionHandler.LocationPermission
import com.beltevik.util.permissionHandler.PermissionCheck
import com.beltevik.viewmodel.ShowBlastDetailViewModel

import java.util.HashMap

/**
 * Acts as the binding's back-button listener, so the toolbar back button goes through the same
 * path as the system back key.
 */
class ShowBlastDetailActivity : AppCompatActivity(), OnBackButtonTouchListener {

    /**
     * Public so the data-binding layout and this class share one ViewModelProviders instance that
     * survives configuration changes.
     */
    var showBlastDetailViewModel: ShowBlastDetailViewModel? = null

    private var showBlastDetailBinding: ActivityShowBlastDetailBinding? = null

    private var permissionCheck: PermissionCheck? = null
    private var locationPermission: LocationPermission? = null
    /**
     * Built on the first show request and reused for every later show and dismiss.
     */
    private var dialog: Dialog? = null
    /**
     * Set in onCreate, and later calls unwrap it with !!, so none of them may run before onCreate.
     */
    private var context: Context? = null
    @SuppressLint("HardwareIds")
    fun getUniqueDeviceId(): String {
        val androidId: String = Settings.Secure.getString(
                CommonUtil.getApplicationContext().contentResolver,
                Settings.Secure.ANDROID_ID
        )
        return androidId
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Create the blast socket client on first use, authenticated through the query string
        if (AppController.getApplicationContext().getblastSocketClient() == null) {
            val userId = PreferencesUtil(this).getUserId()
            // removePrefix drops only a leading "Bearer ", so "Bearer abc" becomes "abc" and a
            // token without that prefix is sent unchanged.
            val accessToken: String =
                PreferencesUtil(this).getAuthTokenFromPref().removePrefix("Bearer ")

            val options: IO.Options = IO.Options()
            // With userId 7, token abc and device id d1, this gives
            // "userId=7&AuthToken=abc&deviceId=d1".
            options.query = "userId=" + userId + "&AuthToken=" + accessToken + "&deviceId=" + getUniqueDeviceId()
            AppController.getApplicationContext().createSocketClientInstnces(options)
        }

        showBlastDetailBinding = DataBindingUtil.setContentView(this, R.layout.activity_show_blast_detail)

        showBlastDetailViewModel = ViewModelProviders.of(this).get(ShowBlastDetailViewModel::class.java)

        // The view model, the activity and the back listener are bound before any observer or
        // request starts.
        showBlastDetailBinding?.setShowBlastViewModel(showBlastDetailViewModel)

        showBlastDetailBinding?.setActivity(this)

        showBlastDetailBinding?.setOnBackButtonTouchListener(this)

        observeProgressDialog()

        context = this@ShowBlastDetailActivity

        setUpToolbar()

        getShowCodeFromIntent()

        observeChatLinkLiveData()

        getLocationPermissionAndUserLocation()
    }

    /**
     * An intent carrying "showCode" selects BY_SHOW_CODE with that code. Any other intent reaches
     * the else branch and gets showCode "0" with type ALL.
     */
    private fun getShowCodeFromIntent() {
        val intent: Intent = intent
        if (intent.hasExtra("showCode")) {
            showBlastDetailViewModel?.showCode = intent.getStringExtra("showCode")
            showBlastDetailViewModel?.specificOrAllBlastType = "BY_SHOW_CODE"
        } else if (!intent.hasExtra("showCode")) {
            showBlastDetailViewModel?.showCode = "0"
            showBlastDetailViewModel?.specificOrAllBlastType = "ALL"
        }
    }

    private fun observeChatLinkLiveData() {
        // Each event opens VoteActivity. A null map throws at t!!, and the value under
        // "chat_about_it" must be a ShowResponseInfo or the cast throws.
        showBlastDetailViewModel?.eventLiveData?.observe(this, object : Observer<HashMap<String, Any>> {
            override fun onChanged(t: HashMap<String, Any>?) {
                val intent = Intent(
                    this@ShowBlastDetailActivity,
                    VoteActivity::class.java
                )
                // The "showBlastDetail" tag travels with the parcelable, so VoteActivity receives
                // it along with the show info.
                intent.putExtra("SHOW_RESPONSE_PARCELABLE", CommonUtil.getShowRequestInfoParcelable(t!!.get("chat_about_it") as ShowResponseInfo,
                    "showBlastDetail"
                ))
                startActivity(intent)
            }

        })
    }

    private fun setUpToolbar() {
        showBlastDetailBinding?.setToolbarTitle(getString(R.string.title_show_blast_detail))
    }

    private fun observeProgressDialog() {
        // true shows the shared dialog and false dismisses it. A null value throws at t!!.
        showBlastDetailViewModel?.liveProgressDialog?.observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                when (t!!) {
                    true -> {
                        showProgressDialog()
                    }
                    false -> {
                        dismissProgressDialog()
                    }
                }
            }
        })
    }

    override fun onResume() {
        // In multiple-connection mode both the general socket and the blast socket are connected.
        // Otherwise only the general socket is connected. super.onResume runs after either path.
        if (AppController.getApplicationContext().isMultipleConnection()) {
            CommonUtil.connectSocketAndObserverEvent(this@ShowBlastDetailActivity)
            CommonUtil.connectBlastSocketAndObserverEvent(this@ShowBlastDetailActivity)
        } else {
            CommonUtil.connectSocketAndObserverEvent(this@ShowBlastDetailActivity)
        }
        super.onResume()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        this.menuInflater.inflate(R.menu.show_blast_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // A non-null empty list only shows a toast. A non-empty list, a null list or a null view
        // model falls to the confirmation dialog call. The super result is returned either way.
        if (item!!.itemId == R.id.delete_all) {
            val getShowBlastList: List<FavoritesShowDetailBlastResponse>? = showBlastDetailViewModel?.showBlastDetailList
            if (showBlastDetailViewModel != null && getShowBlastList != null && getShowBlastList.isEmpty()) {
                CommonUtil.showToastMessage(
                    this@ShowBlastDetailActivity,
                    getString(R.string.toast_delete_all_show_blast_list_empty)
                )
            } else {
                // The "ALL_SHOW_BLASTS" type, with zero ids and no item, asks the view model to
                // confirm deleting every blast.
                showBlastDetailViewModel?.createConfirmationDialogForDeleteBlasts(
                    context!!,
                    "ALL_SHOW_BLASTS",
                    0,
                    0,
                    null,
                    getString(R.string.dialog_message_delete_all_show_blasts)
                )
            }

        }
        return super.onOptionsItemSelected(item)
    }

    private fun showProgressDialog() {
        if (dialog == null) {
            dialog = CommonUtil.createProgressAlertDialog(
                this@ShowBlastDetailActivity,
                false,
                getString(R.string.text_progress_dialog_message)
            )
        }
        dialog?.show()
    }

    private fun dismissProgressDialog() {
        // Does nothing if the dialog was never created.
        dialog?.dismiss()
    }

    private fun getLocationPermissionAndUserLocation() {
        // Each call builds a new LocationPermission and replaces the previous one. That object is
        // also the one onRequestPermissionsResult later asks for its permission check.
        locationPermission = LocationPermission(context!!, null)
        locationPermission?.getUserLocationCallback(object : OnLocationHandler {
            override fun onLocationSuccess(lattitude: Double, longitude: Double) {
                showBlastDetailViewModel?.let {
                    val blastType = it.specificOrAllBlastType!!
                    // The coordinates from the fix are sent together with the type that
                    // getShowCodeFromIntent stored.
                    it.createShowBlastRequest(lattitude, longitude, blastType)
                }
            }

            override fun onLocationFailed(errorCode: Int) {
                when (errorCode) {
                    // Only these failure codes fall back to a 0.0, 0.0 request. Any other code
                    // sends no request.
                    Constants.LOCATION_PERMISSION_DENIED, Constants.GPS_ENABLE_DENIED, Constants.UNABLE_TO_GET_LOCATION, Constants.LOCATION_ERROR, Constants.USER_GO_OTHER_SCREEN -> {
                        showBlastDetailViewModel?.createShowBlastRequest(0.0, 0.0, showBlastDetailViewModel?.specificOrAllBlastType!!)
                    }
                }
            }
        }, CommonUtil.getApplicationContext().getString(R.string.permission_name), false)
    }

    override fun onBackPressed() {
        // The intent carries isPoint true and the stored favourite flag. finish runs whether or
        // not MainActivity was started.
        if (isTaskRoot) {
            val intent = Intent(context!!, MainActivity::class.java)
            intent.putExtra("isPoint", true)
            intent.putExtra(
                "favoriteAvailable",
                PreferencesUtil(context!!).getIsUserHasFavoriteShow()
            )

            // CLEAR_TASK together with NEW_TASK starts MainActivity as the only activity of a new
            // task.
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // A settings result of OK or CANCELED restarts the lookup, and CANCELED also shows a
            // toast. Other result codes are ignored.
            Constants.LOCATION_SETTING_ON_ACTIVITY_CALLBACK -> when (resultCode) {
                Activity.RESULT_OK -> getLocationPermissionAndUserLocation()
                Activity.RESULT_CANCELED -> {
                    getLocationPermissionAndUserLocation()
                    CommonUtil.showToastMessage(
                        this@ShowBlastDetailActivity, getString(
                            R.string.toast_location_permission_required
                        )
                    )
                }
            }
        }
    }


    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {

        // Taken from the current LocationPermission. If no lookup has started, this is null and
        // the activityResult calls are skipped.
        permissionCheck = locationPermission?.getPermissionObject()
        when (requestCode) {
            Constants.LOCATION_PERMISSION_REQ_CODE -> {
                // An empty result array, which can happen when the request is interrupted, is
                // treated as a denial.
                when (grantResults.getOrNull(0)) {
                    PackageManager.PERMISSION_GRANTED -> permissionCheck?.activityResult(true)
                    else -> permissionCheck?.activityResult(false)
                }
            }

            Constants.GROUP_PERMISSION_REQ_CODE -> {
                // Missing results are treated as not granted. Location lookup is re-run whichever
                // way index 1 went.
                when (grantResults.getOrNull(1)) {
                    // Both branches restart the location lookup, so the value at index 1 does not
                    // change the outcome.
                    PackageManager.PERMISSION_GRANTED -> getLocationPermissionAndUserLocation()
                    else -> getLocationPermissionAndUserLocation()
                }
                // The storage toast is shown only for an explicit denial at index 0. A missing
                // entry gives null and shows no toast.
                when (grantResults.getOrNull(0)) {
                    PackageManager.PERMISSION_DENIED -> CommonUtil.showToastMessage(
                            CommonUtil.getApplicationContext(),
                        CommonUtil.getApplicationContext().getString(R.string.toast_storage_permission_required))
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onButtonClick() {
        // Routes to onBackPressed, so the task-root check and finish apply here too.
        onBackPressed()
    }
}
