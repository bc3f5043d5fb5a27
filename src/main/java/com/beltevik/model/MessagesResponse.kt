/*
 * Holds one chat message and its author, plus mutable body properties for display state; equality
 * and hashing depend on the author's userId alone.
 */
package com.beltevik.model

import android.arch.persistence.room.Ignore

data class MessagesResponse(val userId:Long,
                            val username:String="",
                            var messageContent:String="",
                            var created:String="",
                            val messageId:String?="",
                            var messageRank:Int=0) {
    var viewType:Int=0
    var isMyStar:Boolean=false
    var isCurrentUser:Boolean=false
    var isUserHidden:Boolean=false
    var isStarVisible:Boolean=false
    var userRank:String=""
    var userScore:String?=""
    var userNameColor:Int=0
    @field : Ignore var showCode:Long=0L

    /**
     * Two messages by the same userId are equal even if their content or messageId differ, so sets
     * or distinct() keep one per user.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MessagesResponse

        if (userId != other.userId) return false

        return true
    }

    override fun hashCode(): Int {
        return userId.hashCode()
    }
}
