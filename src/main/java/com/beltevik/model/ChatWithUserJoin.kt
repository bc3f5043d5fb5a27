package com.beltevik.model

import android.arch.persistence.room.Ignore

data class ChatWithUserJoin(var userId: Long = 0,
                            var roomId: Long = 0,
                            var userName: String = "",
                            var dateTime: String = "",
                            var messageContent: String = "",
                            var score: Long = 0,
                            var rank: Long = 0,
                            var rankPosition: Long = 0,
                            var isMyStar: Boolean = false,
                            var isStarredBy: Boolean = false,
                            var isHidden: Boolean = false,
                            var messageId: String = "",
                            var messageRank: Int = 0,
                            @Ignore var isCurrentUser: Boolean = false,
                            @Ignore var userNameColor: Int = 0,
                            @Ignore var viewType: Int = 0) {
    /**
     * The starred-by event name the chat screen listens to, set on a message shown after a star.
     */
    @Ignore var starredByEventName: String = ""

    // Two chat entries are the same message when their ids match.
    override fun equals(other: Any?): Boolean {
        var chat = other as ChatWithUserJoin
        // Only messageId counts, so copies with different score, rank, star or hidden state still
        // compare equal.
        return messageId == chat.messageId
    }

    override fun hashCode(): Int = messageId.hashCode()
}
