/*
 * Identifies a show blast to delete; each field is nullable, with a zero or empty default.
 */
package com.beltevik.model

data class DeleteShowBlastRequestInfo(
    val blastID: Int? = 0,
    val type: String? = "",
    val showCode: Long? = 0L,
    val blastCategoryID: Int? = 0
)
