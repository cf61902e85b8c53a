/*
 * Holds the product list for a search screen and narrows it by a text query. Products from the
 * repository are matched against the query by an OR of name and price criteria and exposed as
 * queriedProducts. That list is recomputed whenever either the product list or the query changes.
 * Chosen products are added to a voucher through saveVoucherPosition.
 */
package com.norbenor.gastrokasse.productsearch.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import com.norbenor.gastrokasse.data.RepositoryResult
import com.norbenor.gastrokasse.data.products.ProductsDataSource
import com.norbenor.gastrokasse.data.products.model.ProductsContainer
import com.norbenor.gastrokasse.data.voucheritem.VoucherDetailsDataSource
import com.norbenor.gastrokasse.data.voucheritem.model.VoucherPosition
import com.norbenor.gastrokasse.filter.FilterCriteria
import com.norbenor.gastrokasse.filter.OrFilterCriteria
import com.norbenor.gastrokasse.productsearch.filtercriteria.ProductNameFilterCriteria
import com.norbenor.gastrokasse.productsearch.filtercriteria.ProductPriceFilterCriteria
import com.norbenor.gastrokasse.utils.uuidsource.UuidData

class ProductSearchViewModel(
    private val voucherDetailsRepository: VoucherDetailsDataSource,
    private val productsRepository: ProductsDataSource
) : ViewModel() {

    /**
     * Either source may fire first: while products has no value, filterProducts returns null and
     * let skips posting, so nothing is emitted until products arrive.
     */
    val queriedProducts: LiveData<List<ProductsContainer>> by lazy {
        MediatorLiveData<List<ProductsContainer>>().apply {
            addSource(products) { products ->
                filterProducts(products, query.value)?.let { postValue(it) }
            }
            addSource(query) { query ->
                filterProducts(products.value, query)?.let { postValue(it) }
            }
        }
    }

    private val products: LiveData<List<ProductsContainer>> by lazy {
        MediatorLiveData<List<ProductsContainer>>().apply {
            // Only successful results are posted; other results leave the last list in place.
            // Sorting by name before distinctBy keeps, among containers whose first product shares
            // an objectID, the one whose name sorts first. Containers with no products all share
            // the null key, so only one of them remains.
            addSource(productsRepository.getProducts()) { result ->
                if (result is RepositoryResult.Success) {
                    result.data
                        .sortedBy { it.name }
                        .distinctBy { it.products?.firstOrNull()?.objectID }
                        .let { products ->
                            postValue(products)
                        }
                }
            }
        }
    }

    private val filterCriteria: FilterCriteria<ProductsContainer> by lazy {
        OrFilterCriteria(
            ProductNameFilterCriteria(),
            ProductPriceFilterCriteria()
        )
    }

    val query = MediatorLiveData<String>()

    fun saveVoucherPosition(voucherUuid: String, voucherPosition: VoucherPosition) {
        // The position is added with the amount constant, 1, and a newly constructed UuidData.
        voucherDetailsRepository.addVoucherPositions(
            voucherUuid,
            voucherPosition,
            VOUCHER_POSITIONS_AMOUNT,
            UuidData()
        )
    }

    fun onQueryChanged(newQuery: String?) {
        query.postValue(newQuery)
    }

    private fun filterProducts(list: List<ProductsContainer>?, query: String?): List<ProductsContainer>? {
        // A null or empty query returns the whole list, so clearing the search text shows every
        // product again.
        return if (list == null || query.isNullOrEmpty()) {
            list
        } else {
            filterCriteria.filter(list, query)
        }
    }

    private companion object {
        @Deprecated("should be removed")
        const val VOUCHER_POSITIONS_AMOUNT = 1
    }
}
