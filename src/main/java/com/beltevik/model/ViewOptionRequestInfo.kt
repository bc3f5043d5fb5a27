/*
 * Pairs a user id with chat, flashback and language filter settings.
 */
package com.beltevik.model

data class ViewOptionRequestInfo (var userId : Long,var chatSetting: ChatSettings,var flashbackSetting: FlashbackSettings,var isLanguageFilter: Boolean)
