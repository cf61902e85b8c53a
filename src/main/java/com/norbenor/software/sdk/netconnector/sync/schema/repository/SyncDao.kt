/*
 * Room access to the sync table, where lookups and deletes go by sync_name. Inserts and updates
 * ignore conflicts, and upsert and upsertAll run an insert and then an update inside one
 * transaction, so a row is added when it is absent and overwritten when it is present.
 */
package com.norbenor.software.sdk.netconnector.sync.schema.repository

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.norbenor.software.sdk.netconnector.sync.schema.model.Sync

@Dao
interface SyncDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAll(modelObjects: List<Sync>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(modelObject: Sync)

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun updateAll(modelObjects: List<Sync>)

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun update(modelObject: Sync)

    /**
     * The insert skips existing names and the update then writes the new values.
     */
    @Transaction
    fun upsertAll(modelObjects: List<Sync>) {
        insertAll(modelObjects)
        updateAll(modelObjects)
    }

    @Transaction
    fun upsert(modelObject: Sync) {
        insert(modelObject)
        update(modelObject)
    }

    /**
     * Emits the whole table again whenever Room sees it change, while getAll reads it once.
     */
    @Query("SELECT * FROM sync")
    fun getAllLiveData(): LiveData<List<Sync>>

    @Query("SELECT * FROM sync")
    fun getAll(): List<Sync>

    /**
     * Null when no row has that name.
     */
    @Query("SELECT * FROM sync WHERE sync_name=:name")
    fun get(name: String): Sync?

    @Query("DELETE FROM sync WHERE sync_name IN (:modelNames)")
    fun deleteAll(modelNames: List<String>)
}
