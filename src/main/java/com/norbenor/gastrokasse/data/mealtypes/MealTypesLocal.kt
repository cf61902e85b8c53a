/*
 * Reads and writes meal types and meal type containers in the local Realm taken from LocalStorage.
 * The one-shot getters return detached copies wrapped in RepositoryResult and report an empty
 * table as ErrorLocalDatabaseIsEmpty. getMealTypesLiveData exposes the live query for observers
 * instead. Saves and deletes each run inside one transaction on the shared Realm instance.
 */
package com.norbenor.gastrokasse.data.mealtypes

import androidx.lifecycle.LiveData

import com.norbenor.gastrokasse.data.LocalStorage
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.asListRepositoryResultLiveData
import com.norbenor.gastrokasse.data.mealtypes.model.MealType
import com.norbenor.gastrokasse.data.mealtypes.model.MealTypesContainer
import com.norbenor.software.sdk.utils.Error
import com.norbenor.software.sdk.utils.getResponseStatus

import io.realm.Realm

class MealTypesLocal(localStorage: LocalStorage) : MealTypesDataSource {
    private val realm: Realm = localStorage.realm

    override fun getMealTypes(): RepositoryResult<List<MealType>> {
        val mealTypes = realm.where(MealType::class.java)
        // copyFromRealm returns unmanaged copies that callers can keep after the Realm closes. An
        // empty result yields an Error instead of an empty Success.
        return mealTypes.findAll()?.takeIf { it.isNotEmpty() }?.let {
            RepositoryResult.Success(realm.copyFromRealm(it))
        } ?: RepositoryResult.Error(Error.ErrorLocalDatabaseIsEmpty.getResponseStatus())
    }

    override fun getMealTypesLiveData(): LiveData<RepositoryResult<List<MealType>>> {
        val mealTypes = realm.where(MealType::class.java)
        val result = mealTypes.findAll()
        return result.asListRepositoryResultLiveData(realm)
    }

    override fun getMealTypesContainers(): RepositoryResult<List<MealTypesContainer>> {
        val mealTypesContainers = realm.where(MealTypesContainer::class.java)
        return mealTypesContainers.findAll()?.takeIf { it.isNotEmpty() }?.let {
            RepositoryResult.Success(realm.copyFromRealm(it))
        } ?: RepositoryResult.Error(Error.ErrorLocalDatabaseIsEmpty.getResponseStatus())
    }

    /**
     * insertOrUpdate overwrites stored containers that have a matching primary key and inserts the
     * rest.
     */
    override fun saveMealTypesContainer(mealTypes: List<MealTypesContainer>) {
        realm.executeTransaction { realm ->
            realm.insertOrUpdate(mealTypes)
        }
    }

    override fun deleteAllMealTypesContainers() {
        realm.executeTransaction { realm ->
            val result = realm.where(MealTypesContainer::class.java).findAll()
            result.deleteAllFromRealm()
        }
    }
}
