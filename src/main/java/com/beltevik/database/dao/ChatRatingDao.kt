package com.beltevik.database.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import com.beltevik.database.entity.ChatUserRatingEntity

/**
 *[ChatRatingDao] is dao interface for all CRUD operation on chat user positive and
 * negative rating
 */
@Dao
interface ChatRatingDao {

    /**
     * [insertUserRating] used for insert single user rating object
     *
     *  @param userRatingList -> [ChatUserRatingEntity] contain the user positive and
     *                            negative rating
     *
     *  @return nothing
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUserRating(userRatingList: ChatUserRatingEntity)

    /**
     * [insertUserRatingList] used for insert list of user rating object
     *
     *  @param userRatingList -> [ChatUserRatingEntity] contain the user positive and
     *                            negative rating
     *
     *  @return nothing
     */
    @Insert
    fun insertUserRatingList(userRatingList: List<ChatUserRatingEntity>)

    /**
     * [getUserRatingList] used to get all list of user rating
     *
     *  @param
     *
     *  @return [ChatUserRatingEntity]
     */
    @Query("SELECT * FROM ChatUserRatingEntity")
    fun getUserRatingList(): List<ChatUserRatingEntity>?

    /**
     * [getUserRating] used to get positive and negative rating of specific user
     *
     *  @param userId -> [Long]
     *
     *  @return [ChatUserRatingEntity]
     */
    @Query("SELECT * FROM ChatUserRatingEntity WHERE userId = :userId")
    fun getUserRating(userId: Long): ChatUserRatingEntity?

    /**
     * [deleteAllCurrentChatUserRating] used to delete all user ratings
     *
     *  @param
     *
     *  @return nothing
     */
    @Query("DELETE FROM ChatUserRatingEntity")
    fun deleteAllCurrentChatUserRating()
}
