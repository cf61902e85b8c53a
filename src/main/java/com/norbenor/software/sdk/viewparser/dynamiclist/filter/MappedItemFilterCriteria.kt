/*
 * Keeps items of the given object whose field equals optionValue exactly, matching case; items of
 * other objects are dropped.
 */
package com.norbenor.software.sdk.viewparser.dynamiclist.filter

import com.norbenor.software.sdk.viewparser.dynamiclist.model.MappedItem

class MappedItemFilterCriteria(
    private val objectName: String,
    private val field: String,
    private val optionValue: String
) : FilterCriteria<MappedItem> {
    override fun filter(
        elements: Sequence<MappedItem>,
        query: String
    ): Sequence<MappedItem> {
        return elements.filter { item ->
            item.objectName == objectName
                    && item.getValue(field)!! == optionValue
        }
    }
}
