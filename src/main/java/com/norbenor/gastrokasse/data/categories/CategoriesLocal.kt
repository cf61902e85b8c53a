/*
 * Reads and writes categories in the Realm instance taken from LocalStorage. Each query wraps the
 * live Realm results as LiveData and maps every emission to a room-filtered, detached list, or to
 * an error result when the emission is null. Writes run inside Realm transactions.
 */
package com.norbenor.gastrokasse.data.categories

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.norbenor.gastrokasse.data.LocalStorage
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.categories.model.Category
import com.norbenor.gastrokasse.data.toLiveData
import com.norbenor.software.sdk.utils.Error
import com.norbenor.software.sdk.utils.getResponseStatus

import io.realm.Realm

class CategoriesLocal(localStorage: LocalStorage) : CategoriesDataSource {
    private val realm: Realm = localStorage.realm

    override fun getCategories(roomId: String): LiveData<RepositoryResult<List<Category>>> {
        val data = realm.where(Category::class.java).findAll()
        return Transformations.map(data.toLiveData()) {
            if (it != null) {
                // Categories whose roomIds is null or lacks roomId are dropped; this filter runs
                // in memory on each emission, not in the Realm query.
                val filteredCategories = it.filter { item -> item.roomIds?.contains(roomId) ?: false }
                // copyFromRealm returns unmanaged copies, so observers receive plain objects
                // rather than live Realm records.
                return@map RepositoryResult.Success(realm.copyFromRealm(filteredCategories))
            } else {
                return@map RepositoryResult.Error(getResponseStatus(Error.ErrorLocalDatabaseIsEmpty))
            }
        }
    }

    override fun getCategoriesWithoutOther(roomId: String): LiveData<RepositoryResult<List<Category>>> {
        // Same flow as getCategories, except the query keeps only records whose isOthers field is
        // false.
        val data = realm.where(Category::class.java).equalTo("isOthers", false).findAll()
        return Transformations.map(data.toLiveData()) {
            if (it != null) {
                val filteredCategories = it.filter { item -> item.roomIds?.contains(roomId) ?: false }
                return@map RepositoryResult.Success(realm.copyFromRealm(filteredCategories))
            } else {
                return@map RepositoryResult.Error(getResponseStatus(Error.ErrorLocalDatabaseIsEmpty))
            }
        }
    }

    override fun saveCategories(categories: List<Category>) {
        realm.executeTransaction {
            // insertOrUpdate overwrites records with a matching primary key instead of failing on
            // duplicates.
            it.insertOrUpdate(categories)
        }
    }

    override fun deleteAllCategories() {
        realm.executeTransaction {
            it.where(Category::class.java).findAll().deleteAllFromRealm()
        }
    }
}
