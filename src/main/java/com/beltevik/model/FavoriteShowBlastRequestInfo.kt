/*
 * Builds a favorite-blast request whose body fields are set after construction; only showType is a
 * constructor property, so equals and toString ignore the rest.
 */
package com.beltevik.model

data class FavoriteShowBlastRequestInfo(
        var showType: String? = ""
) {
    var timeZone: String = ""
    var latitude: Double? = 0.0
    var longitude: Double? = 0.0
    var type: String? = ""
    var showCode: String? = ""
}
