/*
 * Filters products whose price, formatted with two decimals, contains the query text. A query
 * holding a dot or a comma is tried in both separator forms and the matches are merged, because
 * the separator the formatter prints follows the default locale.
 */
package com.norbenor.gastrokasse.productsearch.filtercriteria

import com.norbenor.gastrokasse.data.products.model.ProductsContainer
import com.norbenor.gastrokasse.filter.FilterCriteria
import java.text.DecimalFormat

class ProductPriceFilterCriteria : FilterCriteria<ProductsContainer> {

    /**
     * Pattern 0.00 always prints two fraction digits and at least one integer digit, e.g. 3.5
     * becomes 3.50 or 3,50.
     */
    private val decimalFormat = DecimalFormat(DECIMAL_FORMAT_PATTERN)

    override fun filter(
        elements: List<ProductsContainer>,
        query: String
    ): List<ProductsContainer> {
        // The formatted price may use either decimal separator, so try both
        return if (query.contains(DOT_PATTERN) || query.contains(COMMA_PATTERN)) {
            val resultDot = filterElements(elements, changeDotToComma(query))
            val resultComma = filterElements(elements, changeCommaToDot(query))
            // union drops products matched by both variants and keeps first-seen order; e.g. query
            // 3.5 is tested as 3,5 and then as 3.5.
            resultDot.union(resultComma).toList()
        } else {
            filterElements(elements, query)
        }
    }

    private fun changeCommaToDot(query: String) = query.replace(COMMA_PATTERN, DOT_PATTERN)

    private fun changeDotToComma(query: String) = query.replace(DOT_PATTERN, COMMA_PATTERN)

    private fun filterElements(
        elements: List<ProductsContainer>,
        query: String
    ): List<ProductsContainer> {
        val result = mutableListOf<ProductsContainer>()
        elements.forEach { productsContainer ->
            val price = decimalFormat.format(productsContainer.productPrice)
            // This is a substring match, so an empty query keeps every product and 5 matches both
            // 5.00 and 12.50.
            if (price.toString().contains(query)) {
                result.add(productsContainer)
            }
        }
        return result
    }

    private companion object {
        const val DECIMAL_FORMAT_PATTERN = "0.00"
        const val DOT_PATTERN = "."
        const val COMMA_PATTERN = ","
    }
}
