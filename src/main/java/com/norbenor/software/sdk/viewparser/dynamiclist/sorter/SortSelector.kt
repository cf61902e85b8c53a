/*
 * Maps an item to the value it is ordered by; null is allowed.
 */
package com.norbenor.software.sdk.viewparser.dynamiclist.sorter

import com.norbenor.software.sdk.viewparser.dynamiclist.model.MappedItem

typealias SortSelector = (MappedItem) -> Comparable<*>?
