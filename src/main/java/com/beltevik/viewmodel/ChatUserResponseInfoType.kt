/*
 * Gson type token preserving the generic ResponseInfo<ChatUserResponse> type for deserialization.
 */
package com.beltevik.viewmodel

import com.google.gson.reflect.TypeToken
import com.beltevik.model.ChatUserResponse
import com.beltevik.model.ResponseInfo

class ChatUserResponseInfoType : TypeToken<ResponseInfo<ChatUserResponse>>()
