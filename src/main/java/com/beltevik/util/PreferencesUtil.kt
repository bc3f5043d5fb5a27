/*
 * Wraps the app's default SharedPreferences with typed getters and setters for session,
 * permission, location, notification and feature-flag values. The auth entry is a JSON string that
 * is read into storedAuthToken once, at construction. The token, email and user-id getters parse
 * that cached copy, so they reflect only this instance's copy. Menu options, hidden keywords and
 * reminder notifications are stored as JSON arrays, decoded with Gson, and come back as an empty
 * list when nothing is saved. Writes use apply(), which saves to disk asynchronously but is
 * visible to reads in this process at once.
 */
package com.beltevik.util

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.text.TextUtils
import com.google.gson.Gson
import com.beltevik.model.HideKeywordsInChatroom
import com.beltevik.model.MenuOption
import com.beltevik.model.NotificationResponseInfo
import org.json.JSONObject

class PreferencesUtil(context: Context?) {
    private var preferences: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    // Read once on construction; the setter updates the field and persists the new value
    var storedAuthToken: String = preferences.getString("auth_token", "")!!
        set(value) {
            field = value
            preferences.edit().putString("auth_token", value).apply()
        }

    /**
     * The permission name itself is the key, and the default true treats a permission that was
     * never asked as a first-time ask.
     */
    fun isFirstTimeAskPermission(permission: String): Boolean {
        return preferences.getBoolean(permission, true)
    }

    fun setFirstTimeAskPermission(permission: String, isFirstTime: Boolean) {
        preferences.edit().putBoolean(permission, isFirstTime).apply()
    }

    fun saveReminderNotification(strNotification: String) {
        preferences.edit().putString("reminderNotification", strNotification).apply()
    }


    /**
     * Parses the cached token JSON, sets its AuthToken to empty and writes the result back under
     * auth_token. An empty or non-JSON stored value makes JSONObject throw JSONException.
     */
    fun updateUserPreferenceKeyValue() {
        val objAuthToken = JSONObject(storedAuthToken)
        objAuthToken.put("AuthToken", "")
        preferences.edit().putString("auth_token", objAuthToken.toString()).apply()
    }


    /**
     * Builds an Authorization header value; an AuthToken of "abc" yields "Bearer abc". An empty
     * token string or a missing AuthToken key throws JSONException.
     */
    fun getAuthTokenFromPref(): String {
        var strAuthToken = ""
        val objAuthToken = JSONObject(storedAuthToken)
        strAuthToken = "Bearer " + objAuthToken.getString("AuthToken")
        return strAuthToken
    }


    /**
     * Returns an empty string when no token is stored; if the JSON lacks userEmailId, getString
     * throws.
     */
    fun getUserEmailId(): String {
        var strEmailId = ""
        if (storedAuthToken != "") {
            val objAuthToken = JSONObject(storedAuthToken)
            strEmailId = objAuthToken.getString("userEmailId")
            if (strEmailId == "") {
                strEmailId = ""
            }
        }
        return strEmailId
    }

    /**
     * Returns 0 when no token is stored; if the JSON lacks userId, getLong throws.
     */
    fun getUserId(): Long {
        var nUserId: Long = 0
        if (storedAuthToken != "") {
            val objAuthToken = JSONObject(storedAuthToken)
            nUserId = objAuthToken.getLong("userId")
            if (nUserId == 0L) {
                nUserId = 0
            }
        }
        return nUserId
    }

    /**
     * Returns an empty string when nothing has been saved.
     */
    fun getSelectedShowForReturnToShow(): String? {
        return preferences.getString("returnToShow", "")
    }

    fun removeSelectedShowForReturnToShow() {
        preferences.edit().remove("returnToShow").apply()
    }

    fun saveSelectedShowForReturnToShow(selectedShowString: String) {
        preferences.edit().putString("returnToShow", selectedShowString).apply()
    }

    fun getStateAndCitySelectedId(): String {
        return preferences.getString("selectedStateAndCityId", "")!!
    }

    fun saveStateAndCitySelectedId(stateCityId: String) {
        preferences.edit().putString("selectedStateAndCityId", stateCityId).apply()
    }


    fun getIsTimeZoneChanged(): Boolean {
        return preferences.getBoolean("timeZoneChanged", false)
    }

    fun saveIsTimeZoneChanged(timeZoneChanged: Boolean) {
        preferences.edit().putBoolean("timeZoneChanged", timeZoneChanged).apply()
    }

    fun getFireBaseMessagingToken(): String {
        return preferences.getString("FCMToken", "") ?: ""
    }

    fun saveFireBaseMessagingToken(token: String) {
        preferences.edit().putString("FCMToken", token).apply()
    }

    fun saveIsShowNotificationSettingEnable(isShowNotificationSettingEnable: Boolean) {
        preferences.edit().putBoolean("ShowNotificationSettingEnable", isShowNotificationSettingEnable).apply()
    }

    fun getIsShowNotificationSettingEnable(): Boolean {
        return preferences.getBoolean("ShowNotificationSettingEnable", false)
    }

    fun saveIsShowBlastAvailable(isShowBlastAvailable: Boolean) {
        preferences.edit().putBoolean("showBlastAvailable", isShowBlastAvailable).apply()
    }

    fun getIsShowBlastAvailable(): Boolean {
        return preferences.getBoolean("showBlastAvailable", false)
    }

    fun saveIsUserHasFavoriteShow(isUserHasFavoriteShow: Boolean) {
        preferences.edit().putBoolean("userHasFavoriteShow", isUserHasFavoriteShow).apply()
    }

    fun getIsUserHasFavoriteShow(): Boolean {
        return preferences.getBoolean("userHasFavoriteShow", false)
    }

    /**
     * General-purpose string write; read it back with getStringFromPreference.
     */
    fun saveStringInPreference(prefKey: String, prefValue: String) {
        preferences.edit().putString(prefKey, prefValue).apply()
    }

    /**
     * A missing or empty value gives an empty list. The result is a fresh mutable list, so editing
     * it does not change the stored JSON.
     */
    fun getMenuOptionFromPref(prefKey: String): MutableList<MenuOption> {
        val menuOption = getStringFromPreference(prefKey)
        val menuOptionArray: Array<MenuOption>
        if (!TextUtils.isEmpty(menuOption)) {
            val gson = Gson()
            menuOptionArray = gson.fromJson(
                menuOption, Array<MenuOption>::class.java
            )
        } else {
            menuOptionArray = arrayOf()
        }
        return menuOptionArray.toMutableList()
    }

    fun getHiddenKeywordFromPref(prefKey: String): MutableList<HideKeywordsInChatroom> {
        val hideKeywordInChatRoom = getStringFromPreference(prefKey)
        val hideKeywordInChatRoomArray: Array<HideKeywordsInChatroom>
        // The literal text "null" is also skipped, because Gson decodes it to a null array that
        // toMutableList could not take.
        if (!TextUtils.isEmpty(hideKeywordInChatRoom) && hideKeywordInChatRoom != "null") {
            val gson = Gson()
            hideKeywordInChatRoomArray = gson.fromJson(
                hideKeywordInChatRoom, Array<HideKeywordsInChatroom>::class.java
            )
        } else {
            hideKeywordInChatRoomArray = arrayOf()
        }
        return hideKeywordInChatRoomArray.toMutableList()
    }

    fun getStringFromPreference(prefKey: String): String {
        val savedString = preferences.getString(prefKey, "")
        return savedString!!
    }

    /**
     * The return type is nullable, yet the body returns a list or throws when Gson meets malformed
     * JSON.
     */
    fun getSavedReminderNotificationList(): MutableList<NotificationResponseInfo>? {
        val strNotification = preferences.getString("reminderNotification", "")
        val notificationArray: Array<NotificationResponseInfo>
        if (!TextUtils.isEmpty(strNotification)) {
            val gson = Gson()
            notificationArray = gson.fromJson(
                strNotification,
                Array<NotificationResponseInfo>::class.java
            )
        } else {
            notificationArray = arrayOf()
        }
        return notificationArray.toMutableList()
    }

    /**
     * Reads the uninstallOldApp field of the stored appUpdate JSON. An empty or invalid value, or
     * a missing key, is logged and yields an empty string.
     */
    fun getOldAppDeleteMessage(): String {
        var strOldAppDeleteMsg = ""
        try {
            val strAppUpdateInfo = getStringFromPreference("appUpdate")
            val objAppUpdateInfo = JSONObject(strAppUpdateInfo)
            strOldAppDeleteMsg = objAppUpdateInfo.getString("uninstallOldApp")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return strOldAppDeleteMsg
    }
}
