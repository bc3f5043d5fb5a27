/*
 * Gson type token preserving the generic ResponseInfo<ViewOptionRequestInfo> type for
 * deserialization.
 */
package com.beltevik.viewmodel

import com.google.gson.reflect.TypeToken
import com.beltevik.model.ResponseInfo
import com.beltevik.model.ViewOptionRequestInfo

class ChatViewOptionResponseType : TypeToken<ResponseInfo<ViewOptionRequestInfo>>()
