/*
 * Stores product containers in the Realm taken from LocalStorage and reads them back as detached
 * copies made with copyFromRealm. getProducts maps a live query of all containers into
 * RepositoryResult, saveProducts and deleteAllProducts change data inside transactions, and
 * getProduct and getSubProducts do a single synchronous lookup by objectID.
 */
package com.norbenor.gastrokasse.data.products

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.norbenor.gastrokasse.data.LocalStorage
import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.products.model.Product
import com.norbenor.gastrokasse.data.products.model.ProductsContainer
import com.norbenor.gastrokasse.data.toLiveData
import com.norbenor.software.sdk.utils.Error
import com.norbenor.software.sdk.utils.getResponseStatus

class ProductsLocal constructor(
    localStorage: LocalStorage
) : ProductsDataSource {

    /**
     * Captured once at construction; every method uses this same instance.
     */
    private val realm = localStorage.realm

    override fun getProducts(): LiveData<RepositoryResult<List<ProductsContainer>>> =
        Transformations.map(
            realm.where(ProductsContainer::class.java)
                .findAll()
                .toLiveData()
        ) {
            // Error only when the LiveData emits null; any non-null result, even one with no rows,
            // becomes Success with a detached copy.
            it?.let {
                RepositoryResult.Success(realm.copyFromRealm(it))
            } ?: RepositoryResult.Error(getResponseStatus(10000, "Local database is empty"))
        }

    override fun saveProducts(products: List<ProductsContainer>) {
        // Runs inside one transaction, so a failure part-way leaves none of the list written.
        realm.executeTransaction { realm ->
            realm.insertOrUpdate(products)
        }
    }

    override fun deleteAllProducts() {
        realm.executeTransaction { realm ->
            realm.where(ProductsContainer::class.java)
                .findAll()
                .deleteAllFromRealm()
        }
    }

    /**
     * Takes the first Product whose objectID matches; a miss reports ErrorLocalDatabaseIsEmpty
     * even when other rows exist.
     */
    override fun getProduct(productId: String): RepositoryResult<Product> =
        realm.where(Product::class.java)
            .equalTo("objectID", productId)
            .findFirst()
            ?.let {
                RepositoryResult.Success(realm.copyFromRealm(it))
            } ?: RepositoryResult.Error(getResponseStatus(Error.ErrorLocalDatabaseIsEmpty))

    /**
     * A missing container gives Error, while a found container whose products list is null gives
     * Success with an empty list.
     */
    override fun getSubProducts(productsContainerId: String): RepositoryResult<List<Product>> =
        realm.where(ProductsContainer::class.java)
            .equalTo("objectID", productsContainerId)
            .findFirst()
            ?.let {
                realm.copyFromRealm(it).products
                    ?: emptyList<Product>()
            }?.let {
                RepositoryResult.Success(it)
            } ?: RepositoryResult.Error(getResponseStatus(Error.ErrorLocalDatabaseIsEmpty))
}
