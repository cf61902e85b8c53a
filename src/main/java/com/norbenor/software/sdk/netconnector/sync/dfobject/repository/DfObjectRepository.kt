/*
 * Fronts the schema-driven object store: table creation and removal go to DfObjectTableQuery after
 * converting schemas with toSchemaTables, while reads and writes go to DfObjectModifyQuery. Every
 * write method runs its query first and then notifies observers keyed by a schema or table name.
 * The LiveData readers register a lambda that repeats the same read query under the table name, so
 * those readers depend on writes using the same name.
 */
package com.norbenor.software.sdk.netconnector.sync.dfobject.repository

import androidx.lifecycle.LiveData
import com.norbenor.software.sdk.netconnector.observer.ObserversManager
import com.norbenor.software.sdk.netconnector.sync.dfobject.modifycommands.DfObjectModifyQuery
import com.norbenor.software.sdk.netconnector.sync.dfobject.tablecommands.DfObjectTableQuery
import com.norbenor.software.sdk.netconnector.sync.schema.model.SchemaTable
import com.norbenor.software.sdk.netconnector.sync.schema.model.SyncSchema
import com.norbenor.software.sdk.netconnector.sync.utils.toSchemaTables

internal class DfObjectRepository(
    private val dfObjectTableQuery: DfObjectTableQuery,
    private val dfObjectModifyQuery: DfObjectModifyQuery,
    private val observersManager: ObserversManager
) : DfObjectDataSource {

    override fun createTables(syncSchemas: List<SyncSchema>) {
        dfObjectTableQuery.create(syncSchemas.toSchemaTables())
    }

    override fun dropTables(syncSchemas: List<SyncSchema>) {
        dfObjectTableQuery.drop(syncSchemas.toSchemaTables())
    }

    /**
     * Notification follows the write so observers that reload see the change; schemaName must
     * equal the syncName the readers observed, or they are not notified.
     */
    override fun insertOrUpdate(schemaName: String, objectMap: Map<String, Pair<String, Any?>>) {
        dfObjectModifyQuery.insertOrUpdate(schemaName, objectMap)
        observersManager.notifyObservers(schemaName)
    }

    /**
     * Batch form: one query call for all maps, then a single notification rather than one per
     * object.
     */
    override fun insertOrUpdate(schemaName: String, objectMaps: List<Map<String, Pair<String, Any?>>>) {
        dfObjectModifyQuery.insertOrUpdate(schemaName, objectMaps)
        observersManager.notifyObservers(schemaName)
    }

    override fun getAll(syncSchema: SyncSchema): List<Map<String, Pair<String, Any?>>> {
        // syncName and properties are nullable on SyncSchema; the !! throws NullPointerException
        // for a schema lacking either, before any query runs.
        val schemaTable = SchemaTable(syncSchema.syncName!!, syncSchema.properties!!)
        return dfObjectModifyQuery.getAll(schemaTable)
    }

    override fun getAllLiveData(schemaTable: SchemaTable): LiveData<List<Map<String, Pair<String, Any?>>>> {
        // The lambda is handed over rather than run now, so the read can be repeated for each
        // notification on schemaTable.name.
        return observersManager.observe(schemaTable.name) {
            dfObjectModifyQuery.getAll(schemaTable)
        }
    }

    override fun getById(syncSchema: SyncSchema, objectId: String): Map<String, Pair<String, Any?>> {
        val schemaTable = SchemaTable(syncSchema.syncName!!, syncSchema.properties!!)
        return dfObjectModifyQuery.getById(schemaTable, objectId)
    }

    override fun getByIdLiveData(syncSchema: SyncSchema, objectId: String): LiveData<Map<String, Pair<String, Any?>>> {
        val schemaTable = SchemaTable(syncSchema.syncName!!, syncSchema.properties!!)
        return observersManager.observe(schemaTable.name) {
            dfObjectModifyQuery.getById(schemaTable, objectId)
        }
    }

    /**
     * Mark and unmark only flag rows while delete removes them; all three notify on tableName,
     * which readers match through the schema's syncName.
     */
    override fun markToDelete(tableName: String, objectIds: List<String>) {
        dfObjectModifyQuery.markToDelete(tableName, objectIds)
        observersManager.notifyObservers(tableName)
    }

    override fun unmarkToDelete(tableName: String, objectIds: List<String>) {
        dfObjectModifyQuery.unmarkToDelete(tableName, objectIds)
        observersManager.notifyObservers(tableName)
    }

    override fun delete(tableName: String, objectIds: List<String>) {
        dfObjectModifyQuery.delete(tableName, objectIds)
        observersManager.notifyObservers(tableName)
    }
}
