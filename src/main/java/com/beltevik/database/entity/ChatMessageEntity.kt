/*
 * Room entity holding one chat message per row: sender, room, time, text and rank.
 */
package com.beltevik.database.entity

import android.arch.persistence.room.Entity
import android.arch.persistence.room.Index
import android.arch.persistence.room.PrimaryKey

/**
 * A second row with an already stored messageId breaks this unique index.
 */
@Entity(
    indices = arrayOf(Index(value = ["messageId"], unique = true))
)
data class ChatMessageEntity(
    var messageId: String = "",
    var userId: Long = 0,
    var roomId: Long = 0,
    var userName: String = "",
    var dateTime: String = "",
    var messageContent: String = "",
    var messageRank: Int = 0
) {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
