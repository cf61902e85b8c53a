package com.norbenor.software.sdk.netconnector.sync.dfobject.dbwrapper

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.norbenor.software.sdk.netconnector.runInTransaction
import com.norbenor.software.sdk.netconnector.sync.dfobject.cursorwrapper.CursorWrapper
import com.norbenor.software.sdk.netconnector.sync.dfobject.cursorwrapper.SqlCursor

class DbWrapper(private val db: SupportSQLiteDatabase) : SqlDb {

    private companion object {
        val SELECT: (String) -> String = { "SELECT $it" }
        val FROM: (String) -> String = { "FROM $it" }
        /**
         * WHERE("id") gives "WHERE id=?". WHERE_CLAUSE gives "id=?" for update and delete, which
         * add the keyword themselves.
         */
        val WHERE: (String) -> String = { columnName -> "WHERE $columnName=?" }
        val WHERE_CLAUSE: (String) -> String = { "$it=?" }

        const val SQL_COMMANDS_SEPARATOR = " "
        const val SQL_COMMANDS_POSTFIX = ";"
        const val SQL_ALL = "*"
    }

    /**
     * @param tableName Db table name
     * @param contentValues column (attribute) names with values
     * @param clause attribute name
     * @param arg value of the attribute
     */
    override fun update(tableName: String, contentValues: ContentValues, clause: String, arg: Any) {
        // Only the value is bound. The table and column names go into the SQL text as given.
        db.update(tableName, SQLiteDatabase.CONFLICT_REPLACE, contentValues, WHERE_CLAUSE(clause), arrayOf(arg))
    }

    /**
     * @param tableName Db table name
     * @param contentValues column (attribute) names with values
     */
    override fun insert(tableName: String, contentValues: ContentValues) {
        db.insert(tableName, SQLiteDatabase.CONFLICT_REPLACE, contentValues)
    }

    /**
     * The existence check and the write are separate statements. They run as one unit only when
     * called inside runInTransaction.
     */
    override fun upsert(tableName: String, contentValues: ContentValues, columnName: String, value: String?) {
        if (value != null && !isRowEmpty(tableName, columnName, value)) {
            update(tableName, contentValues, columnName, value)
        } else {
            insert(tableName, contentValues)
        }
    }

    /**
     * @param tableName Db table name
     * @param columnName attribute name
     * @param value value of the attribute, used in selecting tuples to be deleted
     */
    override fun delete(tableName: String, columnName: String, value: Any?) {
        // A null value binds as NULL, and "col=?" never matches NULL in SQL, so no rows are
        // deleted.
        db.delete(tableName, WHERE_CLAUSE(columnName), arrayOf(value))
    }

    /**
     * @param tableName Db table name
     * @return iterator over whole table tuples
     */
    override fun getRowCursor(tableName: String): SqlCursor {
        // For example, "items" gives "SELECT * FROM items;".
        val query = buildQuery(
            SELECT(SQL_ALL),
            FROM(tableName)
        )
        return CursorWrapper(db.query(query))
    }

    /**
     * moveToNext starts before the first row, so block sees every row once. Do not keep the cursor
     * past block.
     */
    override fun runRowCursorInBlock(tableName: String, block: (SqlCursor) -> Unit) {
        val cursor = getRowCursor(tableName)
        while (cursor.moveToNext()) {
            block.invoke(cursor)
        }
        cursor.close()
    }

    /**
     * @param tableName Db table name
     * @param columnName attribute name
     * @param value  value of the attribute, used in selecting  tuples over which iterator needs to be formed
     * @return iterator over the tuples for which attribute has the provided value
     */
    override fun getRowCursor(tableName: String, columnName: String, value: String): SqlCursor {
        // For example, "SELECT * FROM items WHERE id=?;".
        val query = buildQuery(
            SELECT(SQL_ALL),
            FROM(tableName),
            WHERE(columnName)
        )
        // The value is bound as an argument instead of being concatenated into the query
        return CursorWrapper(db.query(query, arrayOf(value)))
    }

    override fun runRowCursorInBlock(tableName: String, columnName: String, value: String, block: (SqlCursor) -> Unit) {
        val cursor = getRowCursor(tableName, columnName, value)
        while (cursor.moveToNext()) {
            block.invoke(cursor)
        }
        cursor.close()
    }

    override fun runInTransaction(body: SqlDb.() -> Unit) {
        db.runInTransaction {
            body()
        }
    }

    private fun isRowEmpty(tableName: String, columnName: String, value: String): Boolean {
        val rowCursor = getRowCursor(tableName, columnName, value)
        // A count of zero or less means no row has this value.
        val isEmpty = rowCursor.getCount() <= 0
        rowCursor.close()
        return isEmpty
    }

    private fun buildQuery(vararg commands: String): String {
        // Joins with single spaces and appends ";".
        return commands.joinToString(SQL_COMMANDS_SEPARATOR, postfix = SQL_COMMANDS_POSTFIX)
    }
}
