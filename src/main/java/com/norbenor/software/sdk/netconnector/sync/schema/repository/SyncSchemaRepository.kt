/*
 * Puts a local and a remote SyncSchemaDataSource behind one interface. Only loadSyncSchemas goes
 * to the remote; every read, save and delete goes to the local source. Loading does not store
 * anything, so results appear in getSyncSchemas or the LiveData only after a caller passes them to
 * a save method.
 */
package com.norbenor.software.sdk.netconnector.sync.schema.repository

import androidx.lifecycle.LiveData
import com.norbenor.software.sdk.netconnector.sync.RepositoryResult
import com.norbenor.software.sdk.netconnector.sync.schema.model.Sync

class SyncSchemaRepository(private val local: SyncSchemaDataSource, private val remote: SyncSchemaDataSource) : SyncSchemaDataSource {
    override suspend fun loadSyncSchemas(observer: suspend (RepositoryResult<List<Sync>>) -> Unit) {
        // The remote calls the observer directly; the loaded list is not written to local here.
        remote.loadSyncSchemas(observer)
    }

    override fun getSyncSchemasLiveData(): LiveData<List<Sync>> {
        return local.getSyncSchemasLiveData()
    }

    override fun getSyncSchemas(): List<Sync> {
        return local.getSyncSchemas()
    }

    override fun saveSyncSchemas(schemas: List<Sync>) {
        local.saveSyncSchemas(schemas)
    }

    override fun saveSyncSchema(syncSchema: Sync) {
        local.saveSyncSchema(syncSchema)
    }

    override fun deleteSyncSchemas(syncNames: List<String>) {
        local.deleteSyncSchemas(syncNames)
    }

    override fun getSyncSchema(syncName: String): Sync? {
        return local.getSyncSchema(syncName)
    }
}
