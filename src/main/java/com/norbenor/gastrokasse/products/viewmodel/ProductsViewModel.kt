/*
 * Exposes the products from a ProductsDataSource as read-only LiveData, forwarding each successful
 * repository result to observers.
 */
package com.norbenor.gastrokasse.products.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.products.ProductsDataSource
import com.norbenor.gastrokasse.data.products.model.ProductsContainer

class ProductsViewModel(private val productsRepository: ProductsDataSource) : ViewModel() {

    /**
     * Built lazily, so the repository's getProducts is first called when products is read;
     * non-Success results are dropped and observers keep the previous list.
     */
    private val productsLiveData: MediatorLiveData<List<ProductsContainer>> by lazy {
        MediatorLiveData<List<ProductsContainer>>().apply {
            addSource(productsRepository.getProducts()) { repositoryResult ->
                if (repositoryResult is RepositoryResult.Success) {
                    val result = repositoryResult.data
                    postValue(result)
                }
            }
        }
    }

    val products: LiveData<List<ProductsContainer>>
        get() {
            return productsLiveData
        }
}
