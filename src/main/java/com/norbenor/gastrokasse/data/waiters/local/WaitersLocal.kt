/*
 * Keeps waiters in the Realm instance taken from LocalStorage. getWaiters exposes a live query as
 * LiveData, and both save methods upsert by primary key inside a transaction.
 */
package com.norbenor.gastrokasse.data.waiters.local

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.norbenor.gastrokasse.data.LocalStorage
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.toLiveData
import com.norbenor.gastrokasse.data.waiters.WaitersDataSource
import com.norbenor.gastrokasse.data.waiters.model.Waiter
import com.norbenor.software.sdk.utils.Error
import com.norbenor.software.sdk.utils.getResponseStatus

class WaitersLocal(localStorage: LocalStorage) : WaitersDataSource {
    private val realm = localStorage.realm

    override fun getWaiters(): LiveData<RepositoryResult<List<Waiter>>> {
        val results = realm.where(Waiter::class.java).findAll()
        // Each emission of the live results is copied out of Realm into plain objects. A null
        // emission maps to the error status for an empty local database.
        return Transformations.map(results.toLiveData()) {
            it?.let {
                RepositoryResult.Success(realm.copyFromRealm(it))
            } ?: RepositoryResult.Error(getResponseStatus(Error.ErrorLocalDatabaseIsEmpty))
        }
    }

    override fun saveWaiters(waiters: List<Waiter>) {
        // insertOrUpdate replaces a stored waiter with the same uid instead of failing on the
        // duplicate key.
        realm.executeTransaction { realm ->
            realm.insertOrUpdate(waiters)
        }
    }

    override fun saveWaiter(waiter: Waiter) {
        realm.executeTransaction { realm ->
            realm.insertOrUpdate(waiter)
        }
    }

}
