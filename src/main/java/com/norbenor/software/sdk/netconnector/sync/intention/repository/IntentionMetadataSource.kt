package com.norbenor.software.sdk.netconnector.sync.intention.repository

import com.norbenor.software.sdk.netconnector.sync.intention.SyncObjectMetadata

/**
 * IntentionMetadataSource defines the contract for SyncObjectMetadata data sources.
 * Methods that an implementation does not override throw NotImplementedError.
 */
interface IntentionMetadataSource {
    /**
     * Fetches the SyncObjectMetadata for the given sync object uuid.
     * @param syncObjectUuid The uuid of the sync object.
     * @return The metadata, or null if none exists.
     */
    fun getSyncObjectMetadata(syncObjectUuid: String): SyncObjectMetadata? {throw NotImplementedError(this::class.java.name)}
    /**
     * Saves the SyncObjectMetadata.
     * @param syncObjectMetadata The metadata to save.
     */
    fun saveSyncObjectMetadata(syncObjectMetadata: SyncObjectMetadata) { throw NotImplementedError(this::class.java.name) }
    /**
     * Deletes the SyncObjectMetadata with the given sync object uuid.
     * @param syncObjectUuid The uuid of the sync object.
     */
    fun deleteSyncObjectMetadata(syncObjectUuid: String) { throw NotImplementedError(this::class.java.name) }
}
