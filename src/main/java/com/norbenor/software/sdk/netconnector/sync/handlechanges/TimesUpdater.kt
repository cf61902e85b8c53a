/*
 * Records the result of a sync pass: from SyncData it builds a new Sync with the same name,
 * version and schema but the latest change and delete times and counts. It saves that Sync through
 * the schema data source on the IO dispatcher, and only after the save returns does it call
 * onRequestFinished.
 */
package com.norbenor.software.sdk.netconnector.sync.handlechanges

import com.norbenor.software.sdk.netconnector.sync.dfobject.model.ChangedDfObjectsData
import com.norbenor.software.sdk.netconnector.sync.schema.model.Sync
import com.norbenor.software.sdk.netconnector.sync.schema.repository.SyncSchemaDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TimesUpdater(
    private val syncSchemaRepository: SyncSchemaDataSource    // todo pass Sync or SyncScheme instead?
): SyncStep() {

    override suspend fun execute(syncData: SyncData) {
        updateTimes(syncData.sync, syncData.changedDfObjectsData)

        onRequestFinished(syncData)
    }

    private suspend fun updateTimes(sync: Sync,
                            data: ChangedDfObjectsData) {
        val updatedSync = Sync()
        updatedSync.apply {
            syncName = sync.syncName
            syncVersion = sync.syncVersion
            syncSchema  = sync.syncSchema
            syncDeletedFrom = data.lastDeletedTime
            syncChangedFrom = data.lastChangeTime
            // A null changed or deleted list leaves its count null rather than zero.
            lastChangedCount = data.changed?.size
            lastDeletedCount = data.deleted?.size
        }

        saveSyncSchema(updatedSync)
    }

    private suspend fun saveSyncSchema(sync: Sync) {
        withContext(Dispatchers.IO) {
            syncSchemaRepository.saveSyncSchema(sync)
        }
    }
}
