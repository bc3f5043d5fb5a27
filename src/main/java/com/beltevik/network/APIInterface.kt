/*
 * Declares the backend REST API as a Retrofit interface: each method maps to one endpoint path
 * from APIConstants and returns an unexecuted Call, which the caller runs with execute or enqueue.
 * Only login, register and recoverPassword send no Authorization header; every other method takes
 * the token as an argument. Replies from stateList, cityList, showList, favoriteShowList and
 * syndicatedRatingAndAlphaShowList are parsed into ResponseArrayInfo, and the rest into
 * ResponseInfo, each wrapping the model type named in the Call. Request bodies are serialized and
 * responses parsed by whatever converter the Retrofit instance is built with.
 */
package com.beltevik.network

import com.beltevik.model.AddPointToUserRequestInfo
import com.beltevik.model.AddReminderRequestInfo
import com.beltevik.model.AddToFavoriteRequestInfo
import com.beltevik.model.AdvertisementResponseInfo
import com.beltevik.model.CityResponseInfo
import com.beltevik.model.CoordinateShowRequestInfo
import com.beltevik.model.CoordinateShowsResponseInfo
import com.beltevik.model.DeleteShowBlastRequestInfo
import com.beltevik.model.FavoriteResponseInfo
import com.beltevik.model.FavoriteShowBlastRequestInfo
import com.beltevik.model.FavoriteShowBlastResponseInfo
import com.beltevik.model.FavoriteShowListRequestInfo
import com.beltevik.model.GetReminderResponseInfo
import com.beltevik.model.GetReminderShowRequestInfo
import com.beltevik.model.GetUserSettingsResponseInfo
import com.beltevik.model.LogOutResponseInfo
import com.beltevik.model.LoginRequestInfo
import com.beltevik.model.LoginResponseInfo
import com.beltevik.model.NationShowPollResponseInfo
import com.beltevik.model.PollAnswerRequestInfo
import com.beltevik.model.PollQuestionResponse
import com.beltevik.model.RearrangeFavoriteShowRequestModel
import com.beltevik.model.RecoverPasswordResponseInfo
import com.beltevik.model.ResponseArrayInfo
import com.beltevik.model.ResponseInfo
import com.beltevik.model.SearchDiscussionResponseInfo
import com.beltevik.model.SearchRequestInfo
import com.beltevik.model.SendEmailRequestInfo
import com.beltevik.model.ShowBlastDetailResponseInfo
import com.beltevik.model.ShowBlastNotificationEnableRequestInfo
import com.beltevik.model.ShowDetailResponseInfo
import com.beltevik.model.ShowDetailsRequestInfo
import com.beltevik.model.ShowPollRequestInfo
import com.beltevik.model.ShowRequestInfo
import com.beltevik.model.ShowResponseInfo
import com.beltevik.model.StateListResponseInfo
import com.beltevik.model.SubscribeShowBlastRequestInfo
import com.beltevik.model.SyndicatedShowListRequestInfo
import com.beltevik.model.UserPointWithRankResponseInfo
import com.beltevik.model.UserPointsResponseInfo
import com.beltevik.model.UserSettingsRequestInfo

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit builds the implementation at runtime from these annotations. A Call can be executed
 * only once, so a retry needs clone().
 */
interface APIInterface {

    /**
     * This call is sent without a token. Login, register and recoverPassword all post the same
     * LoginRequestInfo type and differ only in path and response type.
     */
    @POST(APIConstants.LOGIN)
    fun login(@Body loginRequestInfo: LoginRequestInfo): Call<ResponseInfo<LoginResponseInfo>>

    @POST(APIConstants.REGISTER)
    fun register(@Body loginRequestInfo: LoginRequestInfo): Call<ResponseInfo<LoginResponseInfo>>

    @POST(APIConstants.RECOVER_PASSWORD)
    fun recoverPassword(@Body loginRequestInfo: LoginRequestInfo): Call<ResponseInfo<RecoverPasswordResponseInfo>>

    /**
     * Logout sends a POST with no body, carrying only the token header.
     */
    @POST(APIConstants.LOGOUT)
    fun logout(@Header(APIConstants.AUTHORIZATION) token: String): Call<ResponseInfo<LogOutResponseInfo>>

    /**
     * This reuses LoginRequestInfo as the body, with the token in the header. The result is a bare
     * Boolean inside ResponseInfo.
     */
    @POST(APIConstants.UPDATE_FCM_TOKEN)
    fun updateFCMToken(@Header(APIConstants.AUTHORIZATION) token: String, @Body loginRequestInfo: LoginRequestInfo): Call<ResponseInfo<Boolean>>

    @GET(APIConstants.STATE_LIST)
    fun stateList(@Header(APIConstants.AUTHORIZATION) token: String): Call<ResponseArrayInfo<StateListResponseInfo>>

    /**
     * The state_code value replaces {state_code} in CITY_LIST and is URL-encoded by default, so
     * New York is sent as cityList/New%20York.
     */
    @GET(APIConstants.CITY_LIST)
    fun cityList(@Path(APIConstants.REQUEST_PARAM_STATE_CODE) state_code: String,
                 @Header(APIConstants.AUTHORIZATION) token: String): Call<ResponseArrayInfo<CityResponseInfo>>

    /**
     * The response is parsed with PollQuestionResponse, the same type used by showPoll and
     * pollAnswer.
     */
    @POST(APIConstants.SEND_EMAIL)
    fun sendEmail(@Header(APIConstants.AUTHORIZATION) token: String, @Body sendEmailRequestInfo: SendEmailRequestInfo): Call<ResponseInfo<PollQuestionResponse>>

    @POST(APIConstants.SHOW_LIST)
    fun showList(@Header(APIConstants.AUTHORIZATION) token: String, @Body showRequestInfo: ShowRequestInfo): Call<ResponseArrayInfo<ShowResponseInfo>>

    /**
     * Unlike the other show lists, this result is a single ResponseInfo object rather than a
     * ResponseArrayInfo.
     */
    @POST(APIConstants.LAT_LONG_SHOW_LIST)
    fun latLangShowsList(@Header(APIConstants.AUTHORIZATION) token: String, @Body coordinateShowRequestInfo: CoordinateShowRequestInfo): Call<ResponseInfo<CoordinateShowsResponseInfo>>

    @POST(APIConstants.FAVORITE_SHOW_LIST)
    fun favoriteShowList(@Header(APIConstants.AUTHORIZATION) token: String, @Body favoriteShowListRequestInfo: FavoriteShowListRequestInfo): Call<ResponseArrayInfo<ShowResponseInfo>>

    @POST(APIConstants.SYNDICATED_RATING_ALPHA_SHOW)
    fun syndicatedRatingAndAlphaShowList(@Header(APIConstants.AUTHORIZATION) token: String, @Body syndicatedShowListRequestInfo: SyndicatedShowListRequestInfo): Call<ResponseArrayInfo<ShowResponseInfo>>

    /**
     * ShowDetailsRequestInfo is also the body of showAdvertisement, so changing its fields affects
     * both requests.
     */
    @POST(APIConstants.SHOW_DETAIL)
    fun showDetail(@Header(APIConstants.AUTHORIZATION) token: String, @Body showDetailsRequestInfo: ShowDetailsRequestInfo): Call<ResponseInfo<ShowDetailResponseInfo>>

    @POST(APIConstants.ADD_TO_FAVORITE)
    fun favorite(@Header(APIConstants.AUTHORIZATION) token: String, @Body addToFavoriteRequestInfo: AddToFavoriteRequestInfo): Call<ResponseInfo<FavoriteResponseInfo>>

    @POST(APIConstants.GET_USER_SETTINGS)
    fun getUserSettings(@Header(APIConstants.AUTHORIZATION) token: String, @Body userSettingsRequestInfo: UserSettingsRequestInfo): Call<ResponseInfo<GetUserSettingsResponseInfo>>

    /**
     * This returns UserPointWithRankResponseInfo, a different type from the UserPointsResponseInfo
     * that addUserPoint returns.
     */
    @GET(APIConstants.GET_USER_POINT)
    fun getUserPoint(@Header(APIConstants.AUTHORIZATION) token: String): Call<ResponseInfo<UserPointWithRankResponseInfo>>

    /**
     * Like updateFCMToken and addReminderFavoriteShow, this yields only a Boolean inside
     * ResponseInfo.
     */
    @POST(APIConstants.SHOW_BLAST_NOTIFICATION_SETTINGS)
    fun showBlastNotificationSetting(@Header(APIConstants.AUTHORIZATION) token: String, @Body showBlastNotificationEnableRequestInfo: ShowBlastNotificationEnableRequestInfo): Call<ResponseInfo<Boolean>>

    @POST(APIConstants.SHOW_POLL)
    fun showPoll(@Header(APIConstants.AUTHORIZATION) token: String, @Body showPollRequestInfo: ShowPollRequestInfo): Call<ResponseInfo<PollQuestionResponse>>

    @POST(APIConstants.POLL_ANSWER)
    fun pollAnswer(@Header(APIConstants.AUTHORIZATION) token: String, @Body pollAnswerRequestInfo: PollAnswerRequestInfo): Call<ResponseInfo<PollQuestionResponse>>

    @POST(APIConstants.ADD_USER_POINT)
    fun addUserPoint(@Header(APIConstants.AUTHORIZATION) token: String, @Body addPointToUserRequestInfo: AddPointToUserRequestInfo): Call<ResponseInfo<UserPointsResponseInfo>>

    @POST(APIConstants.GET_REMINDER_FAVORITE_SHOW)
    fun getReminderFavoriteShow(@Header(APIConstants.AUTHORIZATION) token: String, @Body getReminderShowRequestInfo: GetReminderShowRequestInfo): Call<ResponseInfo<GetReminderResponseInfo>>

    @POST(APIConstants.ADD_REMINDER_FAVORITE_SHOW)
    fun addReminderFavoriteShow(@Header(APIConstants.AUTHORIZATION) token: String, @Body addReminderRequestInfo: AddReminderRequestInfo): Call<ResponseInfo<Boolean>>

    /**
     * deletedShowBlast, subscribeShowBlast and reArrangeFavoriteShow all parse their reply as
     * GetUserSettingsResponseInfo, the same type getUserSettings returns.
     */
    @POST(APIConstants.DELETE_SHOW_BLAST)
    fun deletedShowBlast(@Header(APIConstants.AUTHORIZATION) token: String, @Body deleteShowBlastRequestInfo: DeleteShowBlastRequestInfo): Call<ResponseInfo<GetUserSettingsResponseInfo>>

    @POST(APIConstants.SUBSCRIBE_SHOW_BLAST)
    fun subscribeShowBlast(@Header(APIConstants.AUTHORIZATION) token: String, @Body subscribeShowBlastRequestInfo: SubscribeShowBlastRequestInfo): Call<ResponseInfo<GetUserSettingsResponseInfo>>

    /**
     * This shares FavoriteShowBlastRequestInfo with getAllFavoriteShowBlasts; the two differ only
     * in path and response type.
     */
    @POST(APIConstants.GET_FAVORITE_SHOWS_BLAST_CATEGORIES)
    fun getFavoriteShowBlastCategories(@Header(APIConstants.AUTHORIZATION) token: String, @Body favoriteShowListRequestInfo: FavoriteShowBlastRequestInfo): Call<ResponseInfo<FavoriteShowBlastResponseInfo>>

    @POST(APIConstants.GET_SHOW_BLASTS)
    fun getAllFavoriteShowBlasts(@Header(APIConstants.AUTHORIZATION) token: String, @Body favoriteShowListRequestInfo: FavoriteShowBlastRequestInfo): Call<ResponseInfo<ShowBlastDetailResponseInfo>>

    /**
     * The mutable list itself is the request body, so the converter serializes it as a top-level
     * collection with no wrapping object.
     */
    @POST(APIConstants.ARRANGE_FAVORITE_SHOW_LIST)
    fun reArrangeFavoriteShow(@Header(APIConstants.AUTHORIZATION) token: String, @Body reArrangeList: MutableList<RearrangeFavoriteShowRequestModel>): Call<ResponseInfo<GetUserSettingsResponseInfo>>

    /**
     * This call takes only the token; no show or poll identifier is sent.
     */
    @GET(APIConstants.GET_NATION_SHOW_POLL)
    fun getNationalShowPoll(@Header(APIConstants.AUTHORIZATION) token: String): Call<ResponseInfo<NationShowPollResponseInfo>>

    @POST(APIConstants.SHOW_ADVERTISEMENT)
    fun showAdvertisement(@Header(APIConstants.AUTHORIZATION) token: String, @Body showDetailsRequestInfo: ShowDetailsRequestInfo): Call<ResponseInfo<AdvertisementResponseInfo>>

    /**
     * Search criteria travel in the SearchRequestInfo body, not as query parameters.
     */
    @POST(APIConstants.SEARCH_CURRENT_DISCUSSION_SHOWS)
    fun searchShowsAndDiscussion(@Header(APIConstants.AUTHORIZATION) token: String, @Body searchRequestInfo: SearchRequestInfo): Call<ResponseInfo<SearchDiscussionResponseInfo>>
}
