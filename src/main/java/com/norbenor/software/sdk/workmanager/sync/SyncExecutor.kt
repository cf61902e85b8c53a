/*
 * Runs one sync pass: first the schema update, then the handling of changed objects.
 */
package com.norbenor.software.sdk.workmanager.sync

import com.norbenor.software.sdk.netconnector.sync.handlechanges.SyncChangedObjects
import com.norbenor.software.sdk.netconnector.sync.schema.updater.Updater

class SyncExecutor(
    private val syncSchemaUpdater: Updater,
    private val syncChangedObjectsExecutor: SyncChangedObjects
) {

    suspend fun executeSync() {
        // If the schema update throws, the pass stops before any changed objects are handled.
        syncSchemaUpdater.update()
        syncChangedObjectsExecutor.execute()
    }

}
