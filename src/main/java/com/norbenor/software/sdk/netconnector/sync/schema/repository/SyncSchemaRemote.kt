/*
 * Builds a list of syncs with their schemas from a remote service in two requests: first the
 * syncs, then the schemas for the named syncs. Each request turns a callback-style GSDRemoteData
 * call into a suspend function through suspendCoroutine. The results are then merged into new Sync
 * objects, matched by syncName. Each branch of loadSyncSchemas calls the observer exactly once,
 * with either the merged list or the first error met.
 */
package com.norbenor.software.sdk.netconnector.sync.schema.repository

import com.norbenor.software.sdk.netconnector.GSDRemoteData
import com.norbenor.software.sdk.netconnector.model.sort.ResponseDataList
import com.norbenor.software.sdk.netconnector.sync.RepositoryResult
import com.norbenor.software.sdk.netconnector.sync.schema.model.Sync
import com.norbenor.software.sdk.netconnector.sync.schema.model.SyncSchema
import com.norbenor.software.sdk.netconnector.sync.schema.model.SyncSchemaList
import com.norbenor.software.sdk.utils.ListPassData
import com.norbenor.software.sdk.utils.PassData
import kotlin.coroutines.suspendCoroutine

class SyncSchemaRemote(val gsdRemoteData: GSDRemoteData) : SyncSchemaDataSource {

    override suspend fun loadSyncSchemas(observer: suspend (RepositoryResult<List<Sync>>) -> Unit) {
        when (val syncs = loadSyncs()) {
            is RepositoryResult.Success -> {
                // An empty sync list skips the schema request and is reported as a success with
                // that empty list.
                if (syncs.data.isEmpty()) {
                    observer(RepositoryResult.Success(syncs.data))
                } else {
                    when (val schemas = loadSchemas(syncs.data)) {
                        is RepositoryResult.Success -> {
                            // A null element list counts as empty, so every merged Sync then gets
                            // a null syncSchema.
                            val mergedList = syncs.data.mergeWithSchemas(schemas.data.elements ?: listOf())
                            observer(RepositoryResult.Success(mergedList))
                        }
                        is RepositoryResult.Error -> {
                            observer(RepositoryResult.Error(schemas.error))
                        }
                    }
                }
            }
            is RepositoryResult.Error -> {
                observer(RepositoryResult.Error(syncs.error))
            }
        }
    }

    /**
     * Makes new Sync objects instead of changing the received ones. For syncs A and B with a
     * schema only for A, the result is A with its schema and B with null. If several schemas share
     * a name, find takes the first one.
     */
    private fun List<Sync>.mergeWithSchemas(syncSchemas: List<SyncSchema>): List<Sync> {
        return this.map { sync ->
            Sync().also {
                it.syncName = sync.syncName
                it.syncVersion = sync.syncVersion
                it.syncSchema = syncSchemas.find { schema ->
                    schema.syncName == sync.syncName
                }
            }
        }
    }

    private suspend fun loadSyncs(): RepositoryResult<List<Sync>> {
        // The coroutine stays suspended until the continuation held by ListPassData is resumed.
        return suspendCoroutine { cont ->
            gsdRemoteData.getSync(SyncList::class.java, ListPassData(cont))
        }
    }

    private suspend fun loadSchemas(schemas: List<Sync>): RepositoryResult<SyncSchemaList> {
        return suspendCoroutine { cont ->
            val syncNameList = mutableListOf<String>()
            // Syncs with a null syncName are left out of the request, so they can never be matched
            // to a schema in the merge.
            schemas.forEach { schema ->
                schema.syncName?.let { syncNameList.add(it) }
            }
            gsdRemoteData.getSyncSchemas(syncNameList, SyncSchemaList::class.java, PassData(cont))
        }
    }

    private class SyncList : ResponseDataList<Sync>()
}
