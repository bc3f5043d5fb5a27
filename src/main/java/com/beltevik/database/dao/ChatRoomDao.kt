package com.beltevik.database.dao

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query

import com.beltevik.database.entity.ChatRoomEntity

/**
 *[ChatRoomDao] is dao interface for all CRUD operation on chat room
 */
@Dao
interface ChatRoomDao {

    /**
     * [insertChatRoom] insert a chat room, keeping an existing one
     *
     *  @param chatRoomTable -> [ChatRoomEntity]
     *
     *  @return [Long]
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertChatRoom(chatRoomTable: ChatRoomEntity): Long

    /**
     * [getRoomId] fetch the chat room id for a show code
     *
     *  @param showCode -> [Long]
     *
     *  @return [Long]
     */
    @Query("SELECT roomId FROM ChatRoomEntity WHERE showCode=:showCode")
    fun getRoomId(showCode: Long): Long
}
