/*
 * Keeps split records in the local Realm database as the on-device SplitTableDataSource. Reads
 * query SplitContainer rows, either all of them or those with one follow id, and return detached
 * copies wrapped in RepositoryResult. Each save or delete runs in its own write transaction.
 */
package com.norbenor.gastrokasse.data.splittable.local

import com.norbenor.gastrokasse.data.LocalStorage
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.splittable.SplitTableDataSource
import com.norbenor.gastrokasse.data.splittable.model.SplitContainer
import com.norbenor.software.sdk.utils.Error
import com.norbenor.software.sdk.utils.getResponseStatus
import io.realm.Realm

class SplitTableLocal(
    localStorage: LocalStorage
) : SplitTableDataSource {

    private val realm = localStorage.realm

    override fun getAllSplitContainers(): RepositoryResult<List<SplitContainer>> {
        // copyFromRealm detaches the managed results, so the returned list stays usable after the
        // Realm changes or closes.
        val result = realm.where(SplitContainer::class.java)
            .findAll()
            ?.let(realm::copyFromRealm)

        return if (result != null)
            RepositoryResult.Success(result)
        else
            RepositoryResult.Error(getResponseStatus(Error.ErrorLocalDatabaseIsEmpty))
    }

    override fun getSplitContainersByFollowId(followId: String): RepositoryResult<List<SplitContainer>> {
        val result = realm.where(SplitContainer::class.java)
            .equalTo(SplitContainer.FOLLOW_ID, followId)
            .findAll()
            ?.let(realm::copyFromRealm)

        return if (result != null)
            RepositoryResult.Success(result)
        else
            RepositoryResult.Error(getResponseStatus(Error.ErrorLocalDatabaseIsEmpty))
    }

    override fun saveSplitContainer(container: SplitContainer) {
        // insertOrUpdate keys on the @PrimaryKey id, so saving a container whose id already exists
        // replaces that row instead of adding another.
        realm.executeTransaction { realm ->
            realm.insertOrUpdate(container)
        }
    }

    /**
     * The query matches the primary key, so at most one row is removed, and an unknown id removes
     * nothing.
     */
    override fun deleteSplitContainer(containerId: String) {
        realm.executeTransaction { realm ->
            realm.where(SplitContainer::class.java)
                .equalTo(SplitContainer.ID, containerId)
                .findAll()
                .deleteAllFromRealm()
        }
    }

    override fun deleteSplitContainers(followId: String) {
        // Removes every container sharing this follow id inside one transaction.
        realm.executeTransaction { realm ->
            realm.where(SplitContainer::class.java)
                .equalTo(SplitContainer.FOLLOW_ID, followId)
                .findAll()
                .deleteAllFromRealm()
        }
    }
}
