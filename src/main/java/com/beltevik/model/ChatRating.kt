/*
 * Pairs a target user with a rating and status, plus mutable display fields assigned after
 * construction.
 */
package com.beltevik.model

data class ChatRating(val menuOptionId: Int?  = -1,
                 val targetUserId: Long, var rating: String, var status: Boolean = false
){
    var username: String = ""
    var targetUsername: String = ""
    var rank:Long = 0
    var userScore:String? = ""
    var showCode:Long = 0
    var ratingTextColor:Int? = null
    var isHidden = false
    var isMyFav = false
    /**
     * Equality compares only targetUserId, so ratings for one target user match even when the
     * other fields differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ChatRating
        return targetUserId == other.targetUserId
    }

    override fun hashCode(): Int {
        return targetUserId.hashCode()
    }

    /**
     * Lists only the constructor properties, leaving out the body fields.
     */
    override fun toString(): String {
        return "ChatRating(menuOptionId=$menuOptionId, targetUserId=$targetUserId, rating=$rating, status=$status)"
    }

}
