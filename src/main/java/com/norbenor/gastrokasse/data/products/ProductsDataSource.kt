/*
 * Products data-source contract in which every method has a default body that throws
 * NotImplementedError naming the concrete class. Implementations override only what they support:
 * ProductsLocal covers storage and lookups, ProductsRemote only loadProducts, so calling an
 * unsupported method fails at runtime rather than at compile time.
 */
package com.norbenor.gastrokasse.data.products

import androidx.lifecycle.LiveData
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.products.model.Product
import com.norbenor.gastrokasse.data.products.model.ProductsContainer

interface ProductsDataSource {

    /**
     * Observable read; contrast loadProducts, which reports once through a callback.
     */
    fun getProducts(): LiveData<RepositoryResult<List<ProductsContainer>>> {
        throw NotImplementedError(this::class.java.name)
    }

    fun loadProducts(
        categoryId: String,
        observer: (RepositoryResult<List<ProductsContainer>>) -> Unit
    ) {
        throw NotImplementedError(this::class.java.name)
    }

    fun saveProducts(products: List<ProductsContainer>) {
        throw NotImplementedError(this::class.java.name)
    }

    fun deleteAllProducts() {
        throw NotImplementedError(this::class.java.name)
    }

    fun getProduct(productId: String): RepositoryResult<Product> {
        throw NotImplementedError(this::class.java.name)
    }

    fun getSubProducts(productsContainerId: String): RepositoryResult<List<Product>> {
        throw NotImplementedError(this::class.java.name)
    }
}
