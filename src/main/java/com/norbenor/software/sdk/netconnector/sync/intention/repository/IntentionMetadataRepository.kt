package com.norbenor.software.sdk.netconnector.sync.intention.repository

import com.norbenor.software.sdk.netconnector.sync.intention.SyncObjectMetadata

/**
 * IntentionMetadataRepository is a repository for SyncObjectMetadata.
 * It delegates fetching, saving and deleting to the local data source.
 */
class IntentionMetadataRepository(
    private val local: IntentionMetadataSource,
) : IntentionMetadataSource {
    /**
     * Every call goes straight to the local source. Nothing is cached here.
     */
    override fun getSyncObjectMetadata(syncObjectUuid: String): SyncObjectMetadata?{
        return local.getSyncObjectMetadata(syncObjectUuid)
    }

    override fun saveSyncObjectMetadata(syncObjectMetadata: SyncObjectMetadata){
        local.saveSyncObjectMetadata(syncObjectMetadata)
    }

    override fun deleteSyncObjectMetadata(syncObjectUuid: String){
        local.deleteSyncObjectMetadata(syncObjectUuid)
    }
}
