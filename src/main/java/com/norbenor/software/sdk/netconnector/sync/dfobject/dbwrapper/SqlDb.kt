/*
 * Table-level database operations: row writes, deletes matched on one column's value, whole-table
 * or column-filtered row cursors, and a transaction wrapper. The block variants call the block
 * once per row.
 */
package com.norbenor.software.sdk.netconnector.sync.dfobject.dbwrapper

import android.content.ContentValues
import com.norbenor.software.sdk.netconnector.sync.dfobject.cursorwrapper.SqlCursor

interface SqlDb {
    fun update(tableName: String, contentValues: ContentValues, clause: String, arg: Any)
    fun insert(tableName: String, contentValues: ContentValues)
    /**
     * When value is non-null and matching rows exist, this updates them. A null value or no match
     * inserts a new row instead.
     */
    fun upsert(tableName: String, contentValues: ContentValues, columnName: String, value: String?)
    fun getRowCursor(tableName: String): SqlCursor
    fun runRowCursorInBlock(tableName: String, block: (SqlCursor) -> Unit)
    fun getRowCursor(tableName: String, columnName: String, value: String): SqlCursor
    fun runRowCursorInBlock(tableName: String, columnName: String, value: String, block: (SqlCursor) -> Unit)
    fun delete(tableName: String, columnName: String, value: Any?)
    fun runInTransaction(body: SqlDb.() -> Unit)
}
