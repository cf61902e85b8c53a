/*
 * Deletes one object on the remote, identified by followId, and then settles local state from the
 * outcome. It first reads the object's stored sync metadata and its schema on the IO dispatcher,
 * then sends the remote delete. On success it removes the local object and its metadata before
 * advancing the intention call. An error whose internal status is in the terminate list restores
 * the local object and drops the metadata. Any other error either retries or suspends, depending
 * on the attempt count.
 */
package com.norbenor.software.sdk.netconnector.sync.intention

import com.norbenor.software.sdk.netconnector.sync.RepositoryResult
import com.norbenor.software.sdk.netconnector.sync.dfobject.repository.DfObjectDataSource
import com.norbenor.software.sdk.netconnector.sync.handlechanges.repository.DfObjectsDataSource
import com.norbenor.software.sdk.netconnector.sync.intention.repository.IntentionMetadataSource
import com.norbenor.software.sdk.netconnector.sync.schema.model.Sync
import com.norbenor.software.sdk.netconnector.sync.schema.repository.SyncSchemaDataSource
import com.norbenor.software.sdk.offlinetools.api.Intention
import com.norbenor.software.sdk.offlinetools.api.IntentionCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Deletes the DfObject on the remote
 */
class DeleteSyncObjectIntention(
    override val followId: String,
    private val intentionMetadataRepository: IntentionMetadataSource,
    private val syncSchemaRepository: SyncSchemaDataSource,
    private val dfObjectRepository: DfObjectDataSource,
    private val dfObjectsRepository: DfObjectsDataSource
) : Intention {

    /**
     * Each step needs the one before it: metadata gives the schema name, and the schema gives the
     * version. A null at any of these `!!` points throws NullPointerException before the remote
     * call is made.
     */
    override suspend fun execute(intentionCall: IntentionCall, attempt: Int) {

        val sync = getSyncObjectMetadata()

        val syncSchemaName = sync.syncSchemaName!!

        val syncSchema = getSyncSchema(syncSchemaName)

        val syncVersion = syncSchema.syncVersion!!

        val deletionResponse = deleteObject(syncSchemaName, syncVersion)

        handleResponse(
            deletionResponse,
            syncSchemaName,
            intentionCall,
            attempt
        )

    }

    private suspend fun getSyncObjectMetadata(): SyncObjectMetadata = withContext(Dispatchers.IO) {
        intentionMetadataRepository.getSyncObjectMetadata(followId)!!
    }

    private suspend fun getSyncSchema(syncSchemaName: String): Sync = withContext(Dispatchers.IO) {
        syncSchemaRepository.getSyncSchema(syncSchemaName)!!
    }

    private suspend fun deleteObject(
        syncSchemaName: String,
        syncVersion: String
    ): RepositoryResult<String> = suspendCoroutine { continuation ->
        dfObjectsRepository.deleteDfObject(syncSchemaName, syncVersion, followId) {
            continuation.resume(it)
        }
    }

    private suspend fun handleResponse(
        deletionResponse: RepositoryResult<String>,
        syncSchemaName: String,
        intentionCall: IntentionCall,
        attempt: Int
    ) {
        when (deletionResponse) {
            is RepositoryResult.Success -> handleSuccess(syncSchemaName, intentionCall)
            is RepositoryResult.Error -> handleError(deletionResponse, syncSchemaName, intentionCall, attempt)
        }
    }

    private suspend fun handleSuccess(
        syncSchemaName: String,
        intentionCall: IntentionCall
    ) {
        // The local object is removed first and its metadata second, and only after both finish is
        // the intention advanced with next().
        withContext(Dispatchers.IO) {
            dfObjectRepository.delete(syncSchemaName, listOf(followId))
            intentionMetadataRepository.deleteSyncObjectMetadata(followId)
        }
        intentionCall.next()
    }

    private suspend fun handleError(
        response: RepositoryResult.Error,
        syncSchemaName: String,
        intentionCall: IntentionCall,
        attempt: Int
    ) {
        // Worked cases: internal status 715 terminates; another status at attempt 2 retries; at
        // attempt 3 or above it suspends until the next iteration, passing the status message.
        if (!ERROR_STATUSES_TO_TERMINATE.contains(response.error.internalStatus)) {
            if (attempt < RETRY_ATTEMPT) {
                intentionCall.retry()
            } else {
                intentionCall.suspendUntilNextIteration(response.error.statusMessage)
            }
        } else {
            // Unrecoverable error: restore the local object and drop its pending metadata
            withContext(Dispatchers.IO) {
                // Unmarking the object keeps it locally instead of deleting it.
                dfObjectRepository.unmarkToDelete(syncSchemaName, listOf(followId))
                intentionMetadataRepository.deleteSyncObjectMetadata(followId)
            }
            intentionCall.terminate()
        }
    }

    companion object {
        const val PRIORITY = 0
        private const val RETRY_ATTEMPT = 3
        private const val UNKNOWN_ERROR = 715
        private val ERROR_STATUSES_TO_TERMINATE = listOf(UNKNOWN_ERROR) // status codes
        /**
         * This is the class's simple name; the `!!` holds because this is a named class.
         */
        val TAG: String = DeleteSyncObjectIntention::class.simpleName!!
    }
}
