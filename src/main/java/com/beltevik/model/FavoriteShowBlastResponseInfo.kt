/*
 * Wraps a non-null list of favorite shows, each held as a ShowResponseInfo.
 */
package com.beltevik.model

data class FavoriteShowBlastResponseInfo(
    val favoriteShowsList: List<ShowResponseInfo>


)
