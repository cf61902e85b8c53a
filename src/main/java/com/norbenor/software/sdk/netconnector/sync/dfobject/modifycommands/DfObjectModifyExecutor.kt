/*
 * Stores and reads object rows in the sync database through one SqlDb wrapper around the writable
 * database. Writes turn each object into RowData rows with ObjectRowData and upsert them inside
 * one transaction, while reads go to GetObjectData. markToDelete and unmarkToDelete toggle an
 * is_being_deleted column that getAll filters on, and delete removes rows by _UUID.
 */
package com.norbenor.software.sdk.netconnector.sync.dfobject.modifycommands

import android.content.ContentValues

import com.norbenor.software.sdk.netconnector.sync.SyncDatabase
import com.norbenor.software.sdk.netconnector.sync.dfobject.dbwrapper.DbWrapper
import com.norbenor.software.sdk.netconnector.sync.dfobject.dbwrapper.SqlDb
import com.norbenor.software.sdk.netconnector.sync.dfobject.model.DfObject
import com.norbenor.software.sdk.netconnector.sync.dfobject.model.RowData
import com.norbenor.software.sdk.netconnector.sync.schema.model.SchemaTable
import com.norbenor.software.sdk.offlinetools.uuidsource.UuidData

internal class DfObjectModifyExecutor(database: SyncDatabase) : DfObjectModifyQuery {
    private val db: SqlDb = DbWrapper(database.openHelper.writableDatabase)
    private val getObjectData = GetObjectData(db)
    private val objectRowData = ObjectRowData(db, UuidData())

    override fun insertOrUpdate(tableName: String, objectMap: DfObject) {
        insertOrUpdate(objectRowData.getObjectRowData(tableName, objectMap))
    }
    override fun insertOrUpdate(tableName: String, objectMaps: List<DfObject>) {
        // One object may expand to several RowData rows, so flatMap merges them all and the whole
        // batch lands in a single transaction.
        val rowDataList = objectMaps.flatMap {
            objectRowData.getObjectRowData(tableName, it)
        }
        insertOrUpdate(rowDataList)
    }

    private fun insertOrUpdate(rowDataList: List<RowData>) {
        // The block runs with the database wrapper as its receiver, so this.upsert goes to that
        // wrapper; rows with empty values are skipped before conversion.
        db.runInTransaction {
            rowDataList
                .filterNot { it.rowValues.isEmpty() }
                .forEach {
                    this.upsert(it.tableName, it.rowValues.toContentValues(), it.idColumnName, it.id)
                }
        }
    }

    /**
     * put overwrites by key, so a name found in several typed maps keeps the value from the later
     * map, and doubles come last.
     */
    private fun RowValues.toContentValues(): ContentValues {
        val contentValues = ContentValues(size)
        stringValues.forEach { contentValues.put(it.key, it.value) }
        intValues.forEach { contentValues.put(it.key, it.value) }
        doubleValues.forEach { contentValues.put(it.key, it.value) }
        return contentValues
    }

    /**
     * Hides rows whose mark reads true; a row with a null mark has no key and is kept, so a stored
     * 1 is dropped while 0 or null stays.
     */
    override fun getAll(schemaTable: SchemaTable): List<DfObject> {
        return getObjectData.getAll(schemaTable)
                .filter { it["is_being_deleted"]?.second?.let { it as Boolean }?.not() ?: true }
    }

    /**
     * Ignores the deletion mark, and returns an empty map when no row has that _UUID.
     */
    override fun getById(schemaTable: SchemaTable, objectId: String): DfObject {
        return getObjectData.getById(schemaTable, objectId)
    }

    override fun markToDelete(tableName: String, objectIds: List<String>) {
        changeDeletionMark(tableName, objectIds, true)
    }

    override fun unmarkToDelete(tableName: String, objectIds: List<String>) {
        changeDeletionMark(tableName, objectIds, false)
    }

    /**
     * One ContentValues is shared by every update, and each update matches on the _UUID column
     * within one transaction.
     */
    private fun changeDeletionMark(tableName: String, objectIds: List<String>, isBeingDeleted: Boolean) {
        val contentValues = ContentValues()
        contentValues.put("is_being_deleted", isBeingDeleted)
        db.runInTransaction {
            objectIds.forEach { this.update(tableName, contentValues, "_UUID", it) }
        }
    }

    override fun delete(tableName: String, objectIds: List<String>) {
        db.runInTransaction {
            objectIds.forEach { this.delete(tableName, "_UUID", it) }
        }
    }
}
