package com.norbenor.software.sdk.viewparser.dynamiclist.filter

import com.norbenor.software.sdk.viewparser.dynamiclist.model.MappedItem
import kotlin.sequences.Sequence
import kotlin.sequences.filter

/**
 * Lets through every item of the given object.
 * Used when no checkbox option of a data source is selected.
 */
class AllMappedItemFilterCriteria(private val objectName: String) : FilterCriteria<MappedItem> {

    /**
     * The query is ignored; items belonging to any other object name are dropped.
     */
    override fun filter(elements: Sequence<MappedItem>, query: String): Sequence<MappedItem> =
        elements
            .filter { it.objectName == objectName }
}
