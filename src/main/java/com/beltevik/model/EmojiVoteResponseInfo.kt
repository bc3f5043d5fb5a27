/*
 * Pairs an emoji tag with its vote count, both held as strings that default to empty.
 */
package com.beltevik.model

data class EmojiVoteResponseInfo(
    val emojiTag: String = "",
    val emojiVote: String = ""
)
