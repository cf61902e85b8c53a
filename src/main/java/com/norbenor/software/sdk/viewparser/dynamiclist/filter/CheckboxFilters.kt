/*
 * Builds one MappedItem criterion from the multi-checkbox filters of list data sources. Each
 * source yields either a criterion keeping all items of its object or an OrFilterCriteria over its
 * per-option criteria, and these are wrapped in one more OrFilterCriteria.
 */
package com.norbenor.software.sdk.viewparser.dynamiclist.filter

import com.norbenor.software.sdk.viewparser.dynamiclist.model.Filter
import com.norbenor.software.sdk.viewparser.dynamiclist.model.ListDataSource
import com.norbenor.software.sdk.viewparser.dynamiclist.model.MappedItem
import kotlin.sequences.Sequence

class CheckboxFilters : Filters {

    /**
     * Yields one criterion per field and selected option pair. An option counts as selected by
     * isSelected, falling back to isSelectedDefault when that is null. Example: 2 fields and 3
     * selected options give 6 criteria.
     */
    private fun Filter.MultiCheckBox.getFilterCriteria(objectName: String): Sequence<FilterCriteria<MappedItem>> {
        return fields.asSequence().flatMap { field ->
            options.asSequence().filter { option ->
                option.isSelected ?: option.isSelectedDefault
            }.map { option ->
                MappedItemFilterCriteria(objectName, field, option.value)
            }
        }
    }

    override fun getCriteria(dataSources: List<ListDataSource>): FilterCriteria<MappedItem> {
        val filterCriteria = dataSources.asSequence()
            .map { dataSource ->
                val checkboxes = dataSource.filters.asSequence()
                    .filterIsInstance<Filter.MultiCheckBox>()
                    .flatMap { checkbox ->
                        checkbox.getFilterCriteria(
                            objectName = dataSource.objectName
                        )
                    }

                // without any selected option all items of the data source are shown
                val isAnyCheckboxSelected = !checkboxes.toList().isEmpty()
                // A source with no selected option, including one without any checkbox filter,
                // keeps every item whose objectName matches instead of getting an empty
                // OrFilterCriteria.
                if (!isAnyCheckboxSelected) {
                    AllMappedItemFilterCriteria(
                        objectName = dataSource.objectName
                    )
                } else {
                    OrFilterCriteria(
                        criteria = checkboxes
                    )
                }
            }

        return OrFilterCriteria(filterCriteria)
    }

}
