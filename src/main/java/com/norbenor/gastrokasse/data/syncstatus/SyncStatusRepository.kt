/*
 * Repository that forwards each sync-status call unchanged to the one local data source it is
 * given, with no caching or remote layer of its own.
 */
package com.norbenor.gastrokasse.data.syncstatus

import com.norbenor.gastrokasse.data.RepositoryResult

class SyncStatusRepository(private val local: SyncStatusDataSource): SyncStatusDataSource {

    override fun getSyncStatus(): RepositoryResult<SyncStatus> {
        return local.getSyncStatus()
    }

    override fun saveSyncStatus(syncStatus: SyncStatus) {
        local.saveSyncStatus(syncStatus)
    }

    override fun deleteSyncStatus() {
        local.deleteSyncStatus()
    }

}
