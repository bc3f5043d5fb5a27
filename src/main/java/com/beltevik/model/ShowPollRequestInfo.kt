/*
 * Holds the ids and types for a show poll request and makes it Parcelable, so it can be written
 * into and rebuilt from an Android Parcel.
 */
package com.beltevik.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class ShowPollRequestInfo(
    var showId: Int? = 0,
    val pollQuestionType: String = "",
    val showType: String = "",
    var stationId: Int? = 0,
    var isOneMinuteActive: Boolean = false,
    @Expose(serialize = false)
    var showCode: Long = 0L
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly (int, string, string, int, byte, long); a
     * null id that was written as 0 comes back as 0, not null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null ids are written as 0
        parcel.writeInt(showId ?: 0)
        parcel.writeString(pollQuestionType)
        parcel.writeString(showType)
        parcel.writeInt(stationId ?: 0)
        // The Boolean goes out as one byte, 1 for true, and the parcel constructor treats any
        // nonzero byte as true.
        parcel.writeByte(if (isOneMinuteActive) 1 else 0)
        parcel.writeLong(showCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds the static creator field it needs when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<ShowPollRequestInfo> {
        override fun createFromParcel(parcel: Parcel): ShowPollRequestInfo {
            return ShowPollRequestInfo(parcel)
        }

        override fun newArray(size: Int): Array<ShowPollRequestInfo?> {
            return arrayOfNulls(size)
        }
    }

}
