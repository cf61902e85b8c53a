package com.norbenor.software.sdk.netconnector.sync.schema.model

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One sync definition from v1/sync, stored in the Sync table together with its schema and the
 * anchors and counts of its last change load.
 */
@Entity
class Sync {
    @PrimaryKey @NonNull @ColumnInfo(name = "sync_name") var syncName: String? = null
    @ColumnInfo(name = "sync_version") var syncVersion: String? = null
    @ColumnInfo(name = "sync_schema") var syncSchema: SyncSchema? = null
    @ColumnInfo(name = "sync_deleted_from") var syncDeletedFrom: String? = null
    @ColumnInfo(name = "sync_changed_from") var syncChangedFrom: String? = null
    @ColumnInfo(name = "last_changed_count") var lastChangedCount: Int? = null
    @ColumnInfo(name = "last_deleted_count") var lastDeletedCount: Int? = null
}
