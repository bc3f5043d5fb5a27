package com.beltevik.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler

import com.beltevik.base.BaseViewModel
import com.beltevik.model.GetUserSettingsResponseInfo
import com.beltevik.model.ResponseInfo
import com.beltevik.network.WebAPICaller
import com.beltevik.util.CommonUtil
import com.beltevik.util.Constants
import com.beltevik.util.PreferencesUtil
import com.beltevik.view.LoginActivity
import com.beltevik.view.MainActivity

import org.json.JSONObject

class SplashViewModel : BaseViewModel(), WebAPICaller.OnWebAPIResponseListener {

    // Handler to execute handler with time delay of 3 sec
    private var mDelayHandler = Handler()

    // variable to check did user response about favorite show available or not
    private var isFavoriteShowAvailable = false

    // true when app closed, flag help to not to perform the delayed navigation
    private var isAppClosed = false


    // execute handler after 3 sec delay using runnable handler
    fun workWithHandler(context: Context) {

        // The 3000 ms delay runs the callback on the main thread. isAppClosed is read when it
        // fires, so a later setIsAppClosed call still stops the navigation.
        mDelayHandler.postDelayed({
            if (!isAppClosed) {
                // check conditions after handler executed and it switch on to particular screen
                checkConditionAndGoToNextScreen(context)
            }

        }, Constants.SPLASH_DELAY)
    }

    /**
     * Finish activity
     * @param context : determine the Context object
     */
    private fun finishActivity(context : Context){
        (context as Activity).finish()
    }


    /**
     * Check if authentication token is available or not, based on that decide to go to login or main screen
     * @param context : determine the Context
     */
    private fun isAuthTokenAvailable(context : Context): Boolean{
        // get stored auth token from preference
        val stringAuthToken = PreferencesUtil(context).storedAuthToken

        if (stringAuthToken != ""){
           // A non-empty stored value must be a JSON object with an "AuthToken" key, or
           // JSONObject/getString throws JSONException. An empty token inside the JSON counts as
           // logged out.
           return  JSONObject(stringAuthToken).getString("AuthToken") != ""
        }
        return false
    }


    /**
     * check if authentication token is available or not, based on that decide to go to login or main screen
     * @param context : determine the Context
     */
    private fun checkConditionAndGoToNextScreen(context: Context) {

        // get true if auth token is available else false
        val value = isAuthTokenAvailable(context)
            // The splash activity is finished after either screen starts, so Back never returns to
            // the splash.
            if (value) {
            goToMainActivity(context)
        } else if (!value) {
            goToLoginActivity(context)
         }

        // finish splash activity
        finishActivity(context)

    }


    // switch on main activity
    private fun goToMainActivity(context: Context) {

        // The flag is read when navigation happens. It stays false unless onResponseSuccess set it
        // before the 3 s delay ended.
        val intent = Intent(context, MainActivity::class.java)

        // put flag for favorite show is available or not
        intent.putExtra("favoriteAvailable",isFavoriteShowAvailable)

        // flag for point
        intent.putExtra("isPoint", true)

        context.startActivity(intent)
    }

    // switch on login activity
    private fun goToLoginActivity(context: Context) {
        val intent = Intent(context,LoginActivity::class.java)
        context.startActivity(intent)
    }


    fun callGetUserSettings(context: Context) {

        // variable for checking network connection availability
        val isNetAvailable = CommonUtil.isNetworkAvailable(CommonUtil.applicationContext)

        // The settings request is sent only when the network is up and a stored token exists.
        // Otherwise nothing is sent.
        if (isNetAvailable){
            // call user settings API only when auth token is available on preference
            if (isAuthTokenAvailable(context)){
                WebAPICaller.callGetUserSettingsAPI(this)
            }
        }
        else if (!isNetAvailable){
            // show no Internet Available message when network not available
            CommonUtil.showToastMessage()
        }
    }

    override fun onResponseSuccess(response: Any,whichAPI: String) {

        // cast the response to get in form of Response Info object
        val responseObject = response as ResponseInfo<*>

        // cast one more time the data to get the response in form of GetUserSettingsResponseInfo object
        val data = responseObject.data as GetUserSettingsResponseInfo?
        if (data != null) {
            // A null data payload leaves the flag and the stored settings unchanged.
            isFavoriteShowAvailable = data.isFavoriteShowAvailable
            CommonUtil.saveUserSettingsOnPreference(data)
        }

    }

    override fun onResponseFailure(response: Any,errorMessage : String) {
        // The failure response must be an Int status code, or this cast throws ClassCastException.
        val errorStatusCode = response as Int
        // show the server error message based on the error status code
        CommonUtil.showServerError(errorStatusCode)

        // set false value for favorite show is available or not
        isFavoriteShowAvailable = false


    }

    // set boolean value true when app closed
    fun setIsAppClosed() {
        // The delayed callback is not removed. It still fires but skips navigation.
        isAppClosed = true
    }
}
