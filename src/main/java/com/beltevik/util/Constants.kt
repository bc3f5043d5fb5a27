/*
 * Collects the app's fixed values in one object: date patterns, network timeouts, Intent extra and
 * preference keys, socket event and parameter names, request and error codes, UI sizes and
 * colours, and timer lengths. Every member is a const val of a primitive or String type. Kotlin
 * therefore inlines each value where it is read, and any code using a constant must be recompiled
 * after that constant changes. The object holds no state and needs no call order. Its members are
 * linked only by value: several constants share the same string or number, and wherever values are
 * compared they cannot be told apart.
 */
package com.beltevik.util

object Constants {
    const val EMPTY_STRING = ""
    /**
     * COLON includes a trailing space, so joining a label and a value with it gives "label: value"
     * with no extra spacing.
     */
    const val COLON = ": "
    const val DOT = "."
    /**
     * DASH is padded with spaces on both sides, unlike DASH_IN_TIME_ZONE, which is a bare hyphen.
     */
    const val DASH = " - "
    /**
     * Ends in a space, so a number appended directly reads "Line number: 42".
     */
    const val LINE_NUMBER = "Line number: "
    const val NULL = "null"
    const val ZERO = 0
    /**
     * Has a leading and a trailing space so it can sit between two other strings without gluing to
     * either.
     */
    const val EXCEPTION_MESSAGE = " Exception message: "
    const val PERCENTAGE = "%"
    /**
     * Date pattern with a four-digit year, a 24-hour HH clock and three-digit milliseconds. The
     * quoted T is a literal letter, not a field.
     */
    const val DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS"
    /**
     * hh is the 12-hour clock (01 to 12) and a adds the AM/PM marker. No year is printed, so the
     * same day and time in different years format identically.
     */
    const val CHAT_MESSAGE_DATE_TIME_FORMAT = "MM/dd hh:mm:ss a"
    /**
     * Uses the same fields as DATE_TIME_FORMAT plus a quoted 'Z', which is matched as a literal
     * character. Because the pattern has no offset field, the formatter's own time zone decides
     * how the text is read; SERVER_TIMEZONE names one.
     */
    const val CHAT_MESSAGE_DATE_TIME_SERVER_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    /**
     * Same as CHAT_MESSAGE_DATE_TIME_FORMAT without seconds. LINK_MESSAGE_DATE_TIME_FORMAT is the
     * identical pattern.
     */
    const val CHAT_MESSAGE_RETURN_DATE_TIME_FORMAT = "MM/dd hh:mm a"
    /**
     * Uses a space instead of T, has no milliseconds and a 24-hour clock. SERVER_TIMEZONE_VOTE
     * names a zone with the same offset.
     */
    const val VOTE_MESSAGE_DATE_TIME_SERVER_FORMAT = "yyyy-MM-dd HH:mm:ss"
    const val LINK_MESSAGE_DATE_TIME_FORMAT = "MM/dd hh:mm a"

    /**
     * The three timeouts are Long values with no unit fixed here. The unit is whatever the caller
     * passes alongside them.
     */
    const val RESPONSE_CONNECT_TIMEOUT = 60L
    const val RESPONSE_READ_TIMEOUT = 60L
    const val RESPONSE_WRITE_TIMEOUT = 60L
    /**
     * Java system property naming the server to use instead of the built-in URLs, e.g.
     * "http://127.0.0.1:8090": REST then goes to "<value>/api/v2/", the sockets to "<value>" plus
     * their namespace.
     */
    const val SERVER_URL_PROPERTY = "beltevik.server"
    /**
     * Menu option ids 1 to 5. They are distinct Ints, so one number identifies one option.
     */
    const val APPROVE_MENU_ID = 1
    const val DIS_APPROVE_MENU_ID = 2
    const val NO_OPINION_MENU_ID = 3
    const val MAKE_A_STAR_MENU_ID = 4
    const val HIDE_MENU_ID = 5

    /**
     * RESPONSE_SUCCESS and RESPONSE_FAILURE are lowercase. String equality is case-sensitive, so
     * "Success" would not match either one.
     */
    const val RESPONSE_SUCCESS = "success"

    //extras
    const val INTENT_KEY_SHOW_NAME = "showName"
    /**
     * Bundle extras are keyed by string. INTENT_KEY_SHOW_CODE and
     * INTENT_KEY_NOTIFICATION_SHOW_CODE are both "showCode", so they read and write the same
     * extra.
     */
    const val INTENT_KEY_SHOW_CODE = "showCode"
    /**
     * Same value as INTENT_KEY_CHAT_SCREEN_NAME and CHAT_SCREEN_NAME_PREF_KEY. Within one Bundle,
     * the two intent keys address a single entry.
     */
    const val INTENT_KEY_SCREEN_NAME = "chatScreenName"
    const val INTENT_KEY_CHAT_SCREEN_NAME = "chatScreenName"
    const val INTENT_KEY_NOTIFICATION_SHOW_CODE = "showCode"
    const val INTENT_KEY_NOTIFICATION_ID = "notificationId"
    const val INTENT_KEY_POLL_QUESTION_REQUEST_MODEL = "pollQuestionModel"
    const val INTENT_KEY_SEND_EMAIL_TO = "sendEmailTo"
    const val INTENT_KEY_VALUE_NATIONAL_POLL_QUESTION = "nationalPollQuestion"
    const val INTENT_KEY_VALUE_SHOW_POLL_QUESTION = "ShowPollQuestion"
    const val INTENT_PARAM_EVENT_RESPONSE = "eventResponse"
    const val INTENT_PARAM_EVENT_RESPONSE_TYPE = "eventResponseType"
    const val INTENT_PARAM_KEY_FAVORITE_INT_STATUS = "FAVORITE_STATUS_INT"
    const val INTENT_PARAM_KEY_FROM_SEARCH = "FROM_SEARCH"
    const val INTENT_PARAM_KEY_WHERE_IT_IS_USED = "WHERE_IT_IS_USED"
    const val INTENT_RESPONSE_TYPE_KEY_VALUE_POLL_ANSWER_RESPONSE = "PollAnswerResponse"
    const val INTENT_RESPONSE_TYPE_KEY_VALUE_POLL_POLL_STATUS = "PollStatus"
    const val LATITUDE_INTENT_KEY = "latitude"
    const val LONGITUDE_INTENT_KEY = "longitude"

    //view pager keys
    const val TAB_ALL = 0
    const val TAB_NT = 1
    const val TAB_SR = 2
    const val TAB_FL = 3
    const val TAB_OTHER = 4

    const val NO_TAB_SYNDICATED_MENU = 4
    const val NO_TAB_FAVORITE_MENU = 5

    /**
     * The F suffix makes this a Float literal, so it can be passed where a Float size is expected
     * without conversion.
     */
    const val ACTION_BAR_TITLE_TEXT_SIZE = 22F

    /**
     * Six-digit hex RGB with no alpha byte, the form Android's Color.parseColor accepts.
     * VOTE_SCREEN_SHOW_NAME_WHITE and NORMAL_TEXT_COLOR are the same white.
     */
    const val VOTE_SCREEN_SHOW_NAME_WHITE = "#FFFFFF"
    const val VOTE_SCREEN_SHOW_NAME_RED = "#ff0000"
    const val NORMAL_TEXT_COLOR = "#FFFFFF"
    const val SPECIFIC_TEXT_COLOR = "#ffcc00"

    const val PROGRESS_COMPLETE = 1F
    /**
     * 1F is fully opaque on the 0-to-1 scale that View.setAlpha uses.
     */
    const val COMPLETE_ALPHA = 1F
    const val DIALOG_PADDING = 10F
    const val BOTTOM_NAVIGATION_TEXT_PADDING = 1F
    const val CHAT_RATING_POP_UP_DIALOG_OFFSET = 10F
    const val CHAT_RATING_POP_UP_DIALOG_WIDTH = 300F
    const val TOAST_POSITION_FROM_BOTTOM = 58F
    const val RATE_OF_INCREMENT = 40F

    const val INTENT_KEY_SEARCH_SHOW_PARCELABLE = "SEARCH_PARCELABLE"
    const val INTENT_KEY_SHOW_RESPONSE_PARCELABLE = "SHOW_RESPONSE_PARCELABLE"

    const val DELETE_ALL_SHOW_BLASTS = "ALL_SHOW_BLASTS"
    const val DELETE_SHOW_BLASTS = "SHOW_BLASTS"
    const val DELETE_SHOW_SINGLE_BLAST = "SHOW_SINGLE_BLAST"

    // showFrequency
    const val ALL_SHOW_TYPE = "ALL"
    const val NEWS_TALK_SHOW_TYPE = "NT"
    const val SPORTS_SHOW_TYPE = "SR"
    const val FINANCIAL_SHOW_TYPE = "FL"
    const val OTHER_SHOW_TYPE = "OTHER"

    /**
     * Activity-result and permission request codes are matched by value when the result comes
     * back. FragmentActivity requires them to fit in the lower 16 bits, and 101, 505, 1002, 1024
     * and 2404 all do.
     */
    const val SCREEN_NAME_REQUEST_CODE = 101

    /**
     * SHOW_NAME has the same "showName" value as INTENT_KEY_SHOW_NAME, so in one Bundle both
     * address the same extra.
     */
    const val SHOW_NAME = "showName"
    const val CHAT_SCREEN_UNAVAILABLE = "NA"
    const val SHOW_LINK = "showLink"
    const val SHOW_FREQUENCY = "frequency"
    const val IS_POINT = "isPoint"
    const val RESPONSE_FAILURE = "failure"
    const val EVENT_TYPE_RATING_RESPONSE = "responseOfShowRating"
    const val EVENT_PARAM_AUTH_TOKEN = "authToken"
    const val EVENT_PARAM_SHOW_CODE = "show_code"
    const val EVENT_TO_SERVER_ENTER_USER_CHAT_ROOM = "enterUserShowChatRoom"
    const val EVENT_TO_SERVER_ENTER_USER_LINK_ROOM = "getAllShowLinks"
    const val EVENT_TYPE_CHAT_SOCKET_DISCONNECT = "disconnect"
    /**
     * JSON object keys are case-sensitive, so "AuthToken" here and "authToken" in
     * EVENT_PARAM_AUTH_TOKEN are different keys.
     */
    const val JSON_AUTH_TOKEN_KEY = "AuthToken"
    const val JSON_CURRENT_DATE_TIME = "currentDate"
    const val JSON_MESSAGE_COUNT = "messageCount"
    const val JSON_LAST_DATE_OF_MESSAGE_KEY = "lastDateOfMessage"
    const val JSON_LAST_DATE_OF_LINK_KEY = "lastDateOfLink"
    const val IS_SHOW_LIVE = "isShowLive"
    const val IS_SHOW_SYNDICATED_ADVERTISEMENT_URL = "syndicated"
    const val NON_SYNDICATED_ADVERTISEMENT_URL = "nosyndicated"
    const val EVENT_TO_SERVER_RATING_LINK_REQUEST = "linkRating"
    const val EVENT_RESPONSE_STAR_AND_HIDDEN = "responseStarAndHiddenUsers"
    const val EVENT_TYPE_SOCKET_RESPONSE_CREATE_CHAT_USERNAME = "createdUsername"
    const val EVENT_TYPE_SOCKET_EXIT_USER_SHOW_CHAT_ROOM = "exitUserShowChatRoom"

    const val LAST_MESSAGE_COUNT_CHAT_SCREEN = 1
    const val MAX_MESSAGE_COUNT_CHAT_SCREEN = 50
    const val MAX_MESSAGE_COUNT_FLASH_BACK = 20


    //user id constants
    const val JSON_USER_ID_KEY = "userId"
    const val JSON_EMAIL_KEY = "userEmailId"
    const val JSON_DEVICE_ID_KEY = "deviceId"


    //chat constants
    const val INTENT_KEY_SCREEN_TITLE = "chatScreenTitle"
    const val CHAT_DATABASE_NAME = "chatDatabase"
    const val CHAT_SCREEN_NAME_AVAILABLE_INTENT_FILTER = "screenNameAvailable"
    const val CHAT_SCREEN_PURPOSE_KEY = "chatScreen"


    const val JSON_KEY_APP_VERSION = "appVersion"
    const val JSON_KEY_APP_UPDATE_MESSAGE = "appUpdateMessage"
    const val JSON_KEY_IS_UPDATE_REQUIRED = "isUpdateRequired"

    const val APP_UPDATE_PREF_KEY = "appUpdate"

    const val DEVICE_TYPE = "Android"

    const val JSON_PARSE_KEY_IS_POLL_OPEN = "isPollOpen"

    /**
     * Vote direction as 1 and 0. FAVORITE and NOT_FAVORITE reuse the same pair of numbers with
     * another meaning, so the Int alone does not say which kind it is.
     */
    const val UP_VOTE = 1
    const val DOWN_VOTE = 0

    const val INTENT_KEY_FLASH_SCREEN_CALLED_FROM = "fromWhere"
    const val IS_TIME_ZONE_CHANGED_PREF_KEY = "timeZoneChanged"
    const val LIVE_DATA_CHAT_TUTORIAL = "chatTutorial"


    const val BUILD_TYPE = "debug"
    const val BUILD_FLAVOR = "development"

    const val STATE_JSON_KEY = "selectedStateId"
    const val SELECTED_STATE_AND_CITY_ID_PREF_KEY = "selectedStateAndCityId"
    const val SELECT_STATE = "Select State"
    const val CITY_JSON_KEY = "selectedCityId"
    const val SELECT_CITY = "Select City"

    const val IS_SHOW_BLAST_AVAILABLE = "showBlastAvailable"


    const val AUTH_TOKEN = "auth_token"
    /**
     * Ends in a space, so BEARER_WITH_AUTH_TOKEN + token yields a header value of the form "Bearer
     * <token>", the standard HTTP bearer scheme.
     */
    const val BEARER_WITH_AUTH_TOKEN = "Bearer "
    const val PLAY_STORE_ERROR_REQUEST_CODE = 2404

    const val IS_SHOW_BLAST_NOTIFICATION_ENABLED = "ShowNotificationSettingEnable"

    const val REMINDER_NOTIFICATION = "reminderNotification"
    const val IS_FAVORITE_AVAILABLE = "favoriteAvailable"

    const val JSON_PARSE_KEY_IS_SHOW_POLL_OPEN = "isShowPollOpen"

    /**
     * Both URLs point at the same application id. The market: form is a Play Store app URI, and
     * the https form opens in a browser.
     */
    const val PLAY_STORE_APP_URL = "market://details?id=com.beltevik"
    const val PLAY_STORE_WEB_URL =
        "https://play.google.com/store/apps/details?id=com.beltevik"
    const val ISSUE_REPORTING_EMAIL = "issue@support.example"

    const val OLD_APP_PACKAGE_NAME = "com.talkrating"

    const val MENU_OPTION_PREF_KEY = "menuOption"
    const val VIEW_OPTIONS_PREF_KEY = "viewOptionPref"
    const val HIDE_KEYWORDS_PREF_KEY = "hideKeywordsInChatroom"

    const val CHAT_SCREEN_NAME_PREF_KEY = "chatScreenName"

    const val STAR_HIDDEN_HEADER_STAR = "Star"
    const val STAR_HIDDEN_HEADER_HIDDEN = "Hidden"

    const val EVENT_TO_SERVER_RATING_LINK_RESPONSE = "linkRatingResponse"

    //live data constants
    const val LIVE_DATA_RESPONSE_TYPE_SCREEN_NAME = "Dialog"
    const val VIEW_OPTION_LIVE_DATA_KEY = "changedViewOptionSetting"

    /**
     * Action strings of Android system broadcasts. They must match the platform values exactly for
     * an IntentFilter to receive them.
     */
    const val INTERNET_LISTENER_ACTION = "android.net.conn.CONNECTIVITY_CHANGE"

    /**
     * GMT and UTC both have a zero offset, and java.util.TimeZone.getTimeZone accepts both as zone
     * ids.
     */
    const val SERVER_TIMEZONE = "GMT"
    const val SERVER_TIMEZONE_VOTE = "UTC"
    const val DASH_IN_TIME_ZONE = "-"
    const val RETURN_TO_SHOW_PREF_KEY = "returnToShow"
    const val TIMEZONE_LISTENER_ACTION = "android.intent.action.TIMEZONE_CHANGED"
    const val TIMEZONE_LOG_MESSAGE = "timeZone issue"
    const val POINT_APP_LAUNCHED = "POINT_APP_LAUNCHED"
    const val FIRE_BASE_MESSAGING_TOKEN_PREF_KEY = "FCMToken"
    const val FIRST_TIME_NETWORK_AVAILABLE_CALLED_PREF_KEY = "networkFirstTime"
    const val FIRST_TIME_NETWORK_AVAILABLE_CALLED_VALUE_NO = "no"
    const val FIRST_TIME_NETWORK_AVAILABLE_CALLED_VALUE_YES = "yes"
    const val CHAT_FRAGMENT = "chatFragment"

    /**
     * HTTP status codes as Ints. SERVER_ERROR_ON_FAILED_RESPONSE is a separate message text, not a
     * code.
     */
    const val SERVER_ERROR_404 = 404
    const val SERVER_ERROR_405 = 405
    const val SERVER_ERROR_500 = 500
    const val SERVER_ERROR_401 = 401
    const val SERVER_ERROR_ON_FAILED_RESPONSE = "server error"
    const val VIEW_MODEL_POINT_SCREEN = "pointScreen"
    const val VIEW_MODEL_SHOW_LIST = "showListActivity"
    const val VIEW_MODEL_VOTE_ACTIVITY = "voteActivity"
    const val VIEW_MODEL_POLL_ACTIVITY = "pollActivity"
    const val VIEW_MODEL_NATIONAL_POLL_SCREEN = "nationPollActivity"
    const val VIEW_MODEL_SHOW_BLAST_DETAIL = "showBlastDetail"
    const val VIEW_MODEL_SEARCH_SHOW_DISCUSSION = "ShowOrDiscussionSearch"
    const val VIEW_MODEL_FAVORITE_SHOWS = "favoriteShows"
    const val VIEW_MODEL_SYNDICATED_ALPHABETICAL = "syndicatedTopAlphabetical"
    const val VIEW_MODEL_SYNDICATED_TOP_RATED = "syndicatedTopRated"

    // error code after api call
    const val SERVER_ERROR_SOCKET_TIMEOUT = 100
    const val SERVER_ERROR_INTERNET_CONNECTION_FAILURE = 101
    const val SERVER_ERROR_SERVER_NOT_RESPONDING = 102
    const val SERVER_ERROR_INVALID_RESPONSE_FROM_SERVER = 103
    const val SERVER_ERROR_CONNECTION = 105
    const val SERVER_ERROR_CODE_INTENT_KEY = "errorCode"
    const val SERVER_ERROR_MESSAGE_INTENT_KEY = "errorMessage"
    /**
     * "at " is the prefix Java prints before each frame line of a stack trace.
     */
    const val EXCEPTION_LOG_AT = "at "
    const val EXCEPTION_LOG_CAUSED_BY = "Caused By: "
    const val SERVER_ERROR_BROADCAST_INTENT_FILTER = "ERROR_MESSAGE_RECEIVER"
    const val STARRED_BY_ID = 6
    const val EVENT_TYPE_RESPONSE_SCREEN_NAME_AVAILABLE = "responseScreenNameAvailable"
    const val EVENT_TYPE_RESPONSE_SCREEN_NAME_CREATED = "responseScreenNameCreated"
    const val EVENT_TYPE_RESPONSE_UPDATE_SHOW_DETAIL = "responseOfShowDetails"
    const val EVENT_TYPE_RESPONSE_SHOW_POLL_STATUS = "showPollStatus"
    const val EVENT_TYPE_RESPONSE_OF_SHOW_POLL = "responseOfShowPoll"
    /**
     * The "linkId" value is shared with SOCKET_REQUEST_PARAM_LINK_ID.
     */
    const val CHAT_MESSAGE_COLUMN_NAME_MESSAGE_ID = "messageId"
    const val LINK_MESSAGE_COLUMN_NAME_LINK_ID = "linkId"

    const val UNCAUGHT_EXCEPTION = "Fetal Exception"

    const val HOST_CALL = "host"
    const val GUEST_CALL = "guest"

    /**
     * The L on 1000 makes the multiplication Long: 60 * 1000L = 60000 and 30 * 1000L = 30000.
     */
    const val RESET_TIME_HOST = 60 * 1000L
    const val RESET_TIME_GUEST = 30 * 1000L

    /**
     * 20 * 1000L = 20000 and 15 * 1000L = 15000. Each disable duration is shorter than the
     * matching reset time above (20000 < 60000, 15000 < 30000).
     */
    const val DURATION_DISABLE_HOST = 20 * 1000L
    const val DURATION_DISABLE_GUEST = 15 * 1000L


    /**
     * 1 * 1000L = 1000 is twice ONE_TICK_INTERVAL. 375 divides DURATION_DISABLE_GUEST evenly:
     * 15000 / 375 = 40.
     */
    const val ONE_TICK_INTERVAL = 500L
    const val ONE_TICK_INTERVAL_RESET = 1 * 1000L
    const val ONE_TICK_INTERVAL_GUEST = 375L

    const val CHAT_MESSAGE_INTENT_FILTER = "chatMessage"
    const val LINK_INTENT_FILTER = "linkContent"
    const val STAR_HIDDEN_INTENT_FILTER = "starAndHidden"
    const val STATIONS_MENU_FRAGMENT_TAG = "StationsMenuFragment"
    const val POLL_MENU_FRAGMENT_TAG = "NationalPollMenuFragment"
    const val FAVORITE_MENU_FRAGMENT_TAG = "FavoriteMenuFragment"
    const val SINGLE_LINK_DATA = "SingleLinkResponse"
    const val POINT_MENU_FRAGMENT_TAG = "PointMenuFragment"
    const val SYNDICATED_MENU_FRAGMENT_TAG = "SyndicatedMenuFragment"
    const val IS_USER_HAS_FAVORITE_SHOW = "userHasFavoriteShow"

    const val VOTE_SCREEN_RATING_INTENT_FILTER = "voteRatingScreen"
    const val VOTE_SCREEN_FAVORITE_CLICK_INTENT_FILTER = "voteScreenFavBroadcast"
    const val ADAPTER_FAVORITE_CLICK_INTENT_FILTER = "favClick"
    const val MAIN_SCREEN_SHOW_BLAST_AVAILABLE_INTENT_FILTER = "newBlastAvailable"
    const val POLL_QUESTION_SCREEN_UPDATE_SOCKET_INTENT_FILTER = "pollResponseScreen"

    const val PERMISSION_LEVEL_INITIAL = "initial"
    const val PERMISSION_LEVEL_NORMAL = "normal"
    const val PERMISSION_LEVEL_ON_PERMISSION_DISABLED = "onPermissionDisabled"
    const val PERMISSION_PREVIEW_DIALOG_NEGATIVE_BUTTON = "Dismiss"


    /**
     * Permission request codes. 1002 equals GPS_ENABLE_DENIED, but that constant is an outcome
     * code, not a request code.
     */
    const val EXTERNAL_STORAGE_WRITE_PERMISSION_REQ_CODE = 505
    const val GROUP_PERMISSION_REQ_CODE = 1024
    const val PHONE_CALL_REQ_CODE = 1002


    const val FAVORITE = 1
    const val NOT_FAVORITE = 0


    const val SYNDICATED_FIX_TAB_ALPHABETICAL = "Alphabetical"
    const val SYNDICATED_FIX_TAB_TOP_RATED = "TopRated"
    const val SYNDICATED_TOP_SHOW_50 = "TOP 50"
    const val SYNDICATED_ALPHABETICAL_TAB = "alphabetical"


    /**
     * 6000 and 5000. The FAST value is the smaller of the two.
     */
    const val USER_LOCATION_GET_INTERVAL = 6000L
    const val USER_LOCATION_GET_FAST_INTERVAL = 5000L

    /**
     * Format string for String.format taking a String and then an Int; for example ("Parser", 12)
     * gives "Parser:12". Passing a non-integer for %d throws IllegalFormatConversionException.
     */
    const val EXCEPTION_CLASS_AND_LINE_NUMBER_FORMAT = "%s:%d"

    /**
     * Equal to ZERO_AS_STRING + PERCENTAGE, that is "0" followed by "%".
     */
    const val VOTE_ZERO_PERCENT = "0%"

    const val DISCUSSION_SEARCH_TYPE_LOCAL_SHOW = "LOCAL_SHOWS"
    const val DISCUSSION_SEARCH_TYPE_SYNDICATED = "SYNDICATED_SHOWS"
    const val DISCUSSION_SEARCH_TYPE_FAV = "MY_FAVORITE_SHOWS"

    const val PROGRESS_DIALOG_LIVE_DATA_VALUE = "progress dialog"

    const val LIVE_DATA_HASH_KEY_FILTER_FLASHBACK_LIST = "pageChatMessages"

    const val INTENT_KEY_REQUEST_STRING = "requestString"

    const val INTENT_KEY_FAVORITE_SHOW_ID = "favoriteShowId"
    const val INTENT_KEY_FROM_ACTIVITY = "fromActivity"

    const val ALL_MESSAGE = "allMessage"
    const val LOCATION_PERMISSION_REQ_CODE = 500
    const val LOCATION_SETTING_ON_ACTIVITY_CALLBACK = 1001
    const val LOCATION_PERMISSION_DENIED = 1001
    const val GPS_ENABLE_DENIED = 1002
    const val UNABLE_TO_GET_LOCATION = 1003
    const val LOCATION_ERROR = 1004
    const val USER_GO_OTHER_SCREEN = 1005

    const val THREE_DOT_SHOW_PHONE_KEY = "showContactKey"
    const val THREE_DOT_LISTEN_LIVE_LINK = "Listen Live Link"
    const val THREE_DOT_EMAIL_THE_SHOW = "Email the show"
    const val THREE_DOT_SHOW_POD_CAST = "Show Podcast"
    const val THREE_DOT_CURRENT_DISCUSSION_KEY = "Discussions"
    const val THREE_DOT_SHOW_CHAT = "Chat"
    const val THREE_DOT_SHOW_WEEK_KEY = "ShowTimeWeek"

    /**
     * Zero-based positions 0 to 2 of the three entries in a three-dot menu list.
     */
    const val THREE_DOT_VIEW_OPTION_POSITION = 0
    const val THREE_DOT_STAR_AND_HIDDEN_POSITION = 1
    const val THREE_DOT_FLASH_BACK_POSITION = 2

    const val THREE_DOT_REMINDER = "Set Reminder"
    const val MAIN_ACTIVITY_THREE_DOT_CLICK = "mainActivityThreeDotClick"

    const val EVENT_TYPE_UPDATE_SHOW_RATING = "updateShowRating"
    const val EVENT_TYPE_UPDATE_SHOW_POLL = "updateShowPoll"
    const val EVENT_TYPE_UPDATE_SHOW_DETAIL = "updateShowDetails"
    const val EVENT_TYPE_NEW_SHOW_BLAST = "newBlast"
    const val EVENT_LIVE_DATA_THREE_DOT_CHAT_KEY = "three dot pop up"

    const val SEARCH_TYPE_DISCUSSION = "SEARCH_CURRENT_DISCUSSION"
    const val SEARCH_TYPE_SEARCH_SHOW = "SEARCH_SHOW"

    /**
     * DEFAULT_SHOW_CODE is a Long zero, so it compares with a Long show code without conversion.
     * NULL_VALUE_IN_NUMBER_NEW is the Double counterpart.
     */
    const val DEFAULT_SHOW_CODE = 0L
    const val NULL_VALUE_IN_NUMBER_NEW = 0.0

    const val VIEW_TYPE_NORMAL = 1
    const val VIEW_TYPE_HEADER_IN_ADAPTER = 1
    const val SPACE = " "
    /**
     * A single comma with no space. Splitting "a, b" on it leaves " b" with a leading space.
     */
    const val splitDelimiter = ","


    /**
     * 30 * 1000L = 30000, the same value as EMOJI_COUNT_LIMIT_TIMER_DURATION.
     * SOCKET_ALIVE_CHECK_TIME_INTERVAL (300000) is 5 × ONE_MINUTE_TIME_INTERVAL_FOR_POINT (60000).
     */
    const val ADVERTISEMENT_DELAY = 30 * 1000L
    const val SPLASH_DELAY = 3000L
    const val DOUBLE_CLICK_DELAY = 2000L
    const val SHOW_DETAIL_API_CALL_TIME_INTERVAL = 5000L
    const val SOCKET_ALIVE_CHECK_TIME_INTERVAL = 300000L
    const val ONE_MINUTE_TIME_INTERVAL_FOR_POINT = 60000L
    const val EMOJI_COUNT_LIMIT_TIMER_DURATION = 30000L
    const val TWO_SECOND_TIME_INTERVAL_FOR_EMOJI_LIMIT = 500L


    /**
     * Socket event names are matched as exact strings by the other end of the socket. A change in
     * spelling or case here breaks that event.
     */
    const val EVENT_TYPE_SOCKET_CURRENT_USER_RANK = "currentUserRank"
    const val EVENT_TYPE_SOCKET_RESPONSE_RESPONSE_MENU_OPTION_EVENT = "responseMenuOptionEvent"
    const val SOCKET_EVENT_TYPE_EXIT_SHOW_BLAST_CATEGORY = "exitShowBlastCategory"
    const val EVENT_TYPE_SOCKET_DELETE_LINK = "deleteLinkResponse"
    const val EVENT_TYPE_SOCKET_RESPONSE_CHAT_ROOM_JOINED = "userJoinChatRoom"
    const val EVENT_TYPE_SOCKET_RESPONSE_CURRENT_CHAT_ROOM_USER_RANK_LIST = "allCurrentChatUsersRanking"
    const val EVENT_TYPE_SOCKET_RESPONSE_LEFT_ROOM = "userLeftRoom"
    const val EVENT_TYPE_SOCKET_RESPONSE_LINK_LIST = "getAllShowLinksResponse"
    const val EVENT_TYPE_SOCKET_RESPONSE_NEW_CURRENT_CHAT_ROOM_USER_RANK_LIST = "allShowChatUsersRanking"
    const val EVENT_TYPE_SOCKET_RESPONSE_SEND_LINK = "sendLinkResponse"
    const val EVENT_TYPE_SOCKET_RESPONSE_SEND_MESSAGE = "sendMessageResponse"
    /**
     * A prefix: appending a username yields "starredBy_" followed by that name.
     */
    const val EVENT_TYPE_SOCKET_RESPONSE_STARRED_BY = "starredBy_"
    const val EVENT_TYPE_SOCKET_RESPONSE_STARRED_BY_PLUS_TARGET_USERNAME = "'starredBy_' + data.targetUsername"
    const val EVENT_TYPE_SOCKET_RESPONSE_USER_EXIST = "userExist"
    const val EVENT_TYPE_SOCKET_RESPONSE_USER_RANK_LIST = "allUserRankList"

    const val SOCKET_CONNECTED_RESPONSE = "socketConnectedResponse"
    const val SOCKET_CONNECTED_TO_SERVER = "serverConnected"
    const val SOCKET_EMIT_EVENT_MENU_OPTION_EVENT = "menuOptionEvent"
    const val SOCKET_EMIT_EVENT_SEND_LINK = "sendLink"
    const val SOCKET_EMIT_EVENT_SEND_MESSAGE = "sendMessage"
    /**
     * SOCKET_EVENT_SHOW_RATING_DISCONNECT and EVENT_TYPE_CHAT_SOCKET_DISCONNECT hold the same
     * "disconnect" value, so all three name one event.
     */
    const val SOCKET_EVENT_BLAST_DISSCONNECT = "disconnect"
    const val SOCKET_EVENT_CHECK_CHATTER_EXIST = "isChatterExist"
    const val SOCKET_EVENT_EXIT_SHOW_DETAIL_SCREEN = "exitUserShowDetailsScreen"
    const val SOCKET_EVENT_REQUEST_VIEW_OPTION_PARAM_DATA = "viewOptionSettings"
    const val SOCKET_EVENT_RESPONSE_VIEW_OPTION = "responseViewOptionSettings"
    const val SOCKET_EVENT_SHOW_RATING_DISCONNECT = "disconnect"
    const val SOCKET_EVENT_STAR_AND_HIDDEN_REQUEST = "starAndHiddenUsers"
    const val SOCKET_EVENT_TYPE_ENTER_SHOW_DETAIL_SCREEN = "enterUserShowDetailsScreen"
    /**
     * Socket status codes 1 to 3, distinct from the 200 and 201 response statuses below.
     */
    const val SOCKET_MESSAGE_CONNECTED = 1
    const val SOCKET_MESSAGE_DISCONNECT = 2
    const val SOCKET_MESSAGE_ERROR_IN_CONNECTION = 3
    const val SOCKET_REQUEST_PARAM_LINK = "link"
    const val SOCKET_REQUEST_PARAM_LINK_ID = "linkId"
    const val SOCKET_REQUEST_PARAM_LINK_RATING = "linkRating"
    const val SOCKET_REQUEST_PARAM_MENU_OPTION_ID = "menuOptionId"
    const val SOCKET_REQUEST_PARAM_MESSAGE = "message"
    const val SOCKET_REQUEST_PARAM_OPTION_STATUS = "status"
    const val SOCKET_REQUEST_PARAM_REQUEST_CREATE_USERNAME = "requestCreateUsername"
    const val SOCKET_REQUEST_PARAM_SHOW_CODE = "showCode"
    const val SOCKET_REQUEST_PARAM_SHOW_ID = "showId"
    const val SOCKET_REQUEST_PARAM_STATION_ID = "stationId"
    const val SOCKET_REQUEST_PARAM_TARGET_USER_NAME = "targetUsername"
    const val SOCKET_REQUEST_PARAM_TITLE = "title"
    const val SOCKET_REQUEST_PARAM_USERNAME = "username"
    const val SOCKET_RESPONSE_CHECK_CHATTER_EXIST = "isChatterExistResponse"
    const val SOCKET_RESPONSE_MESSAGE = "message"
    const val SOCKET_RESPONSE_PARAM_DATA = "data"
    const val SOCKET_RESPONSE_PARAM_USERNAME = "username"
    const val SOCKET_RESPONSE_STATUS_CODE = "statusCode"
    /**
     * Mirror the HTTP meanings of 201 Created and 200 OK.
     */
    const val SOCKET_RESPONSE_STATUS_CREATED = 201
    const val SOCKET_RESPONSE_STATUS_SUCCESS = 200
    const val SOCKET_SENT_EVENT_CHECK_USER = "checkChatUsername"
    const val SOCKET_TIME_OUT = "timeOutScoket"

    const val ENTRY_EXTRA_EVENT_TYPE = "userAuth"

    /**
     * The key and one of its values are both "flashback". FRAGMENT_PARAM_KEY_VALUE_LINK_BACK is
     * the other value.
     */
    const val FRAGMENT_PARAM_KEY_FLASH_BACK = "flashback"
    const val FRAGMENT_PARAM_KEY_VALUE_FLASH_BACK = "flashback"
    const val FRAGMENT_PARAM_KEY_VALUE_LINK_BACK = "linkBack"

    const val POLL_QUESTION_STATUS_OPEN = "poll open"

    /**
     * Android replaces a shown notification when one is posted with the same id and tag, so 1000
     * and 101 keep the single and summary notifications apart.
     */
    const val SHOW_BLAST_NOTIFICATION_ID = 1000
    const val SHOW_BLAST_NOTIFICATION_TYPE = "Blast"
    const val SHOW_BLAST_TYPE_ALL = "ALL"
    const val SHOW_BLAST_TYPE_BY_SHOW_CODE = "BY_SHOW_CODE"
    const val SUMMARY_NOTIFICATION_GROUP_ID = 101

    const val SHOW_DETAIL_IS_FAVORITE_LOG_MESSAGE = "Show Details isFavorite property is null"
    const val SHOW_FRAGMENT_RESPONSE_IS_NULL = "showFragmentViewModel or showRequestInfo is null"
    const val VOTE_SCREEN_SHOW_DETAIL_IS_NULL = "vote screen -> show detail response showDetail property is null"

    /**
     * Validation error codes are the distinct Ints 0 to 4, one per named check.
     */
    const val PASSWORD_MIN_LENGTH = 5
    const val VALIDATION_ERROR_CODE_EMAIL_ADDRESS_EMPTY = 0
    const val VALIDATION_ERROR_CODE_EMAIL_INVALID_PATTERN = 1
    const val VALIDATION_ERROR_CODE_PASSWORD_EMPTY = 2
    const val VALIDATION_ERROR_CODE_PASSWORD_MIN_LENGTH = 3
    const val VALIDATION_ERROR_CODE_CONFIRM_PASSWORD_MATCH = 4

    const val WEEK_MONDAY = "M "
    const val WEEK_TUESDAY = "Tu "
    const val WEEK_WEDNESDAY = "W "
    const val WEEK_THURSDAY = "Th "
    const val WEEK_FRIDAY = "F "
    const val WEEK_SATURDAY = "Sa"
    const val WEEK_SUNDAY = "Su "


    /**
     * "UTF-8" is a standard charset name accepted by Charset.forName and URLEncoder.encode.
     */
    const val CHARSET = "UTF-8"

    const val STATUS_CODE_INIT = 0


    /**
     * Emoji tags are numeric strings, not Ints, so compare them by string equality; "1" is not
     * equal to 1.
     */
    const val COOL_EMOJI_TAG = "3"
    const val LOL_EMOJI_TAG = "1"
    const val HAPPY_EMOJI_TAG = "2"
    const val MEH_EMOJI_TAG = "4"
    const val SAD_EMOJI_TAG = "5"
    const val ANGRY_EMOJI_TAG = "6"
    const val VOMIT_EMOJI_TAG = "7"

    const val EMOJI_VOTE_RESTRICT_GROUP_RED = 11
    const val EMOJI_VOTE_RESTRICT_GROUP_GOLD = 22
    const val EMOJI_VOTE_RESTRICT_GROUP_GREEN = 33

    const val EMOJI_CALL = "emoji"

    const val ZERO_AS_STRING = "0"

}
