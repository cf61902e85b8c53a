/*
 * Contract for sources of stored syncs: loading hands its results to a suspending observer, and
 * the other methods read, save or delete syncs by name. SyncSchemaLocal covers the reads and
 * writes but not loading, so calling loadSyncSchemas on it throws.
 */
package com.norbenor.software.sdk.netconnector.sync.schema.repository

import androidx.lifecycle.LiveData
import com.norbenor.software.sdk.netconnector.sync.RepositoryResult
import com.norbenor.software.sdk.netconnector.sync.schema.model.Sync

/**
 * Every method defaults to throwing NotImplementedError with the implementing class name, so an
 * implementation overrides only the operations it supports.
 */
interface SyncSchemaDataSource {

    /**
     * Results reach the caller through the observer rather than through a return value.
     */
    suspend fun loadSyncSchemas(observer: suspend (RepositoryResult<List<Sync>>) -> Unit) { throw NotImplementedError(this::class.java.name) }

    fun getSyncSchemasLiveData(): LiveData<List<Sync>> { throw NotImplementedError(this::class.java.name) }

    fun getSyncSchemas(): List<Sync> { throw NotImplementedError(this::class.java.name) }

    fun saveSyncSchemas(schemas: List<Sync>) { throw NotImplementedError(this::class.java.name) }

    fun saveSyncSchema(syncSchema: Sync) { throw NotImplementedError(this::class.java.name) }

    fun deleteSyncSchemas(syncNames: List<String>) { throw NotImplementedError(this::class.java.name) }

    fun getSyncSchema(syncName: String): Sync? { throw NotImplementedError(this::class.java.name) }
}
