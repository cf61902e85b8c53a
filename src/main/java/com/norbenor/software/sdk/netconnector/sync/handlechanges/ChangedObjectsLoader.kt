/*
 * Loads the full objects whose ids are in syncData.changedDfObjectsData.changed and stores them in
 * syncData.changedObjects. Before calling the repository it needs the sync's name, version and
 * schema, plus that schema's property list, and it reports the first missing one through the error
 * listener. The repository callback is turned into a suspending result, and onRequestFinished is
 * called only on success. Each loaded object is a map whose values pair a String with a value that
 * may be null.
 */
package com.norbenor.software.sdk.netconnector.sync.handlechanges

import com.norbenor.software.sdk.netconnector.sync.RepositoryResult
import com.norbenor.software.sdk.netconnector.sync.handlechanges.repository.DfObjectsDataSource
import com.norbenor.software.sdk.netconnector.sync.schema.model.SchemaProperty
import com.norbenor.software.sdk.netconnector.sync.schema.model.Sync
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class ChangedObjectsLoader(private val dfObjectsRepository: DfObjectsDataSource) :
    SyncStep() {

    override suspend fun execute(syncData: SyncData) {
        val changedIds = syncData.changedDfObjectsData.changed

        // With a null or empty id list the step returns at once. It reports no error, does not
        // call onRequestFinished, and leaves changedObjects as it was.
        if (changedIds.isNullOrEmpty()) {
            return
        }

        // On error only the listener is told, and changedObjects is left unchanged.
        when (val result = loadChangedObjects(syncData.sync, changedIds)) {
            is Result.Success -> {
                syncData.changedObjects = result.data
                onRequestFinished(syncData)
            }
            is Result.Error -> syncData.errorListener?.invoke(result.message)
        }
    }

    private suspend fun loadChangedObjects(
        schema: Sync,
        changedIds: List<String>
    ): Result<List<Map<String, Pair<String, Any?>>>> {
        // Checks run in the order name, version, schema, properties. For example, a sync with a
        // name and version but no schema fails with SYNC_SCHEMA_EMPTY, and its properties are
        // never checked.
        val schemaName = schema.syncName
            ?: return Result.Error(SCHEMA_NAME_EMPTY)

        val schemaVersion = schema.syncVersion
            ?: return Result.Error(SCHEMA_VERSION_EMPTY)

        val syncSchema = schema.syncSchema
            ?: return Result.Error(SYNC_SCHEMA_EMPTY)

        val schemaProperties = syncSchema.properties
            ?: return Result.Error(SCHEMA_PROPERTIES_EMPTY)

        return loadObjects(schemaName, schemaVersion, changedIds, schemaProperties)
    }

    // Suspends until the repository callback delivers the loaded objects.
    private suspend fun loadObjects(
        schemaName: String,
        schemaVersion: String,
        changedIds: List<String>,
        schemaProperties: List<SchemaProperty>
    ): Result<List<Map<String, Pair<String, Any?>>>> = suspendCoroutine { continuation ->

        dfObjectsRepository.loadDfObjects(
            schemaName,
            schemaVersion,
            changedIds,
            schemaProperties
        ) { result ->
            val stepResult: Result<List<Map<String, Pair<String, Any?>>>>
            // A null status message becomes an empty string. The repository must fire this
            // callback exactly once, since a second resume throws IllegalStateException.
            when (result) {
                is RepositoryResult.Success ->
                    stepResult = Result.Success(result.data)
                is RepositoryResult.Error ->
                    stepResult = Result.Error(result.error.statusMessage ?: "")
            }
            continuation.resume(stepResult)
        }
    }

    private companion object {

        const val SCHEMA_NAME_EMPTY = "Schema name is empty"
        const val SYNC_SCHEMA_EMPTY = "Sync schema is empty"
        const val SCHEMA_PROPERTIES_EMPTY = "Schema properties are empty"
        const val SCHEMA_VERSION_EMPTY = "Schema version is empty"
    }
}
