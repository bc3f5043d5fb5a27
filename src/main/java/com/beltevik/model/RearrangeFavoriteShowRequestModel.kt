package com.beltevik.model

/**
 * Rearrange Favorite Show Model Class
 */
data class RearrangeFavoriteShowRequestModel(
    val showId: Int,
    val position: Int
)
