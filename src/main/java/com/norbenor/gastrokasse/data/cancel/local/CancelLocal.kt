/*
 * A Realm-backed CancelDataSource that stores cancellation reasons and cancel position containers.
 * Every write runs in executeTransaction on the realm taken from LocalStorage. Reads copy results
 * out with copyFromRealm, so callers receive unmanaged objects. No data is reported as
 * RepositoryResult.Error with ErrorLocalDatabaseIsEmpty, never as an empty success. Members it
 * does not override keep the interface default, which throws NotImplementedError.
 */
package com.norbenor.gastrokasse.data.cancel.local

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.norbenor.gastrokasse.data.LocalStorage
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.cancel.CancelDataSource
import com.norbenor.gastrokasse.data.cancel.CancellationReasons
import com.norbenor.gastrokasse.data.cancel.model.CancelPositionContainer
import com.norbenor.gastrokasse.data.toLiveData
import com.norbenor.software.sdk.utils.Error
import com.norbenor.software.sdk.utils.getResponseStatus

class CancelLocal(localStorage: LocalStorage) : CancelDataSource {

    /**
     * A single realm is fetched at construction and shared by every method. Realm instances are
     * thread-confined, so calls must come from the thread that opened it.
     */
    private val realm = localStorage.realm

    /**
     * The reasons last loaded from the server, or an error while none are stored.
     */
    override fun getCancelReasons(): LiveData<RepositoryResult<CancellationReasons>> =
        Transformations.map(realm.where(CancellationReasons::class.java).findAll().toLiveData()) { reasons ->
            reasons?.firstOrNull()?.let { RepositoryResult.Success(realm.copyFromRealm(it)) }
                ?: RepositoryResult.Error(getResponseStatus(Error.ErrorLocalDatabaseIsEmpty))
        }

    /**
     * The new reasons replace the stored ones.
     */
    override fun saveCancelReasons(reasons: CancellationReasons) {
        // Deleting before inserting keeps at most one CancellationReasons row, which
        // getCancelReasons relies on when it takes the first result. The single transaction makes
        // the swap all-or-nothing.
        realm.executeTransaction { realm ->
            realm.where(CancellationReasons::class.java).findAll().deleteAllFromRealm()
            realm.insertOrUpdate(reasons)
        }
    }

    override fun saveCancelPositionContainer(container: CancelPositionContainer) {
        realm.executeTransaction { realm -> realm.insertOrUpdate(container) }
    }

    /**
     * An empty match yields an Error rather than an empty list, so callers must read
     * ErrorLocalDatabaseIsEmpty as meaning no containers for this followId. The results are copied
     * out, so later deletes do not affect the returned list.
     */
    override fun getCancelPositionContainersByFollowId(followId: String): RepositoryResult<List<CancelPositionContainer>> =
        realm.where(CancelPositionContainer::class.java)
            .equalTo(CancelPositionContainer.FOLLOW_ID, followId)
            .findAll()
            .takeIf { it.isNotEmpty() }
            ?.let { RepositoryResult.Success(realm.copyFromRealm(it)) }
            ?: RepositoryResult.Error(getResponseStatus(Error.ErrorLocalDatabaseIsEmpty))

    override fun deleteCancelPositionContainer(containerId: String) {
        // Removes every container whose ID field equals containerId. No match is a silent no-op.
        realm.executeTransaction { realm ->
            realm.where(CancelPositionContainer::class.java)
                .equalTo(CancelPositionContainer.ID, containerId)
                .findAll()
                .deleteAllFromRealm()
        }
    }

    override fun deleteCancelPositionContainers(followId: String) {
        // Uses the same FOLLOW_ID filter as getCancelPositionContainersByFollowId, so that lookup
        // returns the empty-database error afterwards.
        realm.executeTransaction { realm ->
            realm.where(CancelPositionContainer::class.java)
                .equalTo(CancelPositionContainer.FOLLOW_ID, followId)
                .findAll()
                .deleteAllFromRealm()
        }
    }
}
