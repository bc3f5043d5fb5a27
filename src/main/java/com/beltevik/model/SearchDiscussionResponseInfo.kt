package com.beltevik.model

/**
 * Search Discussion Response Model Class
 */
data class SearchDiscussionResponseInfo(
    val shows: List<ShowResponseInfo>?,
    val favoriteShows: List<ShowResponseInfo>?,
    val syndicatedShows: List<ShowResponseInfo>?,
    val localShows: List<ShowResponseInfo>?
)
