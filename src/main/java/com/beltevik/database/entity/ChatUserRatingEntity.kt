/*
 * Stores one rating string and status per user; userId, not ratingId, is the Room key.
 */
package com.beltevik.database.entity

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

@Entity
data class ChatUserRatingEntity(
    var ratingId: Int = 0,
    @PrimaryKey(autoGenerate = false)
    var userId: Long,
    var ratingStr: String,
    var ratingStatus: Boolean = false
)
