/*
 * Persists chat users in the ChatUserEntity table, keyed by userId, each with three boolean flags:
 * isMyStar, isStarredBy and isHidden. The constructor prepares two insert adapters with different
 * conflict policies and an update-by-key adapter. It also prepares four reusable statements: one
 * clears the table, and three each change a single flag for one user. Every write runs between
 * beginTransaction and endTransaction in finally and commits only after setTransactionSuccessful;
 * reusable statements are acquired before the transaction and released after it. Reads map cursor
 * rows back to entities, treat any nonzero flag as true, and close the cursor and release the
 * pooled query even when mapping throws.
 */
package com.beltevik.database.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.beltevik.database.entity.ChatUserEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class ChatUserDao_Impl implements ChatUserDao {
  private final RoomDatabase __db;

  /**
   * Batch insert adapter. Under OR ABORT, a conflicting key raises a constraint error.
   */
  private final EntityInsertionAdapter __insertionAdapterOfChatUserEntity;

  /**
   * Single insert adapter. Under OR IGNORE, a row that conflicts with an existing key is skipped
   * and the stored row stays untouched.
   */
  private final EntityInsertionAdapter __insertionAdapterOfChatUserEntityIgnore;

  /**
   * Updates a whole row located by userId; the key is bound twice, once in SET and once in WHERE.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfChatUserEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteChatUser;

  /**
   * Each of the three flag statements takes the new flag value as argument 1 and the userId as
   * argument 2.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateChatUserIsMyStar;

  private final SharedSQLiteStatement __preparedStmtOfUpdateChatUserIsHidden;

  private final SharedSQLiteStatement __preparedStmtOfUpdateChatUserIsStarredBy;

  public ChatUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatUserEntity = new EntityInsertionAdapter<ChatUserEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `ChatUserEntity`(`userId`,`isMyStar`,`isStarredBy`,`isHidden`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatUserEntity value) {
        stmt.bindLong(1, value.getUserId());
        final int _tmp;
        // Flags are stored as integers in the order isMyStar, isStarredBy, isHidden; a user who is
        // only hidden is bound as 0, 0, 1.
        _tmp = value.isMyStar() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isStarredBy() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isHidden() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
      }
    };
    this.__insertionAdapterOfChatUserEntityIgnore = new EntityInsertionAdapter<ChatUserEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `ChatUserEntity`(`userId`,`isMyStar`,`isStarredBy`,`isHidden`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatUserEntity value) {
        stmt.bindLong(1, value.getUserId());
        final int _tmp;
        _tmp = value.isMyStar() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isStarredBy() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isHidden() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
      }
    };
    this.__updateAdapterOfChatUserEntity = new EntityDeletionOrUpdateAdapter<ChatUserEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ChatUserEntity` SET `userId` = ?,`isMyStar` = ?,`isStarredBy` = ?,`isHidden` = ? WHERE `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatUserEntity value) {
        stmt.bindLong(1, value.getUserId());
        final int _tmp;
        _tmp = value.isMyStar() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isStarredBy() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isHidden() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        // The fifth placeholder is the WHERE key. It reuses the entity's own userId, so the row
        // keeps its id and only the flags change.
        stmt.bindLong(5, value.getUserId());
      }
    };
    this.__preparedStmtOfDeleteChatUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ChatUserEntity";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateChatUserIsMyStar = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ChatUserEntity SET isMyStar=? WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateChatUserIsHidden = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ChatUserEntity SET isHidden=? WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateChatUserIsStarredBy = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ChatUserEntity SET isStarredBy=? WHERE userId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertChatUsers(List<ChatUserEntity> chatUserEntityList) {
    __db.beginTransaction();
    try {
      // A duplicate throws before setTransactionSuccessful, so endTransaction rolls back the whole
      // list and none of it is kept.
      __insertionAdapterOfChatUserEntity.insert(chatUserEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSingleChatUsers(ChatUserEntity chatUserEntity) {
    __db.beginTransaction();
    try {
      // If the row conflicts with an existing key, nothing is inserted and the stored flags are
      // not refreshed.
      __insertionAdapterOfChatUserEntityIgnore.insert(chatUserEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateChatUser(ChatUserEntity chatUserEntity) {
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this one entity; if no row has this userId, nothing changes and
      // no row is inserted.
      __updateAdapterOfChatUserEntity.handle(chatUserEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAndInsertChatUser(List<ChatUserEntity> chatUserEntityList) {
    // The transaction is opened here, so any DAO calls made by the delegated body nest inside it,
    // and an exception anywhere rolls them all back together.
    __db.beginTransaction();
    try {
      // Delegates to the interface's default implementation inside one transaction
      ChatUserDao.DefaultImpls.deleteAndInsertChatUser(this, chatUserEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteChatUser() {
    // Acquired before beginTransaction and released in finally after endTransaction, so the
    // compiled statement goes back for reuse even if the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChatUser.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteChatUser.release(_stmt);
    }
  }

  @Override
  public void updateChatUserIsMyStar(boolean isMyStar, long userId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChatUserIsMyStar.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      // The boolean becomes 1 or 0 before binding, matching how inserts store flags;
      // updateChatUserIsMyStar(true, 42) runs SET isMyStar=1 WHERE userId = 42.
      _tmp = isMyStar ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, userId);
      // If no row has this userId, the update touches nothing and raises no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateChatUserIsMyStar.release(_stmt);
    }
  }

  @Override
  public void updateChatUserIsHidden(boolean isHidden, long userId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChatUserIsHidden.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = isHidden ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, userId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateChatUserIsHidden.release(_stmt);
    }
  }

  @Override
  public void updateChatUserIsStarredBy(boolean starredBy, long userId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChatUserIsStarredBy.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = starredBy ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, userId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateChatUserIsStarredBy.release(_stmt);
    }
  }

  @Override
  public List<ChatUserEntity> getChatUserList() {
    final String _sql = "SELECT * FROM ChatUserEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfMyStar = _cursor.getColumnIndexOrThrow("isMyStar");
      final int _cursorIndexOfStarredBy = _cursor.getColumnIndexOrThrow("isStarredBy");
      final int _cursorIndexOfHidden = _cursor.getColumnIndexOrThrow("isHidden");
      // Presized to the row count; an empty table gives an empty list.
      final List<ChatUserEntity> _result = new ArrayList<ChatUserEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatUserEntity _item;
        // The entity is built with the no-argument constructor and filled through setters, one
        // column at a time.
        _item = new ChatUserEntity();
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final boolean _tmpMyStar;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMyStar);
        // Any nonzero stored value reads back as true.
        _tmpMyStar = _tmp != 0;
        _item.setMyStar(_tmpMyStar);
        final boolean _tmpStarredBy;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfStarredBy);
        _tmpStarredBy = _tmp_1 != 0;
        _item.setStarredBy(_tmpStarredBy);
        final boolean _tmpHidden;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfHidden);
        _tmpHidden = _tmp_2 != 0;
        _item.setHidden(_tmpHidden);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNoOfUserByUserId(long userId) {
    // COUNT(*) yields one row, so a userId that is absent gives 0 from the count itself.
    final String _sql = "SELECT COUNT(*) from ChatUserEntity WHERE userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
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
