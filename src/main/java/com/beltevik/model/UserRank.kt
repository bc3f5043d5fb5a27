/*
 * Ranks a user by score; equality and hashing use userId alone.
 */
package com.beltevik.model

data class UserRank(var userId: Long,
                    val score: Long = 0,
                    var rank: Long = 0,
                    var rankPosition: Long = 0){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as UserRank
        // Score and rank are ignored, so duplicate entries for one user collapse in sets.
        if (userId == other.userId) return true
        return false
    }

    override fun hashCode(): Int {
        return userId.hashCode()
    }
}
