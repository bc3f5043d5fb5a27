package com.beltevik.database.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.Query

import com.beltevik.database.entity.CurrentChatUserEntity
import com.beltevik.model.UserRank

/**
 *[CurrentChatUserDao] is dao interface for all CRUD operation top chatters on chat room
 */
@Dao
interface CurrentChatUserDao {

    /**
     * [insertUserList] used for insert all top chatters
     *
     *  @param userList -> [CurrentChatUserEntity] Contain list of all current user with
     *                      other detail
     *
     *  @return nothing
     */
    @Insert
    fun insertUserList(userList: List<CurrentChatUserEntity>)

    /**
     * [getUserRating] fetch the rating of a single top chatter
     *
     *  @param userId -> [Long]
     *
     *  @return [CurrentChatUserEntity] rating of the user
     */
    @Query("SELECT * FROM CurrentChatUserEntity WHERE userId=:userId")
    fun getUserRating(userId: Long): CurrentChatUserEntity

    /**
     * [deleteAllCurrentChatUser] delete the data of all top chatters
     *
     *  @return nothing
     */
    @Query("DELETE FROM CurrentChatUserEntity")
    fun deleteAllCurrentChatUser()

    /**
     * [getCurrentUserData] fetch all top chatters with rank
     *
     *  @return list : [UserRank] fetch all the user rank
     */
    @Query("SELECT a.userId, a.rankPosition,a.rank,a.score FROM CurrentChatUserEntity a left join ChatUserEntity b ON a.userId = b.userId")
    fun getCurrentUserData(): List<UserRank>

    /**
     * [getUserWithSingleQuery] Combine query to fetch user list rank
     * with their rank position
     *
     *  @return list : [CurrentChatUserEntity]
     */
    @Query("SELECT rank, userId, score, 1+(SELECT count(*) from CurrentChatUserEntity a WHERE a.rank < b.rank) as rankPosition FROM CurrentChatUserEntity b")
    fun getUserWithSingleQuery(): List<CurrentChatUserEntity>
}
