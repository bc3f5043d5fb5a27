/*
 * Stores and reads per-user chat rating rows in the ChatUserRatingEntity table through the
 * RoomDatabase passed to the constructor. The constructor builds two insert adapters that bind the
 * same four columns but use different conflict policies, plus one reusable delete-all statement.
 * Each write method runs inside a transaction that commits only after setTransactionSuccessful is
 * reached; otherwise endTransaction rolls it back. Read methods bind arguments into a pooled
 * query, map each cursor row back to an entity, and close the cursor and release the query in
 * finally. ratingStatus is stored as 1 or 0 and read back as true for any nonzero value.
 */
package com.beltevik.database.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.beltevik.database.entity.ChatUserRatingEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class ChatRatingDao_Impl implements ChatRatingDao {
  private final RoomDatabase __db;

  /**
   * Batch insert adapter. Under OR ABORT, a row that conflicts with an existing key raises a
   * constraint error instead of overwriting it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfChatUserRatingEntity;

  /**
   * Single-row upsert adapter. OR REPLACE deletes any row that conflicts on a unique key and then
   * inserts the new one.
   */
  private final EntityInsertionAdapter __insertionAdapterOfChatUserRatingEntityReplace;

  /**
   * Delete-all statement compiled once, handed out by acquire and returned by release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCurrentChatUserRating;

  public ChatRatingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatUserRatingEntity = new EntityInsertionAdapter<ChatUserRatingEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `ChatUserRatingEntity`(`ratingId`,`userId`,`ratingStr`,`ratingStatus`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatUserRatingEntity value) {
        stmt.bindLong(1, value.getRatingId());
        stmt.bindLong(2, value.getUserId());
        // ratingStr may be null, so it is bound as SQL NULL instead of being passed to bindString.
        if (value.getRatingStr() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRatingStr());
        }
        final int _tmp;
        // The boolean is stored as an integer: true becomes 1 and false becomes 0.
        _tmp = value.getRatingStatus() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__insertionAdapterOfChatUserRatingEntityReplace = new EntityInsertionAdapter<ChatUserRatingEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ChatUserRatingEntity`(`ratingId`,`userId`,`ratingStr`,`ratingStatus`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatUserRatingEntity value) {
        stmt.bindLong(1, value.getRatingId());
        stmt.bindLong(2, value.getUserId());
        if (value.getRatingStr() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRatingStr());
        }
        final int _tmp;
        _tmp = value.getRatingStatus() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__preparedStmtOfDeleteAllCurrentChatUserRating = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ChatUserRatingEntity";
        return _query;
      }
    };
  }

  @Override
  public void insertUserRatingList(List<ChatUserRatingEntity> ratingEntityList) {
    // A conflicting element throws before setTransactionSuccessful, so endTransaction rolls back
    // every row of the batch and the list is saved all or nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatUserRatingEntity.insert(ratingEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertUserRating(ChatUserRatingEntity currentChatUser) {
    __db.beginTransaction();
    try {
      // Calling this twice with the same key leaves a single row that holds the latest values.
      __insertionAdapterOfChatUserRatingEntityReplace.insert(currentChatUser);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllCurrentChatUserRating() {
    // Acquired before the transaction and released in finally after it ends, so the statement is
    // returned for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCurrentChatUserRating.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCurrentChatUserRating.release(_stmt);
    }
  }

  @Override
  public ChatUserRatingEntity getUserRating(long userId) {
    final String _sql = "SELECT * FROM ChatUserRatingEntity WHERE userId = ?";
    // The second argument is the number of bind placeholders; here there is one, for userId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfRatingId = _cursor.getColumnIndexOrThrow("ratingId");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfRatingStr = _cursor.getColumnIndexOrThrow("ratingStr");
      final int _cursorIndexOfRatingStatus = _cursor.getColumnIndexOrThrow("ratingStatus");
      final ChatUserRatingEntity _result;
      // Only the first matching row is mapped, and with no match the method returns null.
      if(_cursor.moveToFirst()) {
        final int _tmpRatingId;
        _tmpRatingId = _cursor.getInt(_cursorIndexOfRatingId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final String _tmpRatingStr;
        _tmpRatingStr = _cursor.getString(_cursorIndexOfRatingStr);
        final boolean _tmpRatingStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRatingStatus);
        _tmpRatingStatus = _tmp != 0;
        _result = new ChatUserRatingEntity(_tmpRatingId,_tmpUserId,_tmpRatingStr,_tmpRatingStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChatUserRatingEntity> getUserRatingList() {
    final String _sql = "SELECT * FROM ChatUserRatingEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfRatingId = _cursor.getColumnIndexOrThrow("ratingId");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfRatingStr = _cursor.getColumnIndexOrThrow("ratingStr");
      final int _cursorIndexOfRatingStatus = _cursor.getColumnIndexOrThrow("ratingStatus");
      // The list is presized to the cursor's row count; an empty table gives an empty list, not
      // null.
      final List<ChatUserRatingEntity> _result = new ArrayList<ChatUserRatingEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatUserRatingEntity _item;
        final int _tmpRatingId;
        _tmpRatingId = _cursor.getInt(_cursorIndexOfRatingId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final String _tmpRatingStr;
        _tmpRatingStr = _cursor.getString(_cursorIndexOfRatingStr);
        final boolean _tmpRatingStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRatingStatus);
        _tmpRatingStatus = _tmp != 0;
        _item = new ChatUserRatingEntity(_tmpRatingId,_tmpUserId,_tmpRatingStr,_tmpRatingStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
