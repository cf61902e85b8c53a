/*
 * Exposes Realm query results as LiveData and maps them into RepositoryResult streams.
 * RealmLiveData listens for Realm changes only while it has active observers. The extensions wrap
 * results through toLiveData and map each emission with Transformations.map. They copy objects out
 * of Realm with copyFromRealm, and they emit an ErrorLocalDatabaseIsEmpty error when nothing
 * usable is found.
 */
package com.norbenor.software.sdk.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.norbenor.software.sdk.netconnector.sync.RepositoryResult
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.RealmResults

class RealmLiveData<T: RealmModel>(private val results: RealmResults<T>): LiveData<RealmResults<T>>(){
    private val listener: RealmChangeListener<RealmResults<T>> =
        RealmChangeListener { value = it }

    /**
     * Setting value after adding the listener gives a newly active observer the current results at
     * once, even when no change fires.
     */
    override fun onActive() {
        results.addChangeListener(listener)
        value = results
    }

    override fun onInactive() {
        results.removeChangeListener(listener)
    }
}

fun <T : RealmModel> RealmResults<T>.toLiveData(): RealmLiveData<T> {
    return RealmLiveData(this)
}

/**
 * Only the first row is used, and the extractor runs on the unmanaged copy. An empty result set or
 * a null extractor result both yield the empty-database error.
 */
fun <T : Any, K : RealmObject> RealmResults<K>.asRepositoryResultLiveData(extractor: K.() -> T?)
        : LiveData<RepositoryResult<T>> = Transformations.map(toLiveData()) {
    return@map it?.firstOrNull()
        ?.let {
            realm.copyFromRealm(it).extractor()?.let { RepositoryResult.Success(it) }
        } ?: RepositoryResult.Error(getResponseStatus(Error.ErrorLocalDatabaseIsEmpty))
}


fun <T : RealmObject> RealmResults<T>.asRepositoryResultLiveData()
        : LiveData<RepositoryResult<T>> = Transformations.map(toLiveData()) { results ->
    return@map results?.firstOrNull()?.let {
        RepositoryResult.Success(realm.copyFromRealm(it))
    } ?: RepositoryResult.Error(getResponseStatus(Error.ErrorLocalDatabaseIsEmpty))
}

/**
 * The whole result set is copied through the given realm. An empty query still yields Success with
 * an empty list, since only null results reach the error branch.
 */
fun <T : RealmObject> RealmResults<T>.asListRepositoryResultLiveData(realm: Realm)
        : LiveData<RepositoryResult<List<T>>> = Transformations.map(toLiveData()) { results ->
    return@map results?.let { realm.copyFromRealm(results) }?.let {
        RepositoryResult.Success(it)
    } ?: RepositoryResult.Error(getResponseStatus(Error.ErrorLocalDatabaseIsEmpty))
}

fun <T, K : RealmObject> RealmResults<K>.asListRepositoryResultLiveData(
    realm: Realm,
    extractor: K.() -> Iterable<T>?
): LiveData<RepositoryResult<List<T>>> = Transformations.map(toLiveData()) { results ->
    return@map results?.let { realm.copyFromRealm(results) }
        ?.let {
            // Rows whose extractor returns null are dropped before flattening, e.g. [a,b], null
            // and [c] give [a,b,c].
            list -> RepositoryResult.Success(list.mapNotNull { it.extractor() }
            .flatten())
        } ?: RepositoryResult.Error(getResponseStatus(Error.ErrorLocalDatabaseIsEmpty))
}
