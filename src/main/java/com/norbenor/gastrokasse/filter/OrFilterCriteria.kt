/*
 * Runs each criterion on the full input and returns the union of their matches.
 */
package com.norbenor.gastrokasse.filter

class OrFilterCriteria<T>(
    vararg criteria: FilterCriteria<T>
): FilterCriteria<T> {

    private val criteriaList = criteria.toList()

    override fun filter(elements: List<T>, query: String): List<T> {
        // The insertion-ordered set drops equal elements, so an item matched twice appears once,
        // at its first position; no criteria gives an empty list.
        return buildSet {
            for(criterion in criteriaList){
                addAll(criterion.filter(elements, query))
            }
        }.toList()
    }
}
