package com.beltevik.model

/**
 * Data of a starred-by event as the chat screen reads it: the rating given to a message, with
 * the new rank of its sender (userRank) and of the message (rank).
 */
data class DataMessages(
    val data: RatedMessage?,
    val userRank: Long?,
    val rank: Int?
) {
    /**
     * The rated message: who wrote it, the rating it got and its id.
     */
    data class RatedMessage(
        val userId: Long?,
        val rating: String?,
        val messageId: String?
    )
}
