package com.beltevik.database.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import android.arch.persistence.room.Transaction
import android.arch.persistence.room.Update

import com.beltevik.database.entity.ChatUserEntity

/**
 *[ChatUserDao] is dao interface for all CRUD operation on chat user
 */

@Dao
interface ChatUserDao {

    /**
     * [insertSingleChatUsers] used for insert single user in DB
     *
     *  @param user -> [ChatUserEntity]
     *
     *  @return nothing
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertSingleChatUsers(user: ChatUserEntity)

    /**
     * [insertChatUsers] used for insert list of user for particular screen
     *
     *  @param userList -> [ChatUserEntity] contains all user specific data on chat screen
     *
     *  @return nothing
     */
    @Insert
    fun insertChatUsers(userList: List<ChatUserEntity>)

    /**
     * [getChatUserList] used for get all the user list
     *
     *  @param
     *
     *  @return list of [ChatUserEntity]
     */
    @Query("SELECT * FROM ChatUserEntity")
    fun getChatUserList(): List<ChatUserEntity>

    /**
     * [deleteChatUser] used for delete all user list
     *
     *  @param
     *
     *  @return nothing
     */
    @Query("DELETE FROM ChatUserEntity")
    fun deleteChatUser()

    /**
     * Changes nothing when the user is not stored, and never inserts a row. The same applies to
     * the two updates below.
     */
    @Query("""UPDATE ChatUserEntity SET isMyStar=:isMyStar WHERE userId = :userId""")
    fun updateChatUserIsMyStar(isMyStar: Boolean, userId: Long)

    @Query("""UPDATE ChatUserEntity SET isStarredBy=:isStarredBy WHERE userId = :userId""")
    fun updateChatUserIsStarredBy(isStarredBy: Boolean, userId: Long)

    @Query("""UPDATE ChatUserEntity SET isHidden=:isHidden WHERE userId = :userId""")
    fun updateChatUserIsHidden(isHidden: Boolean, userId: Long)

    /**
     * Matches by primary key and does nothing if the row is absent.
     */
    @Update
    fun updateChatUser(user:ChatUserEntity)

    /**
     * [deleteAndInsertChatUser] used for insert and delete chat user in single transaction
     *
     *  @param userList -> [ChatUserEntity] contains all user specific data on chat screen
     *
     *  @return nothing
     */
    @Transaction
    fun deleteAndInsertChatUser(userList: List<ChatUserEntity>) {
        // The delete and insert run in one transaction. If the plain insert throws on a
        // conflicting row, the delete rolls back too, and readers never see the table emptied in
        // between.
        deleteChatUser()
        insertChatUsers(userList)
    }

    /**
     * 0 means the user is not stored locally.
     */
    @Query("""SELECT COUNT(*) from ChatUserEntity WHERE userId=:userId""")
    fun getNoOfUserByUserId(userId: Long) : Int
}
