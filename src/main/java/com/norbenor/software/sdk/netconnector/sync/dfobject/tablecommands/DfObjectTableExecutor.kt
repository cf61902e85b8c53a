/*
 * Runs table creation and removal against SyncDatabase's writable database. create wires the four
 * table creators into CreateQuery, drop uses DropQuery, and both turn their queries into SQL
 * strings executed in one runInTransaction block.
 */
package com.norbenor.software.sdk.netconnector.sync.dfobject.tablecommands

import androidx.sqlite.db.SupportSQLiteDatabase
import com.norbenor.software.sdk.netconnector.runInTransaction
import com.norbenor.software.sdk.netconnector.sync.SyncDatabase
import com.norbenor.software.sdk.netconnector.sync.schema.model.SchemaTable

internal class DfObjectTableExecutor(database: SyncDatabase) : DfObjectTableQuery {

    private val db: SupportSQLiteDatabase = database.openHelper.writableDatabase

    /**
     * Foreign keys are switched on before any query runs, so child tables' references to parent
     * rows are enforced.
     */
    init {
        turnForeignKeyOn()
    }

    private fun turnForeignKeyOn() {
        val foreignKeyOn = "PRAGMA foreign_keys=ON;"
        db.execSQL(foreignKeyOn)
    }

    override fun create(schemaTables: List<SchemaTable>) {
        val columnsConverter = ColumnsConverter()
        val createQueries = CreateQuery(
            subObjectQueryCreator = SubObjectTableQueryCreator(columnsConverter),
            arrayQueryCreator = ArrayTableQueryCreator(columnsConverter),
            simpleArrayQueryCreator = SimpleArrayTableCreator(),
            objectQueryCreator = ObjectTableQueryCreator(columnsConverter)
        ).getQueries(schemaTables)
        executeQueries(createQueries.map { it.buildSql() })
    }

    override fun drop(schemaTables: List<SchemaTable>) {
        val dropQueries = DropQuery().getQueries(schemaTables)
        executeQueries(dropQueries.map { it.buildSql() })
    }

    /**
     * Every statement of one create or drop call runs inside the same runInTransaction block.
     */
    private fun executeQueries(queries: List<String>) {
        db.runInTransaction {
            queries.forEach { query -> db.execSQL(query) }
        }
    }
}
