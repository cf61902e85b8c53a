/*
 * Declares storage operations for synced objects, each keyed by schema name and sync version. Each
 * operation reports its outcome through an observer callback that takes a RepositoryResult, not
 * through a return value. Every method has a default body that throws NotImplementedError naming
 * the implementing class. An implementation can therefore override only the operations it
 * supports, and calling any other one fails at run time.
 */
package com.norbenor.software.sdk.netconnector.sync.handlechanges.repository

import com.norbenor.software.sdk.netconnector.sync.RepositoryResult
import com.norbenor.software.sdk.netconnector.sync.dfobject.model.ChangedDfObjectsData
import com.norbenor.software.sdk.netconnector.sync.schema.model.SchemaProperty

interface DfObjectsDataSource {

    /**
     * Only this operation is suspending, and its observer is suspending too, so a caller in a
     * coroutine waits for it to complete.
     */
    @Throws(NotImplementedError::class)
    suspend fun updateDfObject(
        schemaName: String,
        syncVersion: String,
        objectUuid: String,
        schemaProperties: List<SchemaProperty>,
        changedProperties: Map<String, Pair<String, Any?>>,
        observer: suspend (RepositoryResult<Map<String, Pair<String, Any?>>>) -> Unit
    ) {
        throw NotImplementedError(this::class.java.name)
    }

    @Throws(NotImplementedError::class)
    fun deleteDfObject(
        schemaName: String,
        syncVersion: String,
        objectUuid: String,
        observer: (RepositoryResult<String>) -> Unit
    ) {
        throw NotImplementedError(this::class.java.name)
    }

    @Throws(NotImplementedError::class)
    fun loadChangedDfObjects(
        schemaName: String,
        syncVersion: String,
        changedFrom: String,
        deletedFrom: String,
        observer: (RepositoryResult<ChangedDfObjectsData>) -> Unit
    ) {
        throw NotImplementedError(this::class.java.name)
    }

    @Throws(NotImplementedError::class)
    fun loadDfObjects(
        schemaName: String,
        syncVersion: String,
        ids: List<String>,
        schemaProperties: List<SchemaProperty>,
        observer: (RepositoryResult<List<Map<String, Pair<String, Any?>>>>) -> Unit
    ) {
        throw NotImplementedError(this::class.java.name)
    }

}
