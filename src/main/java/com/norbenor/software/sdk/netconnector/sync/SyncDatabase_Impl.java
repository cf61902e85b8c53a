/*
 * Defines the concrete SQLite-backed database behind SyncDatabase, which creates, drops, validates
 * and clears the tables Sync, syncObjectMetadata, DynamicList and DynamicView, and hands out one
 * lazily built DAO per table group. createOpenHelper wraps a RoomOpenHelper delegate in the
 * configured open-helper factory, so createAllTables, onValidateSchema and dropAllTables must all
 * describe the same schema. The identity hash written in createAllTables must also equal the one
 * passed to RoomOpenHelper. On open, the delegate stores the database handle and starts
 * invalidation tracking over the tables named in createInvalidationTracker. Each DAO is built with
 * this instance, so its queries share the same helper, transactions and tracker.
 */
package com.norbenor.software.sdk.netconnector.sync;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.norbenor.software.sdk.netconnector.sync.intention.repository.SyncObjectMetadataDao;
import com.norbenor.software.sdk.netconnector.sync.intention.repository.SyncObjectMetadataDao_Impl;
import com.norbenor.software.sdk.netconnector.sync.schema.repository.SyncDao;
import com.norbenor.software.sdk.netconnector.sync.schema.repository.SyncDao_Impl;
import com.norbenor.software.sdk.viewparser.dynamicview.repository.DynamicViewDao;
import com.norbenor.software.sdk.viewparser.dynamicview.repository.DynamicViewDao_Impl;
import com.norbenor.software.sdk.viewparser.repository.DynamicListDao;
import com.norbenor.software.sdk.viewparser.repository.DynamicListDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SyncDatabase_Impl extends SyncDatabase {
  // Cached DAO instances, written once under the lock on this object; volatile lets the unlocked
  // fast path in the getters see a fully published instance.
  private volatile SyncDao _syncDao;

  private volatile SyncObjectMetadataDao _syncObjectMetadataDao;

  private volatile DynamicListDao _dynamicListDao;

  private volatile DynamicViewDao _dynamicViewDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 8 passed to Delegate is the schema version that the open helper compares with the file's
    // stored version to decide between create, migrate or plain open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each table is keyed by one TEXT column; every column not marked NOT NULL here must be
        // declared nullable in onValidateSchema as well, or validation of a freshly created file
        // would fail.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Sync` (`sync_name` TEXT NOT NULL, `sync_version` TEXT, `sync_schema` TEXT, `sync_deleted_from` TEXT, `sync_changed_from` TEXT, `last_changed_count` INTEGER, `last_deleted_count` INTEGER, PRIMARY KEY(`sync_name`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `syncObjectMetadata` (`sync_object_uuid` TEXT NOT NULL, `sync_object_store_time` TEXT, `sync_schema_name` TEXT, PRIMARY KEY(`sync_object_uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DynamicList` (`viewId` TEXT NOT NULL, `viewType` TEXT NOT NULL, `backgroundColor` TEXT NOT NULL, `dateFormat` TEXT NOT NULL, `dataSources` TEXT NOT NULL, `sorters` TEXT NOT NULL, PRIMARY KEY(`viewId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DynamicView` (`viewId` TEXT NOT NULL, `viewType` TEXT NOT NULL, `title` TEXT NOT NULL, `items` TEXT NOT NULL, `menuActions` TEXT NOT NULL, PRIMARY KEY(`viewId`))");
        // The master table holds the identity hash that RoomOpenHelper reads back on later opens;
        // INSERT OR REPLACE keeps a single row even if creation runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4ba549f6f758c513675770628da39768')");
      }

      // Drops the four data tables and then tells each registered callback that a destructive
      // migration happened, so listeners can react to the data loss; the library runs
      // createAllTables afterwards to rebuild the schema.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Sync`");
        _db.execSQL("DROP TABLE IF EXISTS `syncObjectMetadata`");
        _db.execSQL("DROP TABLE IF EXISTS `DynamicList`");
        _db.execSQL("DROP TABLE IF EXISTS `DynamicView`");
        // mCallbacks may be null when no callbacks were registered, so the loop is guarded; an
        // index loop avoids creating an iterator.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs only when the file is first created, after createAllTables, and just forwards the
      // event to every registered callback.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored before the invalidation tracker is set up and before callbacks run,
        // so code triggered from those steps already sees an open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes full-text-search sync triggers before any migration step runs; with no FTS tables
      // in this schema there should be nothing to remove.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs to happen after migrations because this schema has no triggers or views to
      // restore.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected TableInfo for each table and compares it with what TableInfo.read
      // finds in the file, returning at the first mismatch in the order Sync, syncObjectMetadata,
      // DynamicList, DynamicView. The returned message names the table and entity and prints both
      // descriptions, so a failed migration shows exactly which columns differ.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map capacity matches the column count, 7 here. Each Column takes name, SQL type,
        // not-null flag, primary-key position (0 meaning not part of the key) and default value.
        final HashMap<String, TableInfo.Column> _columnsSync = new HashMap<String, TableInfo.Column>(7);
        // sync_name is NOT NULL and position 1 of the primary key, matching PRIMARY
        // KEY(`sync_name`) in the CREATE statement.
        _columnsSync.put("sync_name", new TableInfo.Column("sync_name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSync.put("sync_version", new TableInfo.Column("sync_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSync.put("sync_schema", new TableInfo.Column("sync_schema", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSync.put("sync_deleted_from", new TableInfo.Column("sync_deleted_from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSync.put("sync_changed_from", new TableInfo.Column("sync_changed_from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Counts are nullable INTEGER columns. If an existing file lacked last_deleted_count,
        // TableInfo.read would return six columns, equals would fail, and the result would be
        // invalid.
        _columnsSync.put("last_changed_count", new TableInfo.Column("last_changed_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSync.put("last_deleted_count", new TableInfo.Column("last_deleted_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are declared, so the existing table must have none either for
        // equals to hold.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSync = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSync = new TableInfo("Sync", _columnsSync, _foreignKeysSync, _indicesSync);
        final TableInfo _existingSync = TableInfo.read(_db, "Sync");
        if (! _infoSync.equals(_existingSync)) {
          return new RoomOpenHelper.ValidationResult(false, "Sync(com.norbenor.software.sdk.netconnector.sync.schema.model.Sync).\n"
                  + " Expected:\n" + _infoSync + "\n"
                  + " Found:\n" + _existingSync);
        }
        // syncObjectMetadata has three TEXT columns, with only the uuid required and used as the
        // key.
        final HashMap<String, TableInfo.Column> _columnsSyncObjectMetadata = new HashMap<String, TableInfo.Column>(3);
        _columnsSyncObjectMetadata.put("sync_object_uuid", new TableInfo.Column("sync_object_uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncObjectMetadata.put("sync_object_store_time", new TableInfo.Column("sync_object_store_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncObjectMetadata.put("sync_schema_name", new TableInfo.Column("sync_schema_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSyncObjectMetadata = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSyncObjectMetadata = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSyncObjectMetadata = new TableInfo("syncObjectMetadata", _columnsSyncObjectMetadata, _foreignKeysSyncObjectMetadata, _indicesSyncObjectMetadata);
        final TableInfo _existingSyncObjectMetadata = TableInfo.read(_db, "syncObjectMetadata");
        if (! _infoSyncObjectMetadata.equals(_existingSyncObjectMetadata)) {
          return new RoomOpenHelper.ValidationResult(false, "syncObjectMetadata(com.norbenor.software.sdk.netconnector.sync.intention.SyncObjectMetadata).\n"
                  + " Expected:\n" + _infoSyncObjectMetadata + "\n"
                  + " Found:\n" + _existingSyncObjectMetadata);
        }
        // In DynamicList every column is NOT NULL, unlike the sync tables, so a nullable column in
        // an existing file is also a mismatch.
        final HashMap<String, TableInfo.Column> _columnsDynamicList = new HashMap<String, TableInfo.Column>(6);
        _columnsDynamicList.put("viewId", new TableInfo.Column("viewId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDynamicList.put("viewType", new TableInfo.Column("viewType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDynamicList.put("backgroundColor", new TableInfo.Column("backgroundColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDynamicList.put("dateFormat", new TableInfo.Column("dateFormat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDynamicList.put("dataSources", new TableInfo.Column("dataSources", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDynamicList.put("sorters", new TableInfo.Column("sorters", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDynamicList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDynamicList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDynamicList = new TableInfo("DynamicList", _columnsDynamicList, _foreignKeysDynamicList, _indicesDynamicList);
        final TableInfo _existingDynamicList = TableInfo.read(_db, "DynamicList");
        if (! _infoDynamicList.equals(_existingDynamicList)) {
          return new RoomOpenHelper.ValidationResult(false, "DynamicList(com.norbenor.software.sdk.viewparser.dynamiclist.model.DynamicList).\n"
                  + " Expected:\n" + _infoDynamicList + "\n"
                  + " Found:\n" + _existingDynamicList);
        }
        // DynamicView shares the viewId/viewType key layout with DynamicList but stores title,
        // items and menuActions instead.
        final HashMap<String, TableInfo.Column> _columnsDynamicView = new HashMap<String, TableInfo.Column>(5);
        _columnsDynamicView.put("viewId", new TableInfo.Column("viewId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDynamicView.put("viewType", new TableInfo.Column("viewType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDynamicView.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDynamicView.put("items", new TableInfo.Column("items", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDynamicView.put("menuActions", new TableInfo.Column("menuActions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDynamicView = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDynamicView = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDynamicView = new TableInfo("DynamicView", _columnsDynamicView, _foreignKeysDynamicView, _indicesDynamicView);
        final TableInfo _existingDynamicView = TableInfo.read(_db, "DynamicView");
        if (! _infoDynamicView.equals(_existingDynamicView)) {
          return new RoomOpenHelper.ValidationResult(false, "DynamicView(com.norbenor.software.sdk.viewparser.dynamicview.model.DynamicView).\n"
                  + " Expected:\n" + _infoDynamicView + "\n"
                  + " Found:\n" + _existingDynamicView);
        }
        // Reached only when all four tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4ba549f6f758c513675770628da39768", "14648bab7d2e31b4866e45f606f5fb52");
    // The file name and callback come from the DatabaseConfiguration; a null name gives an
    // in-memory database under SupportSQLiteOpenHelper's usual rules.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration decides the actual SQLite implementation; this class only
    // supplies the callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Both maps are empty because the schema has no FTS shadow tables and no views. The table names
  // listed here are the only ones whose changes notify observers.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Sync","syncObjectMetadata","DynamicList","DynamicView");
  }

  // Deletes all rows from the four tables in one transaction, leaving the schema and master table
  // intact.
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since the deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction begins inside try, so endTransaction in finally always runs, and a failed
      // delete rolls back all four tables together.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Sync`");
      _db.execSQL("DELETE FROM `syncObjectMetadata`");
      _db.execSQL("DELETE FROM `DynamicList`");
      _db.execSQL("DELETE FROM `DynamicView`");
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction first is required, because VACUUM cannot run inside a transaction.
      super.endTransaction();
      // A full write-ahead-log checkpoint moves the committed deletes into the main file so VACUUM
      // can reclaim the freed pages; the returned cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // When this method was called inside an outer transaction the database is still in one here,
      // so VACUUM is skipped rather than failing.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked locking means at most one SyncDao_Impl is created per database object, even
  // under concurrent first calls.
  @Override
  public SyncDao syncDao() {
    if (_syncDao != null) {
      return _syncDao;
    } else {
      // The lock on this object is shared by all four DAO getters, so first calls to different
      // getters briefly serialize.
      synchronized(this) {
        if(_syncDao == null) {
          _syncDao = new SyncDao_Impl(this);
        }
        return _syncDao;
      }
    }
  }

  // Same lazy single-instance pattern as syncDao, for the syncObjectMetadata table.
  @Override
  public SyncObjectMetadataDao syncObjectMetadataDao() {
    if (_syncObjectMetadataDao != null) {
      return _syncObjectMetadataDao;
    } else {
      synchronized(this) {
        if(_syncObjectMetadataDao == null) {
          _syncObjectMetadataDao = new SyncObjectMetadataDao_Impl(this);
        }
        return _syncObjectMetadataDao;
      }
    }
  }

  // Same lazy single-instance pattern, returning the DAO used for DynamicList rows.
  @Override
  public DynamicListDao dynamicListDao() {
    if (_dynamicListDao != null) {
      return _dynamicListDao;
    } else {
      synchronized(this) {
        if(_dynamicListDao == null) {
          _dynamicListDao = new DynamicListDao_Impl(this);
        }
        return _dynamicListDao;
      }
    }
  }

  // Same lazy single-instance pattern, returning the DAO used for DynamicView rows.
  @Override
  public DynamicViewDao dynamicViewDao() {
    if (_dynamicViewDao != null) {
      return _dynamicViewDao;
    } else {
      synchronized(this) {
        if(_dynamicViewDao == null) {
          _dynamicViewDao = new DynamicViewDao_Impl(this);
        }
        return _dynamicViewDao;
      }
    }
  }
}
