package com.beltevik.model

/**
 * Recover Password Response Info
 */
class RecoverPasswordResponseInfo(
    val link: String
)
