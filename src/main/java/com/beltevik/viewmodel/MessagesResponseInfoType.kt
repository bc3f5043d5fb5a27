/*
 * Gson type token preserving the generic ResponseInfo<MessagesResponse> type for deserialization.
 */
package com.beltevik.viewmodel

import com.google.gson.reflect.TypeToken
import com.beltevik.model.MessagesResponse
import com.beltevik.model.ResponseInfo

class MessagesResponseInfoType : TypeToken<ResponseInfo<MessagesResponse>>()
