/*
 * Holds the show code, blast category id and subscribe flag, which defaults to true.
 */
package com.beltevik.model

data class SubscribeShowBlastRequestInfo(
    val showCode: String = "",
    val blastCategoryId: Int = 0,
    val subscribeStatus: Boolean = true
)
