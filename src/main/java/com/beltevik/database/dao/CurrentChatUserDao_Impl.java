/*
 * Keeps a ranking snapshot of chat users in CurrentChatUserEntity: userId, score, rank and
 * rankPosition. Writes are a batch insert and a delete-all, each inside a transaction that commits
 * only after setTransactionSuccessful. getUserRating fetches one row and getCurrentUserData maps
 * rows into UserRank objects. getUserWithSingleQuery recomputes each row's position from rank in
 * SQL instead of using the stored rankPosition. Every read closes its cursor and releases its
 * pooled query in finally.
 */
package com.beltevik.database.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.beltevik.database.entity.CurrentChatUserEntity;
import com.beltevik.model.UserRank;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class CurrentChatUserDao_Impl implements CurrentChatUserDao {
  private final RoomDatabase __db;

  /**
   * Under OR ABORT, a row that conflicts on a unique key raises an error, and the surrounding
   * transaction then discards the whole batch.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCurrentChatUserEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCurrentChatUser;

  public CurrentChatUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCurrentChatUserEntity = new EntityInsertionAdapter<CurrentChatUserEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `CurrentChatUserEntity`(`userId`,`score`,`rank`,`rankPosition`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CurrentChatUserEntity value) {
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getScore());
        stmt.bindLong(3, value.getRank());
        stmt.bindLong(4, value.getRankPosition());
      }
    };
    this.__preparedStmtOfDeleteAllCurrentChatUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CurrentChatUserEntity";
        return _query;
      }
    };
  }

  @Override
  public void insertUserList(List<CurrentChatUserEntity> currentChatUserList) {
    __db.beginTransaction();
    try {
      // The abort exception skips setTransactionSuccessful, so endTransaction rolls back and a
      // caller refreshing the snapshot gets either every row or none.
      __insertionAdapterOfCurrentChatUserEntity.insert(currentChatUserList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllCurrentChatUser() {
    // Released in finally after the transaction ends, so the shared statement is returned even
    // when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCurrentChatUser.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllCurrentChatUser.release(_stmt);
    }
  }

  @Override
  public CurrentChatUserEntity getUserRating(long userId) {
    final String _sql = "SELECT * FROM CurrentChatUserEntity WHERE userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfScore = _cursor.getColumnIndexOrThrow("score");
      final int _cursorIndexOfRank = _cursor.getColumnIndexOrThrow("rank");
      final int _cursorIndexOfRankPosition = _cursor.getColumnIndexOrThrow("rankPosition");
      final CurrentChatUserEntity _result;
      // Only the first matching row is mapped; with no match the method returns null.
      if(_cursor.moveToFirst()) {
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpScore;
        _tmpScore = _cursor.getLong(_cursorIndexOfScore);
        final long _tmpRank;
        _tmpRank = _cursor.getLong(_cursorIndexOfRank);
        final long _tmpRankPosition;
        _tmpRankPosition = _cursor.getLong(_cursorIndexOfRankPosition);
        _result = new CurrentChatUserEntity(_tmpUserId,_tmpScore,_tmpRank,_tmpRankPosition);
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
  public List<UserRank> getCurrentUserData() {
    // Because this is a left join and only columns of a are selected, every CurrentChatUserEntity
    // row appears even without a ChatUserEntity match. If b held several rows for one userId, that
    // user would appear once per match.
    final String _sql = "SELECT a.userId, a.rankPosition,a.rank,a.score FROM CurrentChatUserEntity a left join ChatUserEntity b ON a.userId = b.userId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfRankPosition = _cursor.getColumnIndexOrThrow("rankPosition");
      final int _cursorIndexOfRank = _cursor.getColumnIndexOrThrow("rank");
      final int _cursorIndexOfScore = _cursor.getColumnIndexOrThrow("score");
      final List<UserRank> _result = new ArrayList<UserRank>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserRank _item;
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpRankPosition;
        _tmpRankPosition = _cursor.getLong(_cursorIndexOfRankPosition);
        final long _tmpRank;
        _tmpRank = _cursor.getLong(_cursorIndexOfRank);
        final long _tmpScore;
        _tmpScore = _cursor.getLong(_cursorIndexOfScore);
        // The constructor takes score before rank and rankPosition, unlike the SELECT order. The
        // cursor indices were found by column name, so the order in the query does not matter.
        _item = new UserRank(_tmpUserId,_tmpScore,_tmpRank,_tmpRankPosition);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CurrentChatUserEntity> getUserWithSingleQuery() {
    // The position is one plus the number of rows with a strictly smaller rank, so ties share a
    // position and the next position is skipped: ranks 5, 7, 7, 9 give positions 1, 2, 2, 4.
    final String _sql = "SELECT rank, userId, score, 1+(SELECT count(*) from CurrentChatUserEntity a WHERE a.rank < b.rank) as rankPosition FROM CurrentChatUserEntity b";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfRank = _cursor.getColumnIndexOrThrow("rank");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfScore = _cursor.getColumnIndexOrThrow("score");
      final int _cursorIndexOfRankPosition = _cursor.getColumnIndexOrThrow("rankPosition");
      // An empty table yields an empty list.
      final List<CurrentChatUserEntity> _result = new ArrayList<CurrentChatUserEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CurrentChatUserEntity _item;
        final long _tmpRank;
        _tmpRank = _cursor.getLong(_cursorIndexOfRank);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpScore;
        _tmpScore = _cursor.getLong(_cursorIndexOfScore);
        final long _tmpRankPosition;
        _tmpRankPosition = _cursor.getLong(_cursorIndexOfRankPosition);
        // The computed rankPosition replaces the stored value only in the returned entity; the
        // table itself is not changed.
        _item = new CurrentChatUserEntity(_tmpUserId,_tmpScore,_tmpRank,_tmpRankPosition);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
