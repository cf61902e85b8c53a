/*
 * Stores and reads DynamicView rows in the DynamicView table of a Room database. The viewId,
 * viewType and title fields map straight to text columns, while items and menuActions are turned
 * into strings by a DynamicViewConverter and parsed back on read. Writes go through an insert and
 * an update adapter built once in the constructor, and each write runs in its own transaction that
 * commits only if the adapter returns without throwing. Reads return LiveData whose query runs
 * again whenever the database's invalidation tracker reports a change to the DynamicView table.
 */
package com.norbenor.software.sdk.viewparser.dynamicview.repository;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.norbenor.software.sdk.viewparser.dynamicview.model.DynamicView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DynamicViewDao_Impl implements DynamicViewDao {
    // The database that every adapter and query runs against; its transactions bracket each write
    // below.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<DynamicView> __insertionAdapterOfDynamicView;

    private final EntityDeletionOrUpdateAdapter<DynamicView> __updateAdapterOfDynamicView;

    // One converter instance serves both write adapters and both read callbacks, so whatever text
    // it writes into items and menuActions must be text its string-to-object methods can read
    // back.
    private final DynamicViewConverter __dynamicViewConverter = new DynamicViewConverter();

    public DynamicViewDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDynamicView = new EntityInsertionAdapter<DynamicView>(__db) {
            @Override
            public String createQuery() {
                // With OR IGNORE, a row that would break a constraint on the table is skipped by
                // SQLite without an error, so the stored row stays as it was rather than being
                // replaced.
                return "INSERT OR IGNORE INTO `DynamicView` (`viewId`,`viewType`,`title`,`items`,`menuActions`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DynamicView value) {
                // Placeholders are 1-based and follow the column list above; a null field is bound
                // as SQL NULL because bindString is never handed a null.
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
                if (value.title == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.title);
                }
                // The converter's output may be null, and in that case the items column is stored
                // as NULL.
                final String _tmp = __dynamicViewConverter.viewItemToString(value.items);
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp);
                }
                final String _tmp_1 = __dynamicViewConverter.menuActionToString(value.menuActions);
                if (_tmp_1 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp_1);
                }
            }
        };
        this.__updateAdapterOfDynamicView = new EntityDeletionOrUpdateAdapter<DynamicView>(__db) {
            @Override
            public String createQuery() {
                // The first five placeholders carry the new values and the sixth selects the row.
                // With a null viewId the clause reads viewId = NULL, which matches no row in SQL,
                // so nothing changes.
                return "UPDATE OR IGNORE `DynamicView` SET `viewId` = ?,`viewType` = ?,`title` = ?,`items` = ?,`menuActions` = ? WHERE `viewId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, DynamicView value) {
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
                if (value.title == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.title);
                }
                final String _tmp = __dynamicViewConverter.viewItemToString(value.items);
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp);
                }
                final String _tmp_1 = __dynamicViewConverter.menuActionToString(value.menuActions);
                if (_tmp_1 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp_1);
                }
                // Placeholder 6 feeds the WHERE clause. Because it repeats viewId, this update can
                // rewrite the other columns but cannot move a row to a new key.
                if (value.viewId == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.viewId);
                }
            }
        };
    }

    @Override
    public void insert(final DynamicView dynamicView) {
        // Room's guard against making this blocking call inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
        // finally block rolls the write back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfDynamicView.insert(dynamicView);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final DynamicView dynamicView) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle runs the UPDATE for this one entity; the count of changed rows it returns is
            // dropped.
            __updateAdapterOfDynamicView.handle(dynamicView);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void upsert(final DynamicView dynamicView) {
        // Wraps the interface's default upsert in one outer transaction. Any DAO calls it makes
        // back through this object nest inside that transaction and commit or roll back together.
        __db.beginTransaction();
        try {
            DynamicViewDao.DefaultImpls.upsert(DynamicViewDao_Impl.this, dynamicView);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<DynamicView> getDynamicView(final String viewId) {
        final String _sql = "SELECT * FROM DynamicView WHERE viewId=?";
        // Takes a pooled query object with one argument slot.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds NULL. Because viewId=NULL is never true, the LiveData then delivers
        // null.
        if (viewId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, viewId);
        }
        // The LiveData watches the DynamicView table and runs this callable again after each
        // reported change while it has active observers. The false flag means the query is not
        // wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"DynamicView"}, false, new Callable<DynamicView>() {
            @Override
            public DynamicView call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are looked up by name because the query uses SELECT *. A missing
                    // column throws instead of reading the wrong data.
                    final int _cursorIndexOfViewId = CursorUtil.getColumnIndexOrThrow(_cursor, "viewId");
                    final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "viewType");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
                    final int _cursorIndexOfMenuActions = CursorUtil.getColumnIndexOrThrow(_cursor, "menuActions");
                    final DynamicView _result;
                    // Only the first matching row is used; when no row matches, the result is
                    // null.
                    if(_cursor.moveToFirst()) {
                        _result = new DynamicView();
                        _result.viewId = _cursor.getString(_cursorIndexOfViewId);
                        _result.viewType = _cursor.getString(_cursorIndexOfViewType);
                        _result.title = _cursor.getString(_cursorIndexOfTitle);
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfItems);
                        _result.items = __dynamicViewConverter.stringToViewItem(_tmp);
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfMenuActions);
                        _result.menuActions = __dynamicViewConverter.stringToMenuAction(_tmp_1);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed even if a converter throws partway through building the
                    // object.
                    _cursor.close();
                }
            }

            // The same pooled statement is reused on every re-run, so it is handed back to the
            // pool only when this callable is garbage-collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<DynamicView>> getAllDynamicView() {
        final String _sql = "SELECT * FROM DynamicView";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"DynamicView"}, false, new Callable<List<DynamicView>>() {
            @Override
            public List<DynamicView> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfViewId = CursorUtil.getColumnIndexOrThrow(_cursor, "viewId");
                    final int _cursorIndexOfViewType = CursorUtil.getColumnIndexOrThrow(_cursor, "viewType");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
                    final int _cursorIndexOfMenuActions = CursorUtil.getColumnIndexOrThrow(_cursor, "menuActions");
                    // The list is pre-sized to the row count. An empty table yields an empty list,
                    // not null.
                    final List<DynamicView> _result = new ArrayList<DynamicView>(_cursor.getCount());
                    // The cursor starts before the first row, so moveToNext visits every row.
                    // Without an ORDER BY clause, SQLite decides the row order.
                    while(_cursor.moveToNext()) {
                        final DynamicView _item;
                        _item = new DynamicView();
                        _item.viewId = _cursor.getString(_cursorIndexOfViewId);
                        _item.viewType = _cursor.getString(_cursorIndexOfViewType);
                        _item.title = _cursor.getString(_cursorIndexOfTitle);
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfItems);
                        _item.items = __dynamicViewConverter.stringToViewItem(_tmp);
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfMenuActions);
                        _item.menuActions = __dynamicViewConverter.stringToMenuAction(_tmp_1);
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
