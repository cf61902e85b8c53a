/*
 * Deletes from storage, under the sync's schema name, the objects listed as deleted in
 * syncData.changedDfObjectsData, then calls onRequestFinished. If the schema name is missing it
 * only notifies the error listener.
 */
package com.norbenor.software.sdk.netconnector.sync.handlechanges

import com.norbenor.software.sdk.netconnector.sync.dfobject.model.ChangedDfObjectsData
import com.norbenor.software.sdk.netconnector.sync.dfobject.repository.DfObjectDataSource

internal class DeletedObjectsCleaner(private val dfObjectRepository: DfObjectDataSource) :
    SyncStep() {

    override suspend fun execute(syncData: SyncData) {
        val schemaName = syncData.sync.syncName

        if (schemaName == null) {
            syncData.errorListener?.invoke(SCHEMA_NAME_EMPTY)
            return
        }

        removeDeletedObjects(schemaName, syncData.changedDfObjectsData)

        onRequestFinished(syncData)
    }

    private fun removeDeletedObjects(schemaName: String, changedDfObjectsData: ChangedDfObjectsData) {
        // A null deleted list counts as empty, and the repository is not called for an empty list.
        val deletedList = changedDfObjectsData.deleted ?: emptyList()
        if (deletedList.isNotEmpty()) {
            dfObjectRepository.delete(schemaName, deletedList)
        }
    }

    private companion object {

        const val SCHEMA_NAME_EMPTY = "Schema name is empty"
    }
}
