/*
 * Generic response envelope carrying a List<T> payload plus status fields and logging settings.
 */
package com.beltevik.model

data class ResponseArrayInfo<T>(
    var status: String,
    var statusCode: Int,
    var message: String,
    var data: List<T>,
    var isLogEnabled: Boolean = true,
    var logTimeInterval: Int = 5 * 60
)
