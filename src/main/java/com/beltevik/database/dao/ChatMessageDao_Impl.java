/*
 * Stores chat messages in the ChatMessageEntity table and reads them back, either alone or joined
 * with per-user flags from ChatUserEntity and score data from CurrentChatUserEntity. Writes go
 * through two insertion adapters that differ only in their conflict clause, plus two reusable
 * delete statements, and each write runs in its own database transaction. Reads bind their
 * arguments to a pooled RoomSQLiteQuery, walk the cursor, copy each row into a model object by
 * column name, then close the cursor and release the query in a finally block. Only getChatMessage
 * returns LiveData: it holds its query for the LiveData's lifetime and re-runs it whenever any of
 * the three joined tables changes.
 */
package com.beltevik.database.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.beltevik.database.entity.ChatMessageEntity;
import com.beltevik.model.ChatWithUserJoin;
import com.beltevik.model.UserRank;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements ChatMessageDao against one RoomDatabase; the adapters and shared statements are built
 * once in the constructor and reused by every call.
 */
public class ChatMessageDao_Impl implements ChatMessageDao {
  /**
   * The database that every query, statement and transaction in this class runs on.
   */
  private final RoomDatabase __db;

  /**
   * Used by insertChatMessages; with OR IGNORE a row that breaks a constraint, such as a duplicate
   * key, is skipped without an error, so the rest of a batch is still inserted.
   */
  private final EntityInsertionAdapter __insertionAdapterOfChatMessageEntity;

  /**
   * Used by insertSingleChatMessage; with OR ABORT a constraint conflict throws, and because the
   * transaction is then never marked successful, nothing from the call is kept.
   */
  private final EntityInsertionAdapter __insertionAdapterOfChatMessageEntity_1;

  /**
   * Compiled once and reused; acquire must be paired with release, which deleteOldChatMessages
   * does in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldChatMessages;

  /**
   * Same reuse rule as the statement above; released by deleteAllChatMessages after its
   * transaction ends.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllChatMessages;

  public ChatMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatMessageEntity = new EntityInsertionAdapter<ChatMessageEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity whose id is still 0 does not
        // insert a literal 0; if id is an integer primary key, SQLite then assigns the next rowid.
        return "INSERT OR IGNORE INTO `ChatMessageEntity`(`id`,`messageId`,`userId`,`roomId`,`userName`,`dateTime`,`messageContent`,`messageRank`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessageEntity value) {
        // Placeholders are numbered from 1 in the INSERT's column order. Each String field binds
        // NULL explicitly instead of passing null to bindString.
        stmt.bindLong(1, value.getId());
        if (value.getMessageId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMessageId());
        }
        stmt.bindLong(3, value.getUserId());
        stmt.bindLong(4, value.getRoomId());
        if (value.getUserName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserName());
        }
        if (value.getDateTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDateTime());
        }
        if (value.getMessageContent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMessageContent());
        }
        // messageRank is the eighth and last placeholder; it is bound as a long, so the int value
        // is widened.
        stmt.bindLong(8, value.getMessageRank());
      }
    };
    this.__insertionAdapterOfChatMessageEntity_1 = new EntityInsertionAdapter<ChatMessageEntity>(__db) {
      @Override
      public String createQuery() {
        // Same column list and bind order as the OR IGNORE adapter; only the conflict clause
        // differs, so both bind methods must change together if a column is added.
        return "INSERT OR ABORT INTO `ChatMessageEntity`(`id`,`messageId`,`userId`,`roomId`,`userName`,`dateTime`,`messageContent`,`messageRank`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessageEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getMessageId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMessageId());
        }
        stmt.bindLong(3, value.getUserId());
        stmt.bindLong(4, value.getRoomId());
        if (value.getUserName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserName());
        }
        if (value.getDateTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDateTime());
        }
        if (value.getMessageContent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMessageContent());
        }
        stmt.bindLong(8, value.getMessageRank());
      }
    };
    this.__preparedStmtOfDeleteOldChatMessages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // If dateTime holds text, <= compares by string order, so it matches time order only when
        // the stored and passed formats sort the same way character by character.
        final String _query = "DELETE FROM ChatMessageEntity WHERE dateTime <= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllChatMessages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ChatMessageEntity";
        return _query;
      }
    };
  }

  @Override
  public void insertChatMessages(List<ChatMessageEntity> chatMessageEntityList) {
    // setTransactionSuccessful is reached only if the insert returns normally; endTransaction in
    // finally then commits, or rolls back if an exception skipped that call.
    __db.beginTransaction();
    try {
      // The list form binds and executes the one compiled statement once per element; an empty
      // list writes nothing and commits an empty transaction.
      __insertionAdapterOfChatMessageEntity.insert(chatMessageEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSingleChatMessage(ChatMessageEntity chatMessageEntity) {
    __db.beginTransaction();
    try {
      // A conflict throws here, which skips setTransactionSuccessful, so endTransaction rolls the
      // insert back and the exception reaches the caller.
      __insertionAdapterOfChatMessageEntity_1.insert(chatMessageEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOldChatMessages(String beforeDateTime) {
    // The statement is acquired before the transaction starts and released only after
    // endTransaction, so it goes back for reuse even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldChatMessages.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // With a null argument the condition becomes dateTime <= NULL, which is never true in SQL,
      // so no row is deleted.
      if (beforeDateTime == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, beforeDateTime);
      }
      // The count of deleted rows returned here is discarded; the method gives the caller no
      // result.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOldChatMessages.release(_stmt);
    }
  }

  @Override
  public void deleteAllChatMessages() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllChatMessages.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in every room, inside the same commit-or-rollback pattern as the other
      // writes.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllChatMessages.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ChatWithUserJoin>> getChatMessage(long roomId, long limit) {
    // Newest messages of one room first, each with the author's flags and score. Both joins are
    // LEFT joins, so a message is kept even when its author has no row in ChatUserEntity or
    // CurrentChatUserEntity; those columns then come back NULL.
    final String _sql = "SELECT a.userId,a.userName,a.dateTime,a.messageContent,a.messageId,a.roomId,a.messageRank,\n"
            + "        b.isMyStar,b.isHidden,b.isStarredBy,c.score,c.rank,c.rankPosition FROM ChatMessageEntity a left join ChatUserEntity b ON a.userId = b.userId\n"
            + "        left join CurrentChatUserEntity c ON a.userId = c.userId WHERE roomId=? ORDER BY dateTime DESC LIMIT ?";
    // The query is not released in a finally block here because the LiveData below runs it again
    // on every recompute; it is released in finalize instead.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roomId);
    _argIndex = 2;
    // LIMIT takes the bound value as is; for example a limit of 50 returns at most the 50 newest
    // messages, and in SQLite a negative limit means no limit.
    _statement.bindLong(_argIndex, limit);
    // ComputableLiveData runs compute on a background executor when it is first observed and again
    // after each invalidate(); getLiveData exposes the results.
    return new ComputableLiveData<List<ChatWithUserJoin>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<ChatWithUserJoin> compute() {
        // The observer is created lazily on the first compute and only once, because _observer is
        // non-null on every later run.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("ChatMessageEntity","ChatUserEntity","CurrentChatUserEntity") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // A write to any of the three listed tables marks the data stale, and the next
              // compute re-runs the whole query rather than patching the old list.
              invalidate();
            }
          };
          // A weak observer does not keep this LiveData alive through the invalidation tracker, so
          // once nothing else references it the registration can lapse with it.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The query runs outside any transaction; each recompute reads whatever the tables hold at
        // that moment.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Indexes are looked up by name once per run; getColumnIndexOrThrow throws if the SELECT
          // stops returning a column the loop reads.
          final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
          final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
          final int _cursorIndexOfDateTime = _cursor.getColumnIndexOrThrow("dateTime");
          final int _cursorIndexOfMessageContent = _cursor.getColumnIndexOrThrow("messageContent");
          final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("messageId");
          final int _cursorIndexOfRoomId = _cursor.getColumnIndexOrThrow("roomId");
          final int _cursorIndexOfMessageRank = _cursor.getColumnIndexOrThrow("messageRank");
          final int _cursorIndexOfIsMyStar = _cursor.getColumnIndexOrThrow("isMyStar");
          final int _cursorIndexOfIsHidden = _cursor.getColumnIndexOrThrow("isHidden");
          final int _cursorIndexOfIsStarredBy = _cursor.getColumnIndexOrThrow("isStarredBy");
          final int _cursorIndexOfScore = _cursor.getColumnIndexOrThrow("score");
          final int _cursorIndexOfRank = _cursor.getColumnIndexOrThrow("rank");
          final int _cursorIndexOfRankPosition = _cursor.getColumnIndexOrThrow("rankPosition");
          // getCount gives the row count up front, so the list is sized to the result before
          // filling.
          final List<ChatWithUserJoin> _result = new ArrayList<ChatWithUserJoin>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatWithUserJoin _item;
            _item = new ChatWithUserJoin();
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final String _tmpUserName;
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            _item.setUserName(_tmpUserName);
            final String _tmpDateTime;
            _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
            _item.setDateTime(_tmpDateTime);
            final String _tmpMessageContent;
            _tmpMessageContent = _cursor.getString(_cursorIndexOfMessageContent);
            _item.setMessageContent(_tmpMessageContent);
            final String _tmpMessageId;
            _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            _item.setMessageId(_tmpMessageId);
            final long _tmpRoomId;
            _tmpRoomId = _cursor.getLong(_cursorIndexOfRoomId);
            _item.setRoomId(_tmpRoomId);
            final int _tmpMessageRank;
            _tmpMessageRank = _cursor.getInt(_cursorIndexOfMessageRank);
            _item.setMessageRank(_tmpMessageRank);
            final boolean _tmpIsMyStar;
            final int _tmp;
            // Flags are stored as integers and any non-zero value reads as true; a NULL from the
            // LEFT join reads as 0, so a user with no ChatUserEntity row gets false for all three
            // flags.
            _tmp = _cursor.getInt(_cursorIndexOfIsMyStar);
            _tmpIsMyStar = _tmp != 0;
            _item.setMyStar(_tmpIsMyStar);
            final boolean _tmpIsHidden;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsHidden);
            _tmpIsHidden = _tmp_1 != 0;
            _item.setHidden(_tmpIsHidden);
            final boolean _tmpIsStarredBy;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsStarredBy);
            _tmpIsStarredBy = _tmp_2 != 0;
            _item.setStarredBy(_tmpIsStarredBy);
            final long _tmpScore;
            // score, rank and rankPosition read as 0 when the author has no CurrentChatUserEntity
            // row, since getLong on a NULL column returns 0.
            _tmpScore = _cursor.getLong(_cursorIndexOfScore);
            _item.setScore(_tmpScore);
            final long _tmpRank;
            _tmpRank = _cursor.getLong(_cursorIndexOfRank);
            _item.setRank(_tmpRank);
            final long _tmpRankPosition;
            _tmpRankPosition = _cursor.getLong(_cursorIndexOfRankPosition);
            _item.setRankPosition(_tmpRankPosition);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when the garbage collector finalizes this object, so
        // it stays held for as long as the LiveData is reachable.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<ChatWithUserJoin> getChatMessageWithOutLiveData(long roomId, int contentRank,
      long limit) {
    // Same join as getChatMessage, plus a cap on messageRank: with contentRank 2, messages ranked
    // 0, 1 and 2 are kept and rank 3 is dropped.
    final String _sql = "SELECT a.userId,a.userName,a.dateTime,a.messageContent,a.messageId,a.roomId,a.messageRank,\n"
            + "        b.isMyStar,b.isHidden,b.isStarredBy,c.score,c.rank,c.rankPosition FROM ChatMessageEntity a left join ChatUserEntity b ON a.userId = b.userId\n"
            + "        left join CurrentChatUserEntity c ON a.userId = c.userId WHERE roomId=? AND a.messageRank<=? ORDER BY dateTime DESC LIMIT ?";
    // Three arguments, bound in placeholder order: roomId, contentRank, limit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roomId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, contentRank);
    _argIndex = 3;
    _statement.bindLong(_argIndex, limit);
    // Runs synchronously on the caller's thread and returns one snapshot; unlike getChatMessage it
    // does not react to later table changes.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfDateTime = _cursor.getColumnIndexOrThrow("dateTime");
      final int _cursorIndexOfMessageContent = _cursor.getColumnIndexOrThrow("messageContent");
      final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("messageId");
      final int _cursorIndexOfRoomId = _cursor.getColumnIndexOrThrow("roomId");
      final int _cursorIndexOfMessageRank = _cursor.getColumnIndexOrThrow("messageRank");
      final int _cursorIndexOfIsMyStar = _cursor.getColumnIndexOrThrow("isMyStar");
      final int _cursorIndexOfIsHidden = _cursor.getColumnIndexOrThrow("isHidden");
      final int _cursorIndexOfIsStarredBy = _cursor.getColumnIndexOrThrow("isStarredBy");
      final int _cursorIndexOfScore = _cursor.getColumnIndexOrThrow("score");
      final int _cursorIndexOfRank = _cursor.getColumnIndexOrThrow("rank");
      final int _cursorIndexOfRankPosition = _cursor.getColumnIndexOrThrow("rankPosition");
      final List<ChatWithUserJoin> _result = new ArrayList<ChatWithUserJoin>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatWithUserJoin _item;
        _item = new ChatWithUserJoin();
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.setUserName(_tmpUserName);
        final String _tmpDateTime;
        _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
        _item.setDateTime(_tmpDateTime);
        final String _tmpMessageContent;
        _tmpMessageContent = _cursor.getString(_cursorIndexOfMessageContent);
        _item.setMessageContent(_tmpMessageContent);
        final String _tmpMessageId;
        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        _item.setMessageId(_tmpMessageId);
        final long _tmpRoomId;
        _tmpRoomId = _cursor.getLong(_cursorIndexOfRoomId);
        _item.setRoomId(_tmpRoomId);
        final int _tmpMessageRank;
        _tmpMessageRank = _cursor.getInt(_cursorIndexOfMessageRank);
        _item.setMessageRank(_tmpMessageRank);
        final boolean _tmpIsMyStar;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsMyStar);
        _tmpIsMyStar = _tmp != 0;
        _item.setMyStar(_tmpIsMyStar);
        final boolean _tmpIsHidden;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsHidden);
        _tmpIsHidden = _tmp_1 != 0;
        _item.setHidden(_tmpIsHidden);
        final boolean _tmpIsStarredBy;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsStarredBy);
        _tmpIsStarredBy = _tmp_2 != 0;
        _item.setStarredBy(_tmpIsStarredBy);
        final long _tmpScore;
        _tmpScore = _cursor.getLong(_cursorIndexOfScore);
        _item.setScore(_tmpScore);
        final long _tmpRank;
        _tmpRank = _cursor.getLong(_cursorIndexOfRank);
        _item.setRank(_tmpRank);
        final long _tmpRankPosition;
        _tmpRankPosition = _cursor.getLong(_cursorIndexOfRankPosition);
        _item.setRankPosition(_tmpRankPosition);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query goes back to the pool here after the cursor is closed; _statement must not be
      // used after this point.
      _statement.release();
    }
  }

  @Override
  public String getLastMessageTimestamp(long roomId) {
    // Gives the largest dateTime in the room under the column's own ordering, which is the latest
    // time only if the stored format sorts chronologically.
    final String _sql = "SELECT dateTime FROM ChatMessageEntity WHERE roomId = ? ORDER BY dateTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roomId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // A room with no messages yields no row, and the method returns null rather than throwing.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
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
  public List<ChatMessageEntity> getMessageBetweenDuration(String beforeDateTime) {
    // Not limited to one room: every message at or before the given time, in any room, is
    // returned, which is the same row set deleteOldChatMessages removes for the same argument.
    final String _sql = "SELECT * FROM ChatMessageEntity WHERE dateTime <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument makes the comparison never true, so the result is an empty list.
    if (beforeDateTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, beforeDateTime);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("messageId");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfRoomId = _cursor.getColumnIndexOrThrow("roomId");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfDateTime = _cursor.getColumnIndexOrThrow("dateTime");
      final int _cursorIndexOfMessageContent = _cursor.getColumnIndexOrThrow("messageContent");
      final int _cursorIndexOfMessageRank = _cursor.getColumnIndexOrThrow("messageRank");
      final List<ChatMessageEntity> _result = new ArrayList<ChatMessageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatMessageEntity _item;
        _item = new ChatMessageEntity();
        final int _tmpId;
        // id is read as an int, so the whole stored key must fit in 32 bits.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpMessageId;
        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        _item.setMessageId(_tmpMessageId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final long _tmpRoomId;
        _tmpRoomId = _cursor.getLong(_cursorIndexOfRoomId);
        _item.setRoomId(_tmpRoomId);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.setUserName(_tmpUserName);
        final String _tmpDateTime;
        _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
        _item.setDateTime(_tmpDateTime);
        final String _tmpMessageContent;
        _tmpMessageContent = _cursor.getString(_cursorIndexOfMessageContent);
        _item.setMessageContent(_tmpMessageContent);
        final int _tmpMessageRank;
        _tmpMessageRank = _cursor.getInt(_cursorIndexOfMessageRank);
        _item.setMessageRank(_tmpMessageRank);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long getMessageCountInRoom(long roomId) {
    // count(*) always yields exactly one row, even for an empty room, so the 0 fallback below only
    // guards against an empty cursor.
    final String _sql = "SELECT count(*) FROM ChatMessageEntity where roomId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roomId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final long _result;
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

  @Override
  public List<ChatWithUserJoin> getChatMessageInPages(long roomId, int limit, long offset) {
    // messageRank is selected last here, unlike the other joins; this does no harm because every
    // column is read by name.
    final String _sql = "SELECT a.userId,a.userName,a.dateTime,a.messageContent,a.messageId,a.roomId,\n"
            + "        b.isMyStar,b.isHidden,b.isStarredBy,c.score,c.rank,c.rankPosition,a.messageRank FROM ChatMessageEntity a left join ChatUserEntity b ON a.userId = b.userId\n"
            + "        left join CurrentChatUserEntity c ON a.userId = c.userId WHERE roomId=? ORDER BY dateTime DESC LIMIT ? offset ?";
    // One page of the newest-first list: with limit 20 and offset 40, rows 41 to 60 are returned,
    // which is the third page of 20.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roomId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfDateTime = _cursor.getColumnIndexOrThrow("dateTime");
      final int _cursorIndexOfMessageContent = _cursor.getColumnIndexOrThrow("messageContent");
      final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("messageId");
      final int _cursorIndexOfRoomId = _cursor.getColumnIndexOrThrow("roomId");
      final int _cursorIndexOfIsMyStar = _cursor.getColumnIndexOrThrow("isMyStar");
      final int _cursorIndexOfIsHidden = _cursor.getColumnIndexOrThrow("isHidden");
      final int _cursorIndexOfIsStarredBy = _cursor.getColumnIndexOrThrow("isStarredBy");
      final int _cursorIndexOfScore = _cursor.getColumnIndexOrThrow("score");
      final int _cursorIndexOfRank = _cursor.getColumnIndexOrThrow("rank");
      final int _cursorIndexOfRankPosition = _cursor.getColumnIndexOrThrow("rankPosition");
      final int _cursorIndexOfMessageRank = _cursor.getColumnIndexOrThrow("messageRank");
      final List<ChatWithUserJoin> _result = new ArrayList<ChatWithUserJoin>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatWithUserJoin _item;
        _item = new ChatWithUserJoin();
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.setUserName(_tmpUserName);
        final String _tmpDateTime;
        _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
        _item.setDateTime(_tmpDateTime);
        final String _tmpMessageContent;
        _tmpMessageContent = _cursor.getString(_cursorIndexOfMessageContent);
        _item.setMessageContent(_tmpMessageContent);
        final String _tmpMessageId;
        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        _item.setMessageId(_tmpMessageId);
        final long _tmpRoomId;
        _tmpRoomId = _cursor.getLong(_cursorIndexOfRoomId);
        _item.setRoomId(_tmpRoomId);
        final boolean _tmpIsMyStar;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsMyStar);
        _tmpIsMyStar = _tmp != 0;
        _item.setMyStar(_tmpIsMyStar);
        final boolean _tmpIsHidden;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsHidden);
        _tmpIsHidden = _tmp_1 != 0;
        _item.setHidden(_tmpIsHidden);
        final boolean _tmpIsStarredBy;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsStarredBy);
        _tmpIsStarredBy = _tmp_2 != 0;
        _item.setStarredBy(_tmpIsStarredBy);
        final long _tmpScore;
        _tmpScore = _cursor.getLong(_cursorIndexOfScore);
        _item.setScore(_tmpScore);
        final long _tmpRank;
        _tmpRank = _cursor.getLong(_cursorIndexOfRank);
        _item.setRank(_tmpRank);
        final long _tmpRankPosition;
        _tmpRankPosition = _cursor.getLong(_cursorIndexOfRankPosition);
        _item.setRankPosition(_tmpRankPosition);
        final int _tmpMessageRank;
        _tmpMessageRank = _cursor.getInt(_cursorIndexOfMessageRank);
        _item.setMessageRank(_tmpMessageRank);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChatWithUserJoin> getFlashbackChatMessage(long roomId) {
    // Same join and order as getChatMessage but with no LIMIT, so the whole history of the room is
    // loaded into memory at once.
    final String _sql = "SELECT a.userId,a.userName,a.dateTime,a.messageContent,a.messageId,a.roomId,a.messageRank,\n"
            + "        b.isMyStar,b.isHidden,b.isStarredBy,c.score,c.rank,c.rankPosition FROM ChatMessageEntity a left join ChatUserEntity b ON a.userId = b.userId\n"
            + "        left join CurrentChatUserEntity c ON a.userId = c.userId WHERE roomId=? ORDER BY dateTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roomId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("userName");
      final int _cursorIndexOfDateTime = _cursor.getColumnIndexOrThrow("dateTime");
      final int _cursorIndexOfMessageContent = _cursor.getColumnIndexOrThrow("messageContent");
      final int _cursorIndexOfMessageId = _cursor.getColumnIndexOrThrow("messageId");
      final int _cursorIndexOfRoomId = _cursor.getColumnIndexOrThrow("roomId");
      final int _cursorIndexOfMessageRank = _cursor.getColumnIndexOrThrow("messageRank");
      final int _cursorIndexOfIsMyStar = _cursor.getColumnIndexOrThrow("isMyStar");
      final int _cursorIndexOfIsHidden = _cursor.getColumnIndexOrThrow("isHidden");
      final int _cursorIndexOfIsStarredBy = _cursor.getColumnIndexOrThrow("isStarredBy");
      final int _cursorIndexOfScore = _cursor.getColumnIndexOrThrow("score");
      final int _cursorIndexOfRank = _cursor.getColumnIndexOrThrow("rank");
      final int _cursorIndexOfRankPosition = _cursor.getColumnIndexOrThrow("rankPosition");
      final List<ChatWithUserJoin> _result = new ArrayList<ChatWithUserJoin>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatWithUserJoin _item;
        _item = new ChatWithUserJoin();
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpUserName;
        _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
        _item.setUserName(_tmpUserName);
        final String _tmpDateTime;
        _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
        _item.setDateTime(_tmpDateTime);
        final String _tmpMessageContent;
        _tmpMessageContent = _cursor.getString(_cursorIndexOfMessageContent);
        _item.setMessageContent(_tmpMessageContent);
        final String _tmpMessageId;
        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        _item.setMessageId(_tmpMessageId);
        final long _tmpRoomId;
        _tmpRoomId = _cursor.getLong(_cursorIndexOfRoomId);
        _item.setRoomId(_tmpRoomId);
        final int _tmpMessageRank;
        _tmpMessageRank = _cursor.getInt(_cursorIndexOfMessageRank);
        _item.setMessageRank(_tmpMessageRank);
        final boolean _tmpIsMyStar;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsMyStar);
        _tmpIsMyStar = _tmp != 0;
        _item.setMyStar(_tmpIsMyStar);
        final boolean _tmpIsHidden;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsHidden);
        _tmpIsHidden = _tmp_1 != 0;
        _item.setHidden(_tmpIsHidden);
        final boolean _tmpIsStarredBy;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsStarredBy);
        _tmpIsStarredBy = _tmp_2 != 0;
        _item.setStarredBy(_tmpIsStarredBy);
        final long _tmpScore;
        _tmpScore = _cursor.getLong(_cursorIndexOfScore);
        _item.setScore(_tmpScore);
        final long _tmpRank;
        _tmpRank = _cursor.getLong(_cursorIndexOfRank);
        _item.setRank(_tmpRank);
        final long _tmpRankPosition;
        _tmpRankPosition = _cursor.getLong(_cursorIndexOfRankPosition);
        _item.setRankPosition(_tmpRankPosition);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UserRank> getCurrentChatUserRank(long roomId) {
    // DISTINCT applies to the whole four-column row, so a user who posted many messages appears
    // once, unless CurrentChatUserEntity holds several differing rows for that user. A user with
    // no score row still appears, with NULL score data.
    final String _sql = "SELECT distinct a.userId, b.score, b.rank, b.rankPosition FROM chatmessageentity a left join\n"
            + "        CurrentChatUserEntity b ON a.userId = b.userId WHERE roomId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roomId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfScore = _cursor.getColumnIndexOrThrow("score");
      final int _cursorIndexOfRank = _cursor.getColumnIndexOrThrow("rank");
      final int _cursorIndexOfRankPosition = _cursor.getColumnIndexOrThrow("rankPosition");
      // One UserRank per distinct row; NULL score, rank and rankPosition become 0 through getLong.
      final List<UserRank> _result = new ArrayList<UserRank>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserRank _item;
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpScore;
        _tmpScore = _cursor.getLong(_cursorIndexOfScore);
        final long _tmpRank;
        _tmpRank = _cursor.getLong(_cursorIndexOfRank);
        final long _tmpRankPosition;
        _tmpRankPosition = _cursor.getLong(_cursorIndexOfRankPosition);
        // Constructor arguments are passed in the order userId, score, rank, rankPosition.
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
  public int isUserHasChatMessage(long roomId, long userId) {
    // Returns the number of messages the user has in the room rather than a boolean; 0 means none,
    // and any positive value means at least one.
    final String _sql = "SELECT count(*) FROM chatmessageentity where roomId =? and userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roomId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, userId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // The count is read as an int from the single row that count(*) always produces.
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
