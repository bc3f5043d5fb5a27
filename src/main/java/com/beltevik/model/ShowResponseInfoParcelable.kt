/*
 * Holds one show's schedule, location, station and contact details, and lets Android pass it
 * between components by flattening it into a Parcel. writeToParcel writes every property in
 * declaration order. The Parcel constructor, reached through CREATOR, reads them back in that same
 * order, so the two lists must always change together.
 */
package com.beltevik.model

import android.os.Parcel
import android.os.Parcelable

class ShowResponseInfoParcelable(
    val showId: Int? = 0,
    var startTime: String? = "",
    var endTime: String? = "",
    val showTitle: String? = "",
    val syndicated: Int? = 0,
    val latitude: Double? = 0.0,
    val longitude: Double? = 0.0,
    private val timezoneName: String? = "",
    var email: String? = "",
    val showLink: String = "",
    var station: String? = "",
    var isFavorite: Int = 0,
    var isShowLive: Boolean = false,
    val stationId: Int = 0,
    var whereIsShowViewModel: String = "",
    var phone: String? = "",
    val su: Int = 0,
    val mo: Int = 0,
    val tu: Int = 0,
    val we: Int = 0,
    val th: Int = 0,
    val fr: Int = 0,
    val sa: Int = 0,
    val syndicateShowId: Int? = 0,
    var listenLiveLink: String = "",
    var currentDiscussions: String? = "",
    var tapeDelayed: Int=0,
    var showPodCastLink: String? = "",
    val showCode: Long = 0,
    val favoriteShowId: Int = 0

) : Parcelable {
    /**
     * Rebuilds an instance by reading values by position only, because a Parcel carries no field
     * names; each read must match the type and slot of the matching write. The !! on showLink,
     * whereIsShowViewModel and listenLiveLink holds because those are written from non-null
     * properties. A null currentDiscussions comes back as an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString().orEmpty(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readInt()
    ) {
    }

    /**
     * The nullable properties unwrapped with !! here must be non-null at write time, or the call
     * throws NullPointerException. The other nullable strings go through writeString, which
     * accepts null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(showId!!)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(showTitle)
        parcel.writeInt(syndicated!!)
        parcel.writeDouble(latitude!!)
        parcel.writeDouble(longitude!!)
        parcel.writeString(timezoneName!!)
        parcel.writeString(email!!)
        parcel.writeString(showLink)
        parcel.writeString(station!!)
        parcel.writeInt(isFavorite)
        // The Boolean is sent as one byte, 1 for true and 0 for false, and the constructor turns
        // it back by comparing the byte against zero.
        parcel.writeByte(if (isShowLive) 1 else 0)
        parcel.writeInt(stationId)
        parcel.writeString(whereIsShowViewModel)
        parcel.writeString(phone)
        parcel.writeInt(su)
        parcel.writeInt(mo)
        parcel.writeInt(tu)
        parcel.writeInt(we)
        parcel.writeInt(th)
        parcel.writeInt(fr)
        parcel.writeInt(sa)
        parcel.writeInt(syndicateShowId!!)
        parcel.writeString(listenLiveLink)
        parcel.writeString(currentDiscussions)
        parcel.writeInt(tapeDelayed)
        parcel.writeString(showPodCastLink)
        parcel.writeLong(showCode)
        parcel.writeInt(favoriteShowId)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object by the name CREATOR when it rebuilds single instances or arrays
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ShowResponseInfoParcelable> {
        override fun createFromParcel(parcel: Parcel): ShowResponseInfoParcelable {
            return ShowResponseInfoParcelable(parcel)
        }

        override fun newArray(size: Int): Array<ShowResponseInfoParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
