/*
 * Room entity for one row of the SyncDataBase.SYNC_COMMANDS_TABLE_NAME table, keyed by
 * sync_object_uuid and holding a store time and schema name as strings. Equality and hash compare
 * all three fields, so two instances with the same uuid but different store times are unequal.
 */
package com.norbenor.software.sdk.netconnector.sync.intention

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = SyncDataBase.SYNC_COMMANDS_TABLE_NAME,
)
class SyncObjectMetadata {

    /**
     * The primary key: the DAO's upsert, deleteById and get all locate rows by this value.
     */
    @PrimaryKey @NonNull @ColumnInfo(name = "sync_object_uuid") var syncObjectUuid: String? = null
    @ColumnInfo(name = "sync_object_store_time") var syncObjectStoreTime: String? = null
    @ColumnInfo(name = "sync_schema_name") var syncSchemaName: String? = null


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SyncObjectMetadata

        if (syncObjectUuid != other.syncObjectUuid) return false
        if (syncObjectStoreTime != other.syncObjectStoreTime) return false
        if (syncSchemaName != other.syncSchemaName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = syncObjectUuid?.hashCode() ?: 0
        result = 31 * result + (syncObjectStoreTime?.hashCode() ?: 0)
        result = 31 * result + (syncSchemaName?.hashCode() ?: 0)
        return result
    }
}
