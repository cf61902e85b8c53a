/*
 * Syncs changed objects for every sync schema. Each schema gets its own chain of steps, from
 * ChangedObjectsIdsLoader through DeletedObjectsCleaner, ChangedObjectsLoader and DfObjectsSaver
 * to TimesUpdater, and all chains run in parallel. After a pass the schemas are read again and
 * passes repeat for the unfinished ones. The error and finish listeners should be set before
 * execute is called.
 */
package com.norbenor.software.sdk.netconnector.sync.handlechanges

import com.norbenor.software.sdk.netconnector.sync.dfobject.repository.DfObjectDataSource
import com.norbenor.software.sdk.netconnector.sync.handlechanges.repository.DfObjectsDataSource
import com.norbenor.software.sdk.netconnector.sync.schema.model.Sync
import com.norbenor.software.sdk.netconnector.sync.schema.repository.SyncSchemaDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean

internal class SyncChangedObjectsExecutor(
    private val syncSchemaRepository: SyncSchemaDataSource,
    private val dfObjectRepository: DfObjectDataSource,
    private val dfObjectsRepository: DfObjectsDataSource
) : SyncChangedObjects {

    /**
     * May be called from several parallel chains, once for each error reported.
     */
    private var errorListener: ((String) -> Unit)? = null
    private var finishListener: (() -> Unit)? = null
    /**
     * Atomic because the chains running in parallel can set it at the same time; once set, no
     * further pass starts.
     */
    private val passFailed = AtomicBoolean(false)

    override fun setErrorListener(listener: (String) -> Unit) {
        this.errorListener = listener
    }

    override fun setFinishListener(listener: () -> Unit) {
        this.finishListener = listener
    }

    override suspend fun execute(dispatcher: CoroutineDispatcher) {
        withContext(dispatcher) {
            var syncs = getSyncs()
            // Cleared before the first pass so that an error from an earlier execute does not stop
            // this run.
            passFailed.set(false)
            fetchObjects(syncs)
            // Read again so the loop checks the counts as stored after the pass, not the values
            // from before it.
            syncs = getSyncs()
            // Runs again only for syncs whose last pass hit the limit on changed or deleted
            // objects, since a full batch means more may remain. It stops when every sync is
            // under the limit or when a pass reported an error.
            while (!passFailed.get() && syncs.any { !isSynced(it) }) {
                fetchObjects(syncs.filter { !isSynced(it) })
                syncs = getSyncs()
            }
            // Called even when the loop stopped because of an error.
            finishListener?.invoke()
        }
    }

    /**
     * Always reads on the IO dispatcher, whatever dispatcher execute was given.
     */
    private suspend fun getSyncs(): List<Sync> = withContext(Dispatchers.IO) {
        syncSchemaRepository.getSyncSchemas()
    }

    // starts loading for all syncs in parallel, then waits for each of them
    private suspend fun fetchObjects(syncs: List<Sync>) = coroutineScope {
        // New step objects and a new SyncData for each sync, so the parallel chains share only the
        // repositories and passFailed.
        syncs.map { sync ->
            async {
                val idsLoader = ChangedObjectsIdsLoader(dfObjectsRepository)
                val deletedCleaner = DeletedObjectsCleaner(dfObjectRepository)
                val objectsLoader = ChangedObjectsLoader(dfObjectsRepository)
                val objectsSaver = DfObjectsSaver(dfObjectRepository)
                val timesUpdater = TimesUpdater(syncSchemaRepository)

                idsLoader.addSuccessor(deletedCleaner)
                deletedCleaner.addSuccessor(objectsLoader)
                objectsLoader.addSuccessor(objectsSaver)
                objectsSaver.addSuccessor(timesUpdater)

                // Wraps the caller's listener so that any step's error also stops the passes that
                // follow.
                val syncData = SyncData(sync, { message: String ->
                    passFailed.set(true)
                    errorListener?.invoke(message)
                })
                idsLoader.processRequest(syncData)
            }
        }.forEach { it.await() }
    }

    /**
     * For example, lastChangedCount 1000 with lastDeletedCount null counts as not synced, while
     * 999 and null (read as 0) count as synced.
     */
    private fun isSynced(sync: Sync): Boolean =
            (sync.lastChangedCount ?: 0) < OBJECTS_LOAD_LIMIT_COUNT &&
                    (sync.lastDeletedCount ?: 0) < OBJECTS_LOAD_LIMIT_COUNT

    private companion object {
        const val OBJECTS_LOAD_LIMIT_COUNT = 1000
    }
}
