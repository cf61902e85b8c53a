/*
 * Refreshes the locally stored sync schemas after the repository loads new ones. On a successful
 * load it reads the stored syncs on the IO dispatcher and carries cursors over to unchanged syncs.
 * It then finds the stored syncs that were removed or changed version. Two concurrent tasks
 * rebuild the object tables and replace the stored schema records, and update returns only after
 * both finish. Any load result other than success is ignored.
 */
package com.norbenor.software.sdk.netconnector.sync.schema.updater

import com.norbenor.software.sdk.netconnector.sync.RepositoryResult
import com.norbenor.software.sdk.netconnector.sync.dfobject.repository.DfObjectDataSource
import com.norbenor.software.sdk.netconnector.sync.schema.model.Sync
import com.norbenor.software.sdk.netconnector.sync.schema.model.SyncSchema
import com.norbenor.software.sdk.netconnector.sync.schema.repository.SyncSchemaDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class SyncSchemaUpdater(
    private val syncSchemaRepository: SyncSchemaDataSource,
    private val dfObjectRepository: DfObjectDataSource,
) : Updater {

    override suspend fun update(dispatcher: CoroutineDispatcher) {
        // The loaded schemas are delivered to the callback
        syncSchemaRepository.loadSyncSchemas { result ->
            if (result is RepositoryResult.Success) {
                withContext(dispatcher) {
                    // The stored syncs are read before anything is saved, so they still describe
                    // the previous state.
                    val oldSyncs = withContext(Dispatchers.IO) { syncSchemaRepository.getSyncSchemas() }
                    val newSyncs = result.data

                    // Mutates newSyncs in place, so saved syncs keep the change/delete cursors and
                    // counts of the stored sync with the same name and version.
                    mergeOldSyncTimes(newSyncs, oldSyncs)
                    // For example, stored {A v1, B v1} and loaded {A v2, C v1} give {A v1, B v1}:
                    // B is gone and A changed version.
                    val syncsDiffer = getSyncsDiffer(oldSyncs, newSyncs)

                    // The table work and the schema-record work run in parallel inside the
                    // dispatcher block, and neither depends on the other's result.
                    val updateDfObjectTables = async { updateDfObjectTables(syncsDiffer, newSyncs) }
                    val updateSyncSchemas = async { updateSyncSchemas(syncsDiffer, newSyncs) }

                    updateDfObjectTables.await()
                    updateSyncSchemas.await()
                }
            }
        }
    }

    private fun mergeOldSyncTimes(newSyncs: List<Sync>, oldSyncs: List<Sync>) {
        newSyncs.forEach { newSync ->
            val oldSync = oldSyncs.find { it.syncName == newSync.syncName }
            if (oldSync != null && oldSync.syncVersion == newSync.syncVersion) {
                newSync.syncChangedFrom = oldSync.syncChangedFrom
                newSync.syncDeletedFrom = oldSync.syncDeletedFrom
                newSync.lastChangedCount = oldSync.lastChangedCount
                newSync.lastDeletedCount = oldSync.lastDeletedCount
            }
        }
    }

    private fun updateDfObjectTables(syncsDiffer: List<Sync>, newSyncs: List<Sync>) {
        // Drop runs before create, so a changed sync gets a fresh table; syncs without a schema
        // are skipped.
        runIfNotEmpty(syncsDiffer.toSyncSchemas()) { schemas ->
            dfObjectRepository.dropTables(schemas)
        }

        runIfNotEmpty(newSyncs.toSyncSchemas()) { schemas ->
            dfObjectRepository.createTables(schemas)
        }
    }

    private fun updateSyncSchemas(syncsDiffer: List<Sync>, newSyncs: List<Sync>) {
        runIfNotEmpty(syncsDiffer.toSyncNames()) { names ->
            syncSchemaRepository.deleteSyncSchemas(names)
        }
        // Saving runs even when newSyncs is empty.
        syncSchemaRepository.saveSyncSchemas(newSyncs)
    }

    private fun getSyncsDiffer(oldSyncs: List<Sync>, newSyncs: List<Sync>): List<Sync> {
        return oldSyncs.filter { oldSync ->
            val newSync = newSyncs.find { it.syncName == oldSync.syncName }
            newSync == null || oldSync.syncVersion != newSync.syncVersion
        }
    }

    private fun List<Sync>.toSyncSchemas(): List<SyncSchema> = mapNotNull { it.syncSchema }

    private fun List<Sync>.toSyncNames(): List<String> = mapNotNull { it.syncName }

    /**
     * Skips the call on an empty list.
     */
    private fun <T> runIfNotEmpty(list: List<T>, action: (List<T>) -> Unit) {
        if (list.isNotEmpty()) action(list)
    }
}
