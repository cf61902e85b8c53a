/*
 * Writes the objects in syncData.changedObjects to storage with insertOrUpdate under the sync's
 * schema name, then calls onRequestFinished. If the schema name is missing it only reaches the
 * error listener.
 */
package com.norbenor.software.sdk.netconnector.sync.handlechanges

import com.norbenor.software.sdk.netconnector.sync.dfobject.repository.DfObjectDataSource

internal class DfObjectsSaver(private val dfObjectRepository: DfObjectDataSource) : SyncStep() {

    override suspend fun execute(syncData: SyncData) {
        val schemaName = syncData.sync.syncName

        if (schemaName == null) {
            syncData.errorListener?.invoke(SCHEMA_NAME_EMPTY)
            return
        }

        saveDfObjects(schemaName, syncData.changedObjects)

        onRequestFinished(syncData)
    }

    private fun saveDfObjects(
        schemaName: String,
        objects: List<Map<String, Pair<String, Any?>>>
    ) {
        // An empty list skips the repository call, but execute still calls onRequestFinished
        // afterwards.
        if (objects.isNotEmpty()) {
            dfObjectRepository.insertOrUpdate(schemaName, objects)
        }
    }

    private companion object {

        const val SCHEMA_NAME_EMPTY = "Schema name is empty"
    }
}
