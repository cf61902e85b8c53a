/*
 * Builds a FilterCriteria tree over MappedItem for search-type filters. getCriteria walks each
 * ListDataSource and keeps only its TextSearch and NumberSearch filters. Each kept filter becomes
 * an OrFilterCriteria with one MappedItemSearchCriteria per field. A source's filter groups go
 * under AndFilterCriteria, and all sources are wrapped in one OrFilterCriteria. A source with no
 * search filters gets AllMappedItemFilterCriteria instead.
 */
package com.norbenor.software.sdk.viewparser.dynamiclist.filter

import com.norbenor.software.sdk.viewparser.dynamiclist.model.Filter
import com.norbenor.software.sdk.viewparser.dynamiclist.model.ListDataSource
import com.norbenor.software.sdk.viewparser.dynamiclist.model.MappedItem

class SearchFilters : Filters {
    private class MappedItemSearchCriteria(private val objectName: String, private val field: String) : FilterCriteria<MappedItem> {
        override fun filter(elements: Sequence<MappedItem>, query: String): Sequence<MappedItem> {
            // An empty query passes every element through unchanged, including items whose
            // objectName differs from this criterion's.
            return if (query.isEmpty())
                elements
            else
                elements.filter { it.objectName == objectName && it.getValue(field) != null }.filter(query) { it.getValue(field)!! }
        }
    }

    override fun getCriteria(dataSources: List<ListDataSource>): FilterCriteria<MappedItem> {
        return dataSources.asSequence().map { dataSource ->
            dataSource.filters.asSequence()
                .filter { it is Filter.TextSearch || it is Filter.NumberSearch }
                .map { it.getSearchCriteria(dataSource.objectName) }
                .let {
                    // A data source without search filters matches all of its items
                    if (it.toList().isEmpty())
                        AllMappedItemFilterCriteria(dataSource.objectName)
                    else
                        AndFilterCriteria(it)
                }
        }.let {
            OrFilterCriteria(it)
        }
    }

    /**
     * Reads only the filter's fields and ignores its subtype, so text and number searches build
     * the same structure.
     */
    private fun Filter.getSearchCriteria(objectName: String): FilterCriteria<MappedItem> {
        return fields.asSequence().map {
            MappedItemSearchCriteria(objectName, it)
        }.let { OrFilterCriteria(it) }
    }
}
