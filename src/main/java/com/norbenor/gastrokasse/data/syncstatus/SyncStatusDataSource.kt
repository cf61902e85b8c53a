/*
 * Contract for reading, saving and deleting the single stored sync record.
 */
package com.norbenor.gastrokasse.data.syncstatus

import com.norbenor.gastrokasse.data.RepositoryResult

interface SyncStatusDataSource {

    fun getSyncStatus(): RepositoryResult<SyncStatus>

    fun saveSyncStatus(syncStatus: SyncStatus)

    fun deleteSyncStatus()

}
