/*
 * Unions the results of all criteria, dropping the duplicates an element gains by matching
 * several.
 */
package com.norbenor.software.sdk.viewparser.dynamiclist.filter

class OrFilterCriteria<T>(
    private val criteria: Sequence<FilterCriteria<T>>,
) : FilterCriteria<T> {
    override fun filter(
        elements: Sequence<T>,
        query: String,
    ): Sequence<T> = criteria.flatMap { it.filter(elements, query) }.distinct()
}
