/*
 * Builds a LiveData of a room's categories by relaying getCategoriesWithoutOther results and
 * passing on only successful data.
 */
package com.norbenor.gastrokasse.categories.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.categories.CategoriesDataSource
import com.norbenor.gastrokasse.data.categories.model.Category

class CategoriesViewModel(private val categoriesRepository: CategoriesDataSource) : ViewModel() {
  /**
   * Unset until setupCategories runs, so reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var categories: LiveData<List<Category>>

  fun setupCategories(roomId: String) {
    categories = MediatorLiveData<List<Category>>().apply {
      addSource(categoriesRepository.getCategoriesWithoutOther(roomId)) { result ->
        if (result is RepositoryResult.Success) {
          postValue(result.data)
        }
      }
    }
  }
}
