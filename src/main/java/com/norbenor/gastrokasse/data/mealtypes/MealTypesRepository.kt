/*
 * Combines a local and a remote MealTypesDataSource: reads, saves and deletes all go to local,
 * while loadMealTypesContainer fetches from remote and stores successful results locally.
 */
package com.norbenor.gastrokasse.data.mealtypes

import androidx.lifecycle.LiveData
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.mealtypes.model.MealType
import com.norbenor.gastrokasse.data.mealtypes.model.MealTypesContainer

class MealTypesRepository(private val local: MealTypesDataSource, private val remote : MealTypesDataSource) : MealTypesDataSource{
    override fun getMealTypes() = local.getMealTypes()
    override fun getMealTypesLiveData() = local.getMealTypesLiveData()
    override fun getMealTypesContainers(): RepositoryResult<List<MealTypesContainer>> = local.getMealTypesContainers()

    /**
     * A Success is saved locally before the observer is called; an Error is forwarded without
     * touching the local store, so any earlier saved containers remain.
     */
    override fun loadMealTypesContainer(observer: (RepositoryResult<List<MealTypesContainer>>) -> Unit) {
        remote.loadMealTypesContainer {result ->
            if (result is RepositoryResult.Success) {
                saveMealTypesContainer(result.data)
            }
            observer.invoke(result)
        }
    }
    override fun saveMealTypesContainer(mealTypes: List<MealTypesContainer>) = local.saveMealTypesContainer(mealTypes)
    override fun deleteAllMealTypesContainers() = local.deleteAllMealTypesContainers()
}
