package com.norbenor.software.sdk.netconnector.sync.schema.repository

import androidx.lifecycle.LiveData
import com.norbenor.software.sdk.netconnector.sync.schema.model.Sync

/**
 * SyncSchemaLocal keeps the syncs, with their schemas, anchors and counts, in the Sync table
 * through the SyncDao.
 */
class SyncSchemaLocal(private val syncDao: SyncDao) : SyncSchemaDataSource {

    override fun getSyncSchemasLiveData(): LiveData<List<Sync>> = syncDao.getAllLiveData()

    override fun getSyncSchemas(): List<Sync> = syncDao.getAll()

    override fun saveSyncSchemas(schemas: List<Sync>) = syncDao.upsertAll(schemas)

    override fun saveSyncSchema(syncSchema: Sync) = syncDao.upsert(syncSchema)

    override fun deleteSyncSchemas(syncNames: List<String>) = syncDao.deleteAll(syncNames)

    override fun getSyncSchema(syncName: String): Sync? = syncDao.get(syncName)
}
