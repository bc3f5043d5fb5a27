/*
 * Declares the Room database over six entity tables at schema version 2, with one DAO getter per
 * table, and hands out a single lazily built instance. The instance is built from the application
 * context, so holding it does not keep an activity alive. When no migration exists for a schema
 * change, all tables are recreated and their data lost; queries may also run on the main thread.
 */
package com.beltevik.database

import android.arch.persistence.room.Database
import android.arch.persistence.room.Room
import android.arch.persistence.room.RoomDatabase
import android.content.Context

import com.beltevik.database.dao.ChatMessageDao
import com.beltevik.database.dao.ChatRatingDao
import com.beltevik.database.dao.ChatRoomDao
import com.beltevik.database.dao.ChatUserDao
import com.beltevik.database.dao.CurrentChatUserDao
import com.beltevik.database.dao.LinkDao
import com.beltevik.database.entity.ChatMessageEntity
import com.beltevik.database.entity.ChatRoomEntity
import com.beltevik.database.entity.ChatUserEntity
import com.beltevik.database.entity.ChatUserRatingEntity
import com.beltevik.database.entity.CurrentChatUserEntity
import com.beltevik.database.entity.LinkEntity

/**
 *[ChatDatabase] is abstract class.It is used to hold DB Instance
 * and use to define list of table in DB
 *
 */
@Database(entities = [
    (ChatMessageEntity::class),
    (ChatRoomEntity::class),
    (ChatUserEntity::class),
    (ChatUserRatingEntity::class),
    (CurrentChatUserEntity::class),LinkEntity::class],
    version = 2)
abstract class ChatDatabase : RoomDatabase() {

    abstract fun getChatMessageDao(): ChatMessageDao
    abstract fun getChatRoomDao(): ChatRoomDao
    abstract fun getChatUserDao(): ChatUserDao
    abstract fun getCurrentChatUserDao(): CurrentChatUserDao
    abstract fun getChatRatingDao(): ChatRatingDao
    abstract fun getLinkDao():LinkDao

    companion object {
        /**
         * Volatile makes a finished instance written under the lock visible to threads that read
         * it outside the lock.
         */
        @Volatile
        private var chatDatabase: ChatDatabase? = null

        /**
         * [getChatDBInstance] is used to get the instance of Chat database
         *
         *  @param context -> [Context].
         *
         *  @return [ChatDatabase]
         */
        fun getChatDBInstance(context: Context): ChatDatabase? {
            if (chatDatabase == null) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from each building a database.
                synchronized(ChatDatabase::class) {
                    if (chatDatabase == null) chatDatabase = Room.databaseBuilder(
                            context.applicationContext, ChatDatabase::class.java,
                            "chatDatabase").fallbackToDestructiveMigration().allowMainThreadQueries().build()
                }
            }
            // After the block this is never null, though the declared type allows it.
            return chatDatabase
        }
    }
}
