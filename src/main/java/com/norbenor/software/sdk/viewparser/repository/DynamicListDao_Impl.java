/*
 * Stores and reads DynamicList rows in the DynamicList table of a Room database. Four plain string
 * fields (viewId, viewType, backgroundColor, dateFormat) map to text columns, while dataSources
 * and sorters pass through a DynamicListConverters instance both ways. Insert and update each bind
 * the entity into a prepared statement inside a transaction that commits only if no exception
 * escapes. Upsert delegates to the interface's default logic under one outer transaction. The two
 * read methods return LiveData that re-query and rebuild objects from the cursor whenever the
 * invalidation tracker reports a change to the DynamicList table.
 */
package com.norbenor.software.sdk.viewparser.repository;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norbenor.software.sdk.viewparser.dynamiclist.model.DynamicList;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DynamicListDao_Impl implements DynamicListDao {
    // Shared by both write adapters, all transactions and both LiveData queries.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<DynamicList> __insertionAdapterOfDynamicList;

    private final EntityDeletionOrUpdateAdapter<DynamicList> __updateAdapterOfDynamicList;

    // A single converter instance is used for both directions. The strings it produces for
    // dataSources and sorters are exactly what stringToDataSource and stringToSorter must later
    // parse.
    private final DynamicListConverters __dynamicListConverters = new DynamicListConverters();

    public DynamicListDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDynamicList = new EntityInsertionAdapter<DynamicList>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR IGNORE leaves an existing conflicting row untouched and reports no
                // error, so a second insert of the same entity does not overwrite the first.
                return "INSERT OR IGNORE INTO `DynamicList` (`viewId`,`viewType`,`backgroundColor`,`dateFormat`,`dataSources`,`sorters`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DynamicList value) {
                // Binding follows the column order of the query. For example, backgroundColor goes
                // to placeholder 3 and dateFormat to placeholder 4, and a null value binds NULL.
                if (value.viewId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.viewId);
                }
                if (value.viewType == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.viewType);
                }
                if (value.backgroundColor == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.backgroundColor);
                }
                if (value.dateFormat == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.dateFormat);
                }
                // A null string from the converter is stored as a NULL column.
                final String _tmp = __dynamicListConverters.dataSourceToString(value.dataSources);
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp);
                }
                final String _tmp_1 = __dynamicListConverters.sortersToString(value.sorters);
                if (_tmp_1 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_1);
                }
            }
        };
        this.__updateAdapterOfDynamicList = new EntityDeletionOrUpdateAdapter<DynamicList>(__db) {
            @Override
            public String createQuery() {
                // The SET clause takes placeholders 1 to 6 and the WHERE clause takes placeholder
                // 7. If no stored row has the given viewId, the statement changes nothing and
                // raises no error.
                return "UPDATE OR IGNORE `DynamicList` SET `viewId` = ?,`viewType` = ?,`backgroundColor` = ?,`dateFormat` = ?,`dataSources` = ?,`sorters` = ? WHERE `viewId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DynamicList value) {
                if (value.viewId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.viewId);
                }
                if (value.viewType == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.viewType);
                }
                if (value.backgroundColor == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.backgroundColor);
                }
                if (value.dateFormat == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.dateFormat);
                }
                final String _tmp = __dynamicListConverters.dataSourceToString(value.dataSources);
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp);
                }
                final String _tmp_1 = __dynamicListConverters.sortersToString(value.sorters);
                if (_tmp_1 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_1);
                }
                // Placeholder 7 repeats viewId to pick the target row. A null viewId makes the
                // clause viewId = NULL, which matches nothing.
                if (value.viewId == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.viewId);
                }
            }
        };
    }

    @Override
    public void insert(final DynamicList dynamicList) {
        // Room check that rejects this blocking write when it is called inside a suspending
        // transaction.
        __db.assertNotSuspendingTransaction();
        // A thrown insert skips setTransactionSuccessful, so endTransaction in the finally block
        // rolls back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfDynamicList.insert(dynamicList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final DynamicList dynamicList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Runs the UPDATE for one entity; the affected-row count returned by handle is not
            // used.
            __updateAdapterOfDynamicList.handle(dynamicList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void upsert(final DynamicList dynamicList) {
        // The default upsert runs inside this transaction. Any insert or update it issues through
        // this object begins a nested transaction that commits or rolls back with this one.
        __db.beginTransaction();
        try {
            DynamicListDao.DefaultImpls.upsert(DynamicListDao_Impl.this, dynamicList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<DynamicList> getDynamicList(final String viewId) {
        final String _sql = "SELECT * FROM DynamicList WHERE viewId=?";
        // Acquires a pooled query with a single argument slot for viewId.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // For a null id, NULL is bound, and because viewId=NULL is never true the observers
        // receive null.
        if (viewId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, viewId);
        }
        // Each time the DynamicList table is reported changed and the LiveData is active, this
        // callable queries again and posts the new object. The false flag keeps the read outside a
        // transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"DynamicList"}, false, new Callable<DynamicList>() {
            @Override
            public DynamicList call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indices are resolved by column name because SELECT * gives no fixed order. A
                    // column dropped from the table makes these lookups throw.
                    final int _cursorIndexOfViewId = CursorUtil.getColumnIndexOrThrow(_cursor, "viewId");
                    final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "viewType");
                    final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
                    final int _cursorIndexOfDateFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFormat");
                    final int _cursorIndexOfDataSources = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSources");
                    final int _cursorIndexOfSorters = CursorUtil.getColumnIndexOrThrow(_cursor, "sorters");
                    final DynamicList _result;
                    // Only the first row is read. When no row exists the result is null rather
                    // than an empty object.
                    if(_cursor.moveToFirst()) {
                        _result = new DynamicList();
                        _result.viewId = _cursor.getString(_cursorIndexOfViewId);
                        _result.viewType = _cursor.getString(_cursorIndexOfViewType);
                        _result.backgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
                        _result.dateFormat = _cursor.getString(_cursorIndexOfDateFormat);
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfDataSources);
                        // The stored text, which may be NULL, is handed to the converter to
                        // rebuild dataSources.
                        _result.dataSources = __dynamicListConverters.stringToDataSource(_tmp);
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfSorters);
                        _result.sorters = __dynamicListConverters.stringToSorter(_tmp_1);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closing the cursor in finally releases it even when a converter throws.
                    _cursor.close();
                }
            }

            // The statement stays bound for every re-run and returns to the pool only when this
            // callable is finalized.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<DynamicList>> getAllDynamicList() {
        final String _sql = "SELECT * FROM DynamicList";
        // A query with no arguments, so zero argument slots are requested.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"DynamicList"}, false, new Callable<List<DynamicList>>() {
            @Override
            public List<DynamicList> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfViewId = CursorUtil.getColumnIndexOrThrow(_cursor, "viewId");
                    final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "viewType");
                    final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
                    final int _cursorIndexOfDateFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFormat");
                    final int _cursorIndexOfDataSources = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSources");
                    final int _cursorIndexOfSorters = CursorUtil.getColumnIndexOrThrow(_cursor, "sorters");
                    // Capacity comes from the cursor's row count. For an empty table the loop
                    // never runs and an empty list is returned.
                    final List<DynamicList> _result = new ArrayList<DynamicList>(_cursor.getCount());
                    // Every row is turned into a new DynamicList in the order SQLite returns them,
                    // which is unspecified without ORDER BY.
                    while(_cursor.moveToNext()) {
                        final DynamicList _item;
                        _item = new DynamicList();
                        _item.viewId = _cursor.getString(_cursorIndexOfViewId);
                        _item.viewType = _cursor.getString(_cursorIndexOfViewType);
                        _item.backgroundColor = _cursor.getString(_cursorIndexOfBackgroundColor);
                        _item.dateFormat = _cursor.getString(_cursorIndexOfDateFormat);
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfDataSources);
                        _item.dataSources = __dynamicListConverters.stringToDataSource(_tmp);
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfSorters);
                        // sorters is decoded the same way as dataSources, with NULL text passed
                        // straight to the converter.
                        _item.sorters = __dynamicListConverters.stringToSorter(_tmp_1);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
