/*
 * Realm-backed store for the sync record: reads look it up by the fixed id, and writes and deletes
 * each run inside their own transaction.
 */
package com.norbenor.gastrokasse.data.syncstatus

import com.norbenor.gastrokasse.data.LocalStorage
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.software.sdk.utils.Error
import com.norbenor.software.sdk.utils.getResponseStatus
import io.realm.Realm

class SyncStatusLocal(localStorage: LocalStorage): SyncStatusDataSource {

    private val realm: Realm = localStorage.realm

    override fun getSyncStatus(): RepositoryResult<SyncStatus> {
        val result = realm.where(SyncStatus::class.java)
            .equalTo(SyncStatus.SYNC_STATUS_ID, SyncStatus.SYNC_STATUS_ID_VALUE)
            .findFirst()?.let {
                // copyFromRealm returns an unmanaged copy, so callers don't hold a live Realm
                // object.
                RepositoryResult.Success(realm.copyFromRealm(it))
            }

        // A missing record, as before the first save, gives an error result rather than null.
        return result ?: RepositoryResult.Error(Error.ErrorLocalDatabaseIsEmpty.getResponseStatus())
    }

    override fun saveSyncStatus(syncStatus: SyncStatus) {
        // insertOrUpdate replaces any row with the same primary key, so repeated saves keep one
        // record.
        realm.executeTransaction { it.insertOrUpdate(syncStatus) }
    }

    override fun deleteSyncStatus() {
        // Removes every SyncStatus row, not only the one with the fixed id.
        realm.executeTransaction { it.where(SyncStatus::class.java).findAll().deleteAllFromRealm() }
    }

}
