/*
 * Stores and reads per-object metadata rows in the syncObjectMetadata table over the RoomDatabase
 * passed to the constructor, with every lookup, update and delete keyed by sync_object_uuid. The
 * constructor builds three reusable statement helpers once: an insert adapter, an update adapter
 * and a shared delete statement. Each write method wraps its helper call in beginTransaction,
 * setTransactionSuccessful and endTransaction, so a thrown exception leaves the transaction
 * unmarked and it rolls back. The read acquires a pooled query, binds the uuid, maps at most the
 * first row into a SyncObjectMetadata and releases cursor and query in finally. All three columns
 * are handled as strings, and a null field is bound as SQL NULL.
 */
package com.norbenor.software.sdk.netconnector.sync.intention.repository;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norbenor.software.sdk.netconnector.sync.intention.SyncObjectMetadata;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SyncObjectMetadataDao_Impl implements SyncObjectMetadataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SyncObjectMetadata> __insertionAdapterOfSyncObjectMetadata;

  private final EntityDeletionOrUpdateAdapter<SyncObjectMetadata> __updateAdapterOfSyncObjectMetadata;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public SyncObjectMetadataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the three entity fields to placeholders 1 to 3 in the column order of the INSERT text;
    // reordering either the column list or the binds would store values in the wrong columns.
    this.__insertionAdapterOfSyncObjectMetadata = new EntityInsertionAdapter<SyncObjectMetadata>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes SQLite skip, without an error, a row that breaks a table constraint, so
        // such an insert leaves the table unchanged and nothing reaches the caller.
        return "INSERT OR IGNORE INTO `syncObjectMetadata` (`sync_object_uuid`,`sync_object_store_time`,`sync_schema_name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SyncObjectMetadata value) {
        if (value.getSyncObjectUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSyncObjectUuid());
        }
        if (value.getSyncObjectStoreTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSyncObjectStoreTime());
        }
        if (value.getSyncSchemaName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSyncSchemaName());
        }
      }
    };
    this.__updateAdapterOfSyncObjectMetadata = new EntityDeletionOrUpdateAdapter<SyncObjectMetadata>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 3 take the new values and placeholder 4 the key; if no row has that
        // uuid nothing changes, and a constraint-breaking update is skipped silently.
        return "UPDATE OR IGNORE `syncObjectMetadata` SET `sync_object_uuid` = ?,`sync_object_store_time` = ?,`sync_schema_name` = ? WHERE `sync_object_uuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SyncObjectMetadata value) {
        if (value.getSyncObjectUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSyncObjectUuid());
        }
        if (value.getSyncObjectStoreTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSyncObjectStoreTime());
        }
        if (value.getSyncSchemaName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSyncSchemaName());
        }
        // The WHERE value comes from the same object as column 1, so the uuid column is rewritten
        // to its current value and only store time and schema name can change.
        if (value.getSyncObjectUuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSyncObjectUuid());
        }
      }
    };
    // One compiled statement reused across calls; each use must be followed by release so the next
    // caller can acquire it again.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM syncObjectMetadata WHERE sync_object_uuid IN (?)";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SyncObjectMetadata modelObject) {
    __db.assertNotSuspendingTransaction();
    // endTransaction in finally commits only if setTransactionSuccessful was reached; if the
    // adapter throws, the insert is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSyncObjectMetadata.insert(modelObject);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SyncObjectMetadata modelObject) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSyncObjectMetadata.handle(modelObject);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final SyncObjectMetadata modelObject) {
    __db.beginTransaction();
    try {
      // The delegated upsert runs inside the transaction opened here, so whatever inserts and
      // updates it performs commit or roll back together.
      SyncObjectMetadataDao.DefaultImpls.upsert(SyncObjectMetadataDao_Impl.this, modelObject);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final String uuid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // A null uuid binds NULL, and IN (NULL) matches no row, so nothing is deleted.
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after the transaction has ended, on success or failure, so the shared
      // statement is never left acquired.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public SyncObjectMetadata get(final String uuid) {
    final String _sql = "SELECT * FROM syncObjectMetadata WHERE sync_object_uuid=?";
    // Pooled query with one argument slot; it is released in finally and must not be used
    // afterwards.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSyncObjectUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_object_uuid");
      final int _cursorIndexOfSyncObjectStoreTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_object_store_time");
      final int _cursorIndexOfSyncSchemaName = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_schema_name");
      final SyncObjectMetadata _result;
      // Only the first row is mapped; with no match, including a null uuid since = NULL is never
      // true, the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new SyncObjectMetadata();
        final String _tmpSyncObjectUuid;
        _tmpSyncObjectUuid = _cursor.getString(_cursorIndexOfSyncObjectUuid);
        _result.setSyncObjectUuid(_tmpSyncObjectUuid);
        final String _tmpSyncObjectStoreTime;
        _tmpSyncObjectStoreTime = _cursor.getString(_cursorIndexOfSyncObjectStoreTime);
        _result.setSyncObjectStoreTime(_tmpSyncObjectStoreTime);
        final String _tmpSyncSchemaName;
        _tmpSyncSchemaName = _cursor.getString(_cursorIndexOfSyncSchemaName);
        _result.setSyncSchemaName(_tmpSyncSchemaName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query goes back, and both happen even when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
