package com.norbenor.software.sdk.netconnector.sync.intention.repository

import com.norbenor.software.sdk.netconnector.sync.intention.SyncObjectMetadata

/**
 * IntentionMetadataLocal provides access to the locally stored SyncObjectMetadata
 * through the SyncObjectMetadataDao.
 */
class IntentionMetadataLocal(private val syncObjectMetadataDao: SyncObjectMetadataDao) : IntentionMetadataSource {

    /**
     * Fetches the SyncObjectMetadata for the given sync object uuid.
     * @param syncObjectUuid The uuid of the sync object.
     * @return The stored metadata, or null if none is stored.
     */
    override fun getSyncObjectMetadata(syncObjectUuid: String): SyncObjectMetadata? {
        // Returns null when no row has this uuid.
        return syncObjectMetadataDao.get(syncObjectUuid)
    }

    /**
     * Saves the SyncObjectMetadata to the local database, inserting it or updating the stored one.
     * @param syncObjectMetadata The metadata to save.
     */
    override fun saveSyncObjectMetadata(syncObjectMetadata: SyncObjectMetadata) {
        // Inserts a new row or overwrites all columns of the row with the same uuid.
        syncObjectMetadataDao.upsert(syncObjectMetadata)
    }

    /**
     * Deletes the SyncObjectMetadata with the given sync object uuid from the local database.
     * @param syncObjectUuid The uuid of the sync object.
     */
    override fun deleteSyncObjectMetadata(syncObjectUuid: String) {
        // Deleting a uuid that is not stored changes nothing.
        syncObjectMetadataDao.deleteById(syncObjectUuid)
    }
}
