/*
 * Sends the app's server requests asynchronously and passes each outcome to a listener supplied by
 * the caller. Each public call method builds a Retrofit call from APIClient.apiInterface, usually
 * with the stored auth token, and enqueues it with a callback that carries a fixed tag string
 * naming the endpoint. The callback turns transport errors, non-2xx statuses and empty bodies into
 * a Constants error code for onResponseFailure, and hands any non-null body to onResponseSuccess
 * with the same tag. ResponseCallback handles single-object bodies and ResponseArrayCallback
 * handles list bodies; in production debug mode both first push the server's log-tracing settings
 * into Logger.
 */
package com.beltevik.network

import com.beltevik.model.AddPointToUserRequestInfo
import com.beltevik.model.AddReminderRequestInfo
import com.beltevik.model.AddToFavoriteRequestInfo
import com.beltevik.model.CoordinateShowRequestInfo
import com.beltevik.model.DeleteShowBlastRequestInfo
import com.beltevik.model.FavoriteShowBlastRequestInfo
import com.beltevik.model.FavoriteShowListRequestInfo
import com.beltevik.model.GetReminderShowRequestInfo
import com.beltevik.model.LoginRequestInfo
import com.beltevik.model.PollAnswerRequestInfo
import com.beltevik.model.RearrangeFavoriteShowRequestModel
import com.beltevik.model.ResponseArrayInfo
import com.beltevik.model.ResponseInfo
import com.beltevik.model.SearchRequestInfo
import com.beltevik.model.SendEmailRequestInfo
import com.beltevik.model.ShowBlastNotificationEnableRequestInfo
import com.beltevik.model.ShowDetailsRequestInfo
import com.beltevik.model.ShowPollRequestInfo
import com.beltevik.model.ShowRequestInfo
import com.beltevik.model.SubscribeShowBlastRequestInfo
import com.beltevik.model.SyndicatedShowListRequestInfo
import com.beltevik.model.UserSettingsRequestInfo
import com.beltevik.util.AppController
import com.beltevik.util.CommonUtil
import com.beltevik.util.Constants
import com.beltevik.util.PreferencesUtil
import com.beltevik.util.logger.Logger

import java.net.ConnectException
import java.net.SocketTimeoutException

import retrofit2.Response

/**
 * Holds no mutable state of its own. Every request gets a fresh callback with its own listener and
 * tag, so overlapping requests, even to the same endpoint, report independently and in whatever
 * order their responses arrive.
 */
object WebAPICaller {
    // Login API
    fun callLoginAPI(
        onWebAPIResponseListener: OnWebAPIResponseListener,
        loginRequestInfo: LoginRequestInfo
    ) {
        // Login sends only the request body and no auth token. The tag "login" is what the
        // listener receives as whichAPI for both success and failure.
        val call = APIClient.apiInterface.login(loginRequestInfo)
        call.enqueue(
            ResponseCallback(
                onWebAPIResponseListener,
                "login"
            )
        )
    }

    // Register API
    fun callRegisterAPI(
        onWebAPIResponseListener: OnWebAPIResponseListener,
        loginRequestInfo: LoginRequestInfo
    ) {
        // Register reuses LoginRequestInfo as its body and, like login, is sent without a token.
        val call = APIClient.apiInterface.register(loginRequestInfo)
        call.enqueue(
            ResponseCallback(
                onWebAPIResponseListener,
                "register"
            )
        )
    }

    // Recover Password API
    fun callRecoverPasswordAPI(
        onWebAPIResponseListener: OnWebAPIResponseListener,
        loginRequestInfo: LoginRequestInfo
    ) {
        // Password recovery also reuses LoginRequestInfo and carries no token.
        val call = APIClient.apiInterface.recoverPassword(loginRequestInfo)
        call.enqueue(
            ResponseCallback(
                onWebAPIResponseListener,
                "recoverPassword"
            )
        )
    }

    // State List API
    fun callStateListAPI(
        onWebAPIResponseListener: OnWebAPIResponseListener,
        token: String
    ) {
        // Unlike most calls here, the token comes from the caller instead of being read from
        // preferences. The response is a list body, so it goes through ResponseArrayCallback.
        val call = APIClient.apiInterface.stateList(token)
        call.enqueue(
            ResponseArrayCallback(
                onWebAPIResponseListener,
                "stateList"
            )
        )
    }

    // City List API
    fun callCityListAPI(
        onWebAPIResponseListener: OnWebAPIResponseListener,
        stateCode: String,
        token: String
    ) {
        val call = APIClient.apiInterface.cityList(stateCode, token)
        // The tag keeps the literal "{state_code}" text instead of the actual code. Every city
        // list response therefore carries the same whichAPI whatever stateCode was, and two state
        // requests cannot be told apart by tag.
        call.enqueue(
            ResponseArrayCallback(
                onWebAPIResponseListener,
                "cityList/{state_code}"
            )
        )
    }

    // Favourite API
    fun callFavouriteAPI(
        onWebAPIResponseListener: OnWebAPIResponseListener,
        addToFavoriteRequestInfo: AddToFavoriteRequestInfo,
        token: String = getAuthToken()
    ) {
        // The default token is evaluated on each call, so leaving it out reads the currently
        // stored token at send time. Passing a token overrides it for this request only.
        val call = APIClient.apiInterface.favorite(token, addToFavoriteRequestInfo)
        call.enqueue(
            ResponseCallback(
                onWebAPIResponseListener,
                "favorite"
            )
        )
    }

    // Show List API
    fun callListShowAPI(
        onWebAPIResponseListener: OnWebAPIResponseListener,
        showRequestInfo: ShowRequestInfo
    ) {
        // Reads the token inline the same way getAuthToken does, through a fresh PreferencesUtil
        // over the application context.
        val call = APIClient.apiInterface.showList(
            PreferencesUtil(AppController.getApplicationContext()).getAuthTokenFromPref(),
            showRequestInfo
        )
        // The show list body is handled as a ResponseArrayInfo. Pairing it with ResponseCallback
        // instead would make the cast in setLogTracingSettings fail in production debug mode.
        call.enqueue(
            ResponseArrayCallback(
                onWebAPIResponseListener, "listShow"
            )
        )
    }

    // Favourite Show List API
    fun callFavoriteShowAPI(
        onWebAPIResponseListener: OnWebAPIResponseListener,
        favoriteShowListRequestInfo: FavoriteShowListRequestInfo
    ) {
        // Favorite shows also come back as a list body and so use the array callback.
        val call = APIClient.apiInterface.favoriteShowList(
            PreferencesUtil(AppController.getApplicationContext()).getAuthTokenFromPref(),
            favoriteShowListRequestInfo
        )
        call.enqueue(
            ResponseArrayCallback(
                onWebAPIResponseListener, "favoriteShowList"
            )
        )
    }

    // Syndicated Show List API
    fun callSyndicatedShowListAPI(
        onWebAPIResponseListener: OnWebAPIResponseListener,
        syndicatedShowListRequestInfo: SyndicatedShowListRequestInfo
    ) {
        // The tag "ratingAlphabetShows" does not follow the method name; it is the string the
        // listener receives for this request.
        val call = APIClient.apiInterface.syndicatedRatingAndAlphaShowList(
            PreferencesUtil(AppController.getApplicationContext()).getAuthTokenFromPref(),
            syndicatedShowListRequestInfo
        )
        call.enqueue(
            ResponseArrayCallback(
                onWebAPIResponseListener, "ratingAlphabetShows"
            )
        )
    }

    // Lat/Long Show List API
    fun callLatLangShowListAPI(
        onWebAPIResponseListener: OnWebAPIResponseListener,
        coordinateShowRequestInfo: CoordinateShowRequestInfo
    ) {
        // Although this returns shows, its body is a single object, so ResponseCallback is used.
        // The tag is spelled "latLongShowList" while the interface method says latLang.
        val call = APIClient.apiInterface.latLangShowsList(
            getAuthToken(),
            coordinateShowRequestInfo
        )
        call.enqueue(
            ResponseCallback(
                onWebAPIResponseListener, "latLongShowList"
            )
        )
    }

    // Show Detail API
    fun callShowDetailAPI(
        onWebAPIResponseListener: OnWebAPIResponseListener,
        showDetailsRequestInfo: ShowDetailsRequestInfo
    ) {
        // Show details and advertisements send the same ShowDetailsRequestInfo type to different
        // endpoints. Only the tags "showDetails" and "getAdvertisements" separate their results
        // for the listener.
        val call = APIClient.apiInterface.showDetail(
            getAuthToken(),
            showDetailsRequestInfo
        )
        call.enqueue(
            ResponseCallback(
                onWebAPIResponseListener, "showDetails"
            )
        )
    }

    // getAdvertisements API
    fun callShowAdvertisementAPI(
        onWebAPIResponseListener: OnWebAPIResponseListener,
        showDetailsRequestInfo: ShowDetailsRequestInfo
    ) {
        val call = APIClient.apiInterface.showAdvertisement(
            getAuthToken(),
            showDetailsRequestInfo
        )
        call.enqueue(
            ResponseCallback(
                onWebAPIResponseListener, "getAdvertisements"
            )
        )
    }

    // Get User Point API
    fun callGetUserPointAPI(onWebAPIResponseListener: OnWebAPIResponseListener) {
        // Sends only the token, with no request body.
        val call = APIClient.apiInterface.getUserPoint(getAuthToken())
        call.enqueue(
            ResponseCallback(
                onWebAPIResponseListener, "getUserPoint"
            )
        )
    }

    // Add User Point API
    fun callAddUserPointAPI(
        onWebAPIResponseListener: OnWebAPIResponseListener,
        addPointToUserRequestInfo: AddPointToUserRequestInfo
    ) {
        val call = APIClient.apiInterface.addUserPoint(
            getAuthToken(),
            addPointToUserRequestInfo
        )
        call.enqueue(
            ResponseCallback(
                onWebAPIResponseListener, "addUserPoint"
            )
        )
    }

    // Update FCM Token API
    fun callUpdateFCMTokenAPI(
        onWebAPIResponseListener: OnWebAPIResponseListener,
        loginRequestInfo: LoginRequestInfo
    ) {
        // The FCM token update reuses LoginRequestInfo as its body, this time together with the
        // stored auth token.
        val call = APIClient.apiInterface.updateFCMToken(getAuthToken(), loginRequestInfo)
        call.enqueue(
            ResponseCallback(
                onWebAPIResponseListener, "updateFCMToken"
            )
        )
    }

    // Show Poll API
    fun callShowPollAPI(
        onWebAPIResponseListener: OnWebAPIResponseListener,
        showPollRequestInfo: ShowPollRequestInfo
    ) {
        // Fetching a poll and answering it (callPollAnswerAPI) both use single-object callbacks
        // with separate tags, so a listener can handle both results.
        val call = APIClient.apiInterface.showPoll(
            getAuthToken(),
            showPollRequestInfo
        )
        call.enqueue(
            ResponseCallback(
                onWebAPIResponseListener, "showPoll"
            )
        )
    }

    // Poll Answer API
    fun callPollAnswerAPI(
        onWebAPIResponseListener: OnWebAPIResponseListener,
        pollAnswerRequestInfo: PollAnswerRequestInfo
    ) {
        val call = APIClient.apiInterface.pollAnswer(
            getAuthToken(),
            pollAnswerRequestInfo
        )
        call.enqueue(
            ResponseCallback(
                onWebAPIResponseListener, "pollAnswer"
            )
        )
    }

    // Send Email API
    fun callSendEmailAPI(
        onWebAPIResponseListener: OnWebAPIResponseListener,
        sendEmailRequestInfo: SendEmailRequestInfo
    ) {
        val call = APIClient.apiInterface.sendEmail(
            getAuthToken(),
            sendEmailRequestInfo
        )
        call.enqueue(
            ResponseCallback(
                onWebAPIResponseListener, "sendEmail"
            )
        )
    }

    // Get User Settings API
    fun callGetUserSettingsAPI(onWebAPIResponseListener: OnWebAPIResponseListener) {
        // A new default UserSettingsRequestInfo is sent on every call, so callers cannot supply
        // settings fields through this method.
        val call = APIClient.apiInterface.getUserSettings(
            getAuthToken(),
            UserSettingsRequestInfo()
        )
        call.enqueue(
            ResponseCallback(
                onWebAPIResponseListener, "getUserSettings"
            )
        )
    }

    // User Log Out API
    fun callUserLogOut(onWebAPIResponseListener: OnWebAPIResponseListener) {
        // Logout sends the token that is currently stored. Nothing in this method clears the
        // stored preference value.
        val call = APIClient.apiInterface.logout(getAuthToken())
        call.enqueue(
            ResponseCallback(
                onWebAPIResponseListener, "logout"
            )
        )
    }

    // Re-arrange favorite show Shows API
    fun callReArrangeFavoriteShowsAPI(
        onWebAPIResponseListener: OnWebAPIResponseListener,
        reArrangeList: MutableList<RearrangeFavoriteShowRequestModel>
    ) {
        // The whole list is sent as one request body, in the order the caller built it.
        val call = APIClient.apiInterface.reArrangeFavoriteShow(getAuthToken(), reArrangeList)
        call.enqueue(
            ResponseCallback(
                onWebAPIResponseListener, "arrangeFavoriteShowList"
            )
        )
    }

    // Search Shows And Discussion API
    fun callSearchShowsAndDiscussionAPI(
        onWebAPIResponseListener: OnWebAPIResponseListener,
        searchRequestInfo: SearchRequestInfo
    ) {
        // The tag "searchCurrentDiscussionShows" differs from the method name, and listeners
        // receive that exact string.
        val call = APIClient.apiInterface.searchShowsAndDiscussion(
            getAuthToken(),
            searchRequestInfo
        )
        call.enqueue(
            ResponseCallback(
                onWebAPIResponseListener, "searchCurrentDiscussionShows"
            )
        )
    }

    /**
     * This method calls the Favorite Show Blast Categories API
     */
    fun callGetFavoriteShowBlastCategoriesAPI(
        onWebAPIResponseListener: OnWebAPIResponseListener,
        favoriteShowBlastRequestInfo: FavoriteShowBlastRequestInfo
    ) {
        // Blast categories here and the blast list in callGetShowBlastsAPI take the same
        // FavoriteShowBlastRequestInfo type. Only the endpoint and tag differ.
        val call = APIClient.apiInterface.getFavoriteShowBlastCategories(
            getAuthToken(),
            favoriteShowBlastRequestInfo
        )
        call.enqueue(
            ResponseCallback(
                onWebAPIResponseListener,
                "getFavoriteShowsWithBlastCategories"
            )
        )
    }

    /**
     * This method calls the Subscribe Show Blast API
     */
    fun callSubscribeShowBlastAPI(
        onWebAPIResponseListener: OnWebAPIResponseListener,
        subscribeShowBlastRequestInfo: SubscribeShowBlastRequestInfo
    ) {
        val call =
            APIClient.apiInterface.subscribeShowBlast(getAuthToken(), subscribeShowBlastRequestInfo)
        call.enqueue(
            ResponseCallback(
                onWebAPIResponseListener,
                "subscribeShowBlast"
            )
        )
    }

    /**
     * This method calls the Get Show Blast API
     */
    fun callGetShowBlastsAPI(
        onWebAPIResponseListener: OnWebAPIResponseListener,
        favoriteShowBlastRequestInfo: FavoriteShowBlastRequestInfo
    ) {
        val call = APIClient.apiInterface.getAllFavoriteShowBlasts(
            getAuthToken(),
            favoriteShowBlastRequestInfo
        )
        call.enqueue(
            ResponseCallback(
                onWebAPIResponseListener, "getShowBlasts"
            )
        )
    }

    /**
     * This method calls the Delete Show Blast API
     */
    fun callDeleteShowBlastAPI(
        onWebAPIResponseListener: OnWebAPIResponseListener,
        deleteShowBlastRequestInfo: DeleteShowBlastRequestInfo
    ) {
        // Calls the interface method deletedShowBlast and reports the result under the tag
        // "deleteShowBlast".
        val call =
            APIClient.apiInterface.deletedShowBlast(getAuthToken(), deleteShowBlastRequestInfo)
        call.enqueue(
            ResponseCallback(
                onWebAPIResponseListener,
                "deleteShowBlast"
            )
        )
    }

    /**
     * This method calls the get reminder favorite show API
     */
    fun callGetReminderFavoriteShowAPI(
        onWebAPIResponseListener: OnWebAPIResponseListener,
        getReminderShowRequestInfo: GetReminderShowRequestInfo
    ) {
        // Results arrive tagged "getReminderOfFavoriteShow", not under a name matching this
        // method.
        val call = APIClient.apiInterface.getReminderFavoriteShow(
            getAuthToken(),
            getReminderShowRequestInfo
        )
        call.enqueue(
            ResponseCallback(
                onWebAPIResponseListener,
                "getReminderOfFavoriteShow"
            )
        )
    }

    /**
     * This method calls the add reminder for favorite show API
     */
    fun callAddReminderFavoriteShowAPI(
        onWebAPIResponseListener: OnWebAPIResponseListener,
        addReminderRequestInfo: AddReminderRequestInfo
    ) {
        // Results arrive tagged "addShowReminderOfUser".
        val call =
            APIClient.apiInterface.addReminderFavoriteShow(getAuthToken(), addReminderRequestInfo)
        call.enqueue(
            ResponseCallback(
                onWebAPIResponseListener,
                "addShowReminderOfUser"
            )
        )
    }

    /**
     * This method calls the show notification setting API
     */
    fun callShowNotificationSettingAPI(
        onWebAPIResponseListener: OnWebAPIResponseListener,
        showBlastNotificationEnableRequestInfo: ShowBlastNotificationEnableRequestInfo
    ) {
        // Results arrive tagged "showBlastNotificationSettings".
        val call = APIClient.apiInterface.showBlastNotificationSetting(
            getAuthToken(), showBlastNotificationEnableRequestInfo
        )
        call.enqueue(
            ResponseCallback(
                onWebAPIResponseListener, "showBlastNotificationSettings"
            )
        )
    }

    /**
     * This method calls the get national show poll API
     */
    fun callNationalShowPollAPI(onWebAPIResponseListener: OnWebAPIResponseListener) {
        // Takes no request body. The result is tagged "getShowPollOfFavorite", not a name matching
        // the national poll method.
        val call = APIClient.apiInterface.getNationalShowPoll(getAuthToken())
        call.enqueue(
            ResponseCallback(
                onWebAPIResponseListener,
                "getShowPollOfFavorite"
            )
        )
    }

    /**
     * Enable or disable log tracing from app using the settings sent in the response
     */
    private fun <T> setLogTracingSettings(responseBody: T, isArrayResponse: Boolean = false) {
        // Chooses the cast from the flag the caller passes, not from the body's runtime type:
        // ResponseCallback passes false and ResponseArrayCallback passes true. A body of the other
        // type makes the cast throw ClassCastException. The catch in the calling onResponse logs
        // it, and the listener then receives neither success nor failure.
        when {
            isArrayResponse -> {
                val responseArrayInfo = responseBody as ResponseArrayInfo<*>
                // Forwards the server's flag and interval to Logger unchanged.
                Logger.setLogDetails(responseArrayInfo.isLogEnabled, responseArrayInfo.logTimeInterval)
            }
            // This branch is the negation of the first, so exactly one cast runs per call.
            !isArrayResponse -> {
                val responseInfo = responseBody as ResponseInfo<*>
                Logger.setLogDetails(responseInfo.isLogEnabled, responseInfo.logTimeInterval)
            }
        }
    }

    /**
     * Every non-2xx status, and every 2xx response with no body, ends up here. All of them reach
     * the listener as SERVER_ERROR_SERVER_NOT_RESPONDING with the endpoint tag. For example, a 404
     * and a 204 with an empty body produce the same failure call.
     */
    private fun handleServerError(
        errorCode: Int,
        onWebAPIResponseListener: OnWebAPIResponseListener,
        whichAPI: String
    ) {
        //To handle server error
        onWebAPIResponseListener.onResponseFailure(
            Constants.SERVER_ERROR_SERVER_NOT_RESPONDING,
            whichAPI
        )
    }

    /**
     * Handle response of the calls when body is single object like(ResponseInfo)
     *
     * @param <T> ResponseBody
     */
    class ResponseCallback<T> (
        private val onWebAPIResponseListener: OnWebAPIResponseListener, private val whichAPI: String
    ) : retrofit2.Callback<T> {
        /**
         * Called when no HTTP response was obtained. The Throwable's type decides which Constants
         * code the listener gets.
         */
        override fun onFailure(call: retrofit2.Call<T>, t: Throwable) {
            if (t is SocketTimeoutException) {// consider as Socket Timeout
                onWebAPIResponseListener.onResponseFailure(
                    Constants.SERVER_ERROR_SOCKET_TIMEOUT,
                    whichAPI
                )
            } else if (t is ConnectException) {
                // A refused or failed connection, as distinct from a timeout, reports
                // SERVER_ERROR_CONNECTION.
                onWebAPIResponseListener.onResponseFailure(
                    Constants.SERVER_ERROR_CONNECTION,
                    whichAPI
                )
            } else {
                // Any other throwable, such as another IOException, falls back to
                // SERVER_ERROR_SERVER_NOT_RESPONDING.
                onWebAPIResponseListener.onResponseFailure(
                    Constants.SERVER_ERROR_SERVER_NOT_RESPONDING,
                    whichAPI
                )
            }
        }

        /**
         * Exactly one listener method is called per response. The exception is a throw inside the
         * try, in which case only a debug log is written.
         */
        override fun onResponse(call: retrofit2.Call<T>, response: Response<T>) {
            try {
                // If status code is between 200 and 300 then will return true else false
                var errorCode: Int = 0
                // For example, a 200 with a parsed body goes to success. A 200 or 204 whose body
                // came back null, and any status such as 401 or 500, go through handleServerError.
                if (response.isSuccessful) {
                    val responseResult = response.body()
                    if (responseResult == null) {
                        response.message()
                        errorCode = response.code()
                        handleServerError(
                            errorCode, onWebAPIResponseListener, whichAPI
                        )
                    } else {
                        // Apply log tracing settings from the server when app in production debug mode
                        if (CommonUtil.isApplicationInProductionDebug()) {
                            // Runs before the success callback, so Logger already holds the
                            // server's settings when the listener handles the response.
                            setLogTracingSettings(responseResult, false)
                        }
                        // The body is passed as Any. The listener has to cast it back to the type
                        // declared on the matching interface method, using whichAPI to know which
                        // one applies.
                        onWebAPIResponseListener.onResponseSuccess(
                            responseResult, whichAPI
                        )
                    }
                } else {
                    errorCode = response.code()
                    handleServerError(
                        errorCode, onWebAPIResponseListener, whichAPI
                    )
                }
            } catch (e: Exception) {
                // The method name is taken from an anonymous object created inside onResponse, so
                // the log tag reads "onResponse". A null exception message is logged as the
                // exception's string form.
                Logger.logD(
                    WebAPICaller::class.java.simpleName, object : Any() {}.javaClass.enclosingMethod?.name!!, e.message ?: e.toString()
                )
            }
        }
    }

    /**
     * Handle response of the calls when body is Array list object like(ResponseArrayInfo)
     *
     * @param <T> ResponseBody
     */
    class ResponseArrayCallback<T> (
        private val onWebAPIResponseListener: OnWebAPIResponseListener, private val whichAPI: String
    ) : retrofit2.Callback<T> {
        /**
         * Uses the same throwable-to-code mapping as ResponseCallback.onFailure. Changing one
         * without the other would make the two callback kinds report the same failure differently.
         */
        override fun onFailure(call: retrofit2.Call<T>, t: Throwable) {
            if (t is SocketTimeoutException) {// consider as Socket Timeout
                onWebAPIResponseListener.onResponseFailure(
                    Constants.SERVER_ERROR_SOCKET_TIMEOUT,
                    whichAPI
                )
            } else if (t is ConnectException) {
                onWebAPIResponseListener.onResponseFailure(
                    Constants.SERVER_ERROR_CONNECTION,
                    whichAPI
                )
            } else {
                onWebAPIResponseListener.onResponseFailure(
                    Constants.SERVER_ERROR_SERVER_NOT_RESPONDING,
                    whichAPI
                )
            }
        }

        /**
         * Mirrors ResponseCallback.onResponse, except that the log-tracing cast is to
         * ResponseArrayInfo. Only endpoints whose body is a ResponseArrayInfo may use this
         * callback while production debug mode is on.
         */
        override fun onResponse(call: retrofit2.Call<T>, response: Response<T>) {
            try {
                var errorCode: Int = 0
                if (response.isSuccessful) { // If status code is between 200 and 300 then will return true else false
                    val responseResult = response.body()
                    // The null check is the reverse of the one in ResponseCallback, but the
                    // outcome is the same: a null body is treated as a server error.
                    if (responseResult != null) {
                        // Apply log tracing settings from the server when app in production debug mode
                        if (CommonUtil.isApplicationInProductionDebug()) {
                            (setLogTracingSettings(responseResult, true))
                        }
                        onWebAPIResponseListener.onResponseSuccess(responseResult, whichAPI)
                    } else {
                        errorCode = response.code()
                        handleServerError(errorCode, onWebAPIResponseListener, whichAPI)
                    }
                } else {
                    errorCode = response.code()
                    handleServerError(errorCode, onWebAPIResponseListener, whichAPI)
                }
            } catch (e: Exception) {
                // As in ResponseCallback, the tag comes from an anonymous object's enclosing
                // method, "onResponse", and the exception never reaches the listener.
                Logger.logD(
                    WebAPICaller::class.java.simpleName, object : Any() {}.javaClass.enclosingMethod?.name!!, e.message ?: e.toString()
                )
            }
        }
    }

    /**
     * Interface to listen the success and failure response
     */
    interface OnWebAPIResponseListener {
        /**
         * Called when the call succeeds
         * @param response : Response Body
         */
        fun onResponseSuccess(response: Any, whichAPI: String)

        /**
         * Called when a network or server failure occurs
         * @param response : Type of the error
         */
        fun onResponseFailure(response: Any, errorMessage: String)
    }

    /**
     * Builds a new PreferencesUtil on every call, so the token is read fresh for each request. A
     * token saved after login is used by the next call with no further setup. AppController must
     * be able to supply the application context before any request that needs a token is made.
     */
    private fun getAuthToken() = PreferencesUtil(AppController.getApplicationContext()).getAuthTokenFromPref()

}
