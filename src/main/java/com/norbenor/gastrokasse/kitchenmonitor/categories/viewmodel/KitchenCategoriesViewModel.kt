/*
 * Keeps the kitchen category list for the picker, filled once from the repository, then changed
 * only by user toggles. Each toggle publishes a new list rather than changing items in place.
 * Confirming emits either the selected items or an error through one-shot events.
 */
package com.norbenor.gastrokasse.kitchenmonitor.categories.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.mealtypes.MealTypesDataSource
import com.norbenor.gastrokasse.data.mealtypes.model.MealType
import com.norbenor.gastrokasse.utils.SingleLiveEvent

class KitchenCategoriesViewModel(
  private val mealTypesRepository: MealTypesDataSource
) : ViewModel() {
  sealed class Error {
    object NoSelectedCategories : Error()
  }

  /**
   * The repository is observed only from first access. A Success is used only while no list is
   * present, so later repository updates never overwrite the user's toggles.
   */
  val kitchenCategories: MutableLiveData<List<MealType>> by lazy {
    MediatorLiveData<List<MealType>>().apply {
      addSource(mealTypesRepository.getMealTypesLiveData()) {
        if (value == null) if (it is RepositoryResult.Success) postValue(it.data)
      }
    }
  }

  val selectionAccepted: SingleLiveEvent<List<MealType>> = SingleLiveEvent()
  val error: SingleLiveEvent<Error> = SingleLiveEvent()

  fun toggleKitchenCategory(kitchenCategory: MealType) {
    // This sets the value directly, so it must run on the main thread. If there is no list yet, it
    // stays null.
    kitchenCategories.value = kitchenCategories.value?.map {
      if (it.id == kitchenCategory.id) {
        // Only the matched item is cloned and flipped. For example, toggling B in [A, B] yields
        // [A, B'] with B' selected, and the old list keeps B unchanged.
        it.clone().apply { isSelected = !isSelected }
      } else {
        it
      }
    }
  }

  fun acceptSelection() {
    // A missing list or an empty selection posts NoSelectedCategories instead of a selection.
    kitchenCategories.value?.filter { it.isSelected }
      .takeIf { !it.isNullOrEmpty() }
      ?.let { selectionAccepted.postValue(it) }
      ?: error.postValue(Error.NoSelectedCategories)
  }
}
