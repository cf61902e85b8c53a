/*
 * Builds a strategy that sorts mapped items by the fields named in a list of sorters. Text, number
 * and date sorters turn each field's string value into a string, a decimal or a parsed date time,
 * wrapping it to reverse the order when descending; turned-off sorters add nothing. Selectors are
 * flattened in list order, so earlier sorters and fields take precedence, and an empty list leaves
 * the input order unchanged.
 */
package com.norbenor.software.sdk.viewparser.dynamiclist.sorter

import com.norbenor.software.sdk.utils.DateHelper
import com.norbenor.software.sdk.viewparser.dynamiclist.model.MappedItem
import com.norbenor.software.sdk.viewparser.dynamiclist.model.Sorter
import com.norbenor.software.sdk.viewparser.dynamiclist.model.SorterType

class MappedItemsSorter {

    fun getSortStrategy(sorters: List<Sorter>): SortStrategy<MappedItem> {

        val sortSelector: Array<(MappedItem) -> Comparable<*>?> = sorters.mapNotNull { sorter ->
            when (sorter) {
                is Sorter.Text -> sorter.getSortSelector()
                is Sorter.Number -> sorter.getSortSelector()
                is Sorter.Date -> sorter.getSortSelector()
            }
        }.flatten().toTypedArray()

        return object : SortStrategy<MappedItem> {
            override fun sort(elements: List<MappedItem>): List<MappedItem> = if (sortSelector.isNotEmpty()) {
                // compareBy tries each selector in turn and moves to the next only on a tie;
                // sortedWith is stable, so fully equal items keep their input order.
                elements.sortedWith(compareBy(*sortSelector))
            } else {
                elements
            }
        }
    }

    private fun Sorter.Text.getSortSelector() = getSortSelector { it }

    private fun Sorter.Number.getSortSelector() = getSortSelector { it?.toBigDecimal() }

    private fun Sorter.Date.getSortSelector() =
        getSortSelector { if (it != null) DateHelper().parseIsoStringToDateTime(it) else null }

    private fun <T : Comparable<T>> Sorter.getSortSelector(mapper: (String?) -> T?): List<SortSelector>? =
        when (sorterType) {
            is SorterType.Ascending -> fields.map { field -> this@MappedItemsSorter.getSortSelector { mapper(it.getValue(field)) } }
            is SorterType.Descending -> fields.map { field ->
                this@MappedItemsSorter.getSortSelector { DescendingComparable(mapper(it.getValue(field))) }
            }
            is SorterType.TurnedOff -> null
        }

    private fun getSortSelector(selector: SortSelector): SortSelector = selector
}
