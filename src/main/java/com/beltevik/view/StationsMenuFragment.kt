package com.beltevik.view

/**
 * Argument keys for the latitude and longitude values.
 */
private const val ARG_LATITUDE = "latitude"
private const val ARG_LONGITUDE = "longitude"
