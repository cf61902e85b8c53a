/*
 * Builds date-range criteria for a dynamic list. Each Filter.DateRange on a data source becomes
 * one DateRangeFilterCriteria per listed field, and each keeps that source's items whose ISO date
 * in that field lies within the filter's bounds. getCriteria hands this per-filter expansion to
 * getFilterCriteria, which groups the results by data source.
 */
package com.norbenor.software.sdk.viewparser.dynamiclist.filter

import com.norbenor.software.sdk.utils.DateHelper
import com.norbenor.software.sdk.viewparser.dynamiclist.model.Filter
import com.norbenor.software.sdk.viewparser.dynamiclist.model.ListDataSource
import com.norbenor.software.sdk.viewparser.dynamiclist.model.MappedItem

class DateRangeFilters : Filters {
    /**
     * One criterion is made per field, all sharing the same bounds; fields ["a","b"] give two
     * criteria. Empty fields give an empty sequence.
     */
    private fun Filter.DateRange.getFilterCriteria(objectName: String): Sequence<FilterCriteria<MappedItem>> {
        return fields
            .asSequence()
            .map {
                DateRangeFilterCriteria(
                    objectName,
                    it,
                    startIsoDate,
                    endIsoDate
                )
            }
    }

    /**
     * The lambda supplies the expansion, while getFilterCriteria selects the Filter.DateRange
     * instances and passes each source's objectName.
     */
    override fun getCriteria(dataSources: List<ListDataSource>): FilterCriteria<MappedItem> {
        return getFilterCriteria(dataSources) { filter: Filter.DateRange, objectName: String ->
            filter.getFilterCriteria(objectName)
        }
    }

    private class DateRangeFilterCriteria(
        private val objectName: String,
        private val field: String,
        private val startIsoDate: String?,
        private val endIsoDate: String?
    ) : FilterCriteria<MappedItem> {
        override fun filter(
            elements: Sequence<MappedItem>,
            query: String
        ): Sequence<MappedItem> {
            // An item passes only if it belongs to this criterion's object and its field's date is
            // in range, so items of other objects never pass this criterion.
            return elements.filter { item ->
                item.objectName == objectName && item.getValue(field)!!.isBetween()
            }
        }

        // Inclusive on both ends; a missing bound is treated as open.
        private fun String.isBetween(): Boolean {
            // The bounds are parsed again on every call, once per item checked, each time with a
            // new DateHelper.
            val start = startIsoDate?.let {
                DateHelper().parseIsoStringToDateTime(it)
            }
            val end = endIsoDate?.let {
                DateHelper().parseIsoStringToDateTime(it)
            }
            val otherDate = DateHelper().parseIsoStringToDateTime(this)

            // isAfter alone would reject a date equal to start; the isEqual check keeps that date
            // in.
            val startDateOk = start == null || (otherDate.isAfter(start) || otherDate.isEqual(start))
            val endDateOk = end == null || (otherDate.isBefore(end) || otherDate.isEqual(end))

            return startDateOk && endDateOk
        }
    }
}
