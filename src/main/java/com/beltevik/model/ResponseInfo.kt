/*
 * Like ResponseArrayInfo, but data holds a single T instead of a list.
 */
package com.beltevik.model

data class ResponseInfo<T>(
    var status: String,
    var statusCode: Int,
    var message: String,
    var data: T,
    var isLogEnabled: Boolean = true,
    var logTimeInterval: Int = 5 * 60
)
