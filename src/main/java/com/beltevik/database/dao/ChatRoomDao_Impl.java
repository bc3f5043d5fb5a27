/*
 * Inserts chat rooms and looks up a room id by its show code, using the RoomDatabase passed to the
 * constructor. The insert runs in a transaction and returns the row id, and the lookup returns 0
 * when no room matches.
 */
package com.beltevik.database.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.beltevik.database.entity.ChatRoomEntity;

@SuppressWarnings("unchecked")
public class ChatRoomDao_Impl implements ChatRoomDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfChatRoomEntity;

  public ChatRoomDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatRoomEntity = new EntityInsertionAdapter<ChatRoomEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound roomId of 0 into NULL, so a zero id is never written as 0. OR
        // IGNORE drops a conflicting row silently, and executeInsert then reports -1 instead of a
        // row id.
        return "INSERT OR IGNORE INTO `ChatRoomEntity`(`roomId`,`showCode`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatRoomEntity value) {
        stmt.bindLong(1, value.getRoomId());
        stmt.bindLong(2, value.getShowCode());
      }
    };
  }

  @Override
  public long insertChatRoom(ChatRoomEntity chatRoomEntity) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfChatRoomEntity.insertAndReturnId(chatRoomEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long getRoomId(long showCode) {
    final String _sql = "SELECT roomId FROM ChatRoomEntity WHERE showCode=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, showCode);
    final Cursor _cursor = __db.query(_statement);
    try {
      final long _result;
      // Only the first matching row's roomId is returned; an unknown show code yields 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
