/*
 * Room DAO that reads, writes and deletes SyncObjectMetadata rows by sync_object_uuid, used by
 * IntentionMetadataLocal for get, upsert and deleteById.
 */
package com.norbenor.software.sdk.netconnector.sync.intention.repository

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.norbenor.software.sdk.netconnector.sync.intention.SyncDataBase
import com.norbenor.software.sdk.netconnector.sync.intention.SyncObjectMetadata

@Dao
interface SyncObjectMetadataDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(syncObjectMetadata: SyncObjectMetadata)
    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun update(syncObjectMetadata: SyncObjectMetadata)
    /**
     * In one transaction, the insert is ignored when the uuid already exists and the update then
     * overwrites that row by primary key; for a new uuid, the insert adds it and the update
     * rewrites the same values.
     */
    @Transaction
    fun upsert(syncObjectMetadata: SyncObjectMetadata) {
        insert(syncObjectMetadata)
        update(syncObjectMetadata)
    }
    @Query("DELETE FROM ${SyncDataBase.SYNC_COMMANDS_TABLE_NAME} WHERE sync_object_uuid IN (:syncObjectUuid)")
    fun deleteById(syncObjectUuid: String)

    @Query("SELECT * FROM ${SyncDataBase.SYNC_COMMANDS_TABLE_NAME} WHERE sync_object_uuid = :syncObjectUuid")
    fun get(syncObjectUuid: String): SyncObjectMetadata?

}
