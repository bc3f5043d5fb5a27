/*
 * Carries user feature flags plus app update details; constructor defaults give version 1, no
 * required update and empty texts.
 */
package com.beltevik.model

data class GetUserSettingsResponseInfo(
    val isFavoriteShowAvailable: Boolean,
    val isBlastAvailable: Boolean,
    val isShowBlastNotificationEnabled: Boolean,
    val appVersion: Int = 1,
    val isUpdateRequired: Boolean = false,
    val uninstallOldApp: String? = "",
    val appUpdateMessage: String? = "",
    val chatUserName: String? = ""
)
