/*
 * Shared helpers for building filters: a case-insensitive substring match over sequences, and a
 * builder that turns each data source's filters of one type into one criterion per source.
 */
package com.norbenor.software.sdk.viewparser.dynamiclist.filter

import com.norbenor.software.sdk.viewparser.dynamiclist.model.Filter
import com.norbenor.software.sdk.viewparser.dynamiclist.model.ListDataSource
import com.norbenor.software.sdk.viewparser.dynamiclist.model.MappedItem

/**
 * Null values never match; with query "ab", the value "xABy" matches because contains ignores
 * case.
 */
fun <T> Sequence<T>.filter(query: String, value: (T) -> String?): Sequence<T> =
    filter { value(it)?.contains(query, true) ?: false }

/**
 * reified lets filterIsInstance pick T at runtime, and crossinline is needed because the lambda
 * runs inside the map and flatMap lambdas.
 */
inline fun <reified T: Filter> getFilterCriteria(
    dataSources: List<ListDataSource>,
    crossinline filterCriteria: (T, String) -> Sequence<FilterCriteria<MappedItem>>
): FilterCriteria<MappedItem> {
    return dataSources
        .asSequence()
        .map { dataSource ->
            val filterCriteria = dataSource.filters
                .asSequence()
                .filterIsInstance<T>()
                .flatMap { filterCriteria(it, dataSource.objectName) }

            // A data source without filters of this type lets all of its items through.
            if (filterCriteria.toList().isEmpty()) {
                AllMappedItemFilterCriteria(dataSource.objectName)
            } else {
                OrFilterCriteria(filterCriteria)
            }
        }
        .let {
            // The per-source criteria are combined into a single OrFilterCriteria.
            OrFilterCriteria(it)
        }
}
