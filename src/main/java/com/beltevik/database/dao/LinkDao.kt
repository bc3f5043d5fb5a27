package com.beltevik.database.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import com.beltevik.database.entity.LinkEntity
import com.beltevik.model.LinkResponse

/**
 * Chat links per room. The batch insert ignores links already stored, but the single insert throws
 * on a conflict. created is compared as text, so its format must sort in time order.
 * getLastLinkTimestamp returns a list holding zero or one row. updateLinkRating overwrites both
 * counts together, so pass both current values. deleteSingleChatLink returns 0 when no link
 * matched.
 */
@Dao
interface LinkDao {

    /**
     * [insertChatLinks] used for insert list of chat links in DB,
     * if present then the old chat link is kept
     *
     *  @param chatLink after get the list of chat link to be inserted
     *  in DB
     *
     *  @return nothing
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertChatLinks(chatLink: List<LinkEntity>)

    /**
     * [insertSingleChatLink] used for insert single chat link in DB for single user
     *
     *  @param chatLink -> [LinkEntity] get the chat link which is user added in
     *                                  DB
     *
     *  @return nothing
     */
    @Insert
    fun insertSingleChatLink(chatLink: LinkEntity)

    /**
     * [getLastLinkTimestamp] fetch the latest chat link to get the next batch of chat link
     *
     *  @param roomId -> [Long]
     *
     *  @return list with the latest link (contain the created time)
     */
    @Query("SELECT * FROM LinkEntity WHERE roomId = :roomId ORDER BY created DESC LIMIT 1")
    fun getLastLinkTimestamp(roomId: Long): List<LinkResponse>?

    /**
     * [getLinkList] fetch the chat links from database having unique roomId
     *
     *  @param roomId -> [Long]
     *
     *  @return list of [LinkResponse]
     */
    @Query("SELECT  * FROM LinkEntity where roomId =:roomId ORDER BY created DESC")
    fun getLinkList(roomId: Long): List<LinkResponse>

    /**
     * [updateLinkRating] USE TO UPDATE THE like dislike on link level
     *
     *  @param linkId -> [String]
     *
     *  @return nothing
     */
    @Query("UPDATE LinkEntity SET ratingUp=:ratingUp, ratingDown=:ratingDown WHERE linkId = :linkId")
    fun updateLinkRating(ratingUp: Int, ratingDown: Int, linkId: String)

    /**
     * [deleteOldChatLinks] used for delete all chat link which is expire
     *
     *  @param dateTime -> [String] links created up to this time are deleted
     *
     *  @return nothing
     */
    @Query("DELETE FROM LinkEntity WHERE created <= :dateTime")
    fun deleteOldChatLinks(dateTime: String)

    /**
     * [deleteAllChatLinks] used for delete all chat links
     *
     *  @return nothing
     */
    @Query("DELETE FROM LinkEntity")
    fun deleteAllChatLinks()

    /**
     * [deleteSingleChatLink] used for delete particular chat link
     *
     *  @param linkId -> [String]
     *
     *  @return [Int] number of deleted rows
     */
    @Query("DELETE FROM LinkEntity WHERE linkId =:linkId")
    fun deleteSingleChatLink(linkId: String): Int

}
