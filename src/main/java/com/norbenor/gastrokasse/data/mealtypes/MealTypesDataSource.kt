/*
 * Defines the meal type operations a source may offer. Every method defaults to throwing
 * NotImplementedError with the implementing class name, so each implementation overrides only the
 * calls it supports. Calling an unsupported operation then fails at once instead of quietly doing
 * nothing.
 */
package com.norbenor.gastrokasse.data.mealtypes

import androidx.lifecycle.LiveData

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.mealtypes.model.MealType
import com.norbenor.gastrokasse.data.mealtypes.model.MealTypesContainer

interface MealTypesDataSource {
    fun loadMealTypesContainer(observer: (RepositoryResult<out List<MealTypesContainer>>) -> Unit) {
        throw NotImplementedError(javaClass.name)
    }

    fun getMealTypesLiveData(): LiveData<RepositoryResult<List<MealType>>> = throw NotImplementedError(javaClass.name)
    fun getMealTypes(): RepositoryResult<List<MealType>> = throw NotImplementedError(javaClass.name)
    fun getMealTypesContainers(): RepositoryResult<List<MealTypesContainer>> = throw NotImplementedError(javaClass.name)

    fun saveMealTypesContainer(mealTypes: List<MealTypesContainer>) {
        throw NotImplementedError(javaClass.name)
    }
    fun deleteAllMealTypesContainers() {
        throw NotImplementedError(javaClass.name)
    }
}
