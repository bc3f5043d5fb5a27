/*
 * Stores star and hidden flags per chat user in Room, keyed by a caller-set userId.
 */
package com.beltevik.database.entity

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

@Entity
data class ChatUserEntity(
    @PrimaryKey(autoGenerate = false)
    var userId: Long = 0,

    var isMyStar: Boolean = false,

    var isStarredBy: Boolean = false,

    var isHidden: Boolean = false
)
