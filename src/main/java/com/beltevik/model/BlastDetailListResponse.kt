/*
 * Holds one blast entry, with every field defaulting to empty or zero.
 */
package com.beltevik.model

data class BlastDetailListResponse(
    val dateTime: String = "",
    val blastCategoryName: String = "",
    val showBlastId: Int = 0,
    val blastCategoryId: Int = 0,
    val blast: String = ""
)
