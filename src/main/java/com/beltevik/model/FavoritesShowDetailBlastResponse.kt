/*
 * Pairs one favorite show's details with its list of blasts.
 */
package com.beltevik.model

data class FavoritesShowDetailBlastResponse(
    val favoriteshowdetail: ShowResponseInfo,
    var showBlastsList  : List<BlastDetailListResponse>
)
