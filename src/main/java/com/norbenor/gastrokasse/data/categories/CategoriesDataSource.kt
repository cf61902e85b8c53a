/*
 * Declares the category operations shared by the local, remote and repository sources. Every
 * method defaults to throwing NotImplementedError naming the implementing class, so each source
 * overrides only what it supports, and calling any other operation fails at runtime.
 */
package com.norbenor.gastrokasse.data.categories

import androidx.lifecycle.LiveData

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.categories.model.Category

interface CategoriesDataSource {
    fun getCategories(roomId: String) : LiveData<RepositoryResult<List<Category>>> {
        throw NotImplementedError(this::class.java.name)
    }

    fun getCategoriesWithoutOther(roomId: String) : LiveData<RepositoryResult<List<Category>>> {
        throw NotImplementedError(this::class.java.name)
    }

    fun loadCategories(observer: (RepositoryResult<List<Category>>) -> Unit) {
        throw NotImplementedError(this::class.java.name)
    }

    fun saveCategories(categories: List<Category>) {
        throw NotImplementedError(this::class.java.name)
    }

    fun deleteAllCategories() {
        throw NotImplementedError(this::class.java.name)
    }
}
