package com.beltevik.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Body of the searchCurrentDiscussionShows request, also handed to the search screen as an intent
 * extra. No SerializedName, so the JSON keys are these property names; Gson leaves out nulls.
 */
class SearchRequestInfo() : Parcelable {
    var searchKey: String? = null
    /**
     * "SEARCH_SHOW" or "SEARCH_CURRENT_DISCUSSION".
     */
    var searchType: String = ""
    /**
     * Comma list of MY_FAVORITE_SHOWS, LOCAL_SHOWS and SYNDICATED_SHOWS.
     */
    var currentDiscussionSearchType: String? = null
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var timeZone: String = ""

    /**
     * Reads the fields back in the order writeToParcel wrote them.
     */
    constructor(parcel: Parcel) : this() {
        searchKey = parcel.readString()
        searchType = parcel.readString()!!
        currentDiscussionSearchType = parcel.readString()
        latitude = parcel.readDouble()
        longitude = parcel.readDouble()
        timeZone = parcel.readString()!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(searchKey)
        parcel.writeString(searchType)
        parcel.writeString(currentDiscussionSearchType)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(timeZone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchRequestInfo> {
        override fun createFromParcel(parcel: Parcel): SearchRequestInfo {
            return SearchRequestInfo(parcel)
        }

        override fun newArray(size: Int): Array<SearchRequestInfo?> {
            return arrayOfNulls(size)
        }
    }
}
