/*
 * Chains the criteria so each one filters the previous one's output, which keeps only elements
 * that every criterion accepts, in their input order.
 */
package com.norbenor.gastrokasse.filter

class AndFilterCriteria<T>(
    vararg criteria : FilterCriteria<T>
) : FilterCriteria<T> {

    private val criteriaList = criteria.toList()

    override fun filter(elements: List<T>, query: String): List<T> {
        var filteredList : List<T> = elements

        // With no criteria the loop never runs and the input list comes back unchanged.
        for(c in criteriaList){
            filteredList = c.filter(filteredList, query)
        }
        return filteredList
    }

}
