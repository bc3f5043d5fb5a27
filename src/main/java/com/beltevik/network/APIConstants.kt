/*
 * Collects string constants shared by the networking code: the REST base address and its relative
 * endpoint paths, the header name for the auth token, key names for request and response fields,
 * and socket addresses. The endpoint and header constants feed the Retrofit annotations in
 * APIInterface, where each relative path is resolved against BASE_URL. Nothing here holds state,
 * and every member is a compile-time constant, so editing a value changes what goes over the wire.
 */
package com.beltevik.network

object APIConstants {
    /**
     * The trailing slash matters because the endpoint paths have no leading slash. Under standard
     * URL resolution, LOGIN resolves to this base followed by login. Without the slash, the final
     * v2 segment would be replaced instead.
     */
    const val BASE_URL = "https://backend.example/api/v2/"
    /**
     * This is a header name, not a value. APIInterface sends the caller's token under it
     * unchanged, so any scheme prefix must already be part of the token string.
     */
    const val AUTHORIZATION = "Authorization"
    const val LOGIN = "login"
    const val REGISTER = "register"
    const val RECOVER_PASSWORD = "recoverPassword"
    const val LOGOUT = "logout"
    /**
     * This is an absolute address, so it is not resolved against BASE_URL, and APIInterface does
     * not reference it.
     */
    const val TUTORIAL_URL = "http://backend.example/tutorial"

    const val STATE_LIST = "stateList"
    const val CITY_LIST = "cityList/{state_code}"
    const val SEND_EMAIL = "sendEmail"
    const val SHOW_LIST = "listShow"
    const val SYNDICATED_RATING_ALPHA_SHOW = "ratingAlphabetShows"
    const val FAVORITE_SHOW_LIST = "favoriteShowList"
    const val LAT_LONG_SHOW_LIST = "latLongShowList"
    const val SHOW_DETAIL = "showDetails"
    const val ADD_TO_FAVORITE = "favorite"
    const val GET_USER_SETTINGS = "getUserSettings"
    const val GET_USER_POINT = "getUserPoint"
    const val SHOW_BLAST_NOTIFICATION_SETTINGS = "showBlastNotificationSettings"
    const val SHOW_POLL = "showPoll"
    const val POLL_ANSWER = "pollAnswer"
    const val ADD_USER_POINT = "addUserPoint"
    const val GET_REMINDER_FAVORITE_SHOW = "getReminderOfFavoriteShow"
    const val ADD_REMINDER_FAVORITE_SHOW = "addShowReminderOfUser"
    const val DELETE_SHOW_BLAST = "deleteShowBlast"
    const val SUBSCRIBE_SHOW_BLAST = "subscribeShowBlast"
    const val GET_FAVORITE_SHOWS_BLAST_CATEGORIES = "getFavoriteShowsWithBlastCategories"
    const val GET_SHOW_BLASTS = "getShowBlasts"
    const val ARRANGE_FAVORITE_SHOW_LIST = "arrangeFavoriteShowList"
    const val GET_NATION_SHOW_POLL = "getShowPollOfFavorite"
    const val SHOW_ADVERTISEMENT = "getAdvertisements"
    const val SHOW_RATINGS = "showRatings"
    const val SEARCH_CURRENT_DISCUSSION_SHOWS = "searchCurrentDiscussionShows"
    const val UPDATE_FCM_TOKEN = "updateFCMToken"

    /**
     * These are key names for request fields. Among them, APIInterface references only
     * REQUEST_PARAM_STATE_CODE, as the path placeholder name.
     */
    const val REQUEST_PARAM_USER_TYPE = "user_type"
    const val REQUEST_PARAM_STATE_CODE = "state_code"
    const val REQUEST_PARAM_CITY_CODE = "city_code"
    const val REQUEST_PARAM_CITY_NAME = "city_name"
    const val REQUEST_PARAM_SHOW_CODE = "show_code"
    const val REQUEST_PARAM_SHOW_ID = "show_id"
    const val REQUEST_PARAM_STATION_ID = "station_id"
    const val REQUEST_PARAM_SHOW_TYPE = "show_type"
    const val REQUEST_PARAM_SYNDICATED_SHOW_ID = "syndicated_show_id"
    /**
     * This is separate from REQUEST_PARAM_SYNDICATED_SHOW_ID despite the near-identical name; the
     * two literals differ and are not interchangeable.
     */
    const val REQUEST_PARAM_SYNDICATE_SHOW_ID = "syndicate_show_id"
    const val REQUEST_PARAM_IS_FAVORITE = "is_favorite"
    const val REQUEST_PARAM_IS_RATING = "is_rating"
    const val REQUEST_PARAM_POINT_EVENT = "point_event"
    const val REQUEST_PARAM_PAGE_NUMBER = "page_number"
    const val REQUEST_PARAM_SYNDICATED_SHOW_CRITERIA = "syndicated_shows_criteria"
    const val REQUEST_PARAM_TIME_ZONE = "time_zone"

    const val REQUEST_PARAM_POLL_ID = "poll_id"
    const val REQUEST_PARAM_ANSWER_ID = "answer_id"
    const val REQUEST_PARAM_TOP_MOST = "top_most"

    const val REQUEST_PARAM_PIN_CODE = "pincode"

    /**
     * Unlike the surrounding constants, this is a field value rather than a key name.
     */
    const val REQUEST_PARAM_USER_SETTING_DEVICE_TYPE = "Android"

    //Response Parameters Constants
    const val RESPONSE_PARAM_ANSWER_ID = "answer_id"
    /**
     * Response key names start here. Several repeat a REQUEST_PARAM literal, such as show_id and
     * state_code, but they are separate constants, so changing one side leaves the other
     * untouched.
     */
    const val RESPONSE_PARAM_STATE_NAME = "state_name"
    const val RESPONSE_PARAM_CITY_NAME = "city_name"
    const val RESPONSE_PARAM_CITY_CODE = "city_code"
    const val RESPONSE_PARAM_STATE_CODE = "state_code"
    const val RESPONSE_PARAM_STATIONS_ID = "stations_id"

    const val RESPONSE_PARAM_SHOW_CODE = "show_code"
    const val RESPONSE_PARAM_SHOW_ID = "show_id"

    const val RESPONSE_PARAM_IS_FAVORITE = "is_favorite"
    const val RESPONSE_PARAM_FAVORITE_SHOW_ID = "favorite_show_id"
    const val RESPONSE_PARAM_CURRENT_DISCUSSIONS = "current_discussions"
    const val RESPONSE_PARAM_START_TIME = "start_time"
    const val RESPONSE_PARAM_END_TIME = "end_time"
    const val RESPONSE_PARAM_USER_ID = "user_id"
    const val RESPONSE_PARAM_PROGRAM_CODE = "program_code"
    const val RESPONSE_PARAM_CREATED_AT = "created_at"
    const val RESPONSE_PARAM_SHOW_TITLE = "show_title"
    const val RESPONSE_PARAM_SHOW_DETAILS = "show_details"
    const val RESPONSE_PARAM_SHOW_LINK = "show_link"
    const val RESPONSE_PARAM_SHOW_PHONE = "show_phone"
    const val RESPONSE_PARAM_SHOW_EMAIL = "show_email"
    const val RESPONSE_PARAM_LISTEN_LIVE_LINK = "listen_live_link"
    const val RESPONSE_PARAM_SHOW_POD_CAST_ADDRESS = "podcast_address"
    const val RESPONSE_PARAM_TIMEZONE_NAME = "timezone_name"
    const val RESPONSE_PARAM_SHOW_TYPE = "show_type"
    const val RESPONSE_IS_POLL_OPEN = "is_poll_open"
    const val RESPONSE_PARAM_POLL_ID = "poll_id"

    const val RESPONSE_PARAM_IS_SHOW_LIVE = "is_show_live"
    const val RESPONSE_USER_TYPE = "user_type"
    const val RESPONSE_PARAM_SYNDICATED_SHOW_ID = "syndicated_show_id"
    const val RESPONSE_PARAM_SYNDICATE_CODE = "syndicated_code"

    const val RESPONSE_PARAM_TAPE_DELAYED = "tape_delayed"
    const val RESPONSE_PARAM_HOST_RATING = "host_rating"
    const val RESPONSE_PARAM_GUEST_RATING = "guest_rating"
    const val RESPONSE_PARAM_GUEST_UP = "guest_up"
    const val RESPONSE_PARAM_GUEST_DOWN = "guest_down"
    const val RESPONSE_PARAM_HOST_UP = "host_up"
    const val RESPONSE_PARAM_HOST_DOWN = "host_down"

    const val RESPONSE_PARAM_HOST_RATING_DOWN = "host_rating_down"
    const val RESPONSE_PARAM_GUEST_RATING_DOWN = "guest_rating_down"

    const val RESPONSE_HOST_UP_COUNT = "host_up_count"
    const val RESPONSE_HOST_DOWN_COUNT = "host_down_count"

    const val RESPONSE_PARAM_SHOW_RATING = "show_rating"
    const val RESPONSE_PARAM_TIMEZONE_ID = "timezone_id"

    const val RESPONSE_PARAM_ADS_ID = "ads_id"

    const val RESPONSE_PARAM_ANSWER_PERCENTAGE = "answer_percatage"
    const val RESPONSE_PARAM_TOTAL_ANSWER = "total_answer"

    /**
     * This key is camel case, unlike the snake_case keys around it; the literal is matched exactly
     * as written.
     */
    const val RESPONSE_PARAM_LASTDATE_EMOJI = "lastDateEmoji"
    const val RESPONSE_PARAM_LAST_EMOJI_TIME = "last_emoji_time"

    // Sockets
    const val SOCKET_URL = "http://backend.example:3000"
    /**
     * The three socket namespaces are built by appending a path to SOCKET_URL at compile time, so
     * changing SOCKET_URL moves all of them. For instance, BLAST_SOCKET_URL is SOCKET_URL followed
     * by /blasts.
     */
    const val BLAST_SOCKET_URL = SOCKET_URL + "/blasts"
    const val CHAT_SOCKET_URL = SOCKET_URL + "/chats"
    const val SHOW_RATING_SOCKET_URL = SOCKET_URL + "/showRatings"

}
