/*
 * Builds the list's full criterion from five filter kinds: search, radio buttons, checkboxes, date
 * ranges and number ranges. Each kind builds its criterion from the same data sources, and the
 * results are combined with AndFilterCriteria.
 */
package com.norbenor.software.sdk.viewparser.dynamiclist.filter

import com.norbenor.software.sdk.viewparser.dynamiclist.model.ListDataSource
import com.norbenor.software.sdk.viewparser.dynamiclist.model.MappedItem

class MappedItemsFilters {
    fun getCriteria(dataSources: List<ListDataSource>): FilterCriteria<MappedItem> {
        // Each Filters implementation here yields one criterion, so a new filter kind takes effect
        // only once it is added to this list.
        return listOf(
            SearchFilters() ,
            RadioButtonsFilters(),
            CheckboxFilters(),
            DateRangeFilters(),
            NumberRangeFilters(),
        )
            .asSequence()
            .map { it.getCriteria(dataSources) }
            .let { filterCriterias ->
                AndFilterCriteria(filterCriterias)
            }
    }
}
