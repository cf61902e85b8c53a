/*
 * Keeps mapped items that match the chosen option of a radio button filter on their own data
 * source. Data sources are ORed, and within a source each field of each radio button filter adds
 * one alternative.
 */
package com.norbenor.software.sdk.viewparser.dynamiclist.filter

import com.norbenor.software.sdk.viewparser.dynamiclist.model.Filter
import com.norbenor.software.sdk.viewparser.dynamiclist.model.ListDataSource
import com.norbenor.software.sdk.viewparser.dynamiclist.model.MappedItem

internal class RadioButtonsFilters : Filters {
    override fun getCriteria(dataSources: List<ListDataSource>): FilterCriteria<MappedItem> =
        OrFilterCriteria(
            dataSources.asSequence().map<ListDataSource, FilterCriteria<MappedItem>> { dataSource ->
                val objectName = dataSource.objectName
                val criteria = dataSource.filters.asSequence()
                    .filterIsInstance<Filter.RadioButton>()
                    .flatMap { it.getFilterCriteria(objectName) }
                // A data source without radio button filters keeps all of its items.
                if (criteria.toList().isEmpty()) {
                    AllMappedItemFilterCriteria(objectName)
                } else {
                    OrFilterCriteria(criteria)
                }
            },
        )

    private fun Filter.RadioButton.getFilterCriteria(
        objectName: String,
    ): Sequence<FilterCriteria<MappedItem>> =
        fields.asSequence().map { field ->
            options
                .firstOrNull { it.isSelected ?: it.isSelectedDefault }
                ?.let { selectedOption ->
                    MappedItemFilterCriteria(objectName, field, selectedOption.value as String)
                } ?: AllMappedItemFilterCriteria(objectName)
        }
}
