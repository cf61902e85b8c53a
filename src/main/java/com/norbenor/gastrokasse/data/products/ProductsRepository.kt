package com.norbenor.gastrokasse.data.products

import androidx.lifecycle.LiveData
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.products.model.Product
import com.norbenor.gastrokasse.data.products.model.ProductsContainer

/**
 * Reads always come from the local store; only loadProducts contacts the remote source.
 */
class ProductsRepository(
    private val local: ProductsDataSource,
    private val remote: ProductsDataSource
) : ProductsDataSource {

    override fun getProducts(): LiveData<RepositoryResult<List<ProductsContainer>>> = local.getProducts()

    /**
     * A successful result is saved locally before the observer runs; an error leaves the stored
     * products untouched.
     */
    override fun loadProducts(
        categoryId: String,
        observer: (RepositoryResult<List<ProductsContainer>>) -> Unit
    ) {
        remote.loadProducts(categoryId) { result ->
            if (result is RepositoryResult.Success) {
                saveProducts(result.data)
            }
            observer(result)
        }
    }

    override fun saveProducts(products: List<ProductsContainer>) = local.saveProducts(products)

    override fun deleteAllProducts() = local.deleteAllProducts()

    override fun getProduct(productId: String): RepositoryResult<Product> = local.getProduct(productId)

    override fun getSubProducts(productsContainerId: String): RepositoryResult<List<Product>> =
        local.getSubProducts(productsContainerId)
}
