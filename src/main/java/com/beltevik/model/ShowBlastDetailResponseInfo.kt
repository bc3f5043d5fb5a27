package com.beltevik.model

/**
 * Data of the getShowBlasts reply: the blasts grouped by favourite show.
 */
data class ShowBlastDetailResponseInfo(
    val showBlast: List<FavoritesShowDetailBlastResponse>?
)
