/*
 * Combines criteria as AND by feeding each one the previous one's output with the same query; with
 * no criteria the input passes unchanged.
 */
package com.norbenor.software.sdk.viewparser.dynamiclist.filter

import kotlin.sequences.Sequence

class AndFilterCriteria<T>(private val criteria: Sequence<FilterCriteria<T>>) : FilterCriteria<T> {
    override fun filter(elements: Sequence<T>, query: String): Sequence<T> {
        var result = elements
        for (criteria in criteria) {
            result = criteria.filter(result, query)
        }

        return result
    }
}
