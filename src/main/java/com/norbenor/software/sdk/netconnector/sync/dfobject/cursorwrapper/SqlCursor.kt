/*
 * Row cursor: callers step with moveToNext, read columns by the index getColumnIndex returns, then
 * close it.
 */
package com.norbenor.software.sdk.netconnector.sync.dfobject.cursorwrapper

interface SqlCursor {
    fun moveToNext(): Boolean
    fun moveToFirst(): Boolean
    fun getCount(): Int
    fun getColumnIndex(columnName: String): Int
    fun getString(columnIndex: Int): String?
    fun getInt(columnIndex: Int): Int?
    fun getDouble(columnIndex: Int): Double?
    fun close()
}
