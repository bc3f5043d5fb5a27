/*
 * Stores, trims, re-rates and reads chat link rows kept in the `LinkEntity` table through Android
 * Room, turning rows back into `LinkResponse` objects. The constructor builds two insert adapters
 * and four reusable delete/update statements, all tied to one `RoomDatabase`, so it must run
 * before any other method. Each write method acquires its statement, runs it inside a transaction,
 * then ends the transaction and releases the statement in `finally`. The two read methods bind a
 * room id, walk the cursor row by row, and copy every column except `id` into a fresh
 * `LinkResponse`.
 */
package com.beltevik.database.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.beltevik.database.entity.LinkEntity;
import com.beltevik.model.LinkResponse;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public class LinkDao_Impl implements LinkDao {
  // Database that every statement, query and transaction in this class runs against.
  private final RoomDatabase __db;

  // Used by the list insert: with OR IGNORE, a row that breaks a table constraint is skipped
  // without an error and the remaining rows of the list are still written.
  private final EntityInsertionAdapter __insertionAdapterOfLinkEntity;

  // Used by the single insert: with OR ABORT, a constraint violation makes the insert throw, so
  // the failure reaches the caller instead of being skipped.
  private final EntityInsertionAdapter __insertionAdapterOfLinkEntityAbort;

  // Each SharedSQLiteStatement compiles its SQL once and hands it out through acquire; every
  // caller must pair acquire with release so the statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldChatLinks;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllChatLinks;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSingleChatLink;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLinkRating;

  public LinkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLinkEntity = new EntityInsertionAdapter<LinkEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL and leaves any other value alone, for example 0
        // is stored as NULL while 42 stays 42, so a table-assigned key can fill an unset id.
        return "INSERT OR IGNORE INTO `LinkEntity`(`id`,`linkId`,`userId`,`roomId`,`username`,`linkTitle`,`linkContent`,`linkRank`,`updated`,`created`,`showCode`,`ratingUp`,`ratingDown`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LinkEntity value) {
        // Positions 1 to 13 must follow the column order in createQuery. Primitive getters are
        // bound directly, while each String getter is null-checked first because bindString does
        // not accept null.
        stmt.bindLong(1, value.getId());
        if (value.getLinkId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLinkId());
        }
        stmt.bindLong(3, value.getUserId());
        stmt.bindLong(4, value.getRoomId());
        if (value.getUsername() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUsername());
        }
        if (value.getLinkTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLinkTitle());
        }
        if (value.getLinkContent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLinkContent());
        }
        stmt.bindLong(8, value.getLinkRank());
        if (value.getUpdated() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUpdated());
        }
        if (value.getCreated() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreated());
        }
        if (value.getShowCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getShowCode());
        }
        stmt.bindLong(12, value.getRatingUp());
        stmt.bindLong(13, value.getRatingDown());
      }
    };
    this.__insertionAdapterOfLinkEntityAbort = new EntityInsertionAdapter<LinkEntity>(__db) {
      @Override
      public String createQuery() {
        // Same column list and nullif handling as the OR IGNORE adapter; only the conflict clause
        // differs, and bind repeats the same 13 positions.
        return "INSERT OR ABORT INTO `LinkEntity`(`id`,`linkId`,`userId`,`roomId`,`username`,`linkTitle`,`linkContent`,`linkRank`,`updated`,`created`,`showCode`,`ratingUp`,`ratingDown`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LinkEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getLinkId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLinkId());
        }
        stmt.bindLong(3, value.getUserId());
        stmt.bindLong(4, value.getRoomId());
        if (value.getUsername() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUsername());
        }
        if (value.getLinkTitle() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLinkTitle());
        }
        if (value.getLinkContent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLinkContent());
        }
        stmt.bindLong(8, value.getLinkRank());
        if (value.getUpdated() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUpdated());
        }
        if (value.getCreated() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreated());
        }
        if (value.getShowCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getShowCode());
        }
        stmt.bindLong(12, value.getRatingUp());
        stmt.bindLong(13, value.getRatingDown());
      }
    };
    this.__preparedStmtOfDeleteOldChatLinks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The cutoff is bound as text, so SQLite compares `created` as strings and deletes in time
        // order only if the stored timestamps sort lexically, since '9' sorts after '10'.
        final String _query = "DELETE FROM LinkEntity WHERE created <= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllChatLinks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so this empties the table for every room at once.
        final String _query = "DELETE FROM LinkEntity";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSingleChatLink = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // `linkId = NULL` is never true in SQL, so a null linkId matches no rows.
        final String _query = "DELETE FROM LinkEntity WHERE linkId =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateLinkRating = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The new counts overwrite the stored ones rather than adding to them, and every row
        // sharing the given linkId is changed.
        final String _query = "UPDATE LinkEntity SET ratingUp=?, ratingDown=? WHERE linkId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertChatLinks(List<LinkEntity> linkEntity) {
    // All rows of the list are written inside one transaction; if the adapter throws,
    // setTransactionSuccessful is skipped and endTransaction rolls back the rows already inserted.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLinkEntity.insert(linkEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSingleChatLink(LinkEntity linkEntity) {
    __db.beginTransaction();
    try {
      // A conflicting row throws here, so the transaction ends without being marked successful and
      // nothing is kept.
      __insertionAdapterOfLinkEntityAbort.insert(linkEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOldChatLinks(String created) {
    // The statement is acquired before the transaction starts and released in `finally`, after
    // endTransaction, so it goes back to the pool on both success and failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldChatLinks.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null cutoff binds NULL, and `created <= NULL` is never true, so nothing is deleted.
      if (created == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, created);
      }
      // The affected-row count is ignored, so a caller cannot tell whether any rows were removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOldChatLinks.release(_stmt);
    }
  }

  @Override
  public void deleteAllChatLinks() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllChatLinks.acquire();
    __db.beginTransaction();
    try {
      // The statement has no parameters, so nothing is bound before it runs.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllChatLinks.release(_stmt);
    }
  }

  @Override
  public int deleteSingleChatLink(String linkId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSingleChatLink.acquire();
    int _result;
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (linkId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, linkId);
      }
      // Holds the number of deleted rows, which is 0 when no row has the given linkId or when
      // linkId is null.
      _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      // The return happens inside `try`; `finally` still commits the transaction and releases the
      // statement before the count reaches the caller.
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSingleChatLink.release(_stmt);
    }
  }

  @Override
  public void updateLinkRating(int ratingUp, int ratingDown, String linkId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLinkRating.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Index 1 is ratingUp, 2 is ratingDown and 3 is linkId, the order of the placeholders in the
      // UPDATE text.
      _stmt.bindLong(_argIndex, ratingUp);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, ratingDown);
      _argIndex = 3;
      if (linkId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, linkId);
      }
      // The number of updated rows is dropped, so an unknown linkId fails silently with nothing
      // changed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateLinkRating.release(_stmt);
    }
  }

  @Override
  public List<LinkResponse> getLinkList(long roomId) {
    // Returns every link of one room, newest first by the text value of `created`. The read runs
    // without an explicit transaction.
    final String _sql = "SELECT  * FROM LinkEntity where roomId =? ORDER BY created DESC";
    // The query object comes from a pool sized for one argument and goes back to it in `finally`.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roomId);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once by name before the loop; getColumnIndexOrThrow throws
      // if a column is absent. The `id` column is never read, so returned items carry no row key.
      final int _cursorIndexOfLinkId = _cursor.getColumnIndexOrThrow("linkId");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfRoomId = _cursor.getColumnIndexOrThrow("roomId");
      final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
      final int _cursorIndexOfLinkTitle = _cursor.getColumnIndexOrThrow("linkTitle");
      final int _cursorIndexOfLinkContent = _cursor.getColumnIndexOrThrow("linkContent");
      final int _cursorIndexOfLinkRank = _cursor.getColumnIndexOrThrow("linkRank");
      final int _cursorIndexOfUpdated = _cursor.getColumnIndexOrThrow("updated");
      final int _cursorIndexOfCreated = _cursor.getColumnIndexOrThrow("created");
      final int _cursorIndexOfShowCode = _cursor.getColumnIndexOrThrow("showCode");
      final int _cursorIndexOfRatingUp = _cursor.getColumnIndexOrThrow("ratingUp");
      final int _cursorIndexOfRatingDown = _cursor.getColumnIndexOrThrow("ratingDown");
      // The list is presized to the row count; an empty room gives an empty list, not null.
      final List<LinkResponse> _result = new ArrayList<LinkResponse>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LinkResponse _item;
        _item = new LinkResponse();
        final String _tmpLinkId;
        // getString returns null for a NULL column, so linkId, username, linkTitle and linkContent
        // need no isNull check.
        _tmpLinkId = _cursor.getString(_cursorIndexOfLinkId);
        _item.setLinkId(_tmpLinkId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final long _tmpRoomId;
        _tmpRoomId = _cursor.getLong(_cursorIndexOfRoomId);
        _item.setRoomId(_tmpRoomId);
        final String _tmpUsername;
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        _item.setUsername(_tmpUsername);
        final String _tmpLinkTitle;
        _tmpLinkTitle = _cursor.getString(_cursorIndexOfLinkTitle);
        _item.setLinkTitle(_tmpLinkTitle);
        final String _tmpLinkContent;
        _tmpLinkContent = _cursor.getString(_cursorIndexOfLinkContent);
        _item.setLinkContent(_tmpLinkContent);
        final int _tmpLinkRank;
        _tmpLinkRank = _cursor.getInt(_cursorIndexOfLinkRank);
        _item.setLinkRank(_tmpLinkRank);
        final String _tmpUpdated;
        // updated, created and showCode get an explicit isNull test; the result matches the
        // unchecked String columns, since both end up null for NULL.
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmpUpdated = null;
        } else {
          _tmpUpdated = _cursor.getString(_cursorIndexOfUpdated);
        }
        _item.setUpdated(_tmpUpdated);
        final String _tmpCreated;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmpCreated = null;
        } else {
          _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
        }
        _item.setCreated(_tmpCreated);
        final String _tmpShowCode;
        if (_cursor.isNull(_cursorIndexOfShowCode)) {
          _tmpShowCode = null;
        } else {
          _tmpShowCode = _cursor.getString(_cursorIndexOfShowCode);
        }
        _item.setShowCode(_tmpShowCode);
        final int _tmpRatingUp;
        _tmpRatingUp = _cursor.getInt(_cursorIndexOfRatingUp);
        _item.setRatingUp(_tmpRatingUp);
        final int _tmpRatingDown;
        _tmpRatingDown = _cursor.getInt(_cursorIndexOfRatingDown);
        _item.setRatingDown(_tmpRatingDown);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released, and both happen even if mapping
      // a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LinkResponse> getLastLinkTimestamp(long roomId) {
    // LIMIT 1 keeps only the row with the greatest `created` text for the room, so the list holds
    // one item, or none when the room has no links. If several rows share the top value, SQLite
    // picks one of them.
    final String _sql = "SELECT * FROM LinkEntity WHERE roomId = ? ORDER BY created DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roomId);
    // Mapping below repeats getLinkList exactly, so a column change must be made in both methods.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfLinkId = _cursor.getColumnIndexOrThrow("linkId");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfRoomId = _cursor.getColumnIndexOrThrow("roomId");
      final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
      final int _cursorIndexOfLinkTitle = _cursor.getColumnIndexOrThrow("linkTitle");
      final int _cursorIndexOfLinkContent = _cursor.getColumnIndexOrThrow("linkContent");
      final int _cursorIndexOfLinkRank = _cursor.getColumnIndexOrThrow("linkRank");
      final int _cursorIndexOfUpdated = _cursor.getColumnIndexOrThrow("updated");
      final int _cursorIndexOfCreated = _cursor.getColumnIndexOrThrow("created");
      final int _cursorIndexOfShowCode = _cursor.getColumnIndexOrThrow("showCode");
      final int _cursorIndexOfRatingUp = _cursor.getColumnIndexOrThrow("ratingUp");
      final int _cursorIndexOfRatingDown = _cursor.getColumnIndexOrThrow("ratingDown");
      // Capacity here is 0 or 1 because of LIMIT 1.
      final List<LinkResponse> _result = new ArrayList<LinkResponse>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LinkResponse _item;
        _item = new LinkResponse();
        final String _tmpLinkId;
        _tmpLinkId = _cursor.getString(_cursorIndexOfLinkId);
        _item.setLinkId(_tmpLinkId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final long _tmpRoomId;
        _tmpRoomId = _cursor.getLong(_cursorIndexOfRoomId);
        _item.setRoomId(_tmpRoomId);
        final String _tmpUsername;
        _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        _item.setUsername(_tmpUsername);
        final String _tmpLinkTitle;
        _tmpLinkTitle = _cursor.getString(_cursorIndexOfLinkTitle);
        _item.setLinkTitle(_tmpLinkTitle);
        final String _tmpLinkContent;
        _tmpLinkContent = _cursor.getString(_cursorIndexOfLinkContent);
        _item.setLinkContent(_tmpLinkContent);
        final int _tmpLinkRank;
        _tmpLinkRank = _cursor.getInt(_cursorIndexOfLinkRank);
        _item.setLinkRank(_tmpLinkRank);
        final String _tmpUpdated;
        if (_cursor.isNull(_cursorIndexOfUpdated)) {
          _tmpUpdated = null;
        } else {
          _tmpUpdated = _cursor.getString(_cursorIndexOfUpdated);
        }
        _item.setUpdated(_tmpUpdated);
        final String _tmpCreated;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmpCreated = null;
        } else {
          _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
        }
        _item.setCreated(_tmpCreated);
        final String _tmpShowCode;
        if (_cursor.isNull(_cursorIndexOfShowCode)) {
          _tmpShowCode = null;
        } else {
          _tmpShowCode = _cursor.getString(_cursorIndexOfShowCode);
        }
        _item.setShowCode(_tmpShowCode);
        final int _tmpRatingUp;
        _tmpRatingUp = _cursor.getInt(_cursorIndexOfRatingUp);
        _item.setRatingUp(_tmpRatingUp);
        final int _tmpRatingDown;
        _tmpRatingDown = _cursor.getInt(_cursorIndexOfRatingDown);
        _item.setRatingDown(_tmpRatingDown);
        _result.add(_item);
      }
      // Callers must handle an empty list rather than assume one element, since a room with no
      // rows returns nothing.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
