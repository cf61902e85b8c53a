/*
 * Sends a locally edited sync object to the server as a queued intention, loading in turn the
 * metadata stored under followId, the sync schema it names and the local object. The request goes
 * out only if the object's local _StoreTime still equals the store time in that metadata. On
 * success the metadata is cleared, the object returned by the server is written locally and the
 * call advances. A critical error status terminates the intention and deletes the local object.
 * Any other error retries until RETRY_ATTEMPT is reached and then suspends. Missing metadata, an
 * incomplete schema or a store-time mismatch end in terminateIntention, which clears metadata on
 * IO before terminating on Main.
 */
package com.norbenor.software.sdk.netconnector.sync.intention

import com.norbenor.software.sdk.netconnector.sync.RepositoryResult
import com.norbenor.software.sdk.netconnector.sync.RestApiSyncErrors
import com.norbenor.software.sdk.netconnector.sync.dfobject.repository.DfObjectDataSource
import com.norbenor.software.sdk.netconnector.sync.handlechanges.repository.DfObjectsDataSource
import com.norbenor.software.sdk.netconnector.sync.intention.repository.IntentionMetadataSource
import com.norbenor.software.sdk.netconnector.sync.schema.model.SchemaProperty
import com.norbenor.software.sdk.netconnector.sync.schema.model.Sync
import com.norbenor.software.sdk.netconnector.sync.schema.model.SyncSchema
import com.norbenor.software.sdk.netconnector.sync.schema.repository.SyncSchemaDataSource
import com.norbenor.software.sdk.offlinetools.api.Intention
import com.norbenor.software.sdk.offlinetools.api.IntentionCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * This intention handles the case when a value of a property in a sync object is modified.
 * It sends those changes to server.
 */
class UpdateSyncObjectIntention internal constructor(
        override val followId: String,
        private val intentionMetadataRepository: IntentionMetadataSource,
        private val syncSchemaRepository: SyncSchemaDataSource,
        private val dfObjectRepository: DfObjectDataSource,
        private val dfObjectsRepository: DfObjectsDataSource) : Intention {

    /**
     * Both repository lookups in this chain run on Dispatchers.IO, and attempt is passed through
     * unchanged so that executeRequest can compare it with RETRY_ATTEMPT.
     */
    override suspend fun execute(intentionCall: IntentionCall, attempt: Int) {
        withContext(Dispatchers.IO) {
            intentionMetadataRepository.getSyncObjectMetadata(followId)
        }.executeNotNull(
            successAction = { syncObjectUuid, storeTime, schemaName ->
                updateSyncObject(schemaName, syncObjectUuid, storeTime, intentionCall, attempt)
            },
            failureAction = { terminateIntention(intentionCall) }
        )
    }

    private suspend fun updateSyncObject(schemaName: String, syncObjectUuid: String,
                                         syncObjectStoreTime: String, intentionCall: IntentionCall, attempt: Int) {
        withContext(Dispatchers.IO) {
            syncSchemaRepository.getSyncSchema(schemaName)
        }.executeNotNull(
            successAction = { syncName, syncVersion, syncSchema, schemaProperties ->
                dfObjectRepository.getById(syncSchema, syncObjectUuid).also {
                    // The whole local object map is used twice: once for its _StoreTime entry and
                    // once as the changed properties handed to updateDfObject.
                    getStoreTimeFromProperties(it).let { localStoreTime ->
                        if (isStoreTimeEqual(syncObjectStoreTime, localStoreTime)) {
                            // The request is sent only when the local store time matches the one
                            // recorded in the metadata; a differing value ends the intention
                            // without contacting the server.
                            executeRequest(syncName, syncVersion, syncObjectUuid, schemaProperties,
                                    it, intentionCall, attempt)
                        } else {
                            terminateIntention(intentionCall)
                        }
                    }
                }
            },
            failureAction = {
                terminateIntention(intentionCall)
            }
        )
    }

    private suspend fun executeRequest(schemaName: String, syncVersion: String, syncObjectUuid: String,
                               schemaProperties: List<SchemaProperty>,
                               changedPropertiesMap: Map<String, Pair<String, Any?>>,
                               intentionCall: IntentionCall, attempt: Int) {
        dfObjectsRepository.updateDfObject(
                schemaName = schemaName,
                syncVersion = syncVersion,
                objectUuid = syncObjectUuid,
                schemaProperties = schemaProperties,
                changedProperties = changedPropertiesMap
        ) { result ->
            when (result) {
                is RepositoryResult.Success -> {
                    // Metadata is deleted before the server's copy of the object replaces the
                    // local one, and next() is called only after both steps.
                    withContext(Dispatchers.IO) {
                        intentionMetadataRepository.deleteSyncObjectMetadata(syncObjectUuid)
                    }
                    dfObjectRepository.insertOrUpdate(schemaName, result.data)
                    intentionCall.next()
                }
                is RepositoryResult.Error -> {
                    // A status in CRITICAL_STATUSES is never retried, whatever the attempt count.
                    if (CRITICAL_STATUSES.contains(result.error.internalStatus)) {
                        // terminateIntention finishes first, clearing the metadata and terminating
                        // the call, and only then is the object removed locally.
                        terminateIntention(intentionCall)
                        // This object is deleted from local storage.
                        dfObjectRepository.delete(schemaName, listOf(syncObjectUuid))
                    } else {
                        // With RETRY_ATTEMPT at 3, attempts 0, 1 and 2 call retry(), while attempt
                        // 3 or higher suspends the call with the server's status message.
                        if (attempt < RETRY_ATTEMPT) {
                            intentionCall.retry()
                        } else {
                            intentionCall.suspendUntilNextIteration(result.error.statusMessage)
                        }
                    }
                }
            }
        }
    }

    private fun isStoreTimeEqual(intentionStoreTime: String, localStoreTime: String): Boolean =
            intentionStoreTime == localStoreTime

    /**
     * Reads the second element of the pair stored under _StoreTime, and this value is cast to
     * String.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getStoreTimeFromProperties(syncObjectMap: Map<String, Pair<String, Any?>>): String =
            syncObjectMap["_StoreTime"]?.second as String

    /**
     * Metadata is removed on the IO dispatcher before terminate() is called on the Main
     * dispatcher.
     */
    private suspend fun terminateIntention(intentionCall: IntentionCall) {
        withContext(Dispatchers.IO) {
            intentionMetadataRepository.deleteSyncObjectMetadata(followId)
        }
        withContext(Dispatchers.Main) {
            intentionCall.terminate()
        }
    }

    /**
     * successAction runs only when syncName and syncVersion are non-empty, syncSchema is non-null
     * and its property list is non-empty. For example, a Sync whose syncVersion is "", or a null
     * receiver, goes to failureAction.
     */
    private suspend fun Sync?.executeNotNull(successAction: suspend (String, String, SyncSchema, List<SchemaProperty>) -> Unit,
                                            failureAction: suspend () -> Unit) {
        val syncName = this?.syncName
        val syncVersion = this?.syncVersion
        val syncSchema = this?.syncSchema
        val schemaProperties = syncSchema?.properties
        if (!syncName.isNullOrEmpty() && !syncVersion.isNullOrEmpty() && syncSchema != null && !schemaProperties.isNullOrEmpty()) {
            successAction(syncName, syncVersion, syncSchema, schemaProperties)
        } else {
            failureAction()
        }
    }

    /**
     * A null receiver or any null or empty field among the uuid, store time and schema name leads
     * to failureAction; otherwise the three strings are passed to successAction in that order.
     */
    private suspend fun SyncObjectMetadata?.executeNotNull(successAction: suspend (String, String, String) -> Unit,
                                                          failureAction: suspend () -> Unit) {
        val syncObjectUuid = this?.syncObjectUuid
        val syncObjectStoreTime = this?.syncObjectStoreTime
        val syncSchemaName = this?.syncSchemaName
        if (!syncObjectUuid.isNullOrEmpty() && !syncObjectStoreTime.isNullOrEmpty() && !syncSchemaName.isNullOrEmpty()) {
            successAction(syncObjectUuid, syncObjectStoreTime, syncSchemaName)
        } else {
            failureAction()
        }
    }

    companion object {
        private const val BODY_UUID_NOT_EQUAL_TO_PARAMETER_UUID = 336
        private const val UUID_NOT_EXIST = 334
        private const val NO_APP_ACCESS = 403
        private const val NO_WRITE_ACCESS = 404
        private const val OBJECT_IS_DELETED = 610
        private const val UPDATE_MACRO_NOT_EXIST = 1713
        private const val UPDATE_MACRO_UNKNOWN_ERROR = 1717

        private const val RETRY_ATTEMPT = 3

        const val PRIORITY = 0

        /**
         * This list joins the seven status codes declared above with every code in
         * RestApiSyncErrors.ALL.
         */
        internal val CRITICAL_STATUSES = listOf(BODY_UUID_NOT_EQUAL_TO_PARAMETER_UUID, UUID_NOT_EXIST, NO_APP_ACCESS,
                NO_WRITE_ACCESS, OBJECT_IS_DELETED, UPDATE_MACRO_NOT_EXIST, UPDATE_MACRO_UNKNOWN_ERROR) +
                RestApiSyncErrors.ALL


        /**
         * If simpleName is null, the tag falls back to an empty string.
         */
        val TAG = UpdateSyncObjectIntention::class.simpleName ?: ""
    }
}
