/*
 * Gson type token preserving the generic ResponseArrayInfo<UserRank> list type for
 * deserialization.
 */
package com.beltevik.viewmodel

import com.google.gson.reflect.TypeToken
import com.beltevik.model.ResponseArrayInfo
import com.beltevik.model.UserRank

class CurrentChatUserListRankResponseInfoType : TypeToken<ResponseArrayInfo<UserRank>>()
