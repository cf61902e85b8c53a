/*
 * Implements DfObjectsDataSource by passing every call straight to the injected remote source with
 * the same arguments and observer. It keeps no state and adds no checks or caching, so results and
 * errors reach the observer exactly as the remote delivers them.
 */
package com.norbenor.software.sdk.netconnector.sync.handlechanges.repository

import com.norbenor.software.sdk.netconnector.sync.RepositoryResult
import com.norbenor.software.sdk.netconnector.sync.dfobject.model.ChangedDfObjectsData
import com.norbenor.software.sdk.netconnector.sync.schema.model.SchemaProperty

class DfObjectsRepository(private val remote: DfObjectsDataSource): DfObjectsDataSource {
    override fun loadChangedDfObjects(
        schemaName: String,
        syncVersion: String,
        changedFrom: String,
        deletedFrom: String,
        observer: (RepositoryResult<ChangedDfObjectsData>) -> Unit
    ) {
        // Blank changedFrom or deletedFrom values are not filtered here; any such handling is left
        // to the remote source.
        remote.loadChangedDfObjects(schemaName, syncVersion, changedFrom, deletedFrom, observer)
    }

    override fun loadDfObjects(
        schemaName: String,
        syncVersion: String,
        ids: List<String>,
        schemaProperties: List<SchemaProperty>,
        observer: (RepositoryResult<List<Map<String, Pair<String, Any?>>>>) -> Unit
    ) {
        remote.loadDfObjects(schemaName, syncVersion, ids, schemaProperties, observer)
    }

    override suspend fun updateDfObject(
        schemaName: String,
        syncVersion: String,
        objectUuid: String,
        schemaProperties: List<SchemaProperty>,
        changedProperties: Map<String, Pair<String, Any?>>,
        observer: suspend (RepositoryResult<Map<String, Pair<String, Any?>>>) -> Unit
    ) {
        // Suspends for as long as the remote call does; with DfObjectsRemote that is until the
        // observer has been invoked with the update result.
        remote.updateDfObject(
            schemaName, syncVersion, objectUuid, schemaProperties, changedProperties, observer
        )
    }

    override fun deleteDfObject(
        schemaName: String,
        syncVersion: String,
        objectUuid: String,
        observer: (RepositoryResult<String>) -> Unit
    ) {
        remote.deleteDfObject(schemaName, syncVersion, objectUuid, observer)
    }
}
