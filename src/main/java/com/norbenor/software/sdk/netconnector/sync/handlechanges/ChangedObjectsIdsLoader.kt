/*
 * Fetches the ids of changed and deleted objects for the sync's schema and stores them on the
 * shared SyncData. execute first checks the schema's name and version and fills in any missing
 * anchors. It then turns the repository's callback into a suspending call. On success the result
 * goes into syncData.changedDfObjectsData before onRequestFinished is called, so that field is set
 * by the time onRequestFinished runs. On any failure only the error listener, if set, gets a
 * message, and onRequestFinished is not called.
 */
package com.norbenor.software.sdk.netconnector.sync.handlechanges

import com.norbenor.software.sdk.netconnector.sync.RepositoryResult
import com.norbenor.software.sdk.netconnector.sync.dfobject.model.ChangedDfObjectsData
import com.norbenor.software.sdk.netconnector.sync.handlechanges.repository.DfObjectsDataSource
import com.norbenor.software.sdk.netconnector.sync.schema.model.Sync
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class ChangedObjectsIdsLoader(private val dfObjectsRepository: DfObjectsDataSource) :
    SyncStep() {

    /**
     * If this step fails, changedDfObjectsData keeps whatever value it already had.
     */
    override suspend fun execute(syncData: SyncData) {
        val schema = syncData.sync

        when (val result = getChangedData(schema)) {
            is Result.Success -> {
                syncData.changedDfObjectsData = result.data
                onRequestFinished(syncData)
            }
            is Result.Error -> syncData.errorListener?.invoke(result.message)
        }
    }

    /**
     * Name and version are both required, and the name is checked first. A sync missing both
     * therefore reports only SCHEMA_NAME_EMPTY.
     */
    private suspend fun getChangedData(schema: Sync): Result<ChangedDfObjectsData> {
        val schemaName = schema.syncName
            ?: return Result.Error(SCHEMA_NAME_EMPTY)

        val schemaVersion = schema.syncVersion
            ?: return Result.Error(SCHEMA_VERSION_EMPTY)

        // Null anchors do not fail the step; they are passed to the repository as empty strings.
        val syncAnchor = schema.syncChangedFrom ?: ""
        val deletionSyncAnchor = schema.syncDeletedFrom ?: ""

        return loadSyncChanges(schemaName, schemaVersion, syncAnchor, deletionSyncAnchor)
    }

    // Suspends until the repository callback delivers the changed ids.
    private suspend fun loadSyncChanges(
        schemaName: String,
        schemaVersion: String,
        syncAnchor: String,
        deletionSyncAnchor: String
    ): Result<ChangedDfObjectsData> = suspendCoroutine { continuation ->

        dfObjectsRepository.loadChangedDfObjects(
            schemaName,
            schemaVersion,
            syncAnchor,
            deletionSyncAnchor
        ) { result ->
            val stepResult: Result<ChangedDfObjectsData>
            // The repository must invoke this callback exactly once, because a second resume of
            // the same continuation throws IllegalStateException.
            when (result) {
                is RepositoryResult.Success ->
                    stepResult = Result.Success(result.data)
                is RepositoryResult.Error -> {
                    // A null status message from the repository is passed on as an empty error
                    // string.
                    stepResult = Result.Error(result.error.statusMessage ?: "")
                }
            }
            continuation.resume(stepResult)
        }
    }

    private companion object {

        const val SCHEMA_NAME_EMPTY = "Schema name is empty"
        const val SCHEMA_VERSION_EMPTY = "Schema version is empty"
    }
}
