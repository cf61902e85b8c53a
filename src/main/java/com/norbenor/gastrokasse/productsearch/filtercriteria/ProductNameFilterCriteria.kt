/*
 * Filters products by checking the query against each product's name, leaving the matching rule to
 * the shared filter extension.
 */
package com.norbenor.gastrokasse.productsearch.filtercriteria

import com.norbenor.gastrokasse.data.products.model.ProductsContainer
import com.norbenor.gastrokasse.filter.FilterCriteria
import com.norbenor.gastrokasse.filter.filter

class ProductNameFilterCriteria : FilterCriteria<ProductsContainer> {

    override fun filter(elements: List<ProductsContainer>, query: String): List<ProductsContainer> {
        return elements.filter(query) { productContainer ->
            productContainer.name
        }
    }
}
