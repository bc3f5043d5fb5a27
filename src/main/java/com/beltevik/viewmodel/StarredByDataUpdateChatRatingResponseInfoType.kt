/*
 * Gson type token preserving the generic ResponseInfo<ChatRating> type for deserialization.
 */
package com.beltevik.viewmodel

import com.google.gson.reflect.TypeToken
import com.beltevik.model.ChatRating
import com.beltevik.model.ResponseInfo

class StarredByDataUpdateChatRatingResponseInfoType : TypeToken<ResponseInfo<ChatRating>>()
