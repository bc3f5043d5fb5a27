package com.beltevik.model

/**
 * Body of the sendEmail request: the mail to send to a show or to support. No SerializedName, so
 * the JSON keys are these property names.
 */
data class SendEmailRequestInfo(
    val subject: String,
    val to: String,
    val body: String,
    val showCode: String
)
