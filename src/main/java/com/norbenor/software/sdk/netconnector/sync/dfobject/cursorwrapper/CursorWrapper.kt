/*
 * Forwards every SqlCursor call to the wrapped Cursor unchanged, except the typed getters, which
 * check isNull first.
 */
package com.norbenor.software.sdk.netconnector.sync.dfobject.cursorwrapper

import android.database.Cursor

/**
 * SqlCursor over an Android Cursor. A NULL column reads as null.
 */
class CursorWrapper(private val cursor: Cursor) : SqlCursor {
    override fun moveToNext(): Boolean = cursor.moveToNext()
    override fun moveToFirst(): Boolean = cursor.moveToFirst()
    override fun getCount(): Int = cursor.count
    /**
     * Returns -1 for an unknown column name.
     */
    override fun getColumnIndex(columnName: String): Int = cursor.getColumnIndex(columnName)
    override fun getString(columnIndex: Int): String? = if (cursor.isNull(columnIndex)) null else cursor.getString(columnIndex)
    /**
     * Checking isNull first keeps a NULL apart from a stored 0, which Cursor.getInt alone cannot
     * signal.
     */
    override fun getInt(columnIndex: Int): Int? = if (cursor.isNull(columnIndex)) null else cursor.getInt(columnIndex)
    override fun getDouble(columnIndex: Int): Double? = if (cursor.isNull(columnIndex)) null else cursor.getDouble(columnIndex)
    override fun close() = cursor.close()
}
