package com.norbenor.software.sdk.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.norbenor.software.sdk.netconnector.sync.RepositoryResult
import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.RealmResults

fun <T : RealmModel> RealmResults<T>.toLiveData(): RealmLiveData<T> {
    return RealmLiveData(this)
}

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
            list -> RepositoryResult.Success(list.mapNotNull { it.extractor() }
            .flatten())
        } ?: RepositoryResult.Error(getResponseStatus(Error.ErrorLocalDatabaseIsEmpty))
}
