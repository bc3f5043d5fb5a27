/*
 * Room table row for a link, with its user, room, text, rank, timestamps and up and down rating
 * counts.
 */
package com.beltevik.database.entity

import android.arch.persistence.room.Entity
import android.arch.persistence.room.Index
import android.arch.persistence.room.PrimaryKey

/**
 * Unique index, so no two rows may share a linkId.
 */
@Entity(indices = [Index(value = ["linkId"], unique = true)])
data class LinkEntity(
    var linkId: String = "",
    var userId: Long = 0,
    var roomId: Long = 0,
    var username: String = "",
    var linkTitle: String = "",
    var linkContent: String = "",
    var linkRank: Int = 0,
    var updated: String = "",
    var created: String = "",
    var showCode : String = "",
    var ratingUp: Int = 0,
    var ratingDown: Int = 0
) {
    /**
     * Declared outside the constructor, so data class equality and copy ignore it; Room fills it
     * in on insert while it is 0.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
