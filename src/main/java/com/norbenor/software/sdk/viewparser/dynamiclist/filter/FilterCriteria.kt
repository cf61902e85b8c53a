/*
 * Contract for narrowing a lazy sequence of elements by a query.
 */
package com.norbenor.software.sdk.viewparser.dynamiclist.filter

interface FilterCriteria<T> {
    fun filter(elements: Sequence<T>, query: String): Sequence<T>
}
