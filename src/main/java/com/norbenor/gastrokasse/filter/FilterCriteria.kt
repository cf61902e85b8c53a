/*
 * A strategy that narrows a list of elements by a text query.
 */
package com.norbenor.gastrokasse.filter

interface FilterCriteria<T> {
    fun filter(elements: List<T>, query: String): List<T>
}
