/*
 * Holds one link record with its author, room, text, rank and vote counts. The last five fields
 * carry Room's @Ignore, so Room skips them when mapping. Equality and hashing look only at userId.
 */
package com.beltevik.model

import android.arch.persistence.room.Ignore

data class LinkResponse(
        var linkId : String = "",
        var userId: Long = 0L,
        var roomId: Long = 0L,
        var username: String = "",
        var linkTitle: String = "",
        var linkContent: String = "",
        var linkRank: Int = 0,
        var updated: String = "",
        var created: String = "",
        var showCode: String = "",
        var ratingUp: Int = 0,
        var ratingDown: Int = 0,
        @Ignore var isCurrentUser: Boolean = false,
        @Ignore var userNameColor: Int = 0,
        @Ignore var isHidden: Boolean = false,
        @Ignore var isMyStar: Boolean = false,
        @Ignore var userRank: Long = 0L
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LinkResponse

        // Only userId is compared, so two links by the same user are equal even if linkId or
        // content differ, and a set keeps one per user.
        if (userId != other.userId) return false

        return true
    }

    /**
     * Uses userId alone so it stays consistent with equals.
     */
    override fun hashCode(): Int {
        return userId.hashCode()
    }
}
