/*
 * Room entity giving each showCode, kept unique by an index, its own chat room row.
 */
package com.beltevik.database.entity

import android.arch.persistence.room.Entity
import android.arch.persistence.room.Index
import android.arch.persistence.room.PrimaryKey

@Entity(
    indices = arrayOf(Index(value = ["showCode"], unique = true))
)
data class ChatRoomEntity(
    var showCode: Long = 0
) {
    @PrimaryKey(autoGenerate = true)
    var roomId: Int = 0
}
