/*
 * Room table of score, rank and rank position per user, keyed by a caller-supplied userId.
 */
package com.beltevik.database.entity

import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

@Entity
data class CurrentChatUserEntity(
    @PrimaryKey(autoGenerate = false)
    var userId: Long,
    var score: Long,
    var rank: Long,
    var rankPosition: Long = 0
)
