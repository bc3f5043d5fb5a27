/*
 * Backs the abstract ChatDatabase with Room: createOpenHelper wraps a RoomOpenHelper delegate for
 * schema version 2 that creates six tables and three unique indices, drops the tables for
 * destructive rebuilds, and after a migration compares each table read from disk with an expected
 * TableInfo, failing with IllegalStateException on any difference. onOpen stores the opened
 * database and starts the invalidation tracker, which watches the same six table names, before any
 * registered callbacks run. clearAllTables empties every table in one transaction, then
 * checkpoints and vacuums the file. Each DAO getter builds its implementation once, on first call,
 * and hands it this database.
 */
package com.beltevik.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.beltevik.database.dao.ChatMessageDao;
import com.beltevik.database.dao.ChatMessageDao_Impl;
import com.beltevik.database.dao.ChatRatingDao;
import com.beltevik.database.dao.ChatRatingDao_Impl;
import com.beltevik.database.dao.ChatRoomDao;
import com.beltevik.database.dao.ChatRoomDao_Impl;
import com.beltevik.database.dao.ChatUserDao;
import com.beltevik.database.dao.ChatUserDao_Impl;
import com.beltevik.database.dao.CurrentChatUserDao;
import com.beltevik.database.dao.CurrentChatUserDao_Impl;
import com.beltevik.database.dao.LinkDao;
import com.beltevik.database.dao.LinkDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete database that Room instantiates; every schema detail here (table names, column types,
 * nullability, primary keys, indices) is stated twice, once as SQL in createAllTables and once as
 * TableInfo in validateMigration, and the two copies must agree or a migrated database will fail
 * validation.
 */
@SuppressWarnings("unchecked")
public class ChatDatabase_Impl extends ChatDatabase {
    /**
     * Each DAO field stays null until its getter first runs; volatile lets the unsynchronized null
     * check in the getter see an instance that another thread fully constructed inside the
     * synchronized block.
     */
    private volatile ChatMessageDao _chatMessageDao;

    private volatile ChatRoomDao _chatRoomDao;

    private volatile ChatUserDao _chatUserDao;

    private volatile CurrentChatUserDao _currentChatUserDao;

    private volatile ChatRatingDao _chatRatingDao;

    private volatile LinkDao _linkDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate carries schema version 2, and the string passed after it must equal the one
        // written into room_master_table in createAllTables, because RoomOpenHelper compares the
        // stored identity hash with this expected one when it opens an existing file.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // id is an AUTOINCREMENT primary key, so SQLite never reuses a row id even after
                // deletes; every other column is NOT NULL, so inserts must supply all seven
                // values.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ChatMessageEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `messageId` TEXT NOT NULL, `userId` INTEGER NOT NULL, `roomId` INTEGER NOT NULL, `userName` TEXT NOT NULL, `dateTime` TEXT NOT NULL, `messageContent` TEXT NOT NULL, `messageRank` INTEGER NOT NULL)");
                // Only the CREATE TABLE statements carry IF NOT EXISTS, so running createAllTables
                // again over an existing schema fails at this first CREATE INDEX; the unique index
                // also rejects a second row with the same messageId.
                _db.execSQL("CREATE UNIQUE INDEX `index_ChatMessageEntity_messageId` ON `ChatMessageEntity` (`messageId`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ChatRoomEntity` (`roomId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `showCode` INTEGER NOT NULL)");
                // The unique index on showCode allows at most one room row per showCode value,
                // while roomId is assigned automatically.
                _db.execSQL("CREATE UNIQUE INDEX `index_ChatRoomEntity_showCode` ON `ChatRoomEntity` (`showCode`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ChatUserEntity` (`userId` INTEGER NOT NULL, `isMyStar` INTEGER NOT NULL, `isStarredBy` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
                // The primary key is userId, not ratingId, so this table keeps at most one rating
                // row per user and a second row for the same userId conflicts.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ChatUserRatingEntity` (`ratingId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `ratingStr` TEXT NOT NULL, `ratingStatus` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `CurrentChatUserEntity` (`userId` INTEGER NOT NULL, `score` INTEGER NOT NULL, `rank` INTEGER NOT NULL, `rankPosition` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
                // showCode is declared TEXT here, whereas the column of the same name in
                // ChatRoomEntity is INTEGER; linkId is made unique by the index that follows.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `LinkEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `linkId` TEXT NOT NULL, `userId` INTEGER NOT NULL, `roomId` INTEGER NOT NULL, `username` TEXT NOT NULL, `linkTitle` TEXT NOT NULL, `linkContent` TEXT NOT NULL, `linkRank` INTEGER NOT NULL, `updated` TEXT NOT NULL, `created` TEXT NOT NULL, `showCode` TEXT NOT NULL, `ratingUp` INTEGER NOT NULL, `ratingDown` INTEGER NOT NULL)");
                _db.execSQL("CREATE UNIQUE INDEX `index_LinkEntity_linkId` ON `LinkEntity` (`linkId`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Writes the identity hash into the fixed row RoomOpenHelper reads back later;
                // INSERT OR REPLACE overwrites rather than duplicates that row when the schema is
                // rebuilt.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"9fc7f7003c63c16f2e175b57d1878602\")");
            }

            // Used when the schema is rebuilt destructively; SQLite drops a table's indices along
            // with the table, so no DROP INDEX is needed, and room_master_table is left in place
            // for createAllTables to overwrite.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `ChatMessageEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `ChatRoomEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `ChatUserEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `ChatUserRatingEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `CurrentChatUserEntity`");
                _db.execSQL("DROP TABLE IF EXISTS `LinkEntity`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // mCallbacks is null when the builder registered no callbacks, so the loop is
                // guarded; the indexed loop calls them in registration order.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase must be set and the invalidation tracker initialized before user
                // callbacks run, so that any query a callback issues already goes through an
                // attached tracker.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            protected void validateMigration(SupportSQLiteDatabase _db) {
                // The fourth Column argument is the primary-key position: 1 marks the first key
                // column, 0 a column outside the key; for example ChatUserRatingEntity below gives
                // userId 1 and ratingId 0, matching PRIMARY KEY(`userId`) in its CREATE statement.
                final HashMap<String, TableInfo.Column> _columnsChatMessageEntity = new HashMap<String, TableInfo.Column>(8);
                _columnsChatMessageEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsChatMessageEntity.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 0));
                _columnsChatMessageEntity.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0));
                _columnsChatMessageEntity.put("roomId", new TableInfo.Column("roomId", "INTEGER", true, 0));
                _columnsChatMessageEntity.put("userName", new TableInfo.Column("userName", "TEXT", true, 0));
                _columnsChatMessageEntity.put("dateTime", new TableInfo.Column("dateTime", "TEXT", true, 0));
                _columnsChatMessageEntity.put("messageContent", new TableInfo.Column("messageContent", "TEXT", true, 0));
                _columnsChatMessageEntity.put("messageRank", new TableInfo.Column("messageRank", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysChatMessageEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesChatMessageEntity = new HashSet<TableInfo.Index>(1);
                _indicesChatMessageEntity.add(new TableInfo.Index("index_ChatMessageEntity_messageId", true, Arrays.asList("messageId")));
                // TableInfo.read inspects the live table, and equals compares name, columns,
                // foreign keys and indices, so a migration that leaves out an index or changes a
                // column type or NOT NULL flag reaches the throw, whose message prints both shapes
                // side by side.
                final TableInfo _infoChatMessageEntity = new TableInfo("ChatMessageEntity", _columnsChatMessageEntity, _foreignKeysChatMessageEntity, _indicesChatMessageEntity);
                final TableInfo _existingChatMessageEntity = TableInfo.read(_db, "ChatMessageEntity");
                if (!_infoChatMessageEntity.equals(_existingChatMessageEntity)) {
                    throw new IllegalStateException("Migration didn't properly handle ChatMessageEntity(com.beltevik.database.entity.ChatMessageEntity).\n"
                            + " Expected:\n" + _infoChatMessageEntity + "\n"
                            + " Found:\n" + _existingChatMessageEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsChatRoomEntity = new HashMap<String, TableInfo.Column>(2);
                _columnsChatRoomEntity.put("roomId", new TableInfo.Column("roomId", "INTEGER", true, 1));
                _columnsChatRoomEntity.put("showCode", new TableInfo.Column("showCode", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysChatRoomEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesChatRoomEntity = new HashSet<TableInfo.Index>(1);
                _indicesChatRoomEntity.add(new TableInfo.Index("index_ChatRoomEntity_showCode", true, Arrays.asList("showCode")));
                final TableInfo _infoChatRoomEntity = new TableInfo("ChatRoomEntity", _columnsChatRoomEntity, _foreignKeysChatRoomEntity, _indicesChatRoomEntity);
                final TableInfo _existingChatRoomEntity = TableInfo.read(_db, "ChatRoomEntity");
                // Checks are sequential, so the first mismatching table aborts the open and later
                // tables are not examined.
                if (!_infoChatRoomEntity.equals(_existingChatRoomEntity)) {
                    throw new IllegalStateException("Migration didn't properly handle ChatRoomEntity(com.beltevik.database.entity.ChatRoomEntity).\n"
                            + " Expected:\n" + _infoChatRoomEntity + "\n"
                            + " Found:\n" + _existingChatRoomEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsChatUserEntity = new HashMap<String, TableInfo.Column>(4);
                _columnsChatUserEntity.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1));
                _columnsChatUserEntity.put("isMyStar", new TableInfo.Column("isMyStar", "INTEGER", true, 0));
                _columnsChatUserEntity.put("isStarredBy", new TableInfo.Column("isStarredBy", "INTEGER", true, 0));
                _columnsChatUserEntity.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysChatUserEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesChatUserEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoChatUserEntity = new TableInfo("ChatUserEntity", _columnsChatUserEntity, _foreignKeysChatUserEntity, _indicesChatUserEntity);
                final TableInfo _existingChatUserEntity = TableInfo.read(_db, "ChatUserEntity");
                if (!_infoChatUserEntity.equals(_existingChatUserEntity)) {
                    throw new IllegalStateException("Migration didn't properly handle ChatUserEntity(com.beltevik.database.entity.ChatUserEntity).\n"
                            + " Expected:\n" + _infoChatUserEntity + "\n"
                            + " Found:\n" + _existingChatUserEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsChatUserRatingEntity = new HashMap<String, TableInfo.Column>(4);
                _columnsChatUserRatingEntity.put("ratingId", new TableInfo.Column("ratingId", "INTEGER", true, 0));
                _columnsChatUserRatingEntity.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1));
                _columnsChatUserRatingEntity.put("ratingStr", new TableInfo.Column("ratingStr", "TEXT", true, 0));
                _columnsChatUserRatingEntity.put("ratingStatus", new TableInfo.Column("ratingStatus", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysChatUserRatingEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesChatUserRatingEntity = new HashSet<TableInfo.Index>(0);
                // Expected shape must keep userId at key position 1; a migration that made
                // ratingId the key would produce a different TableInfo and fail here.
                final TableInfo _infoChatUserRatingEntity = new TableInfo("ChatUserRatingEntity", _columnsChatUserRatingEntity, _foreignKeysChatUserRatingEntity, _indicesChatUserRatingEntity);
                final TableInfo _existingChatUserRatingEntity = TableInfo.read(_db, "ChatUserRatingEntity");
                if (!_infoChatUserRatingEntity.equals(_existingChatUserRatingEntity)) {
                    throw new IllegalStateException("Migration didn't properly handle ChatUserRatingEntity(com.beltevik.database.entity.ChatUserRatingEntity).\n"
                            + " Expected:\n" + _infoChatUserRatingEntity + "\n"
                            + " Found:\n" + _existingChatUserRatingEntity);
                }
                final HashMap<String, TableInfo.Column> _columnsCurrentChatUserEntity = new HashMap<String, TableInfo.Column>(4);
                _columnsCurrentChatUserEntity.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1));
                _columnsCurrentChatUserEntity.put("score", new TableInfo.Column("score", "INTEGER", true, 0));
                _columnsCurrentChatUserEntity.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0));
                _columnsCurrentChatUserEntity.put("rankPosition", new TableInfo.Column("rankPosition", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCurrentChatUserEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCurrentChatUserEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCurrentChatUserEntity = new TableInfo("CurrentChatUserEntity", _columnsCurrentChatUserEntity, _foreignKeysCurrentChatUserEntity, _indicesCurrentChatUserEntity);
                final TableInfo _existingCurrentChatUserEntity = TableInfo.read(_db, "CurrentChatUserEntity");
                if (!_infoCurrentChatUserEntity.equals(_existingCurrentChatUserEntity)) {
                    throw new IllegalStateException("Migration didn't properly handle CurrentChatUserEntity(com.beltevik.database.entity.CurrentChatUserEntity).\n"
                            + " Expected:\n" + _infoCurrentChatUserEntity + "\n"
                            + " Found:\n" + _existingCurrentChatUserEntity);
                }
                // The map is sized for the 13 columns declared in the LinkEntity CREATE statement;
                // adding a column to one without the other makes validation throw after a
                // migration.
                final HashMap<String, TableInfo.Column> _columnsLinkEntity = new HashMap<String, TableInfo.Column>(13);
                _columnsLinkEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsLinkEntity.put("linkId", new TableInfo.Column("linkId", "TEXT", true, 0));
                _columnsLinkEntity.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0));
                _columnsLinkEntity.put("roomId", new TableInfo.Column("roomId", "INTEGER", true, 0));
                _columnsLinkEntity.put("username", new TableInfo.Column("username", "TEXT", true, 0));
                _columnsLinkEntity.put("linkTitle", new TableInfo.Column("linkTitle", "TEXT", true, 0));
                _columnsLinkEntity.put("linkContent", new TableInfo.Column("linkContent", "TEXT", true, 0));
                _columnsLinkEntity.put("linkRank", new TableInfo.Column("linkRank", "INTEGER", true, 0));
                _columnsLinkEntity.put("updated", new TableInfo.Column("updated", "TEXT", true, 0));
                _columnsLinkEntity.put("created", new TableInfo.Column("created", "TEXT", true, 0));
                _columnsLinkEntity.put("showCode", new TableInfo.Column("showCode", "TEXT", true, 0));
                _columnsLinkEntity.put("ratingUp", new TableInfo.Column("ratingUp", "INTEGER", true, 0));
                _columnsLinkEntity.put("ratingDown", new TableInfo.Column("ratingDown", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLinkEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLinkEntity = new HashSet<TableInfo.Index>(1);
                _indicesLinkEntity.add(new TableInfo.Index("index_LinkEntity_linkId", true, Arrays.asList("linkId")));
                final TableInfo _infoLinkEntity = new TableInfo("LinkEntity", _columnsLinkEntity, _foreignKeysLinkEntity, _indicesLinkEntity);
                final TableInfo _existingLinkEntity = TableInfo.read(_db, "LinkEntity");
                if (!_infoLinkEntity.equals(_existingLinkEntity)) {
                    throw new IllegalStateException("Migration didn't properly handle LinkEntity(com.beltevik.database.entity.LinkEntity).\n"
                            + " Expected:\n" + _infoLinkEntity + "\n"
                            + " Found:\n" + _existingLinkEntity);
                }
            }
        }, "9fc7f7003c63c16f2e175b57d1878602", "342f9cc9a35ff3962797d74978c4d65b");
        // The open helper is built from the caller's configuration: the file name, and the factory
        // that produces the SQLite helper, both come from the Room builder, while the callback is
        // the RoomOpenHelper assembled above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Table names here must match the CREATE statements exactly; observers are notified only
        // for writes to tables listed in this call.
        return new InvalidationTracker(this, "ChatMessageEntity", "ChatRoomEntity", "ChatUserEntity", "ChatUserRatingEntity", "CurrentChatUserEntity", "LinkEntity");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, since deleting every row and vacuuming can take
        // long.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All six DELETEs share one transaction, so a failure in any of them leaves every
            // table unchanged: setTransactionSuccessful is then skipped and endTransaction in the
            // finally block rolls back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `ChatMessageEntity`");
            _db.execSQL("DELETE FROM `ChatRoomEntity`");
            _db.execSQL("DELETE FROM `ChatUserEntity`");
            _db.execSQL("DELETE FROM `ChatUserRatingEntity`");
            _db.execSQL("DELETE FROM `CurrentChatUserEntity`");
            _db.execSQL("DELETE FROM `LinkEntity`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside an open transaction, so the rebuild is skipped when
            // this call runs nested in a caller's transaction; the rows are still deleted in that
            // case.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Double-checked creation: the fast path returns without locking once the field is set, and
     * the second null check under the lock keeps two racing threads from building two
     * ChatMessageDao_Impl instances.
     */
    @Override
    public ChatMessageDao getChatMessageDao() {
        if (_chatMessageDao != null) {
            return _chatMessageDao;
        } else {
            synchronized(this) {
                if(_chatMessageDao == null) {
                    _chatMessageDao = new ChatMessageDao_Impl(this);
                }
                return _chatMessageDao;
            }
        }
    }

    @Override
    public ChatRoomDao getChatRoomDao() {
        // Same single-instance pattern as getChatMessageDao; the monitor is this database object,
        // which all six getters share.
        if (_chatRoomDao != null) {
            return _chatRoomDao;
        } else {
            synchronized(this) {
                if(_chatRoomDao == null) {
                    _chatRoomDao = new ChatRoomDao_Impl(this);
                }
                return _chatRoomDao;
            }
        }
    }

    @Override
    public ChatUserDao getChatUserDao() {
        // Lazily builds ChatUserDao_Impl on first call and returns that same instance on every
        // later call.
        if (_chatUserDao != null) {
            return _chatUserDao;
        } else {
            synchronized(this) {
                if(_chatUserDao == null) {
                    _chatUserDao = new ChatUserDao_Impl(this);
                }
                return _chatUserDao;
            }
        }
    }

    @Override
    public CurrentChatUserDao getCurrentChatUserDao() {
        // Lazily builds CurrentChatUserDao_Impl once, under the database's monitor, if no thread
        // has built it yet.
        if (_currentChatUserDao != null) {
            return _currentChatUserDao;
        } else {
            synchronized(this) {
                if(_currentChatUserDao == null) {
                    _currentChatUserDao = new CurrentChatUserDao_Impl(this);
                }
                return _currentChatUserDao;
            }
        }
    }

    @Override
    public ChatRatingDao getChatRatingDao() {
        // Lazily builds ChatRatingDao_Impl once; the instance is constructed with this database.
        if (_chatRatingDao != null) {
            return _chatRatingDao;
        } else {
            synchronized(this) {
                if(_chatRatingDao == null) {
                    _chatRatingDao = new ChatRatingDao_Impl(this);
                }
                return _chatRatingDao;
            }
        }
    }

    @Override
    public LinkDao getLinkDao() {
        // Lazily builds LinkDao_Impl once; after the first call every caller gets the same LinkDao
        // without taking the lock.
        if (_linkDao != null) {
            return _linkDao;
        } else {
            synchronized(this) {
                if(_linkDao == null) {
                    _linkDao = new LinkDao_Impl(this);
                }
                return _linkDao;
            }
        }
    }
}
