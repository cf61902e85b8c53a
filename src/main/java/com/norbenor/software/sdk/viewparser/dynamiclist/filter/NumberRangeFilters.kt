/*
 * Keeps mapped items whose numeric fields fall inside a number range filter of their own data
 * source. getCriteria ORs one criterion per data source, and each source ORs one range check per
 * field of each of its range filters, so one matching field is enough.
 */
package com.norbenor.software.sdk.viewparser.dynamiclist.filter

import com.norbenor.software.sdk.viewparser.dynamiclist.model.Filter
import com.norbenor.software.sdk.viewparser.dynamiclist.model.ListDataSource
import com.norbenor.software.sdk.viewparser.dynamiclist.model.MappedItem
import java.math.BigDecimal

internal class NumberRangeFilters : Filters {
    override fun getCriteria(dataSources: List<ListDataSource>): FilterCriteria<MappedItem> =
        OrFilterCriteria(
            dataSources.asSequence().map<ListDataSource, FilterCriteria<MappedItem>> { dataSource ->
                val objectName = dataSource.objectName
                val criteria = dataSource.filters.asSequence()
                    .filterIsInstance<Filter.NumberRange>()
                    .flatMap { it.getFilterCriteria(objectName) }
                // A data source without number range filters keeps all of its items.
                if (criteria.toList().isEmpty()) {
                    AllMappedItemFilterCriteria(objectName)
                } else {
                    OrFilterCriteria(criteria)
                }
            },
        )

    private fun Filter.NumberRange.getFilterCriteria(
        objectName: String,
    ): Sequence<FilterCriteria<MappedItem>> {
        // Bounds are built from their string form, so the comparison uses the printed decimal
        // value; a null bound stays null and leaves that side open.
        val start = this.start?.let { BigDecimal(it.toString()) }
        val end = this.end?.let { BigDecimal(it.toString()) }
        return fields.asSequence().map { field ->
            NumberRangeFilterCriteria(objectName, field, start, end)
        }
    }

    private class NumberRangeFilterCriteria(
        private val objectName: String,
        private val field: String,
        private val start: BigDecimal?,
        private val end: BigDecimal?,
    ) : FilterCriteria<MappedItem> {
        override fun filter(
            elements: Sequence<MappedItem>,
            query: String,
        ): Sequence<MappedItem> =
            elements.filter { it.objectName == objectName && isBetween(it.getValue(field)!!) }

        private fun isBetween(value: String): Boolean {
            val decimal = BigDecimal(value)
            // Both ends are inclusive: with start 5 and end null, "5" and "7" pass and "4.9"
            // fails.
            val isBiggerThanStart = start?.let { decimal >= it } ?: true
            val isSmallerThanEnd = end?.let { decimal <= it } ?: true
            return isBiggerThanStart && isSmallerThanEnd
        }
    }
}
