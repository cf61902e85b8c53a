/*
 * Turns Realm query results into LiveData of RepositoryResult. Each emission is mapped, and the
 * rows are copied out of Realm as unmanaged objects, so they stay usable after the Realm changes.
 * A missing or unusable outcome becomes an Error carrying the local-database-empty status. Single
 * variants use only the first row, and list variants use all rows.
 */
@file:JvmName("RealmLiveDataKt")

package com.norbenor.gastrokasse.data

import androidx.lifecycle.Transformations
import com.norbenor.software.sdk.utils.Error
import com.norbenor.software.sdk.utils.getResponseStatus
import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.RealmResults

fun <T : RealmModel> RealmResults<T>.toLiveData() = RealmLiveData(this)

/**
 * No rows gives the Error, so an empty query never yields Success.
 */
fun <T : RealmObject> RealmResults<T>.asRepositoryResultLiveData(realm: Realm) =
    Transformations.map(toLiveData()) {
        it?.firstOrNull()?.let {
            RepositoryResult.Success(realm.copyFromRealm(it))
        } ?: RepositoryResult.Error(getResponseStatus(Error.ErrorLocalDatabaseIsEmpty))
    }

/**
 * An empty query still yields Success with an empty list; only a null emission gives the Error.
 */
fun <T : RealmObject> RealmResults<T>.asListRepositoryResultLiveData(realm: Realm) =
    Transformations.map(toLiveData()) {
        it?.let {
            realm.copyFromRealm(it)?.let {
                RepositoryResult.Success(it)
            }
        } ?: RepositoryResult.Error(getResponseStatus(Error.ErrorLocalDatabaseIsEmpty))
    }

/**
 * Also yields the Error when the extractor returns null for the first row.
 */
fun <T : Any, K : RealmObject> RealmResults<K>.asRepositoryResultLiveData(
    realm: Realm,
    extractor: (K) -> T?
) = Transformations.map(toLiveData()) {
    it?.firstOrNull()?.let {
        realm.copyFromRealm(it)
    }?.let {
        extractor(it)?.let {
            RepositoryResult.Success(it)
        }
    } ?: RepositoryResult.Error(getResponseStatus(Error.ErrorLocalDatabaseIsEmpty))
}

/**
 * Rows whose extractor returns null are skipped and the rest are flattened, so three rows giving
 * [a], null and [b, c] yield Success([a, b, c]).
 */
fun <T : Any, K : RealmObject> RealmResults<K>.asListRepositoryResultLiveData(
    realm: Realm,
    extractor: (K) -> Iterable<T>?
) = Transformations.map(toLiveData()) {
    it?.let {
        realm.copyFromRealm(it)?.let {
            it.mapNotNull(extractor).flatten()
        }?.let {
            RepositoryResult.Success(it)
        }
    } ?: RepositoryResult.Error(getResponseStatus(Error.ErrorLocalDatabaseIsEmpty))
}
