/*
 * Asks for one runtime permission through Permission.checkPermission and, depending on which
 * listener branch fires, reports an existing grant, shows an alert dialog that leads to a
 * permission request, or sends the user to the app's settings page. Callers must call setParameter
 * and setMessageNdTitleOnDialog before checkPermissionFunction, because the dialog code
 * dereferences activity, message and title with !!. The request goes through either the activity
 * or the fragment, and the host passes the request outcome back through activityResult. Every
 * outcome reaches the host through OnPermissionCheck.
 */
package com.beltevik.util.permissionHandler

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.support.v4.app.ActivityCompat
import android.support.v4.app.Fragment

import com.beltevik.R
import com.beltevik.util.AppController
import com.beltevik.util.CommonUtil
import com.beltevik.util.CommonUtil.getApplicationContext
import com.beltevik.util.OnDialogButtonClick

class PermissionCheck {

    private var activity: Activity? = null
    private var fragment: Fragment? = null
    private var onPermissionCheck: PermissionCheck.OnPermissionCheck? = null
    private var message: String? = null
    private var baseMessage: String? = null
    /**
     * When true the request goes through ActivityCompat on the activity; when false it goes
     * through the fragment, and no request is made if the fragment is null.
     */
    private var permissionFromActOrNot: Boolean = false
    private var title: String? = null
    /**
     * When true the dialog text gains an extra string and the negative button becomes "Dismiss",
     * which finishes the activity instead of reporting failure.
     */
    private var isPermissionRequestFromVoteScreen: Boolean = false

    fun setParameter(mActivity: Activity, mFragment: Fragment?, onPermissionCheck: PermissionCheck.OnPermissionCheck, permissionFromActShow: Boolean = false, isPermissionRequestFromVoteScreen : Boolean = false) {
        this.activity = mActivity
        this.fragment = mFragment
        this.permissionFromActOrNot = permissionFromActShow
        this.onPermissionCheck = onPermissionCheck
        this.isPermissionRequestFromVoteScreen = isPermissionRequestFromVoteScreen
    }

    /**
     * baseMessage keeps the text as given so that createDialog can reset message before suffixes
     * are appended.
     */
    fun setMessageNdTitleOnDialog(mMessage: String, permissionDialogTitle: String = AppController.getApplicationContext().getString(R.string.dialog_title_about_permission_title)) {
        this.title = permissionDialogTitle
        this.message = mMessage
        this.baseMessage = mMessage
    }

    fun checkPermissionFunction(permission: String, permissionCode: Int) {
        // The cast fails if setParameter has not supplied an activity.
        Permission.checkPermission(activity as Context, permission, object : Permission.PermissionAskListener {

            // Each listener branch passes a level string that createDialog and the positive-button
            // handler compare by equality, so the three literals must match exactly.
            override fun onPermissionAsk() {
                createDialog(permission, permissionCode, "initial")
            }

            override fun onPermissionPreviouslyDenied() {

                createDialog(permission, permissionCode, "normal")
            }

            override fun onPermissionDisabled() {

                createDialog(permission, permissionCode, "onPermissionDisabled")
            }


            override fun onPermissionGranted() {
                onPermissionCheck?.onPermissionGrant()
            }

        })
    }

    private fun requestPermission(permission: String, permissionCode: Int) {
        if (permissionFromActOrNot)
            ActivityCompat.requestPermissions(activity!!, arrayOf(permission), permissionCode)
        else fragment?.requestPermissions(arrayOf(permission), permissionCode)

    }


    /**
     * Builds the dialog text and button labels for the given level and wires the buttons to the
     * request, the settings screen or the failure callback.
     */
    private fun createDialog(permission: String, permissionCode: Int, permissionLevel: String) {
        message = baseMessage
        var okButtonLabel = ""
        var cancelText = ""
        if (permissionLevel == "onPermissionDisabled") {
            createPermissionDialogMessageDifferentLaval("onPermissionDisabled")
            okButtonLabel = getApplicationContext().getString(R.string.permission_dialog_positive_button)
            cancelText = getApplicationContext().getString(R.string.alert_dialog_negative_button_cancel)
            cancelText = createNegativeButtonForDialogPermission(cancelText)

        } else if (permissionLevel == "initial") {
            okButtonLabel = getApplicationContext().getString(R.string.dialog_ok_button)
        } else if (permissionLevel == "normal") {
            createPermissionDialogMessageDifferentLaval("normal")
            okButtonLabel = getApplicationContext().getString(R.string.dialog_ok_button)
            cancelText = getApplicationContext().getString(R.string.alert_dialog_negative_button_cancel)
            cancelText = createNegativeButtonForDialogPermission(cancelText)
        }


        CommonUtil.createAlertDialog(activity!!, message!!, false, okButtonLabel, cancelText, object : OnDialogButtonClick {

            override fun onPositiveButtonClick(dialog: DialogInterface) {
                // Only the disabled level opens the app's details settings page, since a request
                // there would not show the system prompt; the other levels request the permission
                // directly.
                if (permissionLevel == "onPermissionDisabled") {
                    val intent = Intent()
                    intent.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    val uri = Uri.fromParts("package", activity?.packageName, null)
                    intent.data = uri
                    activity?.startActivity(intent)
                    // The host is told the user went to settings; the actual grant must be checked
                    // again later.
                    onPermissionCheck?.onPermissionSettings()
                    dialog.dismiss()
                } else {
                    requestPermission(permission, permissionCode)
                }
                dialog.dismiss()

            }

            override fun onNegativeButtonClick(dialog: DialogInterface) {
                dialog.dismiss()
                // Off the vote screen cancelText is the cancel string, so the host gets
                // onPermissionFailed; on the vote screen it is "Dismiss" and the activity
                // finishes; at the initial level it is empty and matches neither branch, so only
                // the dismiss happens.
                when (cancelText) {
                    "Dismiss" -> {
                        activity?.finish()
                    }
                    getApplicationContext().getString(R.string.alert_dialog_negative_button_cancel) -> {
                        onPermissionCheck?.onPermissionFailed()
                    }
                }

            }

        }, isTitle = true, title = title!!)

    }

    private fun createPermissionDialogMessageDifferentLaval(permissionLaval: String) {
        when (permissionLaval) {
            "onPermissionDisabled" -> {
                // The suffix is appended to the text from setMessageNdTitleOnDialog, which
                // createDialog restores before each dialog, so it appears only once.
                message =
                        if (!isPermissionRequestFromVoteScreen) {
                            // Off the vote screen the settings prompt is filled with "."; on the
                            // vote screen it is filled with the dismiss-button text instead.
                            message!! + String.format(getApplicationContext().getString(R.string.permission_go_to_setting, "."))
                        } else {
                            message!! + String.format(getApplicationContext().getString(R.string.permission_go_to_setting, getApplicationContext().getString(R.string.permission_string_with_dismiss_button))
                            )
                        }
            }
            "normal" -> {
                message =
                        if (!isPermissionRequestFromVoteScreen){
                            // At the normal level the message is unchanged unless the request
                            // comes from the vote screen.
                            message!!
                        }else{
                            message!! + getApplicationContext().getString(R.string.permission_string_with_dismiss_button)
                        }
            }
        }
    }

    /**
     * Returns the given label unchanged, or the literal "Dismiss" that onNegativeButtonClick
     * matches.
     */
    private fun createNegativeButtonForDialogPermission(negativeButton: String): String {
        return if (!isPermissionRequestFromVoteScreen) {
            negativeButton
        } else
            "Dismiss"
    }

    /**
     * The host calls this with the outcome of the request; true reports a grant and false reports
     * failure.
     */
    fun activityResult(status: Boolean) {
        if (status) {
            onPermissionCheck?.onPermissionGrant()
        } else {
            onPermissionCheck?.onPermissionFailed()
        }
    }

    /**
     * Implemented by the host to learn whether the permission was granted, refused or deferred to
     * the settings page.
     */
    interface OnPermissionCheck {
        fun onPermissionGrant()
        fun onPermissionFailed()
        fun onPermissionSettings()
    }

}
