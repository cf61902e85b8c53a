/*
 * Puts a local and a remote category source behind one interface. Reads, saves and deletes go to
 * the local source, while loadCategories fetches from the remote one.
 */
package com.norbenor.gastrokasse.data.categories

import androidx.lifecycle.LiveData

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.categories.model.Category

class CategoriesRepository(
    private val local: CategoriesDataSource,
    private val remote: CategoriesDataSource
) : CategoriesDataSource {

    override fun getCategories(roomId: String): LiveData<RepositoryResult<List<Category>>> {
        return local.getCategories(roomId)
    }

    override fun getCategoriesWithoutOther(roomId: String): LiveData<RepositoryResult<List<Category>>> {
        return local.getCategoriesWithoutOther(roomId)
    }

    override fun loadCategories(observer: (RepositoryResult<List<Category>>) -> Unit) {
        remote.loadCategories { result ->
            if (result is RepositoryResult.Success) {
                // Saving before observer(result) means the local store already holds the fetched
                // categories when the caller is notified. An error result is passed on without
                // touching local data.
                saveCategories(result.data)
            }
            observer(result)
        }
    }

    override fun saveCategories(categories: List<Category>) {
        local.saveCategories(categories)
    }

    override fun deleteAllCategories() {
        local.deleteAllCategories()
    }
}
