/*
 * Sends data-object sync requests through GSDRemoteData and hands each outcome to the caller's
 * observer as a RepositoryResult. Loading changes sends a query map built from the non-blank
 * changedFrom and deletedFrom values. Loading objects sends a JSON body holding a uuids array, and
 * its callback unwraps the element list. Updating serializes the changed properties with
 * DfObjectSerializer, suspends until PassData resumes the continuation, then re-wraps the result
 * for the suspending observer. Deleting wraps the observer in a NetData with success and error
 * branches; no call shares mutable state with another.
 */
package com.norbenor.software.sdk.netconnector.sync.handlechanges.repository

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.norbenor.software.sdk.netconnector.GSDRemoteData
import com.norbenor.software.sdk.netconnector.callback.NetDataLoadCallback
import com.norbenor.software.sdk.netconnector.callback.getNetDataLoadCallback
import com.norbenor.software.sdk.netconnector.sync.RepositoryResult
import com.norbenor.software.sdk.netconnector.sync.dfobject.DfObjectSerializer
import com.norbenor.software.sdk.netconnector.sync.dfobject.model.ChangedDfObjectsData
import com.norbenor.software.sdk.netconnector.sync.dfobject.model.DfObjectList
import com.norbenor.software.sdk.netconnector.sync.schema.model.SchemaProperty
import com.norbenor.software.sdk.utils.NetData
import com.norbenor.software.sdk.utils.PassData
import kotlin.coroutines.suspendCoroutine

internal class DfObjectsRemote(private val gsdRemoteData: GSDRemoteData): DfObjectsDataSource {

    private companion object {
        /**
         * Keys used in the changes query map and in the objects JSON body.
         */
        const val CHANGED_FROM = "changedFrom"
        const val DELETED_FROM = "deletedFrom"
        const val UUIDS = "uuids"
    }

    override fun loadChangedDfObjects(
        schemaName: String,
        syncVersion: String,
        changedFrom: String,
        deletedFrom: String,
        observer: (RepositoryResult<ChangedDfObjectsData>) -> Unit
    ) {
        // Built from the observer with no mapping function, so its type matches the
        // ChangedDfObjectsData class passed to getSyncChanges.
        val netDataLoadCallback: NetDataLoadCallback<ChangedDfObjectsData> =
            getNetDataLoadCallback(observer)
        val changesJsonQuery = createSyncChangesQuery(changedFrom, deletedFrom)
        gsdRemoteData.getSyncChanges(
            schemaName,
            syncVersion,
            changesJsonQuery,
            ChangedDfObjectsData::class.java,
            netDataLoadCallback
        )
    }

    /**
     * Blank values are left out of the query.
     */
    private fun createSyncChangesQuery(changedFrom: String, deletedFrom: String): Map<String, String> {
        // A key is added only when its value has non-whitespace text: changedFrom "5" with
        // deletedFrom " " gives {changedFrom=5}, and two blank values give an empty map, though
        // the request is still sent.
        return mutableMapOf<String, String>().apply {
            changedFrom.takeIf { it.isNotBlank() }?.let { put(CHANGED_FROM, it) }
            deletedFrom.takeIf { it.isNotBlank() }?.let { put(DELETED_FROM, it) }
        }
    }

    override fun loadDfObjects(
        schemaName: String,
        syncVersion: String,
        ids: List<String>,
        schemaProperties: List<SchemaProperty>,
        observer: (RepositoryResult<List<Map<String, Pair<String, Any?>>>>) -> Unit
    ) {
        // The mapping lambda turns the DfObjectList into its elements, so a null elements list
        // reaches the observer as an empty list rather than null.
        val netDataLoadCallback: NetDataLoadCallback<DfObjectList> =
            getNetDataLoadCallback(observer) { it.elements ?: emptyList() }
        val objectsJson = createObjectsJson(ids)

        gsdRemoteData.getSyncObjects(
            schemaName,
            syncVersion,
            objectsJson,
            schemaProperties,
            netDataLoadCallback
        )
    }

    /**
     *         {
     *           "uuids": [aa,b,c]
     *         }
     */
    private fun createObjectsJson(ids: List<String>): String {
        // Ids are added in list order with no deduplication: ["a","b"] gives {"uuids":["a","b"]},
        // and an empty list gives {"uuids":[]}.
        JsonObject().apply {
            val uuidsJson = JsonArray()
            ids.forEach {
                uuidsJson.add(it)
            }
            add(UUIDS, uuidsJson)
        }.also {
            // This return leaves createObjectsJson directly with the serialized JSON text.
            return it.toString()
        }
    }

    override suspend fun updateDfObject(
        schemaName: String,
        syncVersion: String,
        objectUuid: String,
        schemaProperties: List<SchemaProperty>,
        changedProperties: Map<String, Pair<String, Any?>>,
        observer: suspend (RepositoryResult<Map<String, Pair<String, Any?>>>) -> Unit
    ) {
        // Resolves to the private overload without an observer, so the observer runs in this
        // coroutine only after the network call has resumed.
        when (val result = updateDfObject(
            schemaName, syncVersion, objectUuid, schemaProperties, changedProperties
        )) {
            is RepositoryResult.Success -> {
                observer(RepositoryResult.Success(result.data))
            }
            is RepositoryResult.Error -> {
                observer(RepositoryResult.Error(result.error))
            }
        }
    }

    override fun deleteDfObject(
        schemaName: String,
        syncVersion: String,
        objectUuid: String,
        observer: (RepositoryResult<String>) -> Unit
    ) {
        // The response body is requested as a String, and both the success value and the error go
        // to the observer.
        gsdRemoteData.deleteSyncObject(
            schemaName,
            syncVersion,
            objectUuid,
            String::class.java,
            NetData(
                onSuccess = { r ->
                    observer(RepositoryResult.Success(r))
                },
                onError = { e -> observer(RepositoryResult.Error(e)) }
            )
        )
    }

    /**
     * Changed properties
     * {
     *     "key" to ("type" to "value?")
     * }
     */
    private suspend fun updateDfObject(
        schemaName: String,
        syncVersion: String,
        objectUuid: String,
        schemaProperties: List<SchemaProperty>,
        changedProperties: Map<String, Pair<String, Any?>>
    ): RepositoryResult<Map<String, Pair<String, Any?>>> {
        val jsonObject = createUpdateObjectJson(changedProperties)
        // The coroutine stays suspended until the continuation handed to PassData is resumed, and
        // the value it is resumed with becomes this method's result.
        return suspendCoroutine { continuation ->
            gsdRemoteData.updateSyncObject(
                schemaName,
                syncVersion,
                objectUuid,
                jsonObject,
                schemaProperties,
                PassData(continuation)
            )
        }
    }

    private fun createUpdateObjectJson(changedProperties: Map<String, Pair<String, Any?>>): String {
        // A new serializer is created on each update call.
        return DfObjectSerializer().serialize(changedProperties)
    }
}
