/*
 * Persists Sync records in the Sync table, keyed by sync_name, and reads them back as single
 * objects, as lists or as an observable LiveData list. Inserts and updates go through two adapters
 * built in the constructor. Both adapters turn the schema field into text through one shared
 * SyncSchemaConverters instance and bind the two count fields as nullable integers. Each write
 * runs inside its own transaction and rolls back if it throws, while the upsert variants delegate
 * to default interface methods inside a transaction opened here. Reads map each cursor row column
 * by column, turning the stored schema text back into an object through the same converters.
 */
package com.norbenor.software.sdk.netconnector.sync.schema.repository;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norbenor.software.sdk.netconnector.sync.schema.SyncSchemaConverters;
import com.norbenor.software.sdk.netconnector.sync.schema.model.Sync;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SyncDao_Impl implements SyncDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Sync> __insertionAdapterOfSync;

  private final EntityDeletionOrUpdateAdapter<Sync> __updateAdapterOfSync;

  // Shared by both adapters and every read path: text written by syncSchemaToString is read back
  // by stringToSyncSchema of this instance, so changing one direction without the other breaks
  // round-tripping.
  private final SyncSchemaConverters __converters = new SyncSchemaConverters();

  public SyncDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the seven entity fields to placeholders 1 to 7 in the column order of the INSERT text.
    this.__insertionAdapterOfSync = new EntityInsertionAdapter<Sync>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips, without error, a row that breaks a table constraint, so such an insert
        // keeps whatever row is already stored.
        return "INSERT OR IGNORE INTO `Sync` (`sync_name`,`sync_version`,`sync_schema`,`sync_deleted_from`,`sync_changed_from`,`last_changed_count`,`last_deleted_count`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sync value) {
        if (value.getSyncName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSyncName());
        }
        if (value.getSyncVersion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSyncVersion());
        }
        final String _tmp;
        // The schema object is stored as the text the converter returns; a null result is bound as
        // SQL NULL.
        _tmp = __converters.syncSchemaToString(value.getSyncSchema());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getSyncDeletedFrom() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSyncDeletedFrom());
        }
        if (value.getSyncChangedFrom() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSyncChangedFrom());
        }
        // Counts are nullable Integers, so null must be bound as NULL before bindLong unboxes the
        // value; unboxing a null would throw.
        if (value.getLastChangedCount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getLastChangedCount());
        }
        if (value.getLastDeletedCount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getLastDeletedCount());
        }
      }
    };
    this.__updateAdapterOfSync = new EntityDeletionOrUpdateAdapter<Sync>(__db) {
      @Override
      public String createQuery() {
        // Eight placeholders: seven new column values, then the name for the WHERE clause; an
        // object whose name has no row changes nothing.
        return "UPDATE OR IGNORE `Sync` SET `sync_name` = ?,`sync_version` = ?,`sync_schema` = ?,`sync_deleted_from` = ?,`sync_changed_from` = ?,`last_changed_count` = ?,`last_deleted_count` = ? WHERE `sync_name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sync value) {
        if (value.getSyncName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSyncName());
        }
        if (value.getSyncVersion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSyncVersion());
        }
        final String _tmp;
        _tmp = __converters.syncSchemaToString(value.getSyncSchema());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getSyncDeletedFrom() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSyncDeletedFrom());
        }
        if (value.getSyncChangedFrom() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSyncChangedFrom());
        }
        if (value.getLastChangedCount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getLastChangedCount());
        }
        if (value.getLastDeletedCount() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getLastDeletedCount());
        }
        // Binds the same name as column 1, so the key column keeps its value and this adapter
        // cannot rename a record.
        if (value.getSyncName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSyncName());
        }
      }
    };
  }

  @Override
  public void insertAll(final List<Sync> modelObjects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes through one transaction: if any insert throws, endTransaction runs
      // without the success mark and the entire batch is rolled back; rows skipped by OR IGNORE do
      // not throw.
      __insertionAdapterOfSync.insert(modelObjects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Sync modelObject) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSync.insert(modelObject);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<Sync> modelObjects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update once per list element, all inside the single transaction opened above.
      __updateAdapterOfSync.handleMultiple(modelObjects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Sync modelObject) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSync.handle(modelObject);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertAll(final List<Sync> modelObjects) {
    __db.beginTransaction();
    try {
      // The default method handles each element; wrapping it here makes the whole list commit or
      // roll back as one unit.
      SyncDao.DefaultImpls.upsertAll(SyncDao_Impl.this, modelObjects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final Sync modelObject) {
    __db.beginTransaction();
    try {
      // Same wrapping as upsertAll for a single object, so any insert and update it performs
      // commit together.
      SyncDao.DefaultImpls.upsert(SyncDao_Impl.this, modelObject);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Sync>> getAllLiveData() {
    final String _sql = "SELECT * FROM sync";
    // Zero arguments; this query stays in use for the life of the LiveData and is reused on every
    // rerun, so it is not released after each call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the sync table: each write that invalidates it makes the callable below run again
    // and the LiveData emit a fresh list; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"sync"}, false, new Callable<List<Sync>>() {
      @Override
      public List<Sync> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSyncName = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_name");
          final int _cursorIndexOfSyncVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_version");
          final int _cursorIndexOfSyncSchema = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_schema");
          final int _cursorIndexOfSyncDeletedFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_deleted_from");
          final int _cursorIndexOfSyncChangedFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_changed_from");
          final int _cursorIndexOfLastChangedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "last_changed_count");
          final int _cursorIndexOfLastDeletedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "last_deleted_count");
          // Capacity is set to the row count so the list does not grow during the loop; an empty
          // table yields an empty list, never null.
          final List<Sync> _result = new ArrayList<Sync>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Sync _item;
            _item = new Sync();
            final String _tmpSyncName;
            _tmpSyncName = _cursor.getString(_cursorIndexOfSyncName);
            _item.setSyncName(_tmpSyncName);
            final String _tmpSyncVersion;
            _tmpSyncVersion = _cursor.getString(_cursorIndexOfSyncVersion);
            _item.setSyncVersion(_tmpSyncVersion);
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSyncSchema);
            // The stored text, which may be null, is turned back into the schema object by the
            // same converter used when writing.
            _item.setSyncSchema(__converters.stringToSyncSchema(_tmp));
            final String _tmpSyncDeletedFrom;
            _tmpSyncDeletedFrom = _cursor.getString(_cursorIndexOfSyncDeletedFrom);
            _item.setSyncDeletedFrom(_tmpSyncDeletedFrom);
            final String _tmpSyncChangedFrom;
            _tmpSyncChangedFrom = _cursor.getString(_cursorIndexOfSyncChangedFrom);
            _item.setSyncChangedFrom(_tmpSyncChangedFrom);
            final Integer _tmpLastChangedCount;
            // isNull is checked first because getInt returns a primitive, so without this check a
            // stored NULL could not come back as null.
            if (_cursor.isNull(_cursorIndexOfLastChangedCount)) {
              _tmpLastChangedCount = null;
            } else {
              _tmpLastChangedCount = _cursor.getInt(_cursorIndexOfLastChangedCount);
            }
            _item.setLastChangedCount(_tmpLastChangedCount);
            final Integer _tmpLastDeletedCount;
            if (_cursor.isNull(_cursorIndexOfLastDeletedCount)) {
              _tmpLastDeletedCount = null;
            } else {
              _tmpLastDeletedCount = _cursor.getInt(_cursorIndexOfLastDeletedCount);
            }
            _item.setLastDeletedCount(_tmpLastDeletedCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is finalized, since it is reused for
      // every rerun until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Sync> getAll() {
    final String _sql = "SELECT * FROM sync";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Same mapping as the LiveData callable but run once on the calling thread, with the query
    // released in finally instead of on finalize.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSyncName = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_name");
      final int _cursorIndexOfSyncVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_version");
      final int _cursorIndexOfSyncSchema = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_schema");
      final int _cursorIndexOfSyncDeletedFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_deleted_from");
      final int _cursorIndexOfSyncChangedFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_changed_from");
      final int _cursorIndexOfLastChangedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "last_changed_count");
      final int _cursorIndexOfLastDeletedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "last_deleted_count");
      final List<Sync> _result = new ArrayList<Sync>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Sync _item;
        _item = new Sync();
        final String _tmpSyncName;
        _tmpSyncName = _cursor.getString(_cursorIndexOfSyncName);
        _item.setSyncName(_tmpSyncName);
        final String _tmpSyncVersion;
        _tmpSyncVersion = _cursor.getString(_cursorIndexOfSyncVersion);
        _item.setSyncVersion(_tmpSyncVersion);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSyncSchema);
        _item.setSyncSchema(__converters.stringToSyncSchema(_tmp));
        final String _tmpSyncDeletedFrom;
        _tmpSyncDeletedFrom = _cursor.getString(_cursorIndexOfSyncDeletedFrom);
        _item.setSyncDeletedFrom(_tmpSyncDeletedFrom);
        final String _tmpSyncChangedFrom;
        _tmpSyncChangedFrom = _cursor.getString(_cursorIndexOfSyncChangedFrom);
        _item.setSyncChangedFrom(_tmpSyncChangedFrom);
        final Integer _tmpLastChangedCount;
        if (_cursor.isNull(_cursorIndexOfLastChangedCount)) {
          _tmpLastChangedCount = null;
        } else {
          _tmpLastChangedCount = _cursor.getInt(_cursorIndexOfLastChangedCount);
        }
        _item.setLastChangedCount(_tmpLastChangedCount);
        final Integer _tmpLastDeletedCount;
        if (_cursor.isNull(_cursorIndexOfLastDeletedCount)) {
          _tmpLastDeletedCount = null;
        } else {
          _tmpLastDeletedCount = _cursor.getInt(_cursorIndexOfLastDeletedCount);
        }
        _item.setLastDeletedCount(_tmpLastDeletedCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Sync get(final String name) {
    // Binding a null name yields sync_name = NULL, which is never true, so get then returns null.
    final String _sql = "SELECT * FROM sync WHERE sync_name=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSyncName = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_name");
      final int _cursorIndexOfSyncVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_version");
      final int _cursorIndexOfSyncSchema = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_schema");
      final int _cursorIndexOfSyncDeletedFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_deleted_from");
      final int _cursorIndexOfSyncChangedFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_changed_from");
      final int _cursorIndexOfLastChangedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "last_changed_count");
      final int _cursorIndexOfLastDeletedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "last_deleted_count");
      final Sync _result;
      // Only the first row is read; if no row matches, the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new Sync();
        final String _tmpSyncName;
        _tmpSyncName = _cursor.getString(_cursorIndexOfSyncName);
        _result.setSyncName(_tmpSyncName);
        final String _tmpSyncVersion;
        _tmpSyncVersion = _cursor.getString(_cursorIndexOfSyncVersion);
        _result.setSyncVersion(_tmpSyncVersion);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfSyncSchema);
        _result.setSyncSchema(__converters.stringToSyncSchema(_tmp));
        final String _tmpSyncDeletedFrom;
        _tmpSyncDeletedFrom = _cursor.getString(_cursorIndexOfSyncDeletedFrom);
        _result.setSyncDeletedFrom(_tmpSyncDeletedFrom);
        final String _tmpSyncChangedFrom;
        _tmpSyncChangedFrom = _cursor.getString(_cursorIndexOfSyncChangedFrom);
        _result.setSyncChangedFrom(_tmpSyncChangedFrom);
        final Integer _tmpLastChangedCount;
        if (_cursor.isNull(_cursorIndexOfLastChangedCount)) {
          _tmpLastChangedCount = null;
        } else {
          _tmpLastChangedCount = _cursor.getInt(_cursorIndexOfLastChangedCount);
        }
        _result.setLastChangedCount(_tmpLastChangedCount);
        final Integer _tmpLastDeletedCount;
        if (_cursor.isNull(_cursorIndexOfLastDeletedCount)) {
          _tmpLastDeletedCount = null;
        } else {
          _tmpLastDeletedCount = _cursor.getInt(_cursorIndexOfLastDeletedCount);
        }
        _result.setLastDeletedCount(_tmpLastDeletedCount);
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
  public void deleteAll(final List<String> modelNames) {
    __db.assertNotSuspendingTransaction();
    // The SQL text is built per call because the placeholder count follows the list size: three
    // names give DELETE FROM sync WHERE sync_name IN (?,?,?).
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM sync WHERE sync_name IN (");
    // modelNames must not be null, since size() is called on it directly.
    final int _inputSize = modelNames.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call rather than shared, because its text changes with the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Arguments bind from index 1 in list order, one per placeholder; a null element binds NULL,
    // which matches no row, and a duplicate name only repeats a value in the IN list.
    for (String _item : modelNames) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Binding happens before the transaction; only the delete itself runs inside it and is rolled
    // back if it throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
