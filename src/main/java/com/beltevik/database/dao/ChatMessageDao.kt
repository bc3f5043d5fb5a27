package com.beltevik.database.dao

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import com.beltevik.database.entity.ChatMessageEntity
import com.beltevik.model.ChatWithUserJoin
import com.beltevik.model.UserRank

/**
 *[ChatMessageDao] is dao interface for all CRUD operation on chat message
 *
 */
@Dao
interface ChatMessageDao {

    /**
     * [insertChatMessages] used for insert list of chat message in DB,
     * if present then the old chat message is kept
     *
     *  @param chatMessage after parsing get the list of chat message to be inserted
     *         in DB
     *
     *  @return nothing
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertChatMessages(chatMessage: List<ChatMessageEntity>)

    /**
     * [getChatMessage] fetch the list of chat message form DB which is needed to populate on the Adapter
     *
     *  @param roomId -> [Long]
     *  @param limit -> [Long] Limit the result to 50
     *
     *  @return [LiveData] of chat messages
     */
    @Query(
        "SELECT a.userId,a.userName,a.dateTime,a.messageContent,a.messageId,a.roomId,a.messageRank," +
                "\n        b.isMyStar,b.isHidden,b.isStarredBy,c.score,c.rank,c.rankPosition FROM ChatMessageEntity a left join ChatUserEntity b ON a.userId = b.userId\n" +
                "        left join CurrentChatUserEntity c ON a.userId = c.userId WHERE roomId=:roomId ORDER BY dateTime DESC LIMIT :limit"
    )
    /**
     * Returns the newest 50 messages by default. Because of the left joins, messages from users
     * missing in ChatUserEntity or CurrentChatUserEntity come back with null star, hidden and
     * score fields.
     */
    fun getChatMessage(roomId: Long, limit: Long = 50): LiveData<List<ChatWithUserJoin>>


    /**
     * Paging counts rows in newest-first order. For example, limit 20 and offset 40 return the
     * 41st to 60th newest messages. Messages inserted between page loads shift later pages.
     */
    @Query(
        "SELECT a.userId,a.userName,a.dateTime,a.messageContent,a.messageId,a.roomId," +
                "\n        b.isMyStar,b.isHidden,b.isStarredBy,c.score,c.rank,c.rankPosition,a.messageRank FROM ChatMessageEntity a left join ChatUserEntity b ON a.userId = b.userId\n" +
                "        left join CurrentChatUserEntity c ON a.userId = c.userId WHERE roomId=:roomId ORDER BY dateTime DESC LIMIT :limit offset :offset"
    )
    fun getChatMessageInPages(roomId: Long, limit: Int, offset: Long): List<ChatWithUserJoin>

    /**
     * [getLastMessageTimestamp] fetch the last timestamp to get the next batch of chat message
     *
     *  @param roomId -> [Long]
     *
     *  @return LastMessageTimestamp (contain the dateTime)
     */
    @Query("SELECT dateTime FROM ChatMessageEntity WHERE roomId = :roomId ORDER BY dateTime DESC LIMIT 1")
    fun getLastMessageTimestamp(roomId: Long): String?

    /**
     * [deleteOldChatMessages] used for delete all chat message which is expire
     *
     *  @param dateTime -> [String] messages up to this time are deleted
     *
     *  @return nothing
     */
    @Query("DELETE FROM ChatMessageEntity WHERE dateTime <= :dateTime")
    fun deleteOldChatMessages(dateTime: String)

    /**
     * Uses the same <= bound as deleteOldChatMessages, so it returns exactly the rows that call
     * would remove. dateTime is compared as text, so its format must sort in time order.
     */
    @Query("SELECT * FROM ChatMessageEntity WHERE dateTime <= :dateTime")
    fun getMessageBetweenDuration(dateTime: String): List<ChatMessageEntity>

    @Insert
    fun insertSingleChatMessage(chatMessage: ChatMessageEntity)

    /**
     * [getMessageCountInRoom] fetch the message count in a room
     *
     *  @param roomId -> [Long]
     *
     *  @return [Long]
     */
    @Query("SELECT count(*) FROM ChatMessageEntity where roomId = :roomId")
    fun getMessageCountInRoom(roomId: Long): Long

    /**
     * [deleteAllChatMessages] used for delete all chat messages
     *
     *  @return nothing
     */
    @Query("DELETE FROM ChatMessageEntity")
    fun deleteAllChatMessages()

    /**
     * [getChatMessageWithOutLiveData] fetch the list of chat message form DB which is needed to populate for flashback
     *
     *  @param roomId -> [Long]
     *  @param topChatter -> [Int]
     *  @param limit -> [Long] Limit the result to 50
     *
     *  @return list of chat messages
     */
    @Query(
        "SELECT a.userId,a.userName,a.dateTime,a.messageContent,a.messageId,a.roomId,a.messageRank," +
                "\n        b.isMyStar,b.isHidden,b.isStarredBy,c.score,c.rank,c.rankPosition FROM ChatMessageEntity a left join ChatUserEntity b ON a.userId = b.userId\n" +
                "        left join CurrentChatUserEntity c ON a.userId = c.userId WHERE roomId=:roomId AND a.messageRank<=:topChatter ORDER BY dateTime DESC LIMIT :limit"
    )
    /**
     * Keeps only messages with messageRank <= topChatter, which defaults to 200. A NULL
     * messageRank fails the comparison and drops the row.
     */
    fun getChatMessageWithOutLiveData(
        roomId: Long,
        topChatter: Int = 200,
        limit: Long = 50
    ): List<ChatWithUserJoin>

    @Query("SELECT a.userId,a.userName,a.dateTime,a.messageContent,a.messageId,a.roomId,a.messageRank," +
            "\n        b.isMyStar,b.isHidden,b.isStarredBy,c.score,c.rank,c.rankPosition FROM ChatMessageEntity a left join ChatUserEntity b ON a.userId = b.userId\n" +
            "        left join CurrentChatUserEntity c ON a.userId = c.userId WHERE roomId=:roomId ORDER BY dateTime DESC")
    /**
     * No LIMIT: returns every stored message of the room.
     */
    fun getFlashbackChatMessage(roomId: Long): List<ChatWithUserJoin>

    /**
     * [isUserHasChatMessage] fetch the total no of user chat message for particular user
     *
     *  @param roomId -> [Long]
     *  @param userId -> [Long]
     *
     *  @return [Int] number of messages
     */
    @Query("SELECT count(*) FROM chatmessageentity where roomId =:roomId and userId = :userId")
    fun isUserHasChatMessage(roomId: Long,userId: Long): Int

    /**
     * DISTINCT gives one row per chatter in the room. Chatters with no CurrentChatUserEntity row
     * get null score, rank and rankPosition.
     */
    @Query("""SELECT distinct a.userId, b.score, b.rank, b.rankPosition FROM chatmessageentity a left join
        CurrentChatUserEntity b ON a.userId = b.userId WHERE roomId=:roomId""")
    fun getCurrentChatUserRank(roomId: Long): List<UserRank>
}
