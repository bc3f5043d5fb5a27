package com.beltevik.model

/**
 * Body of the showBlastNotificationSettings request. The key is the one getUserSettings reports the
 * setting under (GetUserSettingsResponseInfo).
 */
data class ShowBlastNotificationEnableRequestInfo(
    val isShowBlastNotificationEnabled: Boolean
)
